package app.favorite;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Text field with a clear button beside it (the add-site dialog's name and address fields): the
 * button shows only while the field holds text. The kind only names the merged watcher it was.
 */
public final class ClearButtonWatcher implements TextWatcher {
    public final View clearButton;
    public final int kind;

    public ClearButtonWatcher(View clearButton, int kind) {
        this.clearButton = clearButton;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        clearButton.setVisibility(editable != null && editable.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
