/*
 * Reacts to observed values for the device search screen, with the action fixed at construction
 * saying how to read each value. Case 0 takes the pro flag, case 1 a flag that starts or stops
 * discovery and search, case 2 the found device list, and the default case a flag that opens or
 * closes the refresh header. Cases 2 and default end by choosing one screen state from four views
 * in the activity's binding: Wi-Fi off shows only fourthPanel, Wi-Fi on with no devices only
 * thirdPanel, Wi-Fi on with devices the list content. The default case counts the list that case 2
 * stored in the adapter.
 */
package app.devicesearch;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.analytics.AnalyticsTracker;

import app.discovery.DiscoveryManager;

import app.net.wifi.NetworkStateMonitor;

import app.stream.UniversalViewModel;

import app.ui.binding.ButtonBarBinding;
import app.ui.binding.DrawerContentBinding;
import app.ui.binding.SettingsBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ldyt.tvremote.free.universal.control.bean.TvDevice;
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity;
import searchdevice.DeviceAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The same class is built once per observed source, each with its own action; a value of the wrong
 * type for the action throws ClassCastException at the cast.
 */
public final class SearchObserver implements Function1 {
    public final int action;
    public final SearchDeviceActivity activity;

    public SearchObserver(SearchDeviceActivity searchDeviceActivity, int action) {
        this.action = action;
        this.activity = searchDeviceActivity;
    }

