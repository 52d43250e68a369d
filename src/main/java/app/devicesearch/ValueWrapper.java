package app.devicesearch;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity;

/**
 * Holds one value, stored as given, for the OnRefreshListener interface.
 */
public final class ValueWrapper implements OnRefreshListener {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    /** Pull-to-refresh on the search screen ([value]): searches again, then ends the refresh. */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((SearchDeviceActivity) value).getViewModel().startSearch();
        refreshLayout.finishRefresh();
    }
}
