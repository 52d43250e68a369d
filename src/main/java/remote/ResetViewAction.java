package remote;

import D5.v_2;

import W5.H_2;

import binding.BackButtonBinding;
import app.ui.binding.ControlPanelBinding;
import app.search.PopupDialog;

import g7.E_2;

import android.view.View;

import androidx.appcompat.app.O_2;

import ldyt.tvremote.free.universal.control.ui.android.AndroidMainActivity;

// Dismisses the dialogs and puts the screen back into its default state.
public final class ResetViewAction extends J5.i_2 implements P5.n_2 {
    public final AndroidMainActivity activity;

    public ResetViewAction(AndroidMainActivity androidMainActivity, H5.e_2 continuation) {
        super(2, continuation);
        this.activity = androidMainActivity;
    }

    @Override
    public final H5.e_2 create(Object obj, H5.e_2 completion) {
        return new ResetViewAction(this.activity, completion);
    }

    /**
     * Runs the body directly on a fresh instance and always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetViewAction action = (ResetViewAction) create((E_2) obj, (H5.e_2) obj2);
        v_2 unit = v_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I5.a_2 coroutineSingletons = I5.a_2.COROUTINE_SUSPENDED;
        H_2.i2(obj);
        AndroidMainActivity androidMainActivity = this.activity;
        // Both dialogs are dismissed but their fields are kept. ShowLoadingAction's null check
        // then reuses the existing popup rather than building a new one.
        PopupDialog popupDialog = androidMainActivity.remoteController;
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
        O_2 alertDialog = androidMainActivity.confirmDialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // Default state, unlike the connected one: header visible (0), control panel gone (8),
        // icon visible but unselected, animation gone.
        ControlPanelBinding overlayBinding = androidMainActivity.getOverlayBinding();
        if (overlayBinding != null) {
            BackButtonBinding backButtonBinding = (BackButtonBinding) overlayBinding.header;
            if (backButtonBinding != null) {
                View view = backButtonBinding.root;
                if (view != null) {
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
        // The icon and animation are set after the overlay parts, the reverse of the other two
        // actions. They touch independent views, so the order has no effect.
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
            iconView2.setSelected(false);
        }
        return v_2.a;
    }
}
