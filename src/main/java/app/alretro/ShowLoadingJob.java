/*
 * Puts a SamsungMainActivity into its loading display state. It creates the pairing PopupDialog
 * the first time and shows it, shows the animation view and hides the logo. It hides the footer's
 * header row, shows its controls row and clears the logo's selected flag. ShowDevicePanelJob and
 * ShowMainPanelJob dismiss the same popup and flip the same views, so calling this after either of
 * them reverses what they did. As in those jobs, each view is null-checked before use.
 */
package app.alretro;

import kotlin.ResultKt;

import kotlin.Unit;

import app.search.PopupDialog;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.view.View;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import ldyt.tvremote.free.universal.control.ui.samsung.SamsungMainActivity;

import app.ui.binding.BackButtonBinding;
import app.ui.binding.ControlPanelBinding;

public final class ShowLoadingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SamsungMainActivity activity;

    public ShowLoadingJob(SamsungMainActivity samsungMainActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = samsungMainActivity;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowLoadingJob(this.activity, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ShowLoadingJob showLoadingJob = (ShowLoadingJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showLoadingJob.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SamsungMainActivity samsungMainActivity = this.activity;
        // The popup is created lazily: the first run builds it with text from a string resource,
        // and later runs reuse the stored instance because the other jobs only dismiss it.
        if (samsungMainActivity.pairingHelper == null) {
            String string = samsungMainActivity.getString(2131820687);
            // Throws a NullPointerException if getString returns null, so a PopupDialog is never
            // built with null text.
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            samsungMainActivity.pairingHelper = new PopupDialog(samsungMainActivity, string);
        }
        PopupDialog popupDialog = samsungMainActivity.pairingHelper;
        if (popupDialog != null) {
            // Assignment happens first, so this null check only fails if the field is cleared
            // between the two lines.
            popupDialog.show();
        }
        View animationView = samsungMainActivity.getAnimationView();
        if (animationView != null) {
            // Loading is the only one of the three states with the animation VISIBLE (0); the
            // other two set it GONE (8).
            animationView.setVisibility(0);
        }
        View logoView = samsungMainActivity.getLogoView();
        if (logoView != null) {
            logoView.setVisibility(8);
        }
        ControlPanelBinding footerBinding = samsungMainActivity.getFooterBinding();
        if (footerBinding != null) {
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
                    // Here the controls row is VISIBLE while the header row is GONE.
                    // ShowMainPanelJob does the reverse, and ShowDevicePanelJob hides both rows.
                    view2.setVisibility(0);
                }
            }
        }
        View logoView2 = samsungMainActivity.getLogoView();
        if (logoView2 != null) {
            // The selected flag is cleared so that a true value left by ShowDevicePanelJob does
            // not carry over.
            logoView2.setSelected(false);
        }
        return Unit.INSTANCE;
    }
}
