/*
 * Kotlin one-argument callback that takes a Boolean and applies one of two effects to the preview
 * activity, chosen by the action code. It always returns Unit.
 */
package app.cast.preview;

import kotlin.Unit;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.ui.binding.PreviewBinding;
import app.ui.binding.TextImageBinding;

import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.ui.cast.PreviewActivity;

public final class PreviewBoolCallback implements Function1 {

    public final PreviewActivity activity;
    public final int action;

    public PreviewBoolCallback(PreviewActivity previewActivity, int action) {
        this.action = action;
        this.activity = previewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        PreviewActivity previewActivity = this.activity;
        Boolean bool = (Boolean) obj;
        // Action 0 toggles the text-image panel; any other code triggers a back press.
        switch (action) {
            case 0: {
                int marker = PreviewActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                PreviewBinding previewBinding = previewActivity.binding;
                // Each link in the view chain is checked, so a call before the binding is set does
                // nothing.
                if (previewBinding != null) {
                    TextImageBinding textImageBinding = previewBinding.textImage;
                    if (textImageBinding != null) {
                        View view = textImageBinding.root;
                        if (view != null) {
                            // True shows the panel (0) and false removes it from layout (8).
                            view.setVisibility(bool.booleanValue() ? 0 : 8);
                        }
                    }
                }
                return unit;
            }
            default: {
                int marker = PreviewActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                // Only false navigates back; true leaves the screen as it is.
                if (!bool.booleanValue()) {
                    previewActivity.getOnBackPressedDispatcher().onBackPressed();
                }
                return unit;
            }
        }
    }
}
