/*
 * Coroutine body that closes the Android screen's dialogs and shows its connected layout:
 * animation hidden, static icon shown and selected, and both the back header and the control panel
 * hidden. It has the same structure as ResetViewAction and ShowLoadingAction. Only the visibility
 * and selection values differ, so the three put the same views into three states.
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

// Dismisses the dialogs and switches the screen to its connected state.
public final class ShowContentAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidMainActivity activity;

    public ShowContentAction(AndroidMainActivity androidMainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = androidMainActivity;
    }

    /**
     * Returns a new instance holding the same activity and the given completion. The first
     * argument is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ShowContentAction(this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-null first argument must be a CoroutineScope, or the cast throws. The body then
        // runs synchronously with Unit, and Unit is returned.
        ShowContentAction action = (ShowContentAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Unit is not a failed Result, so this passes when the body is called through invoke.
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
        // 8 is View.GONE and 0 is View.VISIBLE: the loading animation is removed and the static
        // icon takes its place.
        View lottieView = AndroidMainActivity.getLottieView(androidMainActivity);
        if (lottieView != null) {
            lottieView.setVisibility(8);
        }
        View iconView = AndroidMainActivity.getIconView(androidMainActivity);
        if (iconView != null) {
            iconView.setVisibility(0);
        }
        // Unlike ResetViewAction, the back header is hidden here, and the control panel stays
        // hidden too.
        ControlPanelBinding overlayBinding = androidMainActivity.getOverlayBinding();
        if (overlayBinding != null) {
            BackButtonBinding backButtonBinding = (BackButtonBinding) overlayBinding.header;
            if (backButtonBinding != null) {
                View view = backButtonBinding.root;
                if (view != null) {
                    view.setVisibility(8);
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
        View iconView2 = AndroidMainActivity.getIconView(androidMainActivity);
        if (iconView2 != null) {
            // Only this action sets the icon selected; the other two clear the selection.
            iconView2.setSelected(true);
        }
        return Unit.INSTANCE;
    }
}
