package app.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import java.util.NoSuchElementException;

/**
 * Turns edits of the search field into SearchListener calls by comparing the text length before
 * and after each change.
 */
public final class SearchTextWatcher implements TextWatcher {
    public int previousLength;
    public final SearchDialog dialog;

    public SearchTextWatcher(SearchDialog searchdialog) {
        this.dialog = searchdialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Saved here so onTextChanged can tell growth from shrinkage.
        this.previousLength = charSequence != null ? charSequence.length() : 0;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Object obj = this.dialog.callback;
        int length = charSequence != null ? charSequence.length() : 0;
        int i4 = this.previousLength;
        SearchDialog searchDialog = this.dialog;
        // Growth reports only the first new character. Pasting "abc" after "x" takes the length
        // from 1 to 4 and sends just 'a'. The new part is read after the replaced text (start +
        // before) up to start + count, so text inserted anywhere in the field is reported, and a
        // keyboard that rewrites its composing word on each key still reports only the new char.
        if (length > i4) {
            StringBuilder sb = new StringBuilder();
            sb.append("onTextChanged ");
            sb.append(length);
            sb.append(' ');
            sb.append(this.previousLength);
            Log.i("", sb.toString());
            try {
                CharSequence subSequence;
                // Text inserted by this change
                String obj2 = (charSequence == null || (subSequence = charSequence.subSequence(i + i2, i + i3)) == null) ? null : subSequence.toString();
                if (obj2 != null) {
                    SearchListener searchListener = (SearchListener) searchDialog.callback;
                    if (searchListener != null) {
                        if (obj2.length() == 0) {
                            throw new NoSuchElementException("Char sequence is empty.");
                        }
                        searchListener.onCharAdded(obj2.charAt(0));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Equal lengths, such as replacing one character with another, report nothing.
            if (i4 > length) {
                SearchListener searchListener2 = (SearchListener) searchDialog.callback;
                if (searchListener2 != null) {
                    searchListener2.onDelete();
                    return;
                }
                return;
            }
            return;
        }
    }
}
