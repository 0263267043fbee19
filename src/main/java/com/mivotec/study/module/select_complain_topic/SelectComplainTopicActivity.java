/*
 * Lets the user pick a complaint topic from two lists, both filled by one request. The query goes
 * through ApiClient with a ComplainTopicCallback built around the lazily created
 * ComplainTopicLoader, whose failures live data this activity observes. On success, the hot and
 * total topic lists are copied into two adapters. A tap on a row in either list goes to a
 * TopicClickListener, which posts the chosen topic and closes the activity.
 */
package com.mivotec.study.module.select_complain_topic;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.base.response.ResponseObserver;
import app.databinding2.HolderRecyclerBindingBase;
import app.decoration.LinearDividerDecoration;
import app.network2.ErrorInfo;

import c.w.Helpers;

import com.mellaro.holderview.HolderView;
import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.net_api.response.ComplainTopicResponse;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import study.complain.ComplainTopicCallback;
import study.complain.ComplainTopicLoader;

public final class SelectComplainTopicActivity extends BaseZMActivity<HolderRecyclerBindingBase> {
  /**
   * Built by AllTopicAdapterFactory but returned by getHotAdapter and set on recyclerViewSecond.
   * applyTopics fills it with the hot topics.
   */
  public final Lazy hotAdapterLazy = Helpers.lazy(AllTopicAdapterFactory.INSTANCE);

  /**
   * Built by HotTopicAdapterFactory, returned by getAllAdapter, set on recyclerViewFirst, and
   * filled with the total topics in applyTopics.
   */
  public final Lazy allAdapterLazy = Helpers.lazy(HotTopicAdapterFactory.INSTANCE);

  /**
   * Yields the ComplainTopicLoader scoped to this activity, created on first access.
   */
  public final Lazy viewModelLazy;

  public SelectComplainTopicActivity() {
    final class ViewModelInitializer extends Lambda<ComplainTopicLoader> implements Function0<ComplainTopicLoader> {
      public ViewModelInitializer() {
        super(0);
      }

      @Override
      public final ComplainTopicLoader invoke() {
        return new ViewModelProvider(SelectComplainTopicActivity.this).get(ComplainTopicLoader.class);
      }
    }
    viewModelLazy = Helpers.lazy(new ViewModelInitializer());
  }

  public final ComplainTopicAdapter getHotAdapter() {
    return (ComplainTopicAdapter) hotAdapterLazy.getValue();
  }

  public final ComplainTopicAdapter getAllAdapter() {
    return (ComplainTopicAdapter) allAdapterLazy.getValue();
  }

  public final ComplainTopicLoader getViewModel() {
    return (ComplainTopicLoader) viewModelLazy.getValue();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_select_complain_topic;
  }

  @Override
  public void retry() {
    // Sends the same query as initData, with a new callback built around the same loader.
    ComplainTopicLoader viewModel = getViewModel();
    if (viewModel == null) {
      throw null;
    }
    ApiClient apiClient = ApiClient.instance;
    apiClient.request(apiClient.api.queryAllComplainTopic(), new ComplainTopicCallback(viewModel), false);
  }

  @Override
  public void initViews() {
  }

  @Override
  public void initData() {
    RecyclerView rvAllTopic = getMBinding().recyclerViewSecond;
    Intrinsics.checkExpressionValueIsNotNull(rvAllTopic, "mBinding.rvHotTopic");
    // Vertical scrolling is turned off in the layout managers of both lists, so neither list
    // scrolls on its own.
    rvAllTopic.setLayoutManager(new LinearLayoutManager(this) {
      public boolean canScrollVertically() {
        return false;
      }
    });
    RecyclerView rvHotTopic = getMBinding().recyclerViewFirst;
    Intrinsics.checkExpressionValueIsNotNull(rvHotTopic, "mBinding.rvAllTopic");
    rvHotTopic.setLayoutManager(new LinearLayoutManager(this) {
      public boolean canScrollVertically() {
        return false;
      }
    });
    RecyclerView rvAllTopic2 = getMBinding().recyclerViewSecond;
    Intrinsics.checkExpressionValueIsNotNull(rvAllTopic2, "mBinding.rvHotTopic");
    // recyclerViewSecond shows the rows of getHotAdapter and recyclerViewFirst shows those of
    // getAllAdapter. The observer hides textViewSecond and textViewFirst along the same pairing.
    rvAllTopic2.setAdapter(getHotAdapter());
    RecyclerView rvHotTopic2 = getMBinding().recyclerViewFirst;
    Intrinsics.checkExpressionValueIsNotNull(rvHotTopic2, "mBinding.rvAllTopic");
    rvHotTopic2.setAdapter(getAllAdapter());
    // Both lists get the same divider drawable.
    Helpers.addDecoration(getMBinding().recyclerViewSecond, new LinearDividerDecoration(this, 1, R.drawable.shape_divider_10h));
    Helpers.addDecoration(getMBinding().recyclerViewFirst, new LinearDividerDecoration(this, 1, R.drawable.shape_divider_10h));
    // holderView.showLoading() runs before the request goes out. Later the observer calls showFail()
    // after setting the error message, showEmpty() when both lists are empty, and
    // showContentIfHidden() after the lists are filled.
    getMBinding().holderView.showLoading();
    ComplainTopicLoader viewModel = getViewModel();
    if (viewModel == null) {
      throw null;
    }
    ApiClient apiClient = ApiClient.instance;
    apiClient.request(apiClient.api.queryAllComplainTopic(), new ComplainTopicCallback(viewModel), false);
  }

