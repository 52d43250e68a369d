/*
 * Coroutine body that closes the Android screen's two dialogs and returns its views to their
 * default layout: back header shown, control panel hidden, static icon shown and unselected,
 * animation hidden. invokeSuspend has no suspension point, so a run finishes every view change
 * before it returns.
 */
package remote;

import kotlin.ResultKt;

import kotlin.Unit;

import app.ui.binding.BackButtonBinding;
import app.ui.binding.ControlPanelBinding;
import app.search.PopupDialog;

import kotlin.coroutines.Continuation;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import ldyt.tvremote.free.universal.control.ui.android.AndroidMainActivity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Dismisses the dialogs and puts the screen back into its default state.
public final class ResetViewAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidMainActivity activity;

    public ResetViewAction(AndroidMainActivity androidMainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = androidMainActivity;
    }

    /**
     * Builds a fresh instance bound to the given completion. The receiver argument is dropped
     * because the body never uses its scope.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ResetViewAction(this.activity, completion);
    }

    /**
     * Runs the body at once with Unit as the resumed value and returns Unit. A non-null first
     * argument that is not a CoroutineScope makes the cast throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetViewAction action = (ResetViewAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value is a failed Result; with the Unit passed by invoke it
        // returns normally.
        ResultKt.throwOnFailure(obj);
        AndroidMainActivity androidMainActivity = this.activity;
        PopupDialog popupDialog = androidMainActivity.remoteController;
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
        AppCompatDialog alertDialog = androidMainActivity.confirmDialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // The overlay binding is fetched and null-checked separately for the header and for the
        // controls. A null link in either chain skips only that step.
        ControlPanelBinding overlayBinding = androidMainActivity.getOverlayBinding();
        if (overlayBinding != null) {
            BackButtonBinding backButtonBinding = (BackButtonBinding) overlayBinding.header;
            if (backButtonBinding != null) {
                View view = backButtonBinding.root;
                if (view != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so the header is shown and the control
                    // panel is removed from layout.
                    view.setVisibility(0);
                }
            }
        }
        ControlPanelBinding overlayBinding2 = androidMainActivity.getOverlayBinding();
        if (overlayBinding2 != null) {
            ControlPanelBinding controlPanelBinding = (ControlPanelBinding) overlayBinding2.controls;
            if (controlPanelBinding != null) {
                View view2 = controlPanelBinding.root;
                if (view2 != null) {
                    view2.setVisibility(8);
                }
            }
        }
        View iconView = AndroidMainActivity.getIconView(androidMainActivity);
        if (iconView != null) {
            iconView.setVisibility(0);
        }
        View lottieView = AndroidMainActivity.getLottieView(androidMainActivity);
        if (lottieView != null) {
            lottieView.setVisibility(8);
        }
        View iconView2 = AndroidMainActivity.getIconView(androidMainActivity);
        if (iconView2 != null) {
            // Clearing the selection undoes ShowContentAction, which sets the icon selected.
            iconView2.setSelected(false);
        }
        return Unit.INSTANCE;
    }
}
