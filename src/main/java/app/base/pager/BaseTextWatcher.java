package app.base.pager;

import android.text.TextWatcher;

/**
 * A TextWatcher for code that only needs afterTextChanged.
 */
public abstract class BaseTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
