/*
 * Puts a SamsungMainActivity into its main panel display state. It dismisses the pairing popup and
 * the progress dialog, shows the footer's header row and hides its controls row. It then shows the
 * logo, hides the animation view and clears the logo's selected flag. The result differs from
 * ShowDevicePanelJob only in the header row being visible and the logo not being selected. Every
 * dialog and view is null-checked, so the job can run before the views exist without failing.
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

public final class ShowMainPanelJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SamsungMainActivity activity;

    public ShowMainPanelJob(SamsungMainActivity samsungMainActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = samsungMainActivity;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowMainPanelJob(this.activity, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ShowMainPanelJob showMainPanelJob = (ShowMainPanelJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showMainPanelJob.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SamsungMainActivity samsungMainActivity = this.activity;
        PopupDialog popupDialog = samsungMainActivity.pairingHelper;
        // Only dismissed and not cleared, so ShowLoadingJob can show the same popup again later.
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
        AppCompatDialog progressDialog = samsungMainActivity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ControlPanelBinding footerBinding = samsungMainActivity.getFooterBinding();
        if (footerBinding != null) {
            BackButtonBinding backButtonBinding = (BackButtonBinding) footerBinding.header;
            if (backButtonBinding != null) {
                View view = backButtonBinding.root;
                if (view != null) {
                    // This is the only one of the three display jobs that makes the header row
                    // VISIBLE (0).
                    view.setVisibility(0);
                }
            }
        }
        ControlPanelBinding footerBinding2 = samsungMainActivity.getFooterBinding();
        if (footerBinding2 != null) {
            ControlPanelBinding controlPanelBinding = (ControlPanelBinding) footerBinding2.controls;
            if (controlPanelBinding != null) {
                View view2 = controlPanelBinding.root;
                if (view2 != null) {
                    // The controls row is GONE (8) here, as in ShowDevicePanelJob; only
                    // ShowLoadingJob shows it.
                    view2.setVisibility(8);
                }
            }
        }
        View logoView = samsungMainActivity.getLogoView();
        if (logoView != null) {
            // The logo is made VISIBLE before the animation is hidden, and both changes land in
            // the same pass, so the two swap places.
            logoView.setVisibility(0);
        }
        View animationView = samsungMainActivity.getAnimationView();
        if (animationView != null) {
            animationView.setVisibility(8);
        }
        View logoView2 = samsungMainActivity.getLogoView();
        if (logoView2 != null) {
            // Cleared so that a selected flag set by ShowDevicePanelJob does not remain when
            // returning to this state.
            logoView2.setSelected(false);
        }
        return Unit.INSTANCE;
    }
}
