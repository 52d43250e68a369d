package app.alretro;

import D5.v_2;

import P5.a_2;

import S4.d_2;

import android.content.Intent;

import ldyt.tvremote.free.universal.control.bean.ProSource;
import ldyt.tvremote.free.universal.control.ui.lg.setting.LgSettingActivity;
import ldyt.tvremote.free.universal.control.ui.samsung.SamsungMainActivity;
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity;
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity;

/**
 * Runs the menu action for actionId: 0 opens the subscribe screen, 1 opens device search, and any
 * other value opens the settings screen.
 */
public final class MainMenuAction implements a_2 {
    public final int actionId;
    public final SamsungMainActivity activity;

    public MainMenuAction(SamsungMainActivity samsungMainActivity, int i) {
        this.actionId = i;
        this.activity = samsungMainActivity;
    }

    @Override // P5.a_2
    public final Object invoke() {
        v_2 unit = v_2.a;
        int i = this.actionId;
        SamsungMainActivity samsungMainActivity = this.activity;
        switch (i) {
            case 0: {
                int index = SamsungMainActivity.DEFAULT_INDEX;
                d_2.r(samsungMainActivity, "this$0");
                ProSource proSource = ProSource.remote_icon;
                d_2.r(proSource, "proSource");
                Intent intent = new Intent(samsungMainActivity, SubscribeActivity.class);
                // The extra records that the subscribe screen was reached from the remote icon.
                intent.putExtra("proSource", proSource);
                samsungMainActivity.startActivity(intent);
                return unit;
            }
            case 1: {
                int index = SamsungMainActivity.DEFAULT_INDEX;
                d_2.r(samsungMainActivity, "this$0");
                // Search is started before back is dispatched, so the search screen is requested
                // before this one is backed out of.
                samsungMainActivity.startActivity(new Intent(samsungMainActivity, SearchDeviceActivity.class));
                samsungMainActivity.getOnBackPressedDispatcher().c();
                return unit;
            }
            default: {
                int index = SamsungMainActivity.DEFAULT_INDEX;
                d_2.r(samsungMainActivity, "this$0");
                samsungMainActivity.startActivity(new Intent(samsungMainActivity, LgSettingActivity.class));
                return unit;
            }
        }
    }
}
