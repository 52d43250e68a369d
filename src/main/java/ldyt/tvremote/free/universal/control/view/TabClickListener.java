/*
 * Handles a click on one of four tab buttons of a RemoteTabView, identified by the index fixed at
 * construction. It first notifies the view through onTabClicked and sets exactly one of the four
 * selection highlights. It then forwards the chosen page to the host screen held in the view's
 * listener, and finally records the tab in currentTab. The host is reached by casting the listener
 * to ActivityHolder and switching on its kind: 0, 1 and 2 select the Android, Fire and LG screens,
 * and any other value selects Roku. Each screen gets the page index plus whether the banner is
 * visible for that page's key.
 */
package ldyt.tvremote.free.universal.control.view;

import remote.ActivityHolder;

import android.view.View;

import ldyt.tvremote.free.universal.control.ui.android.AndroidMainActivity;
import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity;
import ldyt.tvremote.free.universal.control.ui.lg.LgMainActivity;
import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity;

public final class TabClickListener implements View.OnClickListener {

    public final RemoteTabView tabView;
    /**
     * Tab index: 0 is remote, 1 is app (banner key "channel"), 2 is keyboard (key "cast"), and any
     * other value is touchpad (key "mirror").
     */
    public final int tab;

    public TabClickListener(RemoteTabView remoteTabView, int tab) {
        this.tab = tab;
        this.tabView = remoteTabView;
    }

