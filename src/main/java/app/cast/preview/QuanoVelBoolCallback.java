package app.cast.preview;

import kotlin.Unit;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.ui.binding.QuanoVelBinding;
import app.ui.binding.TextImageBinding;

import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.ui.cast.QuanoVelActivity;

/**
 * Boolean callback: action 0 shows or hides the text-image view; any other action leaves the
 * screen when given false.
 */
public final class QuanoVelBoolCallback implements Function1 {

    public final QuanoVelActivity activity;
    public final int action;

    public QuanoVelBoolCallback(QuanoVelActivity quanoVelActivity, int action) {
        this.action = action;
        this.activity = quanoVelActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        QuanoVelActivity quanoVelActivity = this.activity;
        // The value must be non-null; unboxing a null Boolean throws.
        Boolean bool = (Boolean) obj;
        switch (action) {
            case 0: {
                int marker = QuanoVelActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(quanoVelActivity, "this$0");
                QuanoVelBinding quanoVelBinding = quanoVelActivity.binding;
                // Each level is checked, so a value arriving before the binding exists changes
                // nothing.
                if (quanoVelBinding != null) {
                    TextImageBinding textImageBinding = quanoVelBinding.textImage;
                    if (textImageBinding != null) {
                        View view = textImageBinding.root;
                        if (view != null) {
                            view.setVisibility(bool.booleanValue() ? 0 : 8);
                        }
                    }
                }
                return unit;
            }
            default: {
                int marker = QuanoVelActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(quanoVelActivity, "this$0");
                // Only false leaves the screen; true does nothing.
                if (!bool.booleanValue()) {
                    quanoVelActivity.getOnBackPressedDispatcher().onBackPressed();
                }
                return unit;
            }
        }
    }
}
