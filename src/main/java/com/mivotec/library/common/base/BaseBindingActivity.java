/*
 * Extends BaseActivity so that each subclass gets a data-binding content view from getLayoutId, a
 * window background from the activity_bg colour, and an optional holder view wired for retry.
 * After binding, onCreate calls the empty init hooks in a fixed order: params, view model, view
 * and views, observer, listeners and listener, then data. Later hooks can therefore rely on what
 * earlier ones set up. Last, it asks for a light status bar with the layout drawn behind it.
 */
package com.mivotec.library.common.base;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellaro.holderview.HolderView;
import com.mivotec.library.common.R;

import app.base.ViewInitializer;

import ui.state.listener.RetryCallback;

public abstract class BaseBindingActivity<Binding extends ViewDataBinding>
        extends BaseActivity implements ViewInitializer, RetryCallback {

    public Binding binding;
    public HolderView holderView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int layoutId = getLayoutId();
        binding = DataBindingUtil.setContentView(this, layoutId);

        Resources resources = getResources();
        // Holds the resource id first and is then overwritten with the resolved colour value; API
        // 23 and newer resolve it against the current theme.
        int backgroundColor = R.color.activity_bg;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            backgroundColor = resources.getColor(backgroundColor, getTheme());
        } else {
            backgroundColor = resources.getColor(backgroundColor);
        }

        getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));


        // The layout need not contain this view; when it does, its reload tap calls back into
        // retry.
        holderView = findViewById(R.id.id_holder_view);
        if (holderView != null) {
            holderView.setOnReloadListener(this);
        }

        initParams();
        initViewModel();
        initView();
        initViews();
        initObserver();
        initListeners();
        initListener();
        initData();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    /**
     * Reads the launch parameters; runs first of the init hooks.
     */
    public void initParams() {
    }

    public void initViewModel() {
    }

    @Override
    public void initViews() {
    }

    public void initObserver() {
    }

    @Override
    public void initListeners() {
    }

    public void initListener() {
    }

    @Override
    public void initData() {
    }

    /**
     * Called by the holder view's retry tap, after it has switched to loading.
     */
    @Override
    public void retry() {
    }

    public final Binding getBinding() {
        return binding;
    }

    public final Binding getMBinding() {
        return binding;
    }
}
