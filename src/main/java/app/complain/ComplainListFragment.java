/*
 * Shows a paged, refreshable list of complaint posts backed by ComplainViewModel, with the list
 * type and topic id taken from the fragment arguments. initData, retry, onRefreshed and
 * onPageChanged each call loadComplainList, whose result arrives on the view model's responseData
 * and is handed to presenter.loadData. Row callbacks open the detail or topic screens. Deleting
 * goes through a confirm dialog, a deletePost request and the secondData LiveData, whose position
 * result removes the row. An RxBus receiver also removes a row when a matching ComplainInfo event
 * arrives, and that subscription is released in onDestroy.
 */
package app.complain;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import c.w.Helpers;

import com.mellaro.refreshlayoutlibrary.ListHolderView;
import com.mellaro.refreshlayoutlibrary.SmartRecyclerView;
import com.mellaro.refreshlayoutlibrary.WySmartRefreshLayout;
import com.mivotec.library.common.base.adapter.BaseAdapter;
import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.study.module.complain.adapter.ComplainItemAdapter;
import com.mivotec.study.module.complain.viewbinder.ComplainItemViewBinder;
import com.mivotec.study.module.complain_detail.ComplainDetailActivity;
import com.mivotec.study.module.complain_in_topic.ComplainListInTopicActivity;
import com.mivotec.study.net_api.response.ComplainItem;

import app.base.response.ResponseObserver;
import app.viewmodel.BaseViewModel;
import app.viewmodel.DualViewModel;
import app.network2.DialogCallback;
import app.network2.ErrorInfo;
import app.network2.RxBus;
import app.network2.ToastUtils;
import app.api.ApiClient;
import app.callback.BaseListPage;
import app.databinding2.AbstractListHolderBinding;
import event.ComplainInfo;
import app.complain2.ComplainViewModel;
import app.complain2.PositionCallback;
import app.network.api.ApiService;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.List;

import okhttp3.RequestBody;

public final class ComplainListFragment extends BaseListPage<AbstractListHolderBinding, ComplainItemAdapter> {

    /**
     * Set by the RxBus receiver's onSubscribe during initListeners and passed to RxBus dispose in
     * onDestroy.
     */
    public Disposable disposable;

    /**
     * Holds the "complain_list_type" argument, or 0 when the fragment has no arguments, and is
     * passed unchanged to every loadComplainList call.
     */
    public final Lazy complainListType;

    /**
     * Holds the "topic_id" argument, or an empty string when the arguments or the key are missing.
     */
    public final Lazy topicId;

    /**
     * ComplainViewModel from a ViewModelProvider scoped to this fragment, so repeated reads get
     * the instance kept in the fragment's ViewModelStore.
     */
    public final Lazy viewModel;

    public final ComplainViewModel getViewModel() {
        return (ComplainViewModel) viewModel.getValue();
    }

    public final String getTopicId() {
        return (String) topicId.getValue();
    }

    /**
     * The Lazy holds a boxed Integer, so it is read as Number and unboxed.
     */
    public final int getComplainListType() {
        return ((Number) complainListType.getValue()).intValue();
    }

