/*
 * Opens one screen from a SamsungMainActivity, chosen by actionId. Id 0 opens SubscribeActivity
 * with ProSource.remote_icon as an extra. Id 1 opens SearchDeviceActivity and then dispatches a
 * back press. Any other id opens LgSettingActivity. MainMenuClickListener builds these actions and
 * hands them to AppUtils.postOnMain, and the Unit that invoke returns carries no data.
 */
package app.alretro;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import ldyt.tvremote.free.universal.control.bean.ProSource;
import ldyt.tvremote.free.universal.control.ui.lg.setting.LgSettingActivity;
import ldyt.tvremote.free.universal.control.ui.samsung.SamsungMainActivity;
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity;
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity;

public final class MainMenuAction implements Function0 {
    /**
     * Selects the branch in invoke; 0 and 1 have their own cases, and every other value, negative
     * ones included, reaches the default.
     */
    public final int actionId;
    public final SamsungMainActivity activity;

    public MainMenuAction(SamsungMainActivity samsungMainActivity, int i) {
        this.actionId = i;
        this.activity = samsungMainActivity;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        SamsungMainActivity samsungMainActivity = this.activity;
        switch (i) {
            case 0: {
                int index = SamsungMainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(samsungMainActivity, "this$0");
                ProSource proSource = ProSource.remote_icon;
                Intrinsics.checkNotNullParameter(proSource, "proSource");
                // The extra is stored under the key "proSource", so the reading side must use that
                // exact key.
                Intent intent = new Intent(samsungMainActivity, SubscribeActivity.class);
                intent.putExtra("proSource", proSource);
                samsungMainActivity.startActivity(intent);
                return unit;
            }
            case 1: {
                int index = SamsungMainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(samsungMainActivity, "this$0");
                samsungMainActivity.startActivity(new Intent(samsungMainActivity, SearchDeviceActivity.class));
                // The back dispatch comes after startActivity, so the search screen is already
                // requested before the activity's own back handling runs.
                samsungMainActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            default: {
                int index = SamsungMainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(samsungMainActivity, "this$0");
                samsungMainActivity.startActivity(new Intent(samsungMainActivity, LgSettingActivity.class));
                return unit;
            }
        }
    }
}
