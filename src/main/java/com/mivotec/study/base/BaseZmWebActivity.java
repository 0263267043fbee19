/*
 * Generic web page screen. The title and URL come from the h5_title and h5_url intent extras; they
 * are logged in initViews, and initData shows the title in the top bar and loads the URL. A chrome
 * client replaces the preset title with the page's own title when that title looks usable.
 */
package com.mivotec.study.base;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import c.w.Helpers;

import com.mellaro.topbarlibrary.Topbar;

import app.log.LogUtils;
import app.databinding2.WebBindingBase;

import kotlin.Lazy;
import kotlin.text.StringsKt;

public final class BaseZmWebActivity extends BaseZMActivity<WebBindingBase> {

    @Override
    public int getLayoutId() {
        return 2131558431;
    }

    @Override
    public void initParams() {
    }

    @Override
    public void initData() {
        Topbar topbar = getMBinding().topBar;
        topbar.setTitleText((String) title.getValue());
        getMBinding().webView.loadUrl((String) url.getValue());
    }

    @Override
    public void initListeners() {
        WebView webView = getMBinding().webView;
        // Anonymous subclass of the web view's own inner ProgressChromeClient;
        // super.onReceivedTitle runs before the title check.
        webView.setWebChromeClient(getMBinding().webView.new ProgressChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String s) {
                super.onReceivedTitle(view, s);
                // keep the preset title when the page reports an error page or a URL-like title
                if (s != null && !TextUtils.isEmpty(s) && !StringsKt.contains(s, "网页无法打开", false)
                        && !StringsKt.contains(s, "/", false)) {
                    Topbar topbar = getMBinding().topBar;
                    topbar.setTitleText(s);
                }
            }
        });
    }

    @Override
    public void initViews() {
        LogUtils.debug("devlog", "H5标题:" + title.getValue());
        LogUtils.debug("devlog", "H5链接:" + url.getValue());
    }

    public BaseZmWebActivity() {
        // Extras are read on the first getValue, once the activity has its intent, not at
        // construction time when getIntent would not yet return it.
        title = Helpers.lazy(() -> getIntent().getStringExtra("h5_title"));
        url = Helpers.lazy(() -> getIntent().getStringExtra("h5_url"));
    }

    public final Lazy title;
    public final Lazy url;

}