    @Override
    public int getLayoutId() {
        return 2131558522;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Loads exactly the page the refresh layout asks for, using its start index and page size as
     * given.
     */
    @Override
    public void onPageChanged(RefreshLayout refreshLayout, int startIndex, int pageSize) {
        getViewModel().loadComplainList(getComplainListType(), startIndex, pageSize, getTopicId());
    }

    @Override
    public void onPrepare() {

    }

    /**
     * A refresh restarts from the layout's getFirstNum() instead of a caller index but keeps the
     * given pageSize; for example, firstNum 1 and pageSize 20 lead to loadComplainList(type, 1,
     * 20, topicId).
     */
    @Override
    public void onRefreshed(RefreshLayout refreshLayout, int pageSize) {
        ComplainViewModel viewModel = getViewModel();
        int complainListType = getComplainListType();
        ListHolderView holderView = ((AbstractListHolderBinding) getBinding()).listHolder;
        SmartRecyclerView recyclerView = holderView.getSmartRecyclerView();
        WySmartRefreshLayout wySmartRefreshLayout = recyclerView.getWySmartRefreshLayout();
        viewModel.loadComplainList(complainListType, wySmartRefreshLayout.getFirstNum(), pageSize, getTopicId());
    }

    /**
     * Static accessor that the nested confirm-dialog callback in initListeners uses; it returns
     * the same instance as getViewModel().
     */
    public static final ComplainViewModel obtainViewModel(ComplainListFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Both observers are bound to this fragment as LifecycleOwner, so LiveData removes them when
     * the fragment is destroyed.
     */
    @Override
    public void initListeners() {
        BaseViewModel baseViewModel = getViewModel();
        // Handles loadComplainList results: on error the message goes to the list holder and the
        // presenter gets a null list with false; on success the List goes to the presenter with
        // true.
        ResponseObserver listObserver = new ResponseObserver() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                ((AbstractListHolderBinding) ComplainListFragment.this.getBinding()).listHolder.setErrorMsg(errorInfo.message);
                ComplainListFragment.this.presenter.loadData(null, false);
            }

            @Override
            public void onSuccess(Object data) {
                List list = (List) data;
                ComplainListFragment.this.presenter.loadData(list, true);
            }
        };
        baseViewModel.responseData.liveData.observe(this, listObserver);

        // Delete results arrive on secondData, kept apart from the responseData channel that
        // listObserver reads.
        DualViewModel dualViewModel = getViewModel();
        ResponseObserver deleteObserver = new ResponseObserver() {
            @Override
            public void onSuccess(Object data) {
                // The success data is the row position sent with the delete request; for example,
                // deleting the third row yields 2, and removeItem drops index 2 from the adapter's
                // data.
                int position = ((Number) data).intValue();
                // Helpers.dismissLoading() runs on both the success and the error path, pairing with
                // Helpers.showLoading() before the delete request.
                Helpers.dismissLoading();
                BaseAdapter adapter = ComplainListFragment.this.getAdapter2();
                BaseAdapter itemAdapter = (ComplainItemAdapter) ComplainListFragment.this.getAdapter2();
                Helpers.removeItem(adapter, itemAdapter.getDatas(), position);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                Helpers.dismissLoading();
                ToastUtils toastUtils = ToastUtils.instance;
                String message = errorInfo.message;
                toastUtils.showMessage(message);
            }
        };
        dualViewModel.secondData.liveData.observe(this, deleteObserver);
        // A row tap opens ComplainDetailActivity with the post uuid as "complain_id" and the row
        // position as "complain_position".
        BaseAdapter adapter = (ComplainItemAdapter) this.getAdapter2();
        ((ComplainItemViewBinder) adapter.getBinder()).setOnBinderItemClickListener((new BaseViewBinder.OnBinderItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, Object data, int position) {
                ComplainItem item = (ComplainItem) data;
                ComplainListFragment.this.startActivity((new Intent(ComplainListFragment.this.getActivity(), ComplainDetailActivity.class)).putExtra("complain_id", item.getPost().getUuid()).putExtra("complain_position", position));
            }
        }));
        adapter = (ComplainItemAdapter) this.getAdapter2();
        ComplainItemViewBinder itemBinder = (ComplainItemViewBinder) adapter.getBinder();
        // Kotlin function types are called through the Object overload, which casts its arguments,
        // calls the typed invoke and returns Unit.INSTANCE; the other Function2 handlers below
        // follow the same pattern.
        itemBinder.setOnClickComlain((Function2) (new Function2() {
            @Override
            public Object invoke(Object complainId, Object position) {
                this.invoke((String) complainId, ((Number) position).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(String complainId, int position) {
                ComplainListFragment.this.startActivity((new Intent(ComplainListFragment.this.getActivity(), ComplainDetailActivity.class)).putExtra("complain_id", complainId).putExtra("complain_position", position));
            }
        }));
        adapter = (ComplainItemAdapter) this.getAdapter2();
        ((ComplainItemViewBinder) adapter.getBinder()).setOnClickTopic((Function2) (new Function2() {
            @Override
            public Object invoke(Object topicId, Object topicName) {
                this.invoke((String) topicId, (String) topicName);
                return Unit.INSTANCE;
            }

            public final void invoke(String topicId, String topicName) {
                ComplainListFragment.this.startActivity((new Intent(ComplainListFragment.this.getActivity(), ComplainListInTopicActivity.class)).putExtra("topic_id", topicId).putExtra("topic_name", topicName));
            }
        }));
        adapter = (ComplainItemAdapter) this.getAdapter2();
        ((ComplainItemViewBinder) adapter.getBinder()).setOnDeleteComplain((Function2) (new Function2() {
            @Override
            public Object invoke(Object complainId, Object position) {
                this.invoke((String) complainId, ((Number) position).intValue());
                return Unit.INSTANCE;
            }

            // The id and position are captured by the anonymous DialogCallback and used when the
            // user confirms.
            public final void invoke(final String complainId, final int position) {
                Helpers.showConfirmDialog(ComplainListFragment.this.getActivity(), "确定要删除该帖子吗？", "取消", "确定", new DialogCallback() {
                    @Override
                    public void onConfirmed() {
                        Helpers.showLoading(ComplainListFragment.this.getActivity());
                        ComplainViewModel complainViewModel = ComplainListFragment.obtainViewModel(ComplainListFragment.this);
                        String id = complainId;
                        int pos = position;
                        ApiClient apiClient = ApiClient.instance;
                        ApiService apiService = apiClient.apiService;
                        // The request body is JSON with the single key "p_uuid" holding the post
                        // uuid.
                        RequestBody body = ApiClient.toJsonBody(Helpers.mapOf(new Pair("p_uuid", id)));
                        // PositionCallback is given the row position along with the view model;
                        // deleteObserver expects that position as its success data.
                        apiClient.enqueue(apiService.deletePost(body), new PositionCallback(complainViewModel, pos), false);
                    }
                });
            }
        }));
        // The disposable from onSubscribe is kept so onDestroy() can release this subscription. Without
        // that the receiver outlives the fragment.
        RxBus.getInstance().subscribe((RxBus.Receiver) (new RxBus.Receiver<ComplainInfo>() {
            @Override
            public void onEvent(ComplainInfo data) {
                ComplainInfo event = (ComplainInfo) data;
                BaseAdapter eventAdapter = (ComplainItemAdapter) ComplainListFragment.this.getAdapter2();
                Collection datas = eventAdapter.getDatas();
                // typeId is used as a row index. An empty list or an index outside the list skips
                // the event.
                if ((datas != null && !datas.isEmpty()) && event.typeId > -1 && event.typeId < datas.size()) {
                    BaseAdapter itemAdapter = (ComplainItemAdapter) ComplainListFragment.this.getAdapter2();
                    ComplainItem item = (ComplainItem) itemAdapter.getDatas().get(event.typeId);
                    // The uuid check keeps a stale index from removing a different post; for
                    // example, an event with typeId 2 whose row 2 now holds another uuid removes
                    // nothing.
                    if (TextUtils.equals(event.complainId, item.getPost().getUuid())) {
                        BaseAdapter listAdapter = ComplainListFragment.this.getAdapter2();
                        BaseAdapter dataAdapter = (ComplainItemAdapter) ComplainListFragment.this.getAdapter2();
                        Helpers.removeItem(listAdapter, dataAdapter.getDatas(), event.typeId);
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                ComplainListFragment.this.disposable = disposable;
            }
        }));
    }

    /**
     * First load: shows the holder's loading state, then requests from getFirstNum() with the
     * layout's own page size instead of a passed-in one.
     */
    @Override
    public void initData() {
        ((AbstractListHolderBinding) getBinding()).listHolder.showLoading();
        ComplainViewModel viewModel = getViewModel();
        int complainListType = getComplainListType();
        ListHolderView holderView = ((AbstractListHolderBinding) getBinding()).listHolder;
        SmartRecyclerView recyclerView = holderView.getSmartRecyclerView();
        WySmartRefreshLayout wySmartRefreshLayout = recyclerView.getWySmartRefreshLayout();
        int firstNum = wySmartRefreshLayout.getFirstNum();
        holderView = ((AbstractListHolderBinding) getBinding()).listHolder;
        recyclerView = holderView.getSmartRecyclerView();
        wySmartRefreshLayout = recyclerView.getWySmartRefreshLayout();
        viewModel.loadComplainList(complainListType, firstNum, wySmartRefreshLayout.getPageSize(), getTopicId());
    }

    /**
     * Sends the same request as initData but does not show the loading state first.
     */
    @Override
    public void retry() {
        ComplainViewModel viewModel = getViewModel();
        int complainListType = getComplainListType();
        ListHolderView holderView = ((AbstractListHolderBinding) getBinding()).listHolder;
        SmartRecyclerView recyclerView = holderView.getSmartRecyclerView();
        WySmartRefreshLayout wySmartRefreshLayout = recyclerView.getWySmartRefreshLayout();
        int firstNum = wySmartRefreshLayout.getFirstNum();
        holderView = ((AbstractListHolderBinding) getBinding()).listHolder;
        recyclerView = holderView.getSmartRecyclerView();
        wySmartRefreshLayout = recyclerView.getWySmartRefreshLayout();
        viewModel.loadComplainList(complainListType, firstNum, wySmartRefreshLayout.getPageSize(), getTopicId());
    }

    @Override
    public void onDestroy() {
        // The RxBus subscription is released with the fragment.
        super.onDestroy();
        RxBus.getInstance().dispose(disposable);
    }

    /**
     * Builds the three Lazy holders; their functions read getArguments() or create the
     * ViewModelProvider when evaluated through getValue() in the getters.
     */
    public ComplainListFragment() {
        this.complainListType = Helpers.lazy((Function0) (new Function0() {
            public final int getListType() {
                Bundle arguments = ComplainListFragment.this.getArguments();
                // Bundle.getInt also returns 0 for a missing key, so missing arguments and a
                // missing key both give type 0.
                return arguments != null ? arguments.getInt("complain_list_type") : 0;
            }

            @Override
            public Object invoke() {
                return getListType();
            }
        }));
        this.topicId = Helpers.lazy((Function0) (new Function0() {
            @Override
            public final String invoke() {
                Bundle arguments = ComplainListFragment.this.getArguments();
                String result = "";
                if (arguments != null) {
                    String value = arguments.getString("topic_id", "");
                    if (value != null) {
                        result = value;
                    }
                }
                return result;
            }
        }));
        this.viewModel = Helpers.lazy((Function0) (new Function0() {
            @Override
            public final ComplainViewModel invoke() {
                return (ComplainViewModel) (new ViewModelProvider(ComplainListFragment.this)).get(ComplainViewModel.class);
            }
        }));
    }
}
