package app.cast.preview;

import kotlin.Unit;

import android.widget.Toast;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.ui.cast.QuanoVelActivity;

/**
 * Preview commands by action: 0 previous, 1 extra action, 2 play or recast, any other next.
 */
public final class QuanoVelActionCallback implements Function0 {

    public final QuanoVelActivity activity;
    public final int action;

    public QuanoVelActionCallback(QuanoVelActivity quanoVelActivity, int action) {
        this.action = action;
        this.activity = quanoVelActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        QuanoVelActivity quanoVelActivity = this.activity;
        switch (action) {
            case 0: {
                int marker = QuanoVelActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(quanoVelActivity, "this$0");
                // Moving back from index 0 wraps to the end.
                if (quanoVelActivity.currentIndex > 0) {
                    quanoVelActivity.currentIndex--;
                    quanoVelActivity.refreshPreview();
                    quanoVelActivity.castCurrent();
                } else {
                    // wrap around to the last file
                    List list = (List) quanoVelActivity.getViewModel().files.getValue();
                    // With 5 files the index becomes 4; with no list it becomes 0; with an empty
                    // list it becomes -1.
                    quanoVelActivity.currentIndex = (list != null ? list.size() : 1) - 1;
                    quanoVelActivity.refreshPreview();
                    quanoVelActivity.castCurrent();
                }
                return unit;
            }
            case 1: {
                int marker = QuanoVelActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(quanoVelActivity, "this$0");
                quanoVelActivity.onExtraAction();
                return unit;
            }
            case 2: {
                int marker = QuanoVelActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(quanoVelActivity, "this$0");
                // Nothing happens when there is no current file.
                if (quanoVelActivity.getCurrentFile() != null) {
                    // The connection check comes first; only after it passes does loading decide
                    // between recasting and toggling.
                    if (!Intrinsics.areEqual(quanoVelActivity.getViewModel().back.getValue(), Boolean.FALSE)) {
                        Toast.makeText(quanoVelActivity, quanoVelActivity.getString(R.string.not_connect_to_device), 0).show();
                    } else if (Intrinsics.areEqual(quanoVelActivity.getViewModel().loading.getValue(), Boolean.TRUE)) {
                        quanoVelActivity.refreshPreview();
                        quanoVelActivity.castCurrent();
                    } else {
                        quanoVelActivity.togglePlayback();
                    }
                }
                return unit;
            }
            default: {
                int marker = QuanoVelActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(quanoVelActivity, "this$0");
                List files = (List) quanoVelActivity.getViewModel().files.getValue();
                // A null or empty list makes next do nothing, unlike previous, which always
                // changes the index.
                if (files != null && !files.isEmpty()) {
                    // advance, wrapping around to the first file
                    int index = quanoVelActivity.currentIndex;
                    int size = files.size();
                    // With 3 files, index 2 wraps to 0 and index 0 moves to 1.
                    if (index < size - 1) {
                        quanoVelActivity.currentIndex++;
                    } else {
                        quanoVelActivity.currentIndex = 0;
                    }
                    quanoVelActivity.refreshPreview();
                    quanoVelActivity.castCurrent();
                }
                return unit;
            }
        }
    }
}
