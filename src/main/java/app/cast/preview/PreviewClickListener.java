/*
 * Turns each preview button click into a command on PreviewActivity. Actions 0, 1, 2 and every
 * unlisted value wrap the activity in a new PreviewActionCallback and pass it to
 * AppUtils.runAction. Action 3 calls the back-pressed dispatcher directly. Because the action is
 * fixed per instance, each button needs its own listener.
 */
package app.cast.preview;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

import ldyt.tvremote.free.universal.control.ui.cast.PreviewActivity;

/**
 * One listener serves all preview buttons; action selects the behaviour and is fixed at
 * construction.
 */
public final class PreviewClickListener implements View.OnClickListener {

    public final PreviewActivity activity;
    public final int action;

    /**
     * Any int is accepted; a value such as 4 or -1 reaches the default branch.
     */
    public PreviewClickListener(PreviewActivity previewActivity, int action) {
        this.action = action;
        this.activity = previewActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PreviewActivity previewActivity = this.activity;
        switch (action) {
            // Click and callback numbers differ: click 0 runs callback 0 (previous), 1 runs 3
            // (next), 2 runs 2 (play), any other runs 1.
            case 0: {
                int marker = PreviewActivity.INIT_MARKER;
                // checkNotNullParameter throws if the listener was built with a null activity, so
                // no command runs.
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                // The callback keeps only the activity and a number, so the file list and
                // currentIndex are read when it runs, not when the button is clicked.
                AppUtils.runAction(new PreviewActionCallback(previewActivity, 0));
                break;
            }
            case 1: {
                int marker = PreviewActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                AppUtils.runAction(new PreviewActionCallback(previewActivity, 3));
                break;
            }
            case 2: {
                int marker = PreviewActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                AppUtils.runAction(new PreviewActionCallback(previewActivity, 2));
                break;
            }
            case 3: {
                int marker = PreviewActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                // Action 3 goes straight to the back-pressed dispatcher instead of through
                // runAction.
                previewActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default: {
                int marker = PreviewActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                AppUtils.runAction(new PreviewActionCallback(previewActivity, 1));
                break;
            }
        }
    }
}
