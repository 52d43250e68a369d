package remote;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import ldyt.tvremote.free.universal.control.ui.android.AndroidMainActivity;
import ldyt.tvremote.free.universal.control.ui.android.setting.AndroidSettingActivity;

/**
 * Clicks in the Android TV remote screen's header. kind 0: the start icon closes the screen;
 * 1: the remote button switches between the remote page and the next one; 2: the back button of
 * the bottom bar and 3: the hint animation go back to the remote page; 4: the end (connection)
 * icon opens the TV's settings page. Page changes go through AndroidMainActivity.applyTabState
 * without the banner.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final AndroidMainActivity activity;
    public final int kind;

    public ActivityClickListener(AndroidMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1: {
                ViewPager2 pager = activity.getPager();
                int current = pager != null ? pager.getCurrentItem() : AndroidMainActivity.START_PAGE;
                AndroidMainActivity.applyTabState(activity, current == AndroidMainActivity.START_PAGE ? 1 : AndroidMainActivity.START_PAGE, false);
                return;
            }
            case 4:
                activity.startActivity(new Intent(activity, AndroidSettingActivity.class));
                return;
            default:
                AndroidMainActivity.applyTabState(activity, AndroidMainActivity.START_PAGE, false);
        }
    }
}
