/*
 * Base for data-binding activities that forward messages, activity results and resume events to a
 * ResultCallback delegate, a ShareHelper built on the first message or result. The activity's own
 * onActivityResult2 and notifyReady are no-ops, so those calls take effect only through the
 * delegate. Each creation also reports an app start to the push agent.
 */
package com.mivotec.study.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.umeng.message.PushAgent;
import com.mivotec.library.common.base.BaseBindingActivity;

import app.callback.ResultCallback;
import app.callback.ShareHelper;

public abstract class BaseZMActivity<Binding extends ViewDataBinding> extends BaseBindingActivity<Binding> implements ResultCallback {

    @Override
    public void onMessage(String title, String content) {
        if (delegate == null) {
            delegate = new ShareHelper(this);
        }
        ResultCallback resultCallback = delegate;
        if (resultCallback != null) {
            resultCallback.onMessage(title, content);
        }
    }

    /**
     * Resolves both string resources and shows them through onMessage, which creates the delegate
     * if needed.
     */
    public void showByResId(int titleResId, int descriptionResId) {
        String title = getString(titleResId);
        String description = getString(descriptionResId);
        onMessage(title, description);
    }

    /**
     * Left empty: activity results are routed to the delegate from onActivityResult, not handled
     * here.
     */
    @Override
    public void onActivityResult2(int i, int i2, Intent intent) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is created here. The resume callback is forwarded only after onMessage or
        // onActivityResult has created the delegate, or a subclass has set one.
        ResultCallback resultCallback = delegate;
        if (resultCallback != null) {
            resultCallback.notifyReady();
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Created before forwarding, so results reach a ShareHelper even if onMessage was never
        // called.
        if (delegate == null) {
            delegate = new ShareHelper(this);
        }
        ResultCallback resultCallback = delegate;
        if (resultCallback != null) {
            resultCallback.onActivityResult2(i, i2, intent);
        }
    }

    @Override
    public void notifyReady() {
    }

    /**
     * Null until first needed; a subclass may assign its own callback before then.
     */
    public ResultCallback delegate;

}