    @Override
    public final void onClick(View view) {
        // Runs before any state changes, so anything onTabClicked reads from currentTab is still
        // the previously selected tab.
        tabView.onTabClicked(tab);
        switch (tab) {
            case 0:
                RemoteTabView this_ = tabView;
                int defaultFlags = RemoteTabView.DEFAULT_TAB_FLAGS;
                // Exactly one highlight ends up true, which clears whichever tab was highlighted
                // before.
                this_.setRemoteTabSelected(true);
                this_.setAppTabSelected(false);
                this_.setKeyboardTabSelected(false);
                this_.setTouchpadTabSelected(false);
                // With no listener set, only the highlights and currentTab change.
                ActivityTarget activityTarget = this_.listener;
                if (activityTarget != null) {
                    // The listener must be an ActivityHolder whose activity matches its kind,
                    // because the activity is cast to that screen type. A mismatch would throw
                    // ClassCastException.
                    switch (((ActivityHolder) activityTarget).kind) {
                        case 0:
                            AndroidMainActivity androidMain = (AndroidMainActivity) ((ActivityHolder) activityTarget).activity;
                            String androidTab = "remote";
                            // Android screens use applyTabState, the others use selectPage. Each
                            // gets page 0 and the banner visibility stored under the "remote" key.
                            AndroidMainActivity.applyTabState(androidMain, 0, androidMain.universalViewModel().isBannerPositionVisible(androidTab));
                            break;
                        case 1:
                            FireMainActivity fireMain = (FireMainActivity) ((ActivityHolder) activityTarget).activity;
                            String fireTab = "remote";
                            FireMainActivity.selectPage(fireMain, 0, fireMain.universalViewModel().isBannerPositionVisible(fireTab));
                            break;
                        case 2:
                            LgMainActivity lgMain = (LgMainActivity) ((ActivityHolder) activityTarget).activity;
                            String lgTab = "remote";
                            LgMainActivity.selectPage(lgMain, 0, lgMain.universalViewModel().isBannerPositionVisible(lgTab));
                            break;
                        default:
                            RokuMainActivity rokuMain = (RokuMainActivity) ((ActivityHolder) activityTarget).activity;
                            String rokuTab = "remote";
                            RokuMainActivity.selectPage(rokuMain, 0, rokuMain.universalViewModel().isBannerPositionVisible(rokuTab));
                            break;
                    }
                }

                // Recorded last, after the host screen has switched to its page.
                this_.currentTab = RemoteTab.Remote;
                return;

            // Page 1 looks up the banner under "channel" but is recorded as RemoteTab.App.
            case 1:
                RemoteTabView this_1 = tabView;
                int defaultFlags1 = RemoteTabView.DEFAULT_TAB_FLAGS;
                this_1.setRemoteTabSelected(false);
                this_1.setAppTabSelected(true);
                this_1.setKeyboardTabSelected(false);
                this_1.setTouchpadTabSelected(false);
                ActivityTarget activityTarget1 = this_1.listener;
                if (activityTarget1 != null) {
                    switch (((ActivityHolder) activityTarget1).kind) {
                        case 0:
                            AndroidMainActivity androidMain = (AndroidMainActivity) ((ActivityHolder) activityTarget1).activity;
                            String androidTab = "channel";
                            // Same call shape as the remote tab, with page index 1.
                            AndroidMainActivity.applyTabState(androidMain, 1, androidMain.universalViewModel().isBannerPositionVisible(androidTab));
                            break;
                        case 1:
                            FireMainActivity fireMain = (FireMainActivity) ((ActivityHolder) activityTarget1).activity;
                            String fireTab = "channel";
                            FireMainActivity.selectPage(fireMain, 1, fireMain.universalViewModel().isBannerPositionVisible(fireTab));
                            break;
                        case 2:
                            LgMainActivity lgMain = (LgMainActivity) ((ActivityHolder) activityTarget1).activity;
                            String lgTab = "channel";
                            LgMainActivity.selectPage(lgMain, 1, lgMain.universalViewModel().isBannerPositionVisible(lgTab));
                            break;
                        default:
                            RokuMainActivity rokuMain = (RokuMainActivity) ((ActivityHolder) activityTarget1).activity;
                            String rokuTab = "channel";
                            RokuMainActivity.selectPage(rokuMain, 1, rokuMain.universalViewModel().isBannerPositionVisible(rokuTab));
                            break;
                    }
                }

                this_1.currentTab = RemoteTab.App;
                return;

            // Page 2 looks up the banner under "cast" and is recorded as RemoteTab.Keyboard.
            case 2:
                RemoteTabView this_2 = tabView;
                int defaultFlags2 = RemoteTabView.DEFAULT_TAB_FLAGS;
                this_2.setRemoteTabSelected(false);
                this_2.setAppTabSelected(false);
                this_2.setKeyboardTabSelected(true);
                this_2.setTouchpadTabSelected(false);
                ActivityTarget activityTarget2 = this_2.listener;
                if (activityTarget2 != null) {
                    switch (((ActivityHolder) activityTarget2).kind) {
                        case 0:
                            AndroidMainActivity androidMain = (AndroidMainActivity) ((ActivityHolder) activityTarget2).activity;
                            String androidTab = "cast";
                            AndroidMainActivity.applyTabState(androidMain, 2, androidMain.universalViewModel().isBannerPositionVisible(androidTab));
                            break;
                        case 1:
                            FireMainActivity fireMain = (FireMainActivity) ((ActivityHolder) activityTarget2).activity;
                            String fireTab = "cast";
                            FireMainActivity.selectPage(fireMain, 2, fireMain.universalViewModel().isBannerPositionVisible(fireTab));
                            break;
                        // The LG screen hears its tabs through its own TabSwitcherListener (its
                        // cast tab selects its web-cast page); here only the highlight and
                        // currentTab move to Cast.
                        case 2:
                            break;
                        default:
                            RokuMainActivity rokuMain = (RokuMainActivity) ((ActivityHolder) activityTarget2).activity;
                            String rokuTab = "cast";
                            // Roku, like Android and Fire, moves to page 2 for this tab.
                            RokuMainActivity.selectPage(rokuMain, 2, rokuMain.universalViewModel().isBannerPositionVisible(rokuTab));
                            break;
                    }
                }

                this_2.currentTab = RemoteTab.Keyboard;
                return;

            // Any index other than 0 to 2 lands here: page 3 under the "mirror" key, recorded as
            // RemoteTab.Touchpad.
            default:
                RemoteTabView this_3 = tabView;
                int defaultFlags3 = RemoteTabView.DEFAULT_TAB_FLAGS;
                this_3.setRemoteTabSelected(false);
                this_3.setAppTabSelected(false);
                this_3.setKeyboardTabSelected(false);
                this_3.setTouchpadTabSelected(true);
                ActivityTarget activityTarget3 = this_3.listener;
                if (activityTarget3 != null) {
                    switch (((ActivityHolder) activityTarget3).kind) {
                        case 0:
                            // Android screens get no page change for this tab; only the highlight
                            // and currentTab move.
                            break;
                        case 1:
                            FireMainActivity fireMain = (FireMainActivity) ((ActivityHolder) activityTarget3).activity;
                            String fireTab = "mirror";
                            FireMainActivity.selectPage(fireMain, 3, fireMain.universalViewModel().isBannerPositionVisible(fireTab));
                            break;
                        case 2:
                            // LG likewise gets no page change from this listener for the touchpad
                            // tab.
                            break;
                        default:
                            // Roku and Fire are the only screens sent to page 3.
                            RokuMainActivity rokuMain = (RokuMainActivity) ((ActivityHolder) activityTarget3).activity;
                            String rokuTab = "mirror";
                            RokuMainActivity.selectPage(rokuMain, 3, rokuMain.universalViewModel().isBannerPositionVisible(rokuTab));
                            break;
                    }
                }

                this_3.currentTab = RemoteTab.Touchpad;
                return;

        }
    }
}
