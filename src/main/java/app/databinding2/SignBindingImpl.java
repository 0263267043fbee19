/*
 * Binds the sign screen: it turns the observed SignInfoResponse into two day-count texts and sends
 * clicks on three views to the activity. Setters and field-change callbacks OR bits into
 * dirtyFlags. executeBindings takes and clears those bits under the lock, then refreshes only the
 * views the bits select. Click listeners are attached on passes that follow invalidateAll, and
 * they read mActivity only when a click arrives, so the activity can be set before or after
 * binding.
 */
package app.databinding2;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import com.mellaro.holderview.HolderView;
import com.mivotec.study.R;
import com.mivotec.study.module.sign.SignActivity;
import com.mivotec.study.module.sign.SignRuleActivity;
import com.mivotec.study.module.task_center.TaskCenterActivity;
import com.mivotec.study.net_api.response.SignInfoResponse;
import study.sign.SignLoader;
import study.sign.SignResponseCallback;
import ui.click.ClickFilterListener;

public class SignBindingImpl extends SignBinding implements ClickFilterListener.ClickCallback {

    /**
     * Bits: 0x1 sign info replaced, 0x2 activity set, 0x4 continuous count changed, 0x8 cumulative
     * count changed, 0x10 full invalidation. The starting -1 is replaced by 0x10 in the
     * constructor.
     */
    public long dirtyFlags = -1L;
    
    public static final SparseIntArray indexByViewId = new SparseIntArray();

    public final LinearLayout rootLayout;
    
    public final TextView ruleLink;
    
    public final TextView continuousDaysText;
    
    public final TextView cumulativeDaysText;
    
    public final FrameLayout signContainer;
    
    public final ImageView signIcon;
    
    public final View.OnClickListener ruleClickListener;
    public final View.OnClickListener taskCenterClickListener;
    public final View.OnClickListener signClickListener;

    static {
        // Only the holder view and the list are found by id; mapBindings fills slots 0 to 6
        // without id entries.
        indexByViewId.put(R.id.id_holder_view, 7);
        indexByViewId.put(R.id.recyclerView, 8);
    }

    public SignBindingImpl(
            DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, indexByViewId));
    }

    private SignBindingImpl(
            DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which setSignInfo uses to observe the
        // response; slot 4 is the sign button that the superclass stores.
        super(component, root, 1 ,
                (HolderView)bindings[7], (RecyclerView)bindings[8], (TextView)bindings[4]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.ruleLink = (TextView)bindings[1];
        this.ruleLink.setTag(null);
        this.continuousDaysText = (TextView)bindings[2];
        this.continuousDaysText.setTag(null);
        this.cumulativeDaysText = (TextView)bindings[3];
        this.cumulativeDaysText.setTag(null);
        this.signContainer = (FrameLayout)bindings[5];
        this.signContainer.setTag(null);
        this.signIcon = (ImageView)bindings[6];
        this.signIcon.setTag(null);
        // The view in each of slots 0 to 6, including the inherited sign button, has its tag
        // cleared; the two id-mapped views keep theirs.
        this.signButton.setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The number given to each listener picks the case in onClickAllowed: 1 opens the rule
        // page, 2 sends the sign request and 3 opens the task center.
        this.ruleClickListener = new ClickFilterListener(this, 1);
        this.taskCenterClickListener = new ClickFilterListener(this, 3);
        this.signClickListener = new ClickFilterListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a bit set during this pass is kept for the
            // next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int signInfoContinuousSignTimes = 0;
        com.mivotec.study.net_api.response.SignInfoResponse signInfo = signInfoResponse;
        int signInfoCumulativeSignTimes = 0;
        java.lang.String signInfoContinuousSignTimesTextStringValue = null;
        java.lang.String signInfoCumulativeSignTimesTextStringValue = null;

        // Example: invalidateAll leaves 0x10, which passes all three masks, so both texts and the
        // listeners are set. A change to the continuous field alone sets 0x4, which passes 0x15
        // but not 0x19, so only continuousDaysText is rewritten; 3 becomes "3天". A null response
        // gives "0天".
        if ((dirtyFlags & 0x1dL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                        // read signInfo != null ? signInfo.cumulative_sign_times : 0
                        signInfoCumulativeSignTimes = (((signInfo) != null) ? (signInfo).getCumulative_sign_times() : 0);
                        signInfoCumulativeSignTimesTextStringValue = signInfoCumulativeSignTimes + "天";
                }
                if ((dirtyFlags & 0x15L) != 0) {

                        // read signInfo != null ? signInfo.continuous_sign_times : 0
                        signInfoContinuousSignTimes = (((signInfo) != null) ? (signInfo).getContinuous_sign_times() : 0);
                        signInfoContinuousSignTimesTextStringValue = signInfoContinuousSignTimes + "天";
                }
        }
        // Only the 0x10 bit attaches listeners; setActivity's 0x2 bit is in no mask.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ruleLink.setOnClickListener(ruleClickListener);
            this.signIcon.setOnClickListener(taskCenterClickListener);
            this.signButton.setOnClickListener(signClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.continuousDaysText, signInfoContinuousSignTimesTextStringValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.cumulativeDaysText, signInfoCumulativeSignTimesTextStringValue);
        }
    }

    @Override
    public final void onClickAllowed(int id, View view) {
        // localize variables for thread safety
            com.mivotec.study.module.sign.SignActivity activity = mActivity;
        switch(id) {
            case 1: {
                if ((activity) != null) {
                    activity.startActivity(new Intent(activity, SignRuleActivity.class));
                }
                break;
            }
            case 2: {
                // The response comes from the activity's binding; a null activity or a null
                // response skips the request.
                if ((activity) != null && ((SignBinding) activity.getBinding()).signInfoResponse != null) {
                    SignInfoResponse signInfo = ((SignBinding) activity.getBinding()).signInfoResponse;
                    // A request is sent only when is_sign() returns 0, with a SignResponseCallback
                    // built around the activity's view model.
                    if (signInfo.is_sign() == 0) {
                        SignLoader viewModel = activity.getViewModel();
                        ApiClient apiClient = ApiClient.INSTANCE;
                        apiClient.request(apiClient.service.sign(), new SignResponseCallback(viewModel), false);
                    }
                }
                break;
            }
            case 3: {
                if ((activity) != null) {
                    activity.startActivity(new Intent(activity, TaskCenterActivity.class));
                }
                break;
            }
        }
    }
    @Override
    public void setActivity(SignActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Because 0x2 is in none of executeBindings' masks, this rebind updates no view; the
            // new activity takes effect from the next click.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSignInfo(SignInfoResponse SignInfo) {
        // Moves the observation in slot 0 to the new object, so its field changes reach
        // onFieldChange; passing null stops observing.
        updateRegistration(0, SignInfo);
        this.signInfoResponse = SignInfo;
        synchronized(this) {
            // 0x1 is in both text masks, so both counts are recomputed on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets rather than ORs, so any pending bits are replaced; 0x10 alone still passes
            // every mask that refreshes views.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // 0 marks the whole sign info dirty; 4 dirties the continuous count, 5 the cumulative one
    public final boolean markDirtyForField(int fieldId) {
        // Returning true lets the base class schedule a pass; any other field id returns false and
        // leaves the flags unchanged.
        switch (fieldId) {
            case 0  :
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;

            case 4  :
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;

            case 5  :
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case  0 :
                return onChangeSignInfo((com.mivotec.study.net_api.response.SignInfoResponse) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSignInfo(SignInfoResponse signInfo, int fieldId) {
        return markDirtyForField(fieldId);
    }
}