    /**
     * Returns Unit in every case; all of the work is side effects on the activity, its view model,
     * DiscoveryManager, shared preferences and analytics.
     */
    public final Object invoke(Object obj) {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        int delay = 0;
        SearchDeviceActivity searchDeviceActivity = this.activity;
        switch (this.action) {
            case 0: {
                // A null value throws NullPointerException when it is unboxed in the test below.
                Boolean bool = (Boolean) obj;
                int none = SearchDeviceActivity.NONE;
                Intrinsics.checkNotNullParameter(searchDeviceActivity, "this$0");
                // Only true (the user became pro) hides the screen's native ad; false does nothing.
                if (bool.booleanValue()) {
                    searchDeviceActivity.nativeAdListener.onUnableToLoadAd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean bool2 = (Boolean) obj;
                int none = SearchDeviceActivity.NONE;
                Intrinsics.checkNotNullParameter(searchDeviceActivity, "this$0");
                // true: discovery is started and a new search is requested, and both happen again
                // on every true that is delivered.
                if (bool2.booleanValue()) {
                    CoroutineScope scope = DiscoveryManager.scope;
                    DiscoveryManager.startDiscovery();
                    searchDeviceActivity.getViewModel().startSearch();
                } else {
                    CoroutineScope scope = DiscoveryManager.scope;
                    DiscoveryManager.stopDiscovery();
                    searchDeviceActivity.getViewModel().searching.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                List list = (List) obj;
                int none = SearchDeviceActivity.NONE;
                Intrinsics.checkNotNullParameter(searchDeviceActivity, "this$0");
                // A null list fails here, before the adapter is changed.
                Intrinsics.checkNotNull(list);
                DeviceAdapter deviceAdapter = searchDeviceActivity.deviceAdapter;
                deviceAdapter.getClass();
                // The adapter keeps this same list object rather than a copy, and
                // notifyDataSetChanged rebinds every row; the default case later reads this list's
                // size.
                deviceAdapter.devices = list;
                deviceAdapter.notifyDataSetChanged();
                UniversalViewModel appViewModel = searchDeviceActivity.appViewModel();
                appViewModel.getClass();
                // Names reported in earlier runs come from this preference; on the first run it is
                // null and the working copy starts empty.
                Set<String> savedSet = appViewModel.getPrefs().sharedPreferences.getStringSet("hasReportSupportDevice", null);
                // The set returned by SharedPreferences must not be modified in place, so work on a copy
                Set<String> stringSet = new LinkedHashSet<>();
                if (savedSet != null) {
                    stringSet.addAll(savedSet);
                }
                // Each name is logged once across runs: a name already in the set is skipped, and
                // a name added here also makes later duplicates in the same list skip. Example:
                // stored {A} and list [A, B, B] log B once and save {A, B}.
                for (TvDevice tvDevice : (List<TvDevice>) list) {
                    if (!stringSet.contains(tvDevice.getName())) {
                        stringSet.add(tvDevice.getName());
                        String name = tvDevice.getName();
                        // LinkedHashSet accepts a null name, so a device with a null name passes
                        // contains and add and then throws here.
                        Intrinsics.checkNotNullParameter(name, "name");
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        linkedHashMap.put("name", name);
                        // The search_support_device event carries a single parameter, name.
                        AnalyticsTracker.logFirebaseEvent("search_support_device", linkedHashMap);
                    }
                }
                // commit() writes synchronously on the calling thread and its boolean result is
                // ignored; the set is written back even when no new name was added.
                appViewModel.getPrefs().sharedPreferences.edit().putStringSet("hasReportSupportDevice", stringSet).commit();
                // Only Boolean.TRUE counts as connected; false and a null value both take the
                // disconnected branch.
                Object networkState = NetworkStateMonitor.wifiState.getValue();
                View closeIcon;
                if (Intrinsics.areEqual(networkState, Boolean.TRUE)) {
                    CoroutineScope scope = DiscoveryManager.scope;
                    // While connected, every new list delivered asks for discovery again.
                    DiscoveryManager.startDiscovery();
                    // Empty list while connected: thirdPanel is the only panel shown, and the list
                    // content and close icon are hidden.
                    if (list.isEmpty()) {
                        // Each step reads activity.binding again and skips itself when the binding
                        // or any nested view is null, so a missing binding leaves views as they
                        // were instead of throwing.
                        SettingsBinding settingsBinding = searchDeviceActivity.binding;
                        if (settingsBinding != null) {
                            ButtonBarBinding buttonBarBinding = (ButtonBarBinding) settingsBinding.fourthPanel;
                            if (buttonBarBinding != null) {
                                View rootLayout = buttonBarBinding.rootLayout;
                                if (rootLayout != null) {
                                    // In this observer, visibility 8 is View.GONE and 0 is
                                    // View.VISIBLE.
                                    rootLayout.setVisibility(8);
                                }
                            }
                        }
                        SettingsBinding settingsBinding2 = searchDeviceActivity.binding;
                        if (settingsBinding2 != null) {
                            ButtonBarBinding buttonBarBinding = (ButtonBarBinding) settingsBinding2.thirdPanel;
                            if (buttonBarBinding != null) {
                                View rootLayout = buttonBarBinding.rootLayout;
                                if (rootLayout != null) {
                                    rootLayout.setVisibility(0);
                                }
                            }
                        }
                        SettingsBinding settingsBinding3 = searchDeviceActivity.binding;
                        if (settingsBinding3 != null) {
                            DrawerContentBinding drawerContentBinding = (DrawerContentBinding) settingsBinding3.secondPanel;
                            if (drawerContentBinding != null) {
                                View content = drawerContentBinding.getContent();
                                if (content != null) {
                                    content.setVisibility(8);
                                }
                            }
                        }
                        // A null binding or close icon returns early here; hiding the icon is the
                        // last step, so no other step is skipped.
                        SettingsBinding settingsBinding4 = searchDeviceActivity.binding;
                        if (settingsBinding4 == null) {
                            return Unit.INSTANCE;
                        }
                        closeIcon = (AppCompatImageView) settingsBinding4.closeIcon;
                        if (closeIcon == null) {
                            return Unit.INSTANCE;
                        }
                    } else {
                        // Devices found while connected: both button-bar panels are hidden and the
                        // list content is shown.
                        SettingsBinding settingsBinding5 = searchDeviceActivity.binding;
                        if (settingsBinding5 != null) {
                            ButtonBarBinding buttonBarBinding = (ButtonBarBinding) settingsBinding5.fourthPanel;
                            if (buttonBarBinding != null) {
                                View rootLayout = buttonBarBinding.rootLayout;
                                if (rootLayout != null) {
                                    rootLayout.setVisibility(8);
                                }
                            }
                        }
                        SettingsBinding settingsBinding6 = searchDeviceActivity.binding;
                        if (settingsBinding6 != null) {
                            ButtonBarBinding buttonBarBinding = (ButtonBarBinding) settingsBinding6.thirdPanel;
                            if (buttonBarBinding != null) {
                                View rootLayout = buttonBarBinding.rootLayout;
                                if (rootLayout != null) {
                                    rootLayout.setVisibility(8);
                                }
                            }
                        }
                        SettingsBinding settingsBinding7 = searchDeviceActivity.binding;
                        if (settingsBinding7 != null) {
                            DrawerContentBinding drawerContentBinding = (DrawerContentBinding) settingsBinding7.secondPanel;
                            if (drawerContentBinding != null) {
                                View content = drawerContentBinding.getContent();
                                if (content != null) {
                                    content.setVisibility(0);
                                }
                            }
                        }
                        // The close icon is shown only when busy is not exactly TRUE, so null and
                        // false both count as not busy.
                        if (!Intrinsics.areEqual(searchDeviceActivity.getViewModel().getBusy().getValue(), Boolean.TRUE)) {
                            SettingsBinding settingsBinding8 = searchDeviceActivity.binding;
                            if (settingsBinding8 != null) {
                                View icon = (AppCompatImageView) settingsBinding8.closeIcon;
                                if (icon != null) {
                                    icon.setVisibility(0);
                                    // Returns here so the close icon is not hidden again by the
                                    // shared step at the end of the case.
                                    return Unit.INSTANCE;
                                }
                            }
                            return Unit.INSTANCE;
                        }
                        // Busy: falls through to the shared step below, which hides the close
                        // icon.
                        SettingsBinding settingsBinding9 = searchDeviceActivity.binding;
                        if (settingsBinding9 == null) {
                            return Unit.INSTANCE;
                        }
                        closeIcon = (AppCompatImageView) settingsBinding9.closeIcon;
                        if (closeIcon == null) {
                            return Unit.INSTANCE;
                        }
                    }
                } else {
                    // Disconnected: discovery stops whatever the list holds, and fourthPanel is
                    // the only panel shown.
                    CoroutineScope scope = DiscoveryManager.scope;
                    DiscoveryManager.stopDiscovery();
                    SettingsBinding settingsBinding10 = searchDeviceActivity.binding;
                    if (settingsBinding10 != null) {
                        ButtonBarBinding buttonBarBinding = (ButtonBarBinding) settingsBinding10.fourthPanel;
                        if (buttonBarBinding != null) {
                            View rootLayout = buttonBarBinding.rootLayout;
                            if (rootLayout != null) {
                                rootLayout.setVisibility(0);
                            }
                        }
                    }
                    SettingsBinding settingsBinding11 = searchDeviceActivity.binding;
                    if (settingsBinding11 != null) {
                        ButtonBarBinding buttonBarBinding = (ButtonBarBinding) settingsBinding11.thirdPanel;
                        if (buttonBarBinding != null) {
                            View rootLayout = buttonBarBinding.rootLayout;
                            if (rootLayout != null) {
                                rootLayout.setVisibility(8);
                            }
                        }
                    }
                    SettingsBinding settingsBinding12 = searchDeviceActivity.binding;
                    if (settingsBinding12 != null) {
                        DrawerContentBinding drawerContentBinding = (DrawerContentBinding) settingsBinding12.secondPanel;
                        if (drawerContentBinding != null) {
                            View content = drawerContentBinding.getContent();
                            if (content != null) {
                                content.setVisibility(8);
                            }
                        }
                    }
                    SettingsBinding settingsBinding13 = searchDeviceActivity.binding;
                    if (settingsBinding13 == null) {
                        return Unit.INSTANCE;
                    }
                    closeIcon = (AppCompatImageView) settingsBinding13.closeIcon;
                    if (closeIcon == null) {
                        return Unit.INSTANCE;
                    }
                }
                // Shared end of case 2: the empty-list, busy and disconnected paths all finish
                // with the close icon hidden.
                closeIcon.setVisibility(8);
                return Unit.INSTANCE;
            }
            default: {
                // Any action other than 0, 1 or 2 reaches this case and reads the value as a
                // Boolean.
                Boolean bool3 = (Boolean) obj;
                int none = SearchDeviceActivity.NONE;
                Intrinsics.checkNotNullParameter(searchDeviceActivity, "this$0");
                // true: the list layout is shown with the close icon hidden, and the refresh
                // header is started before any result arrives.
                if (bool3.booleanValue()) {
                    SettingsBinding settingsBinding14 = searchDeviceActivity.binding;
                    if (settingsBinding14 != null) {
                        ButtonBarBinding buttonBarBinding = (ButtonBarBinding) settingsBinding14.fourthPanel;
                        if (buttonBarBinding != null) {
                            View rootLayout = buttonBarBinding.rootLayout;
                            if (rootLayout != null) {
                                rootLayout.setVisibility(8);
                            }
                        }
                    }
                    SettingsBinding settingsBinding15 = searchDeviceActivity.binding;
                    if (settingsBinding15 != null) {
                        ButtonBarBinding buttonBarBinding = (ButtonBarBinding) settingsBinding15.thirdPanel;
                        if (buttonBarBinding != null) {
                            View rootLayout = buttonBarBinding.rootLayout;
                            if (rootLayout != null) {
                                rootLayout.setVisibility(8);
                            }
                        }
                    }
                    SettingsBinding settingsBinding16 = searchDeviceActivity.binding;
                    if (settingsBinding16 != null) {
                        DrawerContentBinding drawerContentBinding = (DrawerContentBinding) settingsBinding16.secondPanel;
                        if (drawerContentBinding != null) {
                            View content = drawerContentBinding.getContent();
                            if (content != null) {
                                content.setVisibility(0);
                            }
                        }
                    }
                    // Hidden every time in this branch, without the busy check used when results
                    // are shown.
                    SettingsBinding settingsBinding17 = searchDeviceActivity.binding;
                    if (settingsBinding17 != null) {
                        View icon = (AppCompatImageView) settingsBinding17.closeIcon;
                        if (icon != null) {
                            icon.setVisibility(8);
                        }
                    }
                    SettingsBinding settingsBinding18 = searchDeviceActivity.binding;
                    if (settingsBinding18 != null) {
                        DrawerContentBinding drawerContentBinding = (DrawerContentBinding) settingsBinding18.secondPanel;
                        if (drawerContentBinding != null) {
                            // The refresh starts only if every link from the binding down to the
                            // sidebar layout is present.
                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) drawerContentBinding.sidebar;
                            if (refreshLayout != null) {
                                // delay becomes 400 ms while the layout is not attached; attached, the
                                // refresh runs immediately.
                                if (!refreshLayout.isAttachedToWindow()) {
                                    delay = 400;
                                }
                                // The layout's own auto refresh (header drag rate and duration are its own):
                                // the header opens and the refresh listener runs after delay.
                                refreshLayout.autoRefresh(delay);
                            }
                        }
                    }
                } else {
                    // false: the refresh header is closed first, then the screen state is chosen
                    // by the same rules as case 2, but from the adapter's device count.
                    SettingsBinding settingsBinding19 = searchDeviceActivity.binding;
                    if (settingsBinding19 != null) {
                        DrawerContentBinding drawerContentBinding = (DrawerContentBinding) settingsBinding19.secondPanel;
                        if (drawerContentBinding != null) {
                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) drawerContentBinding.sidebar;
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                        }
                    }
                    // Wi-Fi state is read again here, so it reflects the moment this value
                    // arrives; this case never starts or stops discovery.
                    Object networkState = NetworkStateMonitor.wifiState.getValue();
                    View closeIcon;
                    if (Intrinsics.areEqual(networkState, Boolean.TRUE)) {
                        // Counts the list that case 2 last put in the adapter.
                        if (searchDeviceActivity.deviceAdapter.devices.size() == 0) {
                            // Logged each time the flag turns false while Wi-Fi is on and the
                            // adapter is empty, so repeated empty searches log repeatedly.
                            AnalyticsTracker.logScreenEvent(analyticsTracker, "no_device");
                            SettingsBinding settingsBinding20 = searchDeviceActivity.binding;
                            if (settingsBinding20 != null) {
                                ButtonBarBinding buttonBarBinding = (ButtonBarBinding) settingsBinding20.fourthPanel;
                                if (buttonBarBinding != null) {
                                    View rootLayout = buttonBarBinding.rootLayout;
                                    if (rootLayout != null) {
                                        rootLayout.setVisibility(8);
                                    }
                                }
                            }
                            SettingsBinding settingsBinding21 = searchDeviceActivity.binding;
                            if (settingsBinding21 != null) {
                                ButtonBarBinding buttonBarBinding = (ButtonBarBinding) settingsBinding21.thirdPanel;
                                if (buttonBarBinding != null) {
                                    View rootLayout = buttonBarBinding.rootLayout;
                                    if (rootLayout != null) {
                                        rootLayout.setVisibility(0);
                                    }
                                }
                            }
                            SettingsBinding settingsBinding22 = searchDeviceActivity.binding;
                            if (settingsBinding22 != null) {
                                DrawerContentBinding drawerContentBinding = (DrawerContentBinding) settingsBinding22.secondPanel;
                                if (drawerContentBinding != null) {
                                    View content = drawerContentBinding.getContent();
                                    if (content != null) {
                                        content.setVisibility(8);
                                    }
                                }
                            }
                            SettingsBinding settingsBinding23 = searchDeviceActivity.binding;
                            if (settingsBinding23 == null) {
                                return Unit.INSTANCE;
                            }
                            closeIcon = (AppCompatImageView) settingsBinding23.closeIcon;
                            if (closeIcon == null) {
                                return Unit.INSTANCE;
                            }
                        } else {
                            // Devices present: the same layout as the non-empty branch of case 2.
                            SettingsBinding settingsBinding24 = searchDeviceActivity.binding;
                            if (settingsBinding24 != null) {
                                ButtonBarBinding buttonBarBinding = (ButtonBarBinding) settingsBinding24.fourthPanel;
                                if (buttonBarBinding != null) {
                                    View rootLayout = buttonBarBinding.rootLayout;
                                    if (rootLayout != null) {
                                        rootLayout.setVisibility(8);
                                    }
                                }
                            }
                            SettingsBinding settingsBinding25 = searchDeviceActivity.binding;
                            if (settingsBinding25 != null) {
                                ButtonBarBinding buttonBarBinding = (ButtonBarBinding) settingsBinding25.thirdPanel;
                                if (buttonBarBinding != null) {
                                    View rootLayout = buttonBarBinding.rootLayout;
                                    if (rootLayout != null) {
                                        rootLayout.setVisibility(8);
                                    }
                                }
                            }
                            SettingsBinding settingsBinding26 = searchDeviceActivity.binding;
                            if (settingsBinding26 != null) {
                                DrawerContentBinding drawerContentBinding = (DrawerContentBinding) settingsBinding26.secondPanel;
                                if (drawerContentBinding != null) {
                                    View content = drawerContentBinding.getContent();
                                    if (content != null) {
                                        content.setVisibility(0);
                                    }
                                }
                            }
                            // Same busy rule as case 2: the close icon is shown only when busy is
                            // not TRUE.
                            if (!Intrinsics.areEqual(searchDeviceActivity.getViewModel().getBusy().getValue(), Boolean.TRUE)) {
                                SettingsBinding settingsBinding27 = searchDeviceActivity.binding;
                                if (settingsBinding27 != null) {
                                    View icon = (AppCompatImageView) settingsBinding27.closeIcon;
                                    if (icon != null) {
                                        icon.setVisibility(0);
                                        return Unit.INSTANCE;
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                            SettingsBinding settingsBinding28 = searchDeviceActivity.binding;
                            if (settingsBinding28 == null) {
                                return Unit.INSTANCE;
                            }
                            closeIcon = (AppCompatImageView) settingsBinding28.closeIcon;
                            if (closeIcon == null) {
                                return Unit.INSTANCE;
                            }
                        }
                    } else {
                        // Wi-Fi not TRUE: fourthPanel is shown and the other three views are
                        // hidden; discovery is left as it is.
                        SettingsBinding settingsBinding29 = searchDeviceActivity.binding;
                        if (settingsBinding29 != null) {
                            ButtonBarBinding buttonBarBinding = (ButtonBarBinding) settingsBinding29.fourthPanel;
                            if (buttonBarBinding != null) {
                                View rootLayout = buttonBarBinding.rootLayout;
                                if (rootLayout != null) {
                                    rootLayout.setVisibility(0);
                                }
                            }
                        }
                        SettingsBinding settingsBinding30 = searchDeviceActivity.binding;
                        if (settingsBinding30 != null) {
                            ButtonBarBinding buttonBarBinding = (ButtonBarBinding) settingsBinding30.thirdPanel;
                            if (buttonBarBinding != null) {
                                View rootLayout = buttonBarBinding.rootLayout;
                                if (rootLayout != null) {
                                    rootLayout.setVisibility(8);
                                }
                            }
                        }
                        SettingsBinding settingsBinding31 = searchDeviceActivity.binding;
                        if (settingsBinding31 != null) {
                            DrawerContentBinding drawerContentBinding = (DrawerContentBinding) settingsBinding31.secondPanel;
                            if (drawerContentBinding != null) {
                                View content = drawerContentBinding.getContent();
                                if (content != null) {
                                    content.setVisibility(8);
                                }
                            }
                        }
                        SettingsBinding settingsBinding32 = searchDeviceActivity.binding;
                        if (settingsBinding32 == null) {
                            return Unit.INSTANCE;
                        }
                        closeIcon = (AppCompatImageView) settingsBinding32.closeIcon;
                        if (closeIcon == null) {
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached by the no-device, busy and disconnected paths of the false branch;
                    // the true branch never gets here.
                    closeIcon.setVisibility(8);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
