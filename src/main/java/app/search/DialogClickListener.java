/*
 * Debounced click handler for ConfirmDialog's two buttons. Kind 0, used for the close button, only
 * dismisses; any other kind, used for confirm, dismisses and then runs onConfirm. Clicks 300 ms or
 * less after the last accepted click on any handler that shares ClickDebounce.lastClickTime are
 * ignored.
 */
package app.search;

import android.os.SystemClock;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    public final ConfirmDialog dialog;
    public final int kind;

    public DialogClickListener(ConfirmDialog confirmDialog, int kind) {
        this.kind = kind;
        this.dialog = confirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfirmDialog confirmDialog = this.dialog;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - ClickDebounce.lastClickTime > 300) {
                    ClickDebounce.lastClickTime = elapsedRealtime;
                    confirmDialog.dismiss();
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                long clickTime = SystemClock.elapsedRealtime();
                if (clickTime - ClickDebounce.lastClickTime > 300) {
                    ClickDebounce.lastClickTime = clickTime;
                    confirmDialog.dismiss();
                    // onConfirm runs after dismiss(), so if it throws, the dialog has still been
                    // dismissed and the stamp has already been updated.
                    confirmDialog.onConfirm.invoke();
                    break;
                }
                break;
        }
    }
}
