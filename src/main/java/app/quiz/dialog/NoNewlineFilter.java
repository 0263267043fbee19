/*
 * Input filter whose result is the inserted text passed through Helpers.replace, with "\n" as the
 * target and "" as the replacement; INSTANCE is a shared, stateless instance.
 */
package app.quiz.dialog;

import android.text.InputFilter;
import android.text.Spanned;

public final class NoNewlineFilter implements InputFilter {
    public static final NoNewlineFilter INSTANCE = new NoNewlineFilter();

    @Override // android.text.InputFilter
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Uses the whole source string rather than the start to end range, and does not read dest.
        return c.w.Helpers.replace(source.toString(), "\n", "", false, 4);
    }
}
