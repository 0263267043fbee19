/*
 * Shows the user's current medal in a header above two five-column grids, one of level medals and
 * one of other medals, and lets the user pick a different current medal. initData sets up both
 * grids, shows the loading state and starts the medal list fetch. The observer registered in
 * initListeners passes a MedalResponse to applyResponse, which fills the header, refills both
 * lists and switches the holder view to content. Tapping a won medal reaches onMedalSelected
 * through MedalItemClickListener, which posts the chosen medal id. The secondData observer then
 * copies a returned Medal into currentMedal and redraws the header.
 */
package com.mivotec.study.module.medal;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.decoration.GridDividerDecoration;
import app.base.response.ResponseObserver;
import app.viewmodel.BaseViewModel;
import app.viewmodel.DualViewModel;
import app.network2.ErrorInfo;
import app.network2.ToastUtils;
import com.mivotec.study.R;
import app.network.api.ApiService;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.base.BaseZmWebActivity;
import app.api.ApiClient;
import app.api.UrlUtils;
import app.databinding2.HolderListBindingBase;
import image.glide.BitmapScaleTarget;
import com.mivotec.study.module.medal.adapter.MedalAdapter;
import com.mivotec.study.module.medal.viewbinder.MedalViewBinder;
import app.medal.load.MedalRequest;
import app.medal.load.MedalResponseCallback;
import app.medal.load.MedalUrlCallback;
import com.mivotec.study.net_api.response.Medal;
import com.mivotec.study.net_api.response.MedalResponse;

