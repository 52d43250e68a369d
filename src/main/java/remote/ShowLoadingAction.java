/*
 * Coroutine body that puts the Android screen into its loading layout. It shows the loading popup,
 * creating it on first use, then shows the animation, hides the static icon and the back header,
 * shows the control panel and clears the icon's selection. It has the same shape as
 * ResetViewAction and ShowContentAction, and those two, along with the pairing path, dismiss the
 * popup it stores.
 */
package remote;

import kotlin.ResultKt;

import kotlin.Unit;

import app.ui.binding.BackButtonBinding;
import app.ui.binding.ControlPanelBinding;
import app.search.PopupDialog;

import kotlin.coroutines.Continuation;

import android.view.View;

import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.ui.android.AndroidMainActivity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

// Shows the loading dialog and switches the screen to its connecting state.
public final class ShowLoadingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidMainActivity activity;

    public ShowLoadingAction(AndroidMainActivity androidMainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = androidMainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Returns a new instance bound to the given completion; the receiver is not used.
        return new ShowLoadingAction(this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit and returns Unit. A non-null first argument that is not
        // a CoroutineScope fails the cast.
        ShowLoadingAction action = (ShowLoadingAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AndroidMainActivity androidMainActivity = this.activity;
        // The popup is created only while remoteController is null and is then kept there, so
        // later runs reuse the same popup. No code here resets the field.
        if (androidMainActivity.remoteController == null) {
            String string = androidMainActivity.getString(R.string.please_wait_for_loading);
            // Throws a NullPointerException quoting "getString(...)" if the resource lookup
            // returned null.
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            androidMainActivity.remoteController = new PopupDialog(androidMainActivity, string);
        }
        PopupDialog popupDialog = androidMainActivity.remoteController;
        if (popupDialog != null) {
            // show is called on every run, whether the popup was just created or kept from an
            // earlier run.
            popupDialog.show();
        }
        View lottieView = AndroidMainActivity.getLottieView(androidMainActivity);
        if (lottieView != null) {
            // 0 is View.VISIBLE and 8 is View.GONE: the animation replaces the static icon while
            // loading.
            lottieView.setVisibility(0);
        }
        View iconView = AndroidMainActivity.getIconView(androidMainActivity);
        if (iconView != null) {
            iconView.setVisibility(8);
        }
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
                    // This is the only one of the three actions that makes the control panel
                    // visible.
                    view2.setVisibility(0);
                }
            }
        }
        View iconView2 = AndroidMainActivity.getIconView(androidMainActivity);
        if (iconView2 != null) {
            // The selection is cleared, so the icon shows unselected when it becomes visible
            // again.
            iconView2.setSelected(false);
        }
        return Unit.INSTANCE;
    }
}
