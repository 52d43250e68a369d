package settinglisteners;

import android.view.View;

import ldyt.tvremote.free.universal.control.ui.lg.setting.LgSettingActivity;

/**
 * Clicks of the LG settings screen: 0 is the toolbar's navigation icon, which steps back; any
 * other value is the haptic-feedback row, which flips the connected device's haptic feedback.
 */
public final class SettingNavigationClickListener implements View.OnClickListener {
    public final LgSettingActivity activity;
    public final int action;

    public SettingNavigationClickListener(LgSettingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            this.activity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        this.activity.universalViewModel().toggleHapticFeedback();
    }
}
