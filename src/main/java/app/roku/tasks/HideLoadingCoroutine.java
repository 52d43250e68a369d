/*
 * Suspend lambda that returns the Roku screen from loading to idle. It dismisses the loading
 * dialog and resets the header, controls, remote tab, animation and banner views. invoke builds a
 * fresh copy through create and runs invokeSuspend once, which finishes without suspending. It
 * mirrors ShowLoadingCoroutine, which fills the activity's statusHelper field that this class
 * reads.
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

public final class HideLoadingCoroutine extends SuspendLambda implements Function2 {
    public final RokuMainActivity activity;

    public HideLoadingCoroutine(
            RokuMainActivity rokuMainActivity, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, continuation);
        this.activity = rokuMainActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HideLoadingCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create ignores the scope value, so the new instance carries over only the activity.
        HideLoadingCoroutine coroutine = (HideLoadingCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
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
        PopupDialog popupDialog = rokuMainActivity.statusHelper;
        // statusHelper stays null until ShowLoadingCoroutine builds it, so hiding before any show
        // skips the dismiss.
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
        ControlPanelBinding tabHeader = rokuMainActivity.getTabHeader();
        if (tabHeader != null
                && (backButtonBinding = (BackButtonBinding) tabHeader.header) != null
                && (headerRoot = backButtonBinding.root) != null) {
            // 0 is View.VISIBLE, so the back-button header comes back.
            headerRoot.setVisibility(0);
        }
        final ControlPanelBinding tabHeader2 = rokuMainActivity.getTabHeader();
        if (tabHeader2 != null
                && (controlPanelBinding = (ControlPanelBinding) tabHeader2.controls) != null
                && (controlsRoot = controlPanelBinding.root) != null) {
            // 8 is View.GONE, so the control panel takes no layout space.
            controlsRoot.setVisibility(8);
        }
        final View view = rokuMainActivity.getRemoteTab();
        if (view != null) {
            // 4 is View.INVISIBLE, so the remote tab stays hidden but keeps its space.
            view.setVisibility(4);
        }
        final View animationView = RokuMainActivity.getAnimationView(rokuMainActivity);
        if (animationView != null) {
            animationView.setVisibility(8);
        }
        final View bannerIcon = RokuMainActivity.getBannerIcon(rokuMainActivity);
        if (bannerIcon != null) {
            bannerIcon.setVisibility(0);
        }
        // The banner icon is fetched again and deselected, unlike ShowRemoteViewCoroutine, which
        // selects it.
        final View bannerIconSelected = RokuMainActivity.getBannerIcon(rokuMainActivity);
        if (bannerIconSelected != null) {
            bannerIconSelected.setSelected(false);
        }
        return Unit.INSTANCE;
    }
}
