/*
 * Turns a click on a SamsungMainActivity menu view into a navigation step chosen by actionId. Id 0
 * dispatches a back press at once, during the click. Every other id posts a MainMenuAction through
 * AppUtils.postOnMain, and the id is remapped on the way.
 */
package app.alretro;

import app.util.AppUtils;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.ui.samsung.SamsungMainActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int actionId;
    public final SamsungMainActivity activity;

    public MainMenuClickListener(SamsungMainActivity samsungMainActivity, int i) {
        this.actionId = i;
        this.activity = samsungMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        SamsungMainActivity samsungMainActivity = this.activity;
        switch (i) {
            case 0: {
                int index = SamsungMainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(samsungMainActivity, "this$0");
                // Back is handled here directly and not through a MainMenuAction, so no post is
                // needed.
                samsungMainActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1: {
                int index = SamsungMainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(samsungMainActivity, "this$0");
                // Ids are not passed through unchanged: click id 1 posts action 2, which falls to
                // the default branch and opens LgSettingActivity.
                AppUtils.postOnMain(new MainMenuAction(samsungMainActivity, 2));
                break;
            }
            case 2: {
                int index = SamsungMainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(samsungMainActivity, "this$0");
                // Click id 2 posts action 1, which opens SearchDeviceActivity and then presses
                // back.
                AppUtils.postOnMain(new MainMenuAction(samsungMainActivity, 1));
                break;
            }
            default: {
                int index = SamsungMainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(samsungMainActivity, "this$0");
                // Click ids 3 and above, or negative ones, post action 0, which opens the
                // subscribe screen.
                AppUtils.postOnMain(new MainMenuAction(samsungMainActivity, 0));
                break;
            }
        }
    }
}
