/*
 * Click handler that dismisses a PopupDialog unless the click comes 300 ms or less after the last
 * accepted debounced click. Kind 0 and every other kind take the same path. The time stamp is the
 * static ClickDebounce.lastClickTime shared with ClearTextClickListener and DialogClickListener,
 * so clicks across those handlers throttle each other.
 */
package app.search;

import android.os.SystemClock;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedDismissClickListener implements View.OnClickListener {
    public final int kind;

    public final PopupDialog dialog;

    public DebouncedDismissClickListener(PopupDialog popupDialog, int kind) {
        this.kind = kind;
        this.dialog = popupDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int code = PopupDialog.CODE;
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Ignore clicks within 300 ms of the previous one
                if (elapsedRealtime - ClickDebounce.lastClickTime > 300) {
                    // The stamp is updated only when a click is accepted, so rapid repeated taps
                    // are measured from the last accepted one. For example, after an accepted
                    // click at 1000, taps at 1200 and 1290 are dropped and a tap at 1301 is
                    // accepted.
                    ClickDebounce.lastClickTime = elapsedRealtime;
                    int codeBeforeDismiss = PopupDialog.CODE;
                    this.dialog.dismiss();
                    break;
                }
                break;
            default:
                int defaultCode = PopupDialog.CODE;
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                long clickTime = SystemClock.elapsedRealtime();
                if (clickTime - ClickDebounce.lastClickTime > 300) {
                    ClickDebounce.lastClickTime = clickTime;
                    int defaultCodeBeforeDismiss = PopupDialog.CODE;
                    this.dialog.dismiss();
                    break;
                }
                break;
        }
    }
}
