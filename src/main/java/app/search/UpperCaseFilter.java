/*
 * An InputFilter that keeps only the inserted characters found in allowedChars, then upper-cases
 * the result in the root locale.
 */
package app.search;

import android.text.InputFilter;
import android.text.Spanned;


import java.util.Locale;

public final class UpperCaseFilter implements InputFilter {
    public final String allowedChars;

    public UpperCaseFilter(String allowedChars) {
        this.allowedChars = allowedChars;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int i, int i2) {
        String allowed = this.allowedChars;
        StringBuffer stringBuffer = new StringBuffer();
        int index = start;
        while (index < end) {
            if (allowed.contains(String.valueOf(source.charAt(index)))) {
                stringBuffer.append(source.charAt(index));
            }
            index++;
        }
        // Worked example: with allowed "AB12", typing "a1B" drops 'a', because the contains check
        // is case-sensitive. "1B" is then upper-cased.
        String result = (stringBuffer.length() != source.length() ? stringBuffer.toString() : source.toString());
        result = result.toUpperCase(Locale.ROOT);
        return result;
    }
}
