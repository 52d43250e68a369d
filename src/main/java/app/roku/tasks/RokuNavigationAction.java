/*
 * Function0 that performs one navigation away from the Roku main activity, chosen by the index
 * given at construction, and returns Unit in every case. Index 0 opens device search and finishes
 * the current activity, 1 opens Roku settings, and any other value opens the subscribe screen.
 * RokuHeaderClickListener builds these with indexes 0, 1 and 2 and runs them on the main thread.
 */
package app.roku.tasks;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import app.callback.types.Function0;
import ldyt.tvremote.free.universal.control.bean.ProSource;
import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity;
import ldyt.tvremote.free.universal.control.ui.roku.setting.RokuSettingActivity;
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity;
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity;

public final class RokuNavigationAction implements Function0 {
    public final int index;
    public final RokuMainActivity activity;

    public RokuNavigationAction(RokuMainActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                final RokuMainActivity rokuMainActivity = this.activity;
                int i = RokuMainActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(rokuMainActivity, "this$0");
                rokuMainActivity.startActivity(new Intent(rokuMainActivity, SearchDeviceActivity.class));
                // Finishing removes the Roku screen from the back stack, so pressing back in
                // device search does not return to it.
                rokuMainActivity.finish();
                return unit;
            case 1:
                RokuMainActivity rokuMainActivity2 = this.activity;
                int i2 = RokuMainActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(rokuMainActivity2, "this$0");
                rokuMainActivity2.startActivity(new Intent(rokuMainActivity2, RokuSettingActivity.class));
                return unit;
            default:
                final RokuMainActivity rokuMainActivity3 = this.activity;
                int i3 = RokuMainActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(rokuMainActivity3, "this$0");
                ProSource remote_icon = ProSource.remote_icon;
                Intrinsics.checkNotNullParameter(remote_icon, "proSource");
                Intent intent = new Intent(rokuMainActivity3, SubscribeActivity.class);
                // The subscribe screen receives the remote_icon source under the extra key
                // proSource.
                intent.putExtra("proSource", remote_icon);
                rokuMainActivity3.startActivity(intent);
                return unit;
        }
    }
}
