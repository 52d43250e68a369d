package app.devicesearch;

import androidx.fragment.app.Fragment;

/**
 * The found-TV pane ClickDispatcher kind 10 names: a tap on a TV goes to its {@link #controller}.
 * No screen of this app shows it (see {@link DeviceSearchController}).
 */
public final class DeviceSearchFragment extends Fragment {
    public DeviceSearchController controller;
}
