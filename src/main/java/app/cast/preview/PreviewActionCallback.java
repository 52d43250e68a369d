package app.cast.preview;

import kotlin.Unit;

import android.widget.Toast;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.ui.cast.PreviewActivity;

/**
 * Preview commands by action: 0 previous, 1 extra action, 2 play or recast, any other next.
 */
public final class PreviewActionCallback implements Function0 {

    public final PreviewActivity activity;
    public final int action;

    public PreviewActionCallback(PreviewActivity previewActivity, int action) {
        this.action = action;
        this.activity = previewActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        PreviewActivity previewActivity = this.activity;
        switch (action) {
            case 0: {
                int marker = PreviewActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                // Moving back from index 0 wraps to the end.
                if (previewActivity.currentIndex > 0) {
                    previewActivity.currentIndex--;
                    previewActivity.refreshPreview();
                    previewActivity.castCurrent();
                } else {
                    // wrap around to the last file
                    List list = (List) previewActivity.getViewModel().files.getValue();
                    // With 5 files the index becomes 4; with no list it becomes 0; with an empty
                    // list it becomes -1.
                    previewActivity.currentIndex = (list != null ? list.size() : 1) - 1;
                    previewActivity.refreshPreview();
                    previewActivity.castCurrent();
                }
                return unit;
            }
            case 1: {
                int marker = PreviewActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                previewActivity.onExtraAction();
                return unit;
            }
            case 2: {
                int marker = PreviewActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                // Nothing happens when there is no current file.
                if (previewActivity.getCurrentFile() != null) {
                    // The connection check comes first; only after it passes does loading decide
                    // between recasting and toggling.
                    if (!Intrinsics.areEqual(previewActivity.getViewModel().back.getValue(), Boolean.FALSE)) {
                        Toast.makeText(previewActivity, previewActivity.getString(R.string.not_connect_to_device), 0).show();
                    } else if (Intrinsics.areEqual(previewActivity.getViewModel().loading.getValue(), Boolean.TRUE)) {
                        previewActivity.refreshPreview();
                        previewActivity.castCurrent();
                    } else {
                        previewActivity.togglePlayback();
                    }
                }
                return unit;
            }
            default: {
                int marker = PreviewActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                List files = (List) previewActivity.getViewModel().files.getValue();
                // A null or empty list makes next do nothing, unlike previous, which always
                // changes the index.
                if (files != null && !files.isEmpty()) {
                    // advance, wrapping around to the first file
                    int index = previewActivity.currentIndex;
                    int size = files.size();
                    // With 3 files, index 2 wraps to 0 and index 0 moves to 1.
                    if (index < size - 1) {
                        previewActivity.currentIndex++;
                    } else {
                        previewActivity.currentIndex = 0;
                    }
                    previewActivity.refreshPreview();
                    previewActivity.castCurrent();
                }
                return unit;
            }
        }
    }
}
