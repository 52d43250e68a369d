/*
 * Click listener for the search dialog's buttons: each click hands AppUtils.post a DialogInvoker
 * that dismisses the dialog.
 */
package app.search;

import android.view.View;

import app.util.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final SearchDialog dialog;

    public ClickHandler(SearchDialog searchdialog, int i) {
        this.mode = i;
        this.dialog = searchdialog;
    }

    @Override
    public final void onClick(View view) {
        // Both branches end in a dismiss. Mode 0 picks DialogInvoker mode 2, and any other mode
        // picks mode 1.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                AppUtils.post((Function0) new DialogInvoker(this.dialog, 2));
                return;
            default:
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                AppUtils.post((Function0) new DialogInvoker(this.dialog, 1));
                return;
        }
    }
}
