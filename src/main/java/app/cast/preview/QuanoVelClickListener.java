package app.cast.preview;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

import ldyt.tvremote.free.universal.control.ui.cast.QuanoVelActivity;

/**
 * One listener serves all preview buttons; action selects the behaviour and is fixed at
 * construction.
 */
public final class QuanoVelClickListener implements View.OnClickListener {

    public final QuanoVelActivity activity;
    public final int action;

    public QuanoVelClickListener(QuanoVelActivity quanoVelActivity, int action) {
        this.action = action;
        this.activity = quanoVelActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        QuanoVelActivity quanoVelActivity = this.activity;
        switch (action) {
            // Click and callback numbers differ: click 0 runs callback 0 (previous), 1 runs 3
            // (next), 2 runs 2 (play), any other runs 1.
            case 0: {
                int marker = QuanoVelActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(quanoVelActivity, "this$0");
                AppUtils.runAction(new QuanoVelActionCallback(quanoVelActivity, 0));
                break;
            }
            case 1: {
                int marker = QuanoVelActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(quanoVelActivity, "this$0");
                AppUtils.runAction(new QuanoVelActionCallback(quanoVelActivity, 3));
                break;
            }
            case 2: {
                int marker = QuanoVelActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(quanoVelActivity, "this$0");
                AppUtils.runAction(new QuanoVelActionCallback(quanoVelActivity, 2));
                break;
            }
            case 3: {
                int marker = QuanoVelActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(quanoVelActivity, "this$0");
                // Action 3 goes straight to the back-pressed dispatcher instead of through
                // runAction.
                quanoVelActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default: {
                int marker = QuanoVelActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(quanoVelActivity, "this$0");
                AppUtils.runAction(new QuanoVelActionCallback(quanoVelActivity, 1));
                break;
            }
        }
    }
}
