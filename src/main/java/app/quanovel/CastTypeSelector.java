/*
 * Click handler for one cast-type button: it records on CastTypeFragment which kind of media the
 * user chose and then starts the fragment's permission-and-cast flow. Each instance holds a fixed
 * index that picks the type.
 */
package app.quanovel;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.bean.CastType;

public final class CastTypeSelector implements View.OnClickListener {
    /**
     * Index 0 selects audio, 1 selects image, and any other value selects video.
     */
    public final int castTypeIndex;
    public final CastTypeFragment host;

    public CastTypeSelector(CastTypeFragment castTypeFragment, int i) {
        this.castTypeIndex = i;
        this.host = castTypeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.castTypeIndex;
        CastTypeFragment castTypeFragment = this.host;
        switch (i) {
            case 0:
                int i2 = CastTypeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(castTypeFragment, "this$0");
                // castType is set before requestPermissionsAndCast so that the flow sees the type
                // just chosen.
                castTypeFragment.castType = CastType.audio;
                castTypeFragment.requestPermissionsAndCast();
                return;
            case 1:
                int i3 = CastTypeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(castTypeFragment, "this$0");
                castTypeFragment.castType = CastType.image;
                castTypeFragment.requestPermissionsAndCast();
                return;
            // The default branch covers every index except 0 and 1, so an index such as 2 or -1
            // casts video rather than failing.
            default:
                int i4 = CastTypeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(castTypeFragment, "this$0");
                castTypeFragment.castType = CastType.video;
                castTypeFragment.requestPermissionsAndCast();
                return;
        }
    }
}
