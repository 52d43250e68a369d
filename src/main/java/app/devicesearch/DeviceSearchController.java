package app.devicesearch;

import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity;

/**
 * What ClickDispatcher kind 10 hands a tapped TV to: the search screen ({@link #host}), which
 * connects it (DispatchAction's search-screen branch). No screen of this app builds the pane that
 * uses it (the search screen lists the TVs itself); the type is here for that dispatcher branch.
 */
public final class DeviceSearchController {
    public final SearchDeviceActivity host;

    public DeviceSearchController(SearchDeviceActivity host) {
        this.host = host;
    }
}