import common.util.JsonUtils;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public final class MedalActivity extends BaseZMActivity<HolderListBindingBase> {
    /**
     * Header state: applyResponse replaces the whole object, while the secondData observer only
     * overwrites its name and image address.
     */
    public Medal currentMedal = new Medal();
    /**
     * The ViewModelProvider lookup sits inside a Function0 rather than running directly in a field
     * initializer; getViewModel reads the result through the Lazy.
     */
    public final Lazy viewModel = JsonUtils.lazy(new Function0() {
        @Override
        public final MedalRequest invoke() {
            return (MedalRequest) new ViewModelProvider(MedalActivity.this).get(MedalRequest.class);
        }
    });

    public final MedalRequest getViewModel() {
        return (MedalRequest) this.viewModel.getValue();
    }

    @Override // com.mivotec.study.base.BaseZMActivity
    public void retry() {
        // Sends the same medal fetch as initData but skips showLoading, so the holder view keeps
        // its current state until an observer in initListeners reacts.
        MedalRequest viewModel = getViewModel();
        ApiClient.instance.enqueue(ApiClient.instance.apiService.getMedals(), new MedalResponseCallback(viewModel), false);
    }

    @Override // com.mivotec.study.base.BaseZMActivity
    public int getLayoutId() {
        return 2131558444;
    }

    @Override // com.mivotec.study.base.BaseZMActivity
    public void initData() {
        RecyclerView recyclerView = ((HolderListBindingBase) getBinding()).scrollerVs;
        // Both grids use five columns and refuse vertical scrolling, so neither grid scrolls on
        // its own.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        RecyclerView recyclerView2 = ((HolderListBindingBase) getBinding()).recyclerView;
        recyclerView2.setLayoutManager(new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Each RecyclerView gets its own decoration instance, both 1dp wide and built from the
        // same drawable resource.
        GridDividerDecoration gridDividerDecoration = new GridDividerDecoration(this, JsonUtils.dpToPx(this, 1.0f), 2131230949);
        GridDividerDecoration gridDividerDecoration2 = new GridDividerDecoration(this, JsonUtils.dpToPx(this, 1.0f), 2131230949);
        RecyclerView recyclerView3 = ((HolderListBindingBase) getBinding()).scrollerVs;
        JsonUtils.addDecoration(recyclerView3, gridDividerDecoration);
        RecyclerView recyclerView4 = ((HolderListBindingBase) getBinding()).recyclerView;
        JsonUtils.addDecoration(recyclerView4, gridDividerDecoration2);
        RecyclerView recyclerView5 = ((HolderListBindingBase) getBinding()).scrollerVs;
        recyclerView5.setAdapter(this.levelAdapter);
        RecyclerView recyclerView6 = ((HolderListBindingBase) getBinding()).recyclerView;
        recyclerView6.setAdapter(this.otherAdapter);
        ((HolderListBindingBase) getBinding()).holderView.showLoading();
        // Loading is shown before the fetch; onError or onSuccess of the failures observer later
        // replaces it with the fail or content state.
        MedalRequest viewModel = getViewModel();
        ApiClient.instance.enqueue(ApiClient.instance.apiService.getMedals(), new MedalResponseCallback(viewModel), false);
    }

    @Override // com.mivotec.study.base.BaseZMActivity
    public void initViews() {
        // The right-hand top bar text is the same title string passed as h5_title when it is
        // tapped.
        getBinding().topBar.setRightText("称号系统");
    }

    @Override // com.mivotec.study.base.BaseZMActivity
    public void initListeners() {
        ((HolderListBindingBase) getBinding()).topBar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public final void onClick() {
                // Opens BaseZmWebActivity with the page title and address as the h5_title and
                // h5_url extras.
                MedalActivity.this.startActivity(new Intent(MedalActivity.this, BaseZmWebActivity.class).putExtra("h5_title", "称号系统").putExtra("h5_url", "http://explain.example/pages/title.html"));
            }
        });
        BaseViewModel baseViewModel = getViewModel();
        // This observer handles both outcomes of the medal list fetch. An error puts its message
        // into the holder view's fail state, and success casts the data to MedalResponse.
        baseViewModel.failures.liveData.observe(this, new ResponseObserver() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                HolderView holderView = ((HolderListBindingBase) MedalActivity.this.getBinding()).holderView;
                holderView.setErrorMsg(errorInfo.message);
                holderView.showFail();
            }

            @Override
            public void onSuccess(Object data) {
                MedalResponse medalResponse = (MedalResponse) data;
                // Content is shown only after applyResponse has filled the header and both lists.
                MedalActivity.applyResponse(MedalActivity.this, medalResponse);
                ((HolderListBindingBase) MedalActivity.this.getBinding()).holderView.showContent();
            }
        });
        DualViewModel dualViewModel = getViewModel();
        // Handles the outcome of a medal switch; a failure only shows a toast and leaves the
        // header unchanged.
        dualViewModel.secondData.liveData.observe(this, new ResponseObserver() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                ToastUtils toastUtils = ToastUtils.INSTANCE;
                String message = errorInfo.message;
                toastUtils.show(message);
            }

            @Override
            public void onSuccess(Object data) {
                Medal medal = (Medal) data;
                // Copies the name and image address into the existing currentMedal instead of
                // replacing it, so its other fields, such as the id, stay as applyResponse set
                // them.
                MedalActivity.this.currentMedal.setName(medal.getName());
                MedalActivity.this.currentMedal.setMedal_url(medal.getMedal_url());
                MedalActivity.this.updateCurrentMedalView();
            }
        });
        ((MedalViewBinder) this.levelAdapter.getBinder()).setOnBinderItemClickListener(new MedalItemClickListener<>(0, this));
        ((MedalViewBinder) this.otherAdapter.getBinder()).setOnBinderItemClickListener(new MedalItemClickListener<>(1, this));
    }

    /**
     * The steps run in a fixed order. First the header is redrawn from the new current medal. Then
     * both final lists are cleared and refilled in place instead of being reassigned. Last, both
     * adapters are told to redraw everything. The response's current medal must be non-null,
     * because updateCurrentMedalView reads its name at once.
     */
    public static final void applyResponse(MedalActivity activity, MedalResponse medalResponse) {
        activity.currentMedal = medalResponse.getCurrent_medal();
        activity.updateCurrentMedalView();
        activity.levelMedals.clear();
        activity.otherMedals.clear();
        activity.levelMedals.addAll(medalResponse.getLevel_list());
        activity.otherMedals.addAll(medalResponse.getOther_list());
        activity.levelAdapter.notifyDataSetChanged();
        activity.otherAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the current medal's name, or a fixed fallback text when the name is null or empty. The
     * image is shown only when the medal has an image address; otherwise the image view becomes
     * INVISIBLE (4) and keeps its layout space.
     */
    public final void updateCurrentMedalView() {
        TextView textView;
        String str;
        if (!TextUtils.isEmpty(this.currentMedal.getName())) {
            textView = ((HolderListBindingBase) getBinding()).textView;
            str = this.currentMedal.getName();
        } else {
            textView = ((HolderListBindingBase) getBinding()).textView;
            str = "暂无称号";
        }
        textView.setText(str);
        if (!TextUtils.isEmpty(this.currentMedal.getMedal_url())) {
            ImageView imageView = ((HolderListBindingBase) getBinding()).imageView;
            String buildUrl = UrlUtils.buildUrl(this.currentMedal.getMedal_url());
            Drawable drawableCompat = JsonUtils.getDrawableCompat(2131231013);
            Drawable drawableCompat2 = JsonUtils.getDrawableCompat(2131231013);
            try {
                // If the first drawable lookup returned null, a second drawable is read straight
                // from resources; that read can throw Resources.NotFoundException, which is caught
                // below.
                if (drawableCompat == null) {
                    drawableCompat = imageView.getResources().getDrawable(2131230849);
                }
                // Only addresses starting with http are handed to Glide. For example, if buildUrl
                // yields /img/a.png, the local drawable is shown center-cropped instead.
                if (TextUtils.isEmpty(buildUrl) || !buildUrl.startsWith("http")) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (drawableCompat2 != null) {
                        imageView.setImageDrawable(drawableCompat2);
                    } else {
                        imageView.setImageDrawable(drawableCompat);
                    }
                } else {
                    RequestOptions requestOptions = new RequestOptions();
                    // Keep the shown image as placeholder when the same URL is loaded again
                    Drawable drawable = imageView.getDrawable();
                    // String.valueOf turns a missing tag into the text "null", so on a first load
                    // the default drawable normally becomes the placeholder.
                    if (!TextUtils.equals(buildUrl, String.valueOf(imageView.getTag(R.id.imageview_preUrl))) || drawable == null) {
                        drawable = drawableCompat;
                    }
                    // DATA keeps the downloaded source bytes in the disk cache; the error drawable
                    // is the same default used for placeholders.
                    requestOptions.placeholder(drawable).error(drawableCompat).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.DATA);
                    // This clears only the unkeyed tag; the keyed imageview_preUrl tag is kept and
                    // rewritten in finally.
                    imageView.setTag(null);
                    Glide.with(imageView.getContext()).asBitmap().load(buildUrl).apply(requestOptions).into(new BitmapScaleTarget(imageView));
                }
            } catch (Resources.NotFoundException e2) {
                e2.printStackTrace();
            } finally {
                // Runs even after NotFoundException, so the next call always compares against the
                // address tried last.
                imageView.setTag(R.id.imageview_preUrl, buildUrl);
            }
            ImageView imageView2 = ((HolderListBindingBase) getBinding()).imageView;
            // 0 is View.VISIBLE; the image view is shown even if a drawable lookup above failed.
            imageView2.setVisibility(0);
            return;
        }
        ImageView imageView3 = ((HolderListBindingBase) getBinding()).imageView;
        imageView3.setVisibility(4);
    }

    public static final void onMedalSelected(MedalActivity activity, Medal medal) {
        // Picking a medal whose name matches the current one sends nothing, since the comparison
        // is by name and not by id.
        if (!TextUtils.equals(activity.currentMedal.getName(), medal.getName())) {
            MedalRequest viewModel = activity.getViewModel();
            // The body comes from a map whose medal_id key holds a one-element Integer array with
            // the chosen medal's id.
            RequestBody jsonBody = ApiClient.toJsonBody(JsonUtils.toMap(new Pair("medal_id", new Integer[]{Integer.valueOf(medal.getId())})));
            ApiClient apiClient = ApiClient.instance;
            ApiService apiService = apiClient.apiService;
            // MedalUrlCallback receives both the view model and the chosen medal; the header
            // changes only when the secondData observer gets a Medal.
            apiClient.enqueue(apiService.updateSelfMedals(jsonBody), new MedalUrlCallback(viewModel, medal), false);
        }
    }

    /**
     * Instance initializers run in textual order, so each list exists before the adapter built
     * from it on the lines below; applyResponse is the only code shown that changes these lists.
     */
    public final List<Medal> levelMedals = new ArrayList();
    public final List<Medal> otherMedals = new ArrayList();
    public final MedalAdapter levelAdapter = new MedalAdapter(this.levelMedals);
    public final MedalAdapter otherAdapter = new MedalAdapter(this.otherMedals);
}
