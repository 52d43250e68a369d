/*
 * Suspend lambda that puts the Roku screen into its loading state. It shows a loading dialog,
 * hides the back-button header, the remote tab and the banner icon, and shows the control panel
 * and the animation view. invoke makes a fresh copy via create and runs invokeSuspend once without
 * suspending. The dialog is kept in the activity's statusHelper field, where HideLoadingCoroutine
 * and ShowRemoteViewCoroutine dismiss it.
 */
package app.roku.tasks;

import kotlin.Unit;

import app.search.PopupDialog;

import utils.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.callback.types.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity;

import app.ui.binding.BackButtonBinding;
import app.ui.binding.ControlPanelBinding;

public final class ShowLoadingCoroutine extends SuspendLambda implements Function2 {
    public final RokuMainActivity activity;

    public ShowLoadingCoroutine(
            RokuMainActivity rokuMainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = rokuMainActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowLoadingCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ShowLoadingCoroutine coroutine = (ShowLoadingCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        BackButtonBinding backButtonBinding;
        ControlPanelBinding controlPanelBinding;
        View headerRoot;
        View controlsRoot;
        CoroutineUtils.throwOnFailure($result);
        RokuMainActivity rokuMainActivity = this.activity;
        // The loading dialog is created lazily on first use
        if (rokuMainActivity.statusHelper == null) {
            String text = rokuMainActivity.getString(R.string.loading);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            // Storing the dialog on the activity lets later calls reuse it, so repeated loading
            // shows one instance instead of building new ones.
            rokuMainActivity.statusHelper = new PopupDialog(rokuMainActivity, text);
        }
        PopupDialog popupDialog = rokuMainActivity.statusHelper;
        if (popupDialog != null) {
            popupDialog.show();
        }
        final ControlPanelBinding tabHeader = rokuMainActivity.getTabHeader();
        if (tabHeader != null
                && (backButtonBinding = (BackButtonBinding) tabHeader.header) != null
                && (headerRoot = backButtonBinding.root) != null) {
            // 8 is View.GONE, so the back header takes no space while loading.
            headerRoot.setVisibility(8);
        }
        ControlPanelBinding tabHeader2 = rokuMainActivity.getTabHeader();
        if (tabHeader2 != null
                && (controlPanelBinding = (ControlPanelBinding) tabHeader2.controls) != null
                && (controlsRoot = controlPanelBinding.root) != null) {
            // 0 is View.VISIBLE, so the control panel shows while the header is gone, the reverse
            // of the hide step.
            controlsRoot.setVisibility(0);
        }
        final View view = rokuMainActivity.getRemoteTab();
        if (view != null) {
            // 4 is View.INVISIBLE, the same value HideLoadingCoroutine sets, so the remote tab
            // stays hidden through both steps.
            view.setVisibility(4);
        }
        final View animationView = RokuMainActivity.getAnimationView(rokuMainActivity);
        if (animationView != null) {
            // The animation view is made visible only here; both other screen coroutines set it to
            // GONE.
            animationView.setVisibility(0);
        }
        final View bannerIcon = RokuMainActivity.getBannerIcon(rokuMainActivity);
        if (bannerIcon != null) {
            bannerIcon.setVisibility(8);
        }
        final View bannerIconSelected = RokuMainActivity.getBannerIcon(rokuMainActivity);
        // The banner icon is looked up again and deselected, so it is not selected even while
        // GONE.
        if (bannerIconSelected != null) {
            bannerIconSelected.setSelected(false);
        }
        return Unit.INSTANCE;
    }
}
