/*
 * A WebView that shows a 2dp horizontal progress bar along its top edge while pages load, and
 * passes progress and page titles to optional listeners. The constructor adds the bar as a child
 * view and installs ProgressChromeClient. It also turns on JavaScript, DOM storage, wide viewport
 * and pinch zoom with the zoom buttons hidden. The back key steps back through page history when
 * there is one.
 */
package com.mivotec.library.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import c.w.Helpers;

public class ProgressWebView extends WebView {
    public ProgressBar progressBar;
    public ProgressListener progressListener;
    public TitleListener titleListener;
    public boolean disabled;

    public ProgressWebView(Context context, AttributeSet attr) {
        super(context, attr);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView lays out its children with AbsoluteLayout params, so this places the bar at x 0,
        // y 0 at full width.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, Helpers.dp2px(context, 2), 0, 0));
        addView(progressBar);
        if (disabled) {
            progressBar.setVisibility(GONE);
        }
        setWebChromeClient(new ProgressChromeClient());
        // Returning false from shouldOverrideKeyEvent lets the WebView handle key events itself.
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return false;
            }

        });
        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true); // 是否允许执行js
        webSettings.setDefaultTextEncodingName("utf-8"); // 设置编码格式
        webSettings.setDomStorageEnabled(true); // 开启DOM存储API
        webSettings.setUseWideViewPort(true); // 大视图模式
        webSettings.setLoadWithOverviewMode(true); //适应内容大小
        webSettings.setSupportZoom(true); // 设置支持缩放
        webSettings.setBuiltInZoomControls(true); // 启用内置缩放
        webSettings.setDisplayZoomControls(false); // 隐藏缩放按钮
    }

    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            // The bar hides at 100. Any lower value shows it again, unless disabled, and sets its
            // progress, so each new page load brings it back.
            if (newProgress == 100) {
                //加载完毕进度条消失
                progressBar.setVisibility(GONE);
            } else {
                if (progressBar.getVisibility() != VISIBLE && !disabled)
                    progressBar.setVisibility(VISIBLE);
                progressBar.setProgress(newProgress);
            }
            // The listener is called for every value, including 100, whether the bar is disabled
            // or not.
            if (progressListener != null) {
                progressListener.onProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            if (titleListener != null) {
                titleListener.onTitleReceived(title);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys, and back with no history, return false without calling the superclass. This
        // view then leaves them unhandled, and they pass on to the enclosing window.
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            goBack(); // goBack()表示返回webView的上一页面
            return true;
        }
        return false;
    }

    /**
     * This only stops onProgressChanged from showing the bar again. It does not hide a bar that is
     * already visible.
     */
    public void setDisable(boolean disable) {
        this.disabled = disable;
    }

    public interface TitleListener {
        void onTitleReceived(String title);
    }

    public void setOnGetTitleListener(TitleListener listener) {
        titleListener = listener;
    }

    public interface ProgressListener {
        void onProgress(int pg);
    }

    public void setOnProgressListener(ProgressListener listener) {
        progressListener = listener;
    }
}
