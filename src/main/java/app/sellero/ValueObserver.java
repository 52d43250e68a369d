/*
 * Single-argument callback whose $id, fixed at construction, chooses what the incoming value
 * drives on the fragment. Ids 0, 1 and 3 update views in the fragment's ControlPanelBinding from a
 * Boolean or Integer, id 2 reacts to a PermissionResult, and any other id treats the value as a
 * CastController session and starts the web mirror on the StreamViewModel. ActionInvoker uses id 4
 * as the step run once the receiver has a usable session. Every view update is skipped when the
 * binding or its target view is null, so values arriving after the views are gone change nothing.
 */
package app.sellero;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.U_2;

import kotlin.jvm.functions.Function1;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;
import app.firetv.CastController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.permissions.PermissionGranted;
import app.permissions.PermissionResult;
import app.results.ResultLauncher;
import app.stream.ConnectIfReadyJob;
import app.stream.StreamViewModel;
import app.ui.binding.ControlPanelBinding;
import ldyt.tvremote.free.universal.control.R;

public final class ValueObserver implements Function1 {
    /**
     * Selects the branch; every id outside 0 to 3 takes the session branch.
     */
    public final int $id;
    /**
     * Fragment whose binding, resources, view model and permission launcher are read each time a
     * branch runs, so the branches see the current binding rather than one captured earlier.
     */
    public final RemoteFragment f$0;

    public ValueObserver(RemoteFragment remoteFragment, int i) {
        this.$id = i;
        this.f$0 = remoteFragment;
    }

    @Override // app.callback.types.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i = RemoteFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(this.f$0, "this$0");
                ControlPanelBinding controlPanelBinding = this.f$0.binding;
                TextView textView;
                if (controlPanelBinding != null && (textView = controlPanelBinding.statusText) != null) {
                    // true shows tv_connected and false shows tv_disconnected in statusText.
                    textView.setText(this.f$0.getResources().getString(bool.booleanValue() ? R.string.tv_connected : R.string.tv_disconnected));
                }
                return unit;
            case 1:
                Integer num = (Integer) obj;
                int i2 = RemoteFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(this.f$0, "this$0");
                View modeView;
                // Exactly one of the three mode views ends up selected: 0 selects firstModeView, 1
                // selects secondModeView, and any other value, null included, selects
                // thirdModeView; for example 1 sets first false, second true and third false.
                if (num == null || num.intValue() != 0) {
                    if (num == null || num.intValue() != 1) {
                        ControlPanelBinding controlPanelBinding2 = this.f$0.binding;
                        if (controlPanelBinding2 != null && (modeView = controlPanelBinding2.firstModeView) != null) {
                            modeView.setSelected(false);
                        }
                        ControlPanelBinding controlPanelBinding3 = this.f$0.binding;
                        if (controlPanelBinding3 != null && (modeView = controlPanelBinding3.secondModeView) != null) {
                            modeView.setSelected(false);
                        }
                        ControlPanelBinding controlPanelBinding4 = this.f$0.binding;
                        if (controlPanelBinding4 == null || (modeView = controlPanelBinding4.thirdModeView) == null) {
                            return unit;
                        }
                        modeView.setSelected(true);
                        return unit;
                    }
                    ControlPanelBinding controlPanelBinding5 = this.f$0.binding;
                    if (controlPanelBinding5 != null && (modeView = controlPanelBinding5.firstModeView) != null) {
                        modeView.setSelected(false);
                    }
                    ControlPanelBinding controlPanelBinding6 = this.f$0.binding;
                    if (controlPanelBinding6 != null && (modeView = controlPanelBinding6.secondModeView) != null) {
                        modeView.setSelected(true);
                    }
                    ControlPanelBinding controlPanelBinding7 = this.f$0.binding;
                    if (controlPanelBinding7 == null || (modeView = controlPanelBinding7.thirdModeView) == null) {
                        return unit;
                    }
                    modeView.setSelected(false);
                    return unit;
                }
                ControlPanelBinding controlPanelBinding8 = this.f$0.binding;
                if (controlPanelBinding8 != null && (modeView = controlPanelBinding8.firstModeView) != null) {
                    modeView.setSelected(true);
                }
                ControlPanelBinding controlPanelBinding9 = this.f$0.binding;
                if (controlPanelBinding9 != null && (modeView = controlPanelBinding9.secondModeView) != null) {
                    modeView.setSelected(false);
                }
                ControlPanelBinding controlPanelBinding10 = this.f$0.binding;
                if (controlPanelBinding10 == null || (modeView = controlPanelBinding10.thirdModeView) == null) {
                    return unit;
                }
                modeView.setSelected(false);
                return unit;
            case 2:
                PermissionResult permissionResult = (PermissionResult) obj;
                int i3 = RemoteFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(this.f$0, "this$0");
                // Acts only on a PermissionGranted result and only on API level 33 or higher; the
                // loading dialog is then hidden and the POST_NOTIFICATIONS request is launched
                // through notificationPermissionLauncher if that launcher is set.
                if (permissionResult != null && (permissionResult instanceof PermissionGranted) && Build.VERSION.SDK_INT >= 33) {
                    this.f$0.dismissLoading();
                    ResultLauncher resultLauncher = this.f$0.notificationPermissionLauncher;
                    if (resultLauncher != null) {
                        resultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    }
                }
                return unit;
            case 3:
                Boolean bool2 = (Boolean) obj;
                int i4 = RemoteFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(this.f$0, "this$0");
                // Visibility 8 is View.GONE and 0 is View.VISIBLE: both mirror views are hidden
                // when the value is true or fire_mirror is off, and shown only for false with the
                // flag on; for example false with the flag on gives 0.
                int i5 = (bool2.booleanValue() || !this.f$0.getRemoteConfig().isFeatureEnabled("fire_mirror")) ? 8 : 0;
                View mirrorView;
                ControlPanelBinding controlPanelBinding11 = this.f$0.binding;
                if (controlPanelBinding11 != null && (mirrorView = controlPanelBinding11.mirrorEntryView) != null) {
                    mirrorView.setVisibility(i5);
                }
                ControlPanelBinding controlPanelBinding12 = this.f$0.binding;
                if (controlPanelBinding12 != null && (mirrorView = controlPanelBinding12.mirrorLabelView) != null) {
                    mirrorView.setVisibility(i5);
                }
                return unit;
            default:
                CastController castController = (CastController) obj;
                int i6 = RemoteFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(this.f$0, "this$0");
                // A null session fails this check and throws before any view model state is
                // changed.
                Intrinsics.checkNotNullParameter(castController, "it");
                StreamViewModel viewModel = this.f$0.getViewModel();
                U_2 connectionState = new U_2(this.f$0, 2);
                viewModel.getClass();
                // The log line records the current mirrorUrl and whether the session has a token
                // at the moment of the call.
                String str = "StreamViewModel\uff1astartWebMirror:" + viewModel.mirrorUrl + " " + castController.hasToken();
                String str2 = viewModel.logTag;
                Log.i(str2, str);
                // The session is stored on the view model before ConnectIfReadyJob is launched, so
                // castSession already holds this controller when the job starts.
                viewModel.castSession = castController;
                CoroutineBuilders.launch(viewModel.scope, Dispatchers.getDefault(), 0, new ConnectIfReadyJob(castController, viewModel, connectionState, null), 2);
                return unit;
        }
    }
}
