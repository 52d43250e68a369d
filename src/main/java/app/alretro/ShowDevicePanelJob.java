/*
 * Puts a SamsungMainActivity into one fixed display state. It dismisses the pairing popup and the
 * progress dialog, hides the animation view, shows the logo, hides both footer rows and marks the
 * logo selected. ShowLoadingJob and ShowMainPanelJob set the same views to other combinations, so
 * whichever of the three runs last decides what is on screen. Every dialog, view and binding is
 * null-checked, so parts that do not exist yet are skipped and cause no crash.
 */
package app.alretro;

import kotlin.ResultKt;

import kotlin.Unit;

import app.search.PopupDialog;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ldyt.tvremote.free.universal.control.ui.samsung.SamsungMainActivity;

import app.ui.binding.BackButtonBinding;
import app.ui.binding.ControlPanelBinding;

public final class ShowDevicePanelJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SamsungMainActivity activity;

    public ShowDevicePanelJob(SamsungMainActivity samsungMainActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = samsungMainActivity;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowDevicePanelJob(this.activity, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ShowDevicePanelJob showDevicePanelJob = (ShowDevicePanelJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showDevicePanelJob.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SamsungMainActivity samsungMainActivity = this.activity;
        // Dismiss leaves pairingHelper assigned, so ShowLoadingJob later shows this same
        // PopupDialog again and does not build a new one.
        PopupDialog popupDialog = samsungMainActivity.pairingHelper;
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
        AppCompatDialog progressDialog = samsungMainActivity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        View animationView = samsungMainActivity.getAnimationView();
        if (animationView != null) {
            // 8 is View.GONE and 0 is View.VISIBLE, so here the animation is removed from layout
            // and the logo takes its place.
            animationView.setVisibility(8);
        }
        View logoView = samsungMainActivity.getLogoView();
        if (logoView != null) {
            logoView.setVisibility(0);
        }
        ControlPanelBinding footerBinding = samsungMainActivity.getFooterBinding();
        if (footerBinding != null) {
            // getFooterBinding is read separately for each row, and each read is null-checked on
            // its own. If the header or controls object is not of the cast type, the cast throws
            // ClassCastException.
            BackButtonBinding backButtonBinding = (BackButtonBinding) footerBinding.header;
            if (backButtonBinding != null) {
                View view = backButtonBinding.root;
                if (view != null) {
                    view.setVisibility(8);
                }
            }
        }
        ControlPanelBinding footerBinding2 = samsungMainActivity.getFooterBinding();
        if (footerBinding2 != null) {
            ControlPanelBinding controlPanelBinding = (ControlPanelBinding) footerBinding2.controls;
            if (controlPanelBinding != null) {
                View view2 = controlPanelBinding.root;
                if (view2 != null) {
                    // The controls row is hidden here; of the three display jobs, only
                    // ShowLoadingJob makes it visible.
                    view2.setVisibility(8);
                }
            }
        }
        View logoView2 = samsungMainActivity.getLogoView();
        if (logoView2 != null) {
            // Of the three display jobs, only this one sets the logo selected; ShowLoadingJob and
            // ShowMainPanelJob both clear it.
            logoView2.setSelected(true);
        }
        return Unit.INSTANCE;
    }
}
