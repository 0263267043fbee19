/*
 * Binds a screen that ties a phone number to a WeChat login key. It attaches throttled click
 * listeners to the get-code and submit texts and handles both clicks in onClickAllowed. A get-code
 * click asks SMSSDK for a verification code for the number typed in etCode. A submit click checks
 * that number and the password, then sends the bind request with the activity's login key, and the
 * reply goes to AccountLoginCallback. Dirty flags are guarded by synchronized(this), and bit 0x2
 * makes executeBindings attach the listeners.
 */
package app.databinding2

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.account.login.AccountLoginCallback
import app.api.ApiClient
import ui.click.ClickFilterListener
import app.network2.ToastUtils
import c.w.Helpers
import cn.smssdk.SMSSDK
import com.mivotec.study.module.account.wechat_bind_phone.WeChatBindPhoneActivity

/**
 * Slots 1 to 6 of the mapped array go to the parent constructor; slots 3 to 6 come from
 * sViewsWithIds.
 */
class WeChatBindPhoneBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : BindPhoneBinding(bindingComponent, root, 0, bindings[4] as EditText, bindings[3] as EditText, bindings[5] as EditText, bindings[6] as EditText, bindings[2] as TextView, bindings[1] as TextView), ClickFilterListener.ClickCallback {
    val layoutRoot: LinearLayout

    val sendCodeListener: View.OnClickListener
    val loginListener: View.OnClickListener
    // runtime
    var mDirtyFlags: Long = -1L

    /**
     * The seven slots cover indices 0 to 6: the root, two tagged texts and four EditTexts.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 2 makes the next executeBindings pass attach both listeners.
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun setActivity(activity: WeChatBindPhoneActivity?) {
        mActivity = activity
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // Snapshot and clear under the lock so a flag raised during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        // Bit 0x2 is the only bit acted on; bit 1 from setActivity triggers no work here.
        if (dirtyFlags and 0x2L != 0L) {
            this.tvSubmit!!.setOnClickListener(loginListener)
            this.tvGetCode!!.setOnClickListener(sendCodeListener)
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The ids match those given in init; a null activity turns either click into a no-op.
     */
    override fun onClickAllowed(viewId: Int, view: View?) {
        val act: WeChatBindPhoneActivity?
        if (viewId == 1) {
            // 发送验证码
            act = mActivity
            if (act != null) {
                val bindingBinding = act.binding as BindPhoneBinding
                // The number is read from etCode as named; blank input shows a toast and no SMS
                // request is made.
                val phone = bindingBinding.etCode!!.text.toString().trim()
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.instance.showMessage("请输入手机号")
                } else {
                    SMSSDK.getVerificationCode("4004838", "86", phone)
                }
            }
        } else if (viewId == 2) {
            // 绑定手机号
            act = mActivity
            if (act != null) {
                val bindingBinding = act.binding as BindPhoneBinding
                val phone = bindingBinding.etCode!!.text.toString().trim()
                val password = bindingBinding.etPassword!!.text.toString().trim()
                val invitePhone = bindingBinding.etPhone!!.text.toString().trim()
                // All four fields are trimmed; only the phone and password are checked here.
                val verifyCode = bindingBinding.etConfirm!!.text.toString().trim()

                Helpers.showLoading(act)
                // Reads the activity's delegate fields directly to get the view model and the key
                // sent under "key".
                val viewModel = act.`viewModel$delegate`.value as app.account.login.AccountViewModel
                val wxLoginKey = act.`weChatLoginKey$delegate`.value as String

                // error texts are string resource ids
                var error_msg = ""
                // Failed checks end in postFailure; only a passing password check sends the bind
                // request.
                if (!Helpers.isValidPhone(phone)) {
                    error_msg = Helpers.getString(2131755153)
                } else {
                    // The password is checked only after the phone number has passed.
                    if (Helpers.isValidPassword(password)) {
                        val service = ApiClient.instance.getApiService()
                        // The password goes through Helpers.encryptPassword before it enters the
                        // body; invite_code takes etPhone's text.
                        val jsonBody = ApiClient.toJsonBody(mapOf(
                                "key" to wxLoginKey, "phone" to phone, "code" to verifyCode,
                                "password" to Helpers.encryptPassword(password), "invite_code" to invitePhone))
                        val call = service.bindPhone(jsonBody)
                        ApiClient.instance.enqueue(call, AccountLoginCallback(viewModel), false)
                        // Returning skips postFailure below, which is reached only after a failed
                        // check.
                        return
                    } else {
                        error_msg = Helpers.getString(2131755167)
                    }
                }
                viewModel.postFailure(error_msg)
            }
        }
    }

    init {
        // Ids 1 and 2 are the viewIds that onClickAllowed branches on.
        this.sendCodeListener = ClickFilterListener(this, 1)
        this.loginListener = ClickFilterListener(this, 2)
        mDirtyFlags = -1
        this.layoutRoot = bindings[0] as LinearLayout
        this.layoutRoot.setTag(null)
        this.tvSubmit!!.setTag(null)
        this.tvGetCode!!.setTag(null)
        // The root is tagged with this binding after the bound views' tags are cleared.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    companion object {
        // view ids without binding expressions, mapped to their binding index
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Maps four view ids to slots 3 to 6, which become the EditTexts passed to the parent.
         */
        init {
            sViewsWithIds.put(2131361961, 3)
            sViewsWithIds.put(2131361958, 4)
            sViewsWithIds.put(2131361962, 5)
            sViewsWithIds.put(2131361967, 6)
        }
    }
}
