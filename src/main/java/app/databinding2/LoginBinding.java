/*
 * Abstract base for the login screen binding. It holds the phone and password inputs, a buttons
 * layout, a register link and a login text view, plus a LoginActivity reference that the concrete
 * binding reads when a click arrives.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivotec.study.module.account.login.LoginActivity;

public abstract class LoginBinding extends ViewDataBinding{

    /**
     * This field is public and unset until setActivity runs; the click handlers in LoginBinding2
     * do nothing while it is null.
     */
    public LoginActivity activity;


    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final LinearLayout loginButtonsLayout;

    @NonNull
    public final TextView registerLink;

    @NonNull
    public final TextView tvLogin;

    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText phoneInput,EditText passwordInput,
          LinearLayout loginButtonsLayout,TextView registerLink,TextView tvLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.loginButtonsLayout = loginButtonsLayout;
        this.registerLink = registerLink;
        this.tvLogin = tvLogin;
    }
    public abstract void setActivity(@Nullable LoginActivity activity);
}
