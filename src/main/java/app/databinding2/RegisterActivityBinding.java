/*
 * Base binding for the registration form. It holds the four input fields, the login layout and the
 * two button views, and it exposes the RegisterActivity variable through an abstract setter. The
 * subclass supplies the views and handles clicks using the activity stored here.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mivotec.study.module.account.register.RegisterActivity;

public abstract class RegisterActivityBinding extends ViewDataBinding {
    public final EditText inviteNumInput;
    public final EditText phoneNumInput;
    public final EditText passwordInput;
    public final EditText verifyCodeInput;
    public final LinearLayout loginLayout;
    public final TextView registerButton;
    public final TextView sendCodeButton;
    /**
     * Set only through setRegisterActivity. The click handlers read it when a click arrives and
     * skip the action while it is null.
     */
    public RegisterActivity registerActivity;

    /**
     * The views are passed in a fixed order that the subclass follows by slot. Only the fields
     * declared above are kept.
     */
    public RegisterActivityBinding(Object bindingComponent, View root, int localFieldCount, EditText inviteNumInput, EditText phoneNumInput, EditText passwordInput, EditText verifyCodeInput, ImageView title, LinearLayout loginLayout, TextView labelText, TextView registerButton, TextView sendCodeButton, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.inviteNumInput = inviteNumInput;
        this.phoneNumInput = phoneNumInput;
        this.passwordInput = passwordInput;
        this.verifyCodeInput = verifyCodeInput;
        this.loginLayout = loginLayout;
        this.registerButton = registerButton;
        this.sendCodeButton = sendCodeButton;
    }

    /**
     * Implementations store the activity and schedule a rebind.
     */
    public abstract void setRegisterActivity(RegisterActivity registerActivity);

}
