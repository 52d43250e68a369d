package app.search;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Posted to InputDialog's first field after it took focus (R8 had merged it as kind 26 of a
 * Runnable class): opens the soft keyboard for that field.
 */
public final class ShowKeyboardAction implements Runnable {
    public final View view;
    public final int kind;

    public ShowKeyboardAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this.view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