  @Override
  public void initListeners() {
    getViewModel().failures.liveData.observe(this, new ResponseObserver() {
      @Override
      public void onError(ErrorInfo data) {
        // A null error or a null result throws with its parameter name before the holder view
        // changes.
        if (data == null) {
          Intrinsics.checkNotNullParameter(data, "netResponseInfo");
          throw null;
        }
        HolderView holderView = getMBinding().holderView;
        holderView.setErrorMsg(data.message);
        holderView.showFail();
      }

      @Override
      public void onSuccess(Object obj) {
        ComplainTopicResponse data = (ComplainTopicResponse) obj;
        if (data == null) {
          Intrinsics.checkNotNullParameter(data, "data");
          throw null;
        }
        // A list counts as empty when it is null or has no elements. For example, a null hot list
        // with three total topics hides textViewSecond, leaves the hot adapter cleared, and fills
        // the other adapter with three rows.
        boolean isEmpty = data.getHot_topic() == null || data.getHot_topic().isEmpty();
        boolean isEmpty2 = data.getTotal_topic() == null || data.getTotal_topic().isEmpty();
        // When both lists are empty, the method returns before applyTopics, so both adapters keep
        // whatever rows they held.
        if (isEmpty && isEmpty2) {
          getMBinding().holderView.showEmpty();
          return;
        }
        if (isEmpty) {
          TextView tvHotTopic = getMBinding().textViewSecond;
          Intrinsics.checkExpressionValueIsNotNull(tvHotTopic, "mBinding.tvHotTopic");
          tvHotTopic.setVisibility(View.GONE);
        }
        if (isEmpty2) {
          TextView tvAllTopic = getMBinding().textViewFirst;
          Intrinsics.checkExpressionValueIsNotNull(tvAllTopic, "mBinding.tvAllTopic");
          tvAllTopic.setVisibility(View.GONE);
        }
        applyTopics(SelectComplainTopicActivity.this, data);
        getMBinding().holderView.showContentIfHidden();
      }
    });
    // Index 0 marks clicks from the hot adapter's binder and index 1 marks clicks from the all
    // adapter's binder.
    getHotAdapter().getBinder().setOnBinderItemClickListener(new TopicClickListener<>(0, this));
    getAllAdapter().getBinder().setOnBinderItemClickListener(new TopicClickListener<>(1, this));
  }

  /**
   * Replaces each adapter's rows in place: the list from getDatas is cleared, refilled when the
   * response list is non-null, and then notifyDataSetChanged is called. A null list in the
   * response leaves that adapter empty rather than keeping its old rows.
   */
  public static final void applyTopics(SelectComplainTopicActivity activity, ComplainTopicResponse complainTopicResp) {
    activity.getHotAdapter().getDatas().clear();
    if (complainTopicResp.getHot_topic() != null) {
      activity.getHotAdapter().getDatas().addAll(complainTopicResp.getHot_topic());
    }
    activity.getHotAdapter().notifyDataSetChanged();
    activity.getAllAdapter().getDatas().clear();
    if (complainTopicResp.getTotal_topic() != null) {
      activity.getAllAdapter().getDatas().addAll(complainTopicResp.getTotal_topic());
    }
    activity.getAllAdapter().notifyDataSetChanged();
  }

}
