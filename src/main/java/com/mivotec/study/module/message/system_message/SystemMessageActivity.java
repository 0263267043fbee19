/*
 * Shows system messages as one refreshable list. Tapping a message opens the page it points to,
 * and a long press deletes the message after the user confirms. ApiClient sends each request with
 * a SystemMessageCallback that feeds the SystemMessageLoader view model. initListeners observes
 * that loader's response LiveData and hands each result to the list delegate. The view model is
 * created lazily and shared by requestMessages and the observer, so both use the same loader
 * instance.
 */
package com.mivotec.study.module.message.system_message;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.H5IntentUtils;
import app.base.response.ResponseObserver;
import app.databinding2.LayoutListBinding;
import app.message.system.SystemMessageCallback;
import app.message.system.SystemMessageLoader;
import app.network2.DialogCallback;
import app.network2.ErrorInfo;
import app.startup.SystemMessageRepository;

import c.w.Helpers;

import com.tencent.bugly.crashreport.CrashReport;
import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.study.base.BaseZMListActivity;
import com.mivotec.study.bean.ActivityMessage;
import com.mivotec.study.bean.SystemMessage;
import com.mivotec.study.bean.SystemMessage_;
import com.mivotec.study.module.message.system_message.adapter.SystemMessageAdapter;
import com.mivotec.study.module.message.system_message.binder.SystemMessageBinder;

import data.box.BoxRepository;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import exception.NetworkException;

