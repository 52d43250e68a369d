package ui.setting.click;

import android.view.View;

import ldyt.tvremote.free.universal.control.ui.fire.setting.FireSettingActivity;

public final class SettingClickListener implements View.OnClickListener {
  public final int action;
  
  public final FireSettingActivity activity;
  
  public SettingClickListener(FireSettingActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }
  
  public final void onClick(View view) {
    int i = this.action;
    FireSettingActivity activity = this.activity;
    // Action 0 navigates back through the back-pressed dispatcher; every other value toggles the
    // view model's haptic feedback and returns.
    switch (i) {
      default:
        activity.appViewModel().toggleHapticFeedback();
        return;
      case 0:
        break;
    } 
    activity.getOnBackPressedDispatcher().onBackPressed();
  }
}
