/*
 * Click handler for a clear button that empties one text field of a ContentPagerBinding: index 0
 * clears binding.listB and every other index clears binding.first. It shares the static
 * ClickDebounce.lastClickTime with DialogClickListener and DebouncedDismissClickListener, so a
 * click here within 300 ms of an accepted click on any of them is dropped.
 */
package app.search;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.ContentPagerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ClearTextClickListener implements View.OnClickListener {
    public final int index;
    public final ContentPagerBinding binding;

    public ClearTextClickListener(ContentPagerBinding contentPagerBinding, int index) {
        this.index = index;
        this.binding = contentPagerBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ContentPagerBinding contentPagerBinding = this.binding;
                Intrinsics.checkNotNullParameter(contentPagerBinding, "$binding");
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The test is strictly greater-than. With lastClickTime at 1000, a click at 1300
                // is ignored and leaves the stamp unchanged, while a click at 1301 clears the
                // field and stores 1301.
                if (elapsedRealtime - ClickDebounce.lastClickTime > 300) {
                    ClickDebounce.lastClickTime = elapsedRealtime;
                    ((AppCompatEditText) contentPagerBinding.listB).setText("");
                    break;
                }
                break;
            default:
                ContentPagerBinding firstBinding = this.binding;
                Intrinsics.checkNotNullParameter(firstBinding, "$binding");
                long clickTime = SystemClock.elapsedRealtime();
                if (clickTime - ClickDebounce.lastClickTime > 300) {
                    ClickDebounce.lastClickTime = clickTime;
                    ((AppCompatEditText) firstBinding.first).setText("");
                    break;
                }
                break;
        }
    }
}
