/*
 * List-activity counterpart of BaseZMActivity, with the same delegation kept in delegate2. A
 * ShareHelper is created on the first message or activity result, and then receives onMessage,
 * onActivityResult2 and, on each resume, notifyReady.
 */
package com.mivotec.study.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.message.PushAgent;
import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.library.common.base.list.BaseBindingListActivity;
import com.mivotec.library.common.base.viewbinder.BaseViewBinder;

import app.callback.ResultCallback;
import app.callback.ShareHelper;

public abstract class BaseZMListActivity<Binding extends ViewDataBinding, Adapter extends BaseAdapter<?, ? extends BaseViewBinder<?, ? extends RecyclerView.ViewHolder, ? extends ViewDataBinding>>> extends BaseBindingListActivity<Binding, Adapter> implements ResultCallback {

    /**
     * Creates delegate2 on demand, so a message can be shown before any activity result has
     * arrived.
     */
    @Override
    public void onMessage(String title, String content) {
        if (delegate2 == null) {
            delegate2 = new ShareHelper(this);
        }
        ResultCallback resultCallback = delegate2;
        if (resultCallback != null) {
            resultCallback.onMessage(title, content);
        }
    }

    /**
     * No-op in this class; activity results go to delegate2 from onActivityResult instead.
     */
    @Override
    public void onActivityResult2(int i, int i2, Intent intent) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reports an app start to the push agent on every creation of a subclass activity.
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is created here. The resume callback is forwarded only once onMessage or
        // onActivityResult has created delegate2, or a subclass has set it.
        ResultCallback resultCallback = delegate2;
        if (resultCallback != null) {
            resultCallback.notifyReady();
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Created before forwarding, so results reach a ShareHelper even if onMessage was never
        // called.
        if (delegate2 == null) {
            delegate2 = new ShareHelper(this);
        }
        ResultCallback resultCallback = delegate2;
        if (resultCallback != null) {
            resultCallback.onActivityResult2(i, i2, intent);
        }
    }

    /**
     * Does nothing here; the ready signal is sent to delegate2 from onResume.
     */
    @Override
    public void notifyReady() {
    }

    /**
     * Null until onMessage or onActivityResult creates it, unless a subclass assigns one.
     */
    public ResultCallback delegate2;

}
