package remote;

import androidx.fragment.app.X_2;
import androidx.lifecycle.z_2;

import K1.g_2;

import ldyt.tvremote.free.universal.control.ui.android.AndroidMainActivity;
import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity;
import ldyt.tvremote.free.universal.control.ui.lg.LgMainActivity;
import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity;
import ldyt.tvremote.free.universal.control.ui.roku.receiver.RokuReceiverInstallActivity;
import ldyt.tvremote.free.universal.control.ui.subscribe.init.SubscribeInitActivity;

/**
 * Page adapter whose page count is fixed by the constructor used: Android 3, Fire 4, LG 2,
 * fragment-manager form 2, Roku 4, Roku receiver install 4, subscribe init 1.
 */
public final class DeviceAdapter extends g_2 {
    // selects the page count for the hosting screen
    public final int viewType;

    public DeviceAdapter(AndroidMainActivity androidMainActivity) {
        super(androidMainActivity);
        this.viewType = 0;
    }

    /**
     * viewType is set only by the constructors, to values 0 through 6. The default branch mirrors
     * kind 6 with one page.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return 3;
            case 1:
                return 4;
            case 2:
                return 2;
            case 3:
                return 2;
            case 4:
                return 4;
            case 5:
                return 4;
            case 6:
                return 1;
            default:
                return 1;
        }
    }

    public DeviceAdapter(LgMainActivity lgMainActivity) {
        super(lgMainActivity);
        this.viewType = 2;
    }

    public DeviceAdapter(FireMainActivity fireMainActivity) {
        super(fireMainActivity);
        this.viewType = 1;
    }

    /**
     * The only constructor not tied to an activity type. It takes the fragment manager and
     * lifecycle directly and yields two pages.
     */
    public DeviceAdapter(X_2 fm, z_2 lifecycle) {
        super(fm, lifecycle);
        this.viewType = 3;
    }

    public DeviceAdapter(RokuMainActivity rokuMainActivity) {
        super(rokuMainActivity);
        this.viewType = 4;
    }

    public DeviceAdapter(RokuReceiverInstallActivity rokuReceiverInstallActivity) {
        super(rokuReceiverInstallActivity);
        this.viewType = 5;
    }

    public DeviceAdapter(SubscribeInitActivity subscribeInitActivity) {
        super(subscribeInitActivity);
        this.viewType = 6;
    }
}
