package app.alretro;

import D5.v_2;

import H5.e_2;

import app.search.PopupDialog;

import W5.H_2;

import I5.a_2;

import android.view.View;

import g7.E_2;

import S4.d_2;

import J5.i_2;

import P5.n_2;

import ldyt.tvremote.free.universal.control.ui.samsung.SamsungMainActivity;

import binding.BackButtonBinding;
import app.ui.binding.ControlPanelBinding;

/**
 * Switches to the loading state. The popup and animation are shown, the logo is hidden and
 * unselected, the back button is hidden and the controls are shown.
 */
public final class ShowLoadingJob extends i_2 implements n_2 {
    public final SamsungMainActivity activity;

    public ShowLoadingJob(SamsungMainActivity samsungMainActivity, e_2 continuation2) {
        super(2, continuation2);
        this.activity = samsungMainActivity;
    }

    @Override // J5.i_2
    public final e_2 create(Object obj, e_2 continuation2) {
        return new ShowLoadingJob(this.activity, continuation2);
    }

    @Override // P5.n_2
    public final Object invoke(Object obj, Object obj2) {
        ShowLoadingJob showLoadingJob = (ShowLoadingJob) create((E_2) obj, (e_2) obj2);
        v_2 unit = v_2.a;
        showLoadingJob.invokeSuspend(unit);
        return unit;
    }

    @Override // J5.i_2
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        H_2.i2(obj);
        SamsungMainActivity samsungMainActivity = this.activity;
        // The popup is built once from the string resource and then reused, so later runs only
        // show it again.
        if (samsungMainActivity.pairingHelper == null) {
            String string = samsungMainActivity.getString(2131820687);
            d_2.q(string, "getString(...)");
            samsungMainActivity.pairingHelper = new PopupDialog(samsungMainActivity, string);
        }
        PopupDialog popupDialog = samsungMainActivity.pairingHelper;
        if (popupDialog != null) {
            popupDialog.show();
        }
        // Unlike the other two panel jobs, this one does not dismiss progressDialog.
        View animationView = SamsungMainActivity.getAnimationView(samsungMainActivity);
        if (animationView != null) {
            animationView.setVisibility(0);
        }
        View logoView = SamsungMainActivity.getLogoView(samsungMainActivity);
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
        // Only in this state are the controls made visible. The other panel jobs hide them.
        ControlPanelBinding footerBinding2 = samsungMainActivity.getFooterBinding();
        if (footerBinding2 != null) {
            ControlPanelBinding controlPanelBinding = (ControlPanelBinding) footerBinding2.controls;
            if (controlPanelBinding != null) {
                View view2 = controlPanelBinding.root;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
            }
        }
        View logoView2 = SamsungMainActivity.getLogoView(samsungMainActivity);
        if (logoView2 != null) {
            logoView2.setSelected(false);
        }
        return v_2.a;
    }
}
