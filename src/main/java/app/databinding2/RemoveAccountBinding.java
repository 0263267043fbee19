/*
 * Binds the account removal form and validates it on submit. The constructor creates one
 * ClickFilterListener with id 1, which executeBindings attaches to submitText once invalidateAll
 * has set dirty bit 2. A click checks the reason and the repeated confirmation statement on the
 * activity's binding. If both pass, it shows loading and sends a removeAccount request whose
 * result goes to a RankingSimpleCallback built on the activity's view model; otherwise it shows
 * one of three toast messages.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.api.ApiClient;
import ranking.simple.RankingSimpleCallback;
import ranking.simple.RankingSimpleModel;
import app.network.api.ApiService;
import app.network2.ToastUtils;
import kotlin.Pair;
import ui.click.ClickFilterListener;

import com.mivotec.study.module.remove_account.RemoveAccountActivity;

public class RemoveAccountBinding extends RemoveAccountBaseBinding implements ClickFilterListener.ClickCallback  {

    public static final SparseIntArray viewIds;
    public final LinearLayout rootLayout;


    static {
        viewIds = new SparseIntArray();
        // The two EditTexts go to slots 2 and 3 by id. Slot 0, the root, and slot 1, submitText,
        // are found by binding tags.
        viewIds.put(2131361963, 2);
        viewIds.put(2131361964, 3);
    }

    public RemoveAccountBinding(DataBindingComponent binderComponent, View root) {
        this(binderComponent, root, mapBindings(binderComponent, root, 4, null, viewIds));
    }

    private RemoveAccountBinding(DataBindingComponent binderComponent, View root, Object[] bindings) {
        super(binderComponent, root, 0,
                (EditText) bindings[2],
                (EditText) bindings[3],
                (TextView) bindings[1]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.submitText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        submitClickListener = new ClickFilterListener(this, 1);
        invalidateAll();
    }

    public final View.OnClickListener submitClickListener;

    @Override
    public final void onClickAllowed(int listenerId, View view) {
        switch (listenerId) {
            case 1: {
                // The activity is copied to a local so the whole check uses one reference even if
                // setActivity replaces the field meanwhile.
                final RemoveAccountActivity activity = this.activity;
                final boolean isNotNull = activity != null;
                if (isNotNull) {
                    // The text is read from the activity's own binding rather than from this
                    // binding's fields.
                    String reason = activity.getMBinding().etReason.getText().toString();
                    ToastUtils toastUtils;
                    String message;
                    // An empty reason selects the first message and skips the other checks.
                    if (TextUtils.isEmpty(reason)) {
                        toastUtils = ToastUtils.INSTANCE;
                        message = "\u8bf7\u586b\u5199\u6ce8\u9500\u539f\u56e0";
                    } else {
                        int length = reason.length();
                        // Length is counted in UTF-16 chars and both ends are inclusive: 19 gives
                        // the length message, 20 and 200 go on to the statement check, and 201 is
                        // rejected.
                        if (20 <= length && 200 >= length) {
                            String statement = c.w.Helpers.getString(2131755381);
                            EditText etRepeat = activity.getMBinding().etRepeat;
                            // the confirmation statement has to be typed exactly
                            if (TextUtils.equals(statement, etRepeat.getText().toString())) {
                                c.w.Helpers.showLoading(activity);
                                RankingSimpleModel viewModel = (RankingSimpleModel) activity.viewModel.getValue();
                                ApiClient apiClient = ApiClient.INSTANCE;
                                ApiService apiService = apiClient.apiService;
                                // The request body carries a single entry, the reason text under
                                // the key "reason".
                                okhttp3.RequestBody body = ApiClient.buildRequestBody(c.w.Helpers.mapOf(new Pair<>("reason", reason)));
                                // Returning here skips the toast at the end, which shows only for
                                // the three failure messages.
                                apiClient.request(apiService.removeAccount(body), new RankingSimpleCallback(viewModel), false);
                                return;
                            }
                            toastUtils = ToastUtils.INSTANCE;
                            message = "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u6ce8\u9500\u786e\u8ba4\u58f0\u660e";
                        } else {
                            toastUtils = ToastUtils.INSTANCE;
                            message = "\u6ce8\u9500\u539f\u56e0\u5fc5\u987b\u4e3a20\u5b57\u2014200\u5b57\u4ee5\u5185";
                        }
                    }
                    toastUtils.showMessage(message);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 comes only from invalidateAll, so the bit 1 set by setActivity leaves the listener
        // as it is.
        if ((dirtyFlags & 2L) != 0) {
            this.submitText.setOnClickListener(submitClickListener);
        }
    }

    @Override
    public void setActivity(RemoveAccountActivity activity) {
        this.activity = activity;

        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
