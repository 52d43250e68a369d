/*
 * Wraps a reference to a WebCastSearchActivity and has no behavior of its own.
 */
package webcast;

import ldyt.tvremote.free.universal.control.ui.webcast.WebCastSearchActivity;

public final class SearchActivityHolder {
    public final WebCastSearchActivity activity;

    public SearchActivityHolder(WebCastSearchActivity webCastSearchActivity) {
        activity = webCastSearchActivity;
    }
}
