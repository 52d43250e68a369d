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

// Dismisses the dialogs and switches the screen to its connected state.
public final class ShowContentAction extends J5.i_2 implements P5.n_2 {
    public final AndroidMainActivity activity;

    public ShowContentAction(AndroidMainActivity androidMainActivity, H5.e_2 continuation) {
        super(2, continuation);
        this.activity = androidMainActivity;
    }

    @Override
    public final H5.e_2 create(Object obj, H5.e_2 completion) {
        return new ShowContentAction(this.activity, completion);
    }

    /**
     * Builds a fresh instance and runs its body directly, then always returns Unit. The body never
     * suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowContentAction action = (ShowContentAction) create((E_2) obj, (H5.e_2) obj2);
        v_2 unit = v_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I5.a_2 coroutineSingletons = I5.a_2.COROUTINE_SUSPENDED;
        H_2.i2(obj);
        AndroidMainActivity androidMainActivity = this.activity;
        // Both dialogs are null-checked, so this also runs when neither was created. The fields
        // are not cleared, so ShowLoadingAction reuses the same popup later.
        PopupDialog popupDialog = androidMainActivity.remoteController;
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
        O_2 alertDialog = androidMainActivity.confirmDialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // Connected state: animation gone (8 is View.GONE), icon visible (0 is View.VISIBLE) and
        // selected, header and control panel both gone.
        View lottieView = AndroidMainActivity.getLottieView(androidMainActivity);
        if (lottieView != null) {
            lottieView.setVisibility(8);
        }
        View iconView = AndroidMainActivity.getIconView(androidMainActivity);
        if (iconView != null) {
            iconView.setVisibility(0);
        }
        // The overlay binding is fetched again for each part, and every level of each chain is
        // skipped when null.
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
            iconView2.setSelected(true);
        }
        return v_2.a;
    }
}
