package listener;

import android.view.View;

import ldyt.tvremote.free.universal.control.ui.android.setting.AndroidSettingActivity;

/**
 * Clicks on the Android TV settings page: action 0 (toolbar navigation) goes back; any other
 * action (the haptic-feedback row) switches the current TV's haptic feedback on or off, which the
 * view model saves to the device row.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final AndroidSettingActivity activity;
    public final int action;

    public SettingClickListener(AndroidSettingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        } else {
            activity.appViewModel().toggleHapticFeedback();
        }
    }
}
