/*
 * Suspend lambda that switches the Roku screen to the remote control view. It dismisses any
 * loading dialog, hides the back header, control panel and animation, shows the remote tab and
 * banner icon, and marks the banner selected. invoke builds a copy through create and runs
 * invokeSuspend once. Of the three screen coroutines, only this one makes the remote tab VISIBLE
 * and selects the banner.
 */
package app.roku.tasks;

import kotlin.Unit;

import app.search.PopupDialog;

import utils.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.callback.types.Function2;

import android.view.View;

import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity;

import app.ui.binding.BackButtonBinding;
import app.ui.binding.ControlPanelBinding;

public final class ShowRemoteViewCoroutine extends SuspendLambda implements Function2 {
    public final RokuMainActivity activity;

    public ShowRemoteViewCoroutine(
            RokuMainActivity rokuMainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = rokuMainActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowRemoteViewCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ShowRemoteViewCoroutine coroutine = (ShowRemoteViewCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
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
        // statusHelper is null until ShowLoadingCoroutine creates it, and then there is no dialog
        // to dismiss.
        PopupDialog popupDialog = rokuMainActivity.statusHelper;
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
        ControlPanelBinding tabHeader = rokuMainActivity.getTabHeader();
        if (tabHeader != null
                && (backButtonBinding = (BackButtonBinding) tabHeader.header) != null
                && (headerRoot = backButtonBinding.root) != null) {
            // 8 is View.GONE, so the header leaves no gap above the remote tab.
            headerRoot.setVisibility(8);
        }
        View view = rokuMainActivity.getRemoteTab();
        if (view != null) {
            // 0 is View.VISIBLE, while the other two screen coroutines set this tab to INVISIBLE,
            // value 4.
            view.setVisibility(0);
        }
        final ControlPanelBinding tabHeader2 = rokuMainActivity.getTabHeader();
        if (tabHeader2 != null
                && (controlPanelBinding = (ControlPanelBinding) tabHeader2.controls) != null
                && (controlsRoot = controlPanelBinding.root) != null) {
            controlsRoot.setVisibility(8);
        }
        final View animationView = RokuMainActivity.getAnimationView(rokuMainActivity);
        if (animationView != null) {
            animationView.setVisibility(8);
        }
        final View bannerIcon = RokuMainActivity.getBannerIcon(rokuMainActivity);
        if (bannerIcon != null) {
            bannerIcon.setVisibility(0);
        }
        final View bannerIconSelected = RokuMainActivity.getBannerIcon(rokuMainActivity);
        if (bannerIconSelected != null) {
            // Selecting the banner gives it its selected state, which the loading and hide steps
            // reset to false.
            bannerIconSelected.setSelected(true);
        }
        return Unit.INSTANCE;
    }
}