import io.objectbox.query.QueryBuilder;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SystemMessageActivity extends BaseZMListActivity<LayoutListBinding, SystemMessageAdapter> {
    /**
     * Built on the first getValue() from a ViewModelProvider scoped to this activity, so the
     * loader survives configuration changes and every caller here gets the same instance.
     */
    public final Lazy viewModel = Helpers.lazy(new ViewModelFactory());


    /**
     * Factory handed to Helpers.lazy; it looks up or creates the SystemMessageLoader through a
     * ViewModelProvider bound to this activity.
     */
    final class ViewModelFactory extends Lambda<SystemMessageLoader> implements Function0<SystemMessageLoader> {
        ViewModelFactory() {
            super(0);
        }

        @Override
        public final SystemMessageLoader invoke() {
            return (SystemMessageLoader) new ViewModelProvider(SystemMessageActivity.this).get(SystemMessageLoader.class);
        }
    }


    @Override
    public int getLayoutId() {
        return 2131558478;
    }

    @Override
    public int getPageSize2() {
        // The page size is the largest int, so the whole message list is treated as a single page.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isLoadMoreDisabled() {
        // Together with the maximum page size, this loads the list in one request; onLoadMore
        // still reissues the full request if it is ever called.
        return true;
    }

    /**
     * Nothing extra happens when the list turns out empty.
     */
    public void onEmpty() {
    }

    public void onLoadMore() {
        requestMessages();
    }

    @Override
    public void onPageChanged(RefreshLayout refreshLayout, int refreshType, int pageSize) {
        if (refreshLayout == null) {
            Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
            throw null;
        }
    }


    @Override
    public void onRefreshed(RefreshLayout refreshLayout, int refreshType) {
        if (refreshLayout == null) {
            Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
            throw null;
        }
        requestMessages();
    }


    /**
     * The call returns at once. The response reaches the loader via SystemMessageCallback and
     * reaches the screen only through the LiveData observed in initListeners.
     */
    public final void requestMessages() {
        SystemMessageLoader loader = (SystemMessageLoader) this.viewModel.getValue();
        ApiClient client = ApiClient.INSTANCE;
        client.request(client.api.getSystemMessages(), new SystemMessageCallback(loader), false);
    }

    @Override
    public void initData() {
        // The first load reuses retry, so the first fetch also shows the loading state.
        retry();
    }

    @Override
    public void retry() {
        ((LayoutListBinding) getBinding()).listHolder.showLoading();
        requestMessages();
    }

    @Override
    public void initListeners() {
        ((SystemMessageLoader) this.viewModel.getValue()).response.liveData.observe(this, new ResponseObserver<List<? extends SystemMessage>>() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                if (errorInfo == null) {
                    Intrinsics.checkNotNullParameter(errorInfo, "netResponseInfo");
                    throw null;
                }
                ((LayoutListBinding) SystemMessageActivity.this.getBinding()).listHolder.setErrorMsg(errorInfo.message);
                SystemMessageActivity.this.delegate.loadData(null, false);
            }

            @Override
            public void onSuccess(List<? extends SystemMessage> list) {
                if (list == null) {
                    Intrinsics.checkNotNullParameter(list, "data");
                    throw null;
                }

                SystemMessageActivity.this.delegate.loadData(list, true);
            }
        });

        // Replaces the binder's default no-op long-click handler with the delete-with-confirmation
        // one.
        SystemMessageAdapter adapter = (SystemMessageAdapter) getAdapter2();
        Intrinsics.checkExpressionValueIsNotNull(adapter, "adapter");
        ((SystemMessageBinder) adapter.getBinder()).setOnLongClickMessageListener(new DeleteLongClickListener());


        // Taps on the message text reach this listener through SystemMessageBinder's throttled
        // click handler.
        SystemMessageAdapter adapter1 = (SystemMessageAdapter) getAdapter2();
        Intrinsics.checkExpressionValueIsNotNull(adapter1, "adapter");
        ((SystemMessageBinder) adapter1.getBinder()).setOnBinderItemClickListener(new BaseViewBinder.OnBinderItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, Object obj, int i) {
                SystemMessageBinder.SystemMessageViewHolder holder = (SystemMessageBinder.SystemMessageViewHolder) viewHolder;
                SystemMessage systemMessage = (SystemMessage) obj;
                if (holder == null) {
                    Intrinsics.checkNotNullParameter(holder, "holder");
                    throw null;
                }
                if (systemMessage == null) {
                    Intrinsics.checkNotNullParameter(systemMessage, "item");
                    throw null;
                }

                // target_page_type picks the destination: 1 opens a native screen described by
                // local_android_json, 2 opens a web page described by h5_page_params_json, and any
                // other value does nothing.
                switch (systemMessage.getTarget_page_type()) {
                    case 1: {
                        // A null JSON string makes the null check throw inside this try. It is
                        // caught below like a parse or start failure: printed, wrapped in
                        // NetworkException and reported to CrashReport, and the tap has no effect.
                        try {
                            SystemMessageActivity systemMessageActivity = SystemMessageActivity.this;
                            String local_android_json = systemMessage.getLocal_android_json();
                            if (local_android_json != null) {
                                Object parseJson2Bean = Helpers.fromJson(local_android_json, ActivityMessage.LocalAndroid.class);
                                Intrinsics.checkExpressionValueIsNotNull(parseJson2Bean, "JsonUtils.parseJson2Bean…LocalAndroid::class.java)");
                                systemMessageActivity.startActivity(H5IntentUtils.buildLocalIntent((ActivityMessage.LocalAndroid) parseJson2Bean));
                            } else {
                                Intrinsics.checkNotNullParameter(local_android_json, "local_android_json");
                                throw null;
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            CrashReport.postCatchedException(new NetworkException(e2));
                        }
                    }
                    break;
                    case 2: {
                        // Same handling as case 1, using the web-page parameters; failures are
                        // reported and swallowed.
                        try {
                            SystemMessageActivity systemMessageActivity2 = SystemMessageActivity.this;
                            String h5_page_params_json = systemMessage.getH5_page_params_json();
                            if (h5_page_params_json != null) {
                                Object parseJson2Bean2 = Helpers.fromJson(h5_page_params_json, ActivityMessage.H5PageParams.class);
                                Intrinsics.checkExpressionValueIsNotNull(parseJson2Bean2, "JsonUtils.parseJson2Bean…H5PageParams::class.java)");
                                systemMessageActivity2.startActivity(H5IntentUtils.buildH5Intent((ActivityMessage.H5PageParams) parseJson2Bean2));
                            } else {
                                Intrinsics.checkNotNullParameter(h5_page_params_json, "h5_page_params_json");
                                throw null;
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                            CrashReport.postCatchedException(new NetworkException(e3));
                        }
                    }
                    break;
                    default: {
                    }
                }
            }
        });

    }


    /**
     * Long-press handler installed on SystemMessageBinder. It receives the row position captured
     * at bind time and the message, and deletes only after the user confirms in a dialog.
     */
    final class DeleteLongClickListener extends Lambda<Unit> implements Function2<Integer, SystemMessage, Unit> {

        DeleteLongClickListener() {
            super(2);
        }

        @Override
        public Unit invoke(Integer position, SystemMessage systemMessage) {
            // Unboxes the position, so a null Integer would throw here before the int overload
            // runs.
            invoke(position.intValue(), systemMessage);
            return Unit.INSTANCE;
        }

        public final void invoke(final int i, final SystemMessage systemMessage) {
            if (systemMessage == null) {
                Intrinsics.checkNotNullParameter(systemMessage, "systemMessage");
                throw null;
            }

            // Nothing is deleted until the dialog calls onConfirmed.
            Helpers.showConfirmDialog(SystemMessageActivity.this, "是否要删除该消息？", "取消", "删除", new DialogCallback() {
                @Override
                public void onConfirmed() {
                    SystemMessageRepository companion = SystemMessageRepository.Companion;
                    SystemMessageRepository.getInstance();
                    // Delete by local id when it is known, otherwise look the stored entry up by uuid.
                    long id = systemMessage.get_id();
                    if (id > 0L) {
                        BoxRepository.getInstance().getSystemMessageBox().remove(id);
                    } else {
                        // Fallback for messages without a positive local id: the first stored
                        // entry with the same uuid is removed, and if none matches, storage is
                        // left as it is.
                        QueryBuilder<SystemMessage> builder = BoxRepository.getInstance().getSystemMessageBox().query();
                        builder.equal(SystemMessage_.uuid, systemMessage.getUuid());
                        SystemMessage stored = builder.build().findFirst();
                        if (stored != null) {
                            BoxRepository.getInstance().getSystemMessageBox().remove(stored.get_id());
                        }
                    }
                    // After storage, the row at position i is dropped from the adapter's data
                    // list, so the message leaves both the box and the screen.
                    Helpers.removeItem(SystemMessageActivity.this.getAdapter2(), ((SystemMessageAdapter) SystemMessageActivity.this.getAdapter2()).getDatas(), i);
                    // When that was the last message, the list holder switches to its empty state.
                    if (((SystemMessageAdapter) SystemMessageActivity.this.getAdapter2()).getDatas().isEmpty()) {
                        ((LayoutListBinding) SystemMessageActivity.this.getBinding()).listHolder.showEmpty();
                    }
                }
            });
        }
    }
}
