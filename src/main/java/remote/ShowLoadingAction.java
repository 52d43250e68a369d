package remote;

import D5.v_2;

import W5.H_2;

import binding.BackButtonBinding;
import app.ui.binding.ControlPanelBinding;
import app.search.PopupDialog;

import g7.E_2;

import android.view.View;

import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.ui.android.AndroidMainActivity;

// Shows the loading dialog and switches the screen to its connecting state.
public final class ShowLoadingAction extends J5.i_2 implements P5.n_2 {
    public final AndroidMainActivity activity;

    public ShowLoadingAction(AndroidMainActivity androidMainActivity, H5.e_2 continuation) {
        super(2, continuation);
        this.activity = androidMainActivity;
    }

    @Override
    public final H5.e_2 create(Object obj, H5.e_2 completion) {
        return new ShowLoadingAction(this.activity, completion);
    }

    /**
     * Runs the body directly on a fresh instance and always returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowLoadingAction action = (ShowLoadingAction) create((E_2) obj, (H5.e_2) obj2);
        v_2 unit = v_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I5.a_2 coroutineSingletons = I5.a_2.COROUTINE_SUSPENDED;
        H_2.i2(obj);
        AndroidMainActivity androidMainActivity = this.activity;
        // The popup is created only once, with the please_wait_for_loading text. Later calls,
        // including those after a dismiss elsewhere, reshow the same instance.
        if (androidMainActivity.remoteController == null) {
            String string = androidMainActivity.getString(R.string.please_wait_for_loading);
            S4.d_2.q(string, "getString(...)");
            androidMainActivity.remoteController = new PopupDialog(androidMainActivity, string);
        }
        PopupDialog popupDialog = androidMainActivity.remoteController;
        if (popupDialog != null) {
            popupDialog.show();
        }
        // Connecting state: animation visible (0 is View.VISIBLE), icon gone (8 is View.GONE),
        // header gone, control panel visible, icon unselected. This is the only action of the
        // three that shows the control panel.
        View lottieView = AndroidMainActivity.getLottieView(androidMainActivity);
        if (lottieView != null) {
            lottieView.setVisibility(0);
        }
        View iconView = AndroidMainActivity.getIconView(androidMainActivity);
        if (iconView != null) {
            iconView.setVisibility(8);
        }
        // Every binding level may be null. A missing overlay, header or root simply leaves that
        // view unchanged.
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
                    view2.setVisibility(0);
                }
            }
        }
        View iconView2 = AndroidMainActivity.getIconView(androidMainActivity);
        if (iconView2 != null) {
            iconView2.setSelected(false);
        }
        return v_2.a;
    }
}
