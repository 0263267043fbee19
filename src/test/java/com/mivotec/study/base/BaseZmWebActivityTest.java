/*
 * Tests the web page screen. A system message with target page type 2 opens it, using the title
 * and url from its H5 parameters JSON. The url gains the signed-in token as a de_token query
 * parameter, and back walks the web view's history before leaving the key to the screen. Further
 * tests check that a url on another host keeps no token. They also check that page progress drives
 * the progress bar and that received titles reach the top bar, with error or address titles
 * ignored.
 */
package com.mivotec.study.base;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;

import com.mivotec.study.bean.ActivityMessage;
import com.mivotec.study.bean.SystemMessage;
import com.mivotec.study.module.message.system_message.SystemMessageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import app.api.H5IntentUtils;
import app.databinding2.WebBindingBase;
import data.box.BoxRepository;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page screen, opened from a system message. */
public class BaseZmWebActivityTest extends AppTest {

    @Test
    public void aMessagesPageOpensTheWebScreenWithItsUrlAndTokenAndBackWalksTheHistory() {
        String token = signIn("13800000002").get("token").getAsString();
        SystemMessage message = new SystemMessage();
        message.setContent("新赛季开始了");
        message.setTarget_page_type(2);
        message.setH5_page_params_json("{\"title\":\"新赛季\",\"url\":\"http://docs.example/season.html?id=3\"}");
        // The message is stored locally before the screen opens, so the list has it to show once
        // refreshed.
        BoxRepository.getInstance().getSystemMessageBox().put(message);

        Activity messages = start(SystemMessageActivity.class);
        // the list loads when pulled down
        ((SystemMessageActivity) messages).getBinding().listHolder.getSmartRecyclerView().getWySmartRefreshLayout().autoRefresh();
        waitUntil(() -> withText(messages.getWindow().getDecorView(), "新赛季开始了") != null);
        withText(messages.getWindow().getDecorView(), "新赛季开始了").performClick();
        // Clicking the message starts the web screen; its intent is taken here and then used to
        // start that screen for the test.
        Intent page = nextStarted();
        assertEquals(BaseZmWebActivity.class.getName(), page.getComponent().getClassName());

        BaseZmWebActivity web = start(BaseZmWebActivity.class, page);
        WebBindingBase binding = web.getBinding();
        assertEquals("新赛季", binding.topBar.getTitle().getText().toString());
        // The token is joined with & because the url already carries the query id=3.
        String url = "http://docs.example/season.html?id=3&de_token=" + token;
        assertEquals(url, shadowOf(binding.webView).getLastLoadedUrl());

        // a link on the page leads on; back returns to the message's page, then is left to the screen
        // (the focused page gets the key; Robolectric's web view has no engine to hand it on, so it
        // is given to the view as the engine does)
        ShadowWebView history = shadowOf(binding.webView);
        // History is filled by hand, first the message's page and then a followed link, so back
        // has exactly one step to take.
        history.pushEntryToHistory(url);
        history.pushEntryToHistory("http://docs.example/rules.html");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back is handled and returns to the message's page, which getOriginalUrl
        // confirms.
        assertTrue(binding.webView.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(url, binding.webView.getOriginalUrl());
        // With no earlier entry the second back returns false, leaving the key to the activity.
        assertFalse(binding.webView.onKeyDown(KeyEvent.KEYCODE_BACK, back));
    }

    @Test
    public void aPageOnAnotherHostIsNotSentTheToken() {
        signIn("13800000002");
        ActivityMessage.H5PageParams page = new ActivityMessage.H5PageParams();
        page.setUrl("http://pages.example/season.html?id=3");
        // A url on pages.example comes back in the h5_url extra exactly as given, with no de_token
        // added.
        assertEquals(page.getUrl(), H5IntentUtils.buildH5Intent(page).getStringExtra("h5_url"));
    }

    @Test
    public void thePagesProgressAndUsableTitlesReachTheScreen() {
        // The screen is started directly with its title and url extras, without the message list.
        BaseZmWebActivity web = start(BaseZmWebActivity.class, new Intent().putExtra("h5_title", "称号系统")
                .putExtra("h5_url", "http://explain.example/pages/title.html"));
        WebBindingBase binding = web.getBinding();
        WebChromeClient client = shadowOf(binding.webView).getWebChromeClient();
        // At 40 the bar shows with that progress; at 100 it is hidden.
        client.onProgressChanged(binding.webView, 40);
        assertEquals(View.VISIBLE, binding.webView.progressBar.getVisibility());
        assertEquals(40, binding.webView.progressBar.getProgress());
        client.onProgressChanged(binding.webView, 100);
        assertEquals(View.GONE, binding.webView.progressBar.getVisibility());

        // an error page's title or an address keeps the given title
        client.onReceivedTitle(binding.webView, "网页无法打开");
        // A title that is the page address without its scheme is ignored like the error title.
        client.onReceivedTitle(binding.webView, "explain.example/pages/title.html");
        assertEquals("称号系统", binding.topBar.getTitle().getText().toString());
        // A real page title replaces the given one.
        client.onReceivedTitle(binding.webView, "称号说明");
        assertEquals("称号说明", binding.topBar.getTitle().getText().toString());
    }
}
