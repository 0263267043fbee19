/*
 * Shows a four-option share dialog and runs the chosen share: WeChat chat, WeChat timeline, a QQ
 * link with a local logo, or a QQ link with an uploaded logo. Each option is a Function0 that
 * checks that the target app is installed, then fetches a share link through ShareLinkLoader. A
 * Function1 callback takes that link, passes it to WeChatShare or the QQ SDK, and sets
 * pendingReward. A later notifyReady sees the flag, clears it and asks the server for a task coin
 * reward. The QQ paths call initShareSdk before sharing so that tencentApi and shareListener
 * exist, and the activity must forward results to onActivityResult2 so the QQ SDK can report back.
 */
package app.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;

import c.w.Helpers;

import app.api.ApiClient;
import app.api.TaskRewardCallback;
import app.api.UploadImageCallback;
import app.api.WeChatShare;
import e.u.b.p.share.ShareLinkLoader;
import app.network.api.ApiService;
import app.network2.ToastUtils;
import app.quiz.dialog.ShareDialog;
import app.startup.ShareLogoManager;
import app.startup.SuccessCallbackHandler;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * 分享
 */
public final class ShareHelper implements ResultCallback {
    /**
     * Null until initShareSdk runs. QqShareUrlCallback checks it, while QqImageReadyCallback
     * dereferences it directly and relies on QqImageUrlCallback having called initShareSdk first.
     */
    public Tencent tencentApi;
    /**
     * The listener passed to the QQ SDK for shares and for activity results. initShareSdk sets it
     * to an EmptyShareListener when it is unset, so share outcomes are ignored unless another
     * listener is assigned.
     */
    public IUiListener shareListener;
    /**
     * 启动分享的activity
     */
    public final Activity activity;

    public ShareHelper(Activity shareActivity) {
        Intrinsics.checkNotNullParameter(shareActivity, "shareActivity");
        // The activity is the share context, the source of the application context for the QQ SDK,
        // and the owner of the ShareDialog.
        activity = shareActivity;
    }

    /**
     * Ignores cancel, error and completion alike; it is only a non-null listener for the QQ SDK.
     */
    public static final class EmptyShareListener implements IUiListener {
        @Override
        public void onCancel() {
        }

        @Override
        public void onError(UiError uiError) {
        }

        @Override
        public void onComplete(Object result) {
        }
    }

    /**
     * Runs once the share link arrives. It shares the link as a webpage with scene code 0, whereas
     * the timeline variant passes 1, using the action's title and description.
     */
    public static final class WeChatSessionUrlCallback extends Lambda<Unit> implements Function1<String, Unit> {
        public final WeChatSessionAction action;

        @Override
        public Unit invoke(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            String title = action.title;
            String description = action.description;
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            WeChatShare.shareWebpage(0, title, description, url);
            // The flag is set as soon as shareWebpage returns, whatever the user then does in
            // WeChat.
            action.shareHelper.pendingReward = true;
            return Unit.INSTANCE;
        }

        public WeChatSessionUrlCallback(WeChatSessionAction shareAction) {
            super(1);
            action = shareAction;
        }
    }

    /**
     * First dialog option. If WeChat is missing it shows a toast, fetches no link, and leaves
     * pendingReward unchanged.
     */
    public static final class WeChatSessionAction extends Lambda<Unit> implements Function0<Unit> {
        public final ShareHelper shareHelper;
        public final String title;
        public final String description;

        @Override
        public Unit invoke() {
            ShareHelper shareHelper = this.shareHelper;
            if (shareHelper.isWeChatInstalled(shareHelper.activity)) {
                ShareLinkLoader.fetchShareLink(this.shareHelper.activity, new WeChatSessionUrlCallback(this));
            } else {
                ToastUtils.INSTANCE.showMessage(
                        "您还没有安装微信~");
            }
            return Unit.INSTANCE;
        }

        public WeChatSessionAction(ShareHelper shareHelper, String title, String description) {
            super(0);
            this.shareHelper = shareHelper;
            this.title = title;
            this.description = description;
        }
    }

    /**
     * Like the chat callback, but with scene code 1 and an empty title, so only the description
     * and link are sent.
     */
    public static final class WeChatTimelineUrlCallback extends Lambda<Unit> implements Function1<String, Unit> {
        public final WeChatTimelineAction action;

        @Override
        public Unit invoke(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            String description = action.description;
            Intrinsics.checkNotNullParameter(description, "description");
            WeChatShare.shareWebpage(1, "", description, url);

            action.shareHelper.pendingReward = true;
            return Unit.INSTANCE;
        }

        public WeChatTimelineUrlCallback(WeChatTimelineAction shareAction) {
            super(1);
            action = shareAction;
        }
    }

    /**
     * Second dialog option, carrying only the description because the timeline share sends no
     * title.
     */
    public static final class WeChatTimelineAction extends Lambda<Unit> implements Function0<Unit> {
        public final ShareHelper shareHelper;
        public final String description;

        @Override
        public Unit invoke() {
            ShareHelper shareHelper = this.shareHelper;
            if (shareHelper.isWeChatInstalled(shareHelper.activity)) {
                ShareLinkLoader.fetchShareLink(this.shareHelper.activity, new WeChatTimelineUrlCallback(this));
            } else {
                ToastUtils.INSTANCE.showMessage(
                        "您还没有安装微信~");
            }
            return Unit.INSTANCE;
        }

        public WeChatTimelineAction(ShareHelper shareHelper, String description) {
            super(0);
            this.shareHelper = shareHelper;
            this.description = description;
        }
    }

    /**
     * Shares the fetched link to QQ. Its bundle has req_type 1, title, summary, targetUrl, and a
     * local logo path under imageLocalUrl.
     */
    public static final class QqShareUrlCallback extends Lambda<Unit> implements Function1<String, Unit> {
        public final QqShareAction action;

        @Override
        public Unit invoke(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            ShareHelper shareHelper = action.shareHelper;
            String title = action.title;
            String description = action.description;
            // Must run before tencentApi is read below; otherwise the first QQ share would find it
            // null and skip the call.
            shareHelper.initShareSdk();

            Bundle bundle = new Bundle();
            bundle.putInt("req_type", 1);
            bundle.putString("title", title);
            bundle.putString("summary", description);
            bundle.putString("targetUrl", url);
            Lazy lazyInstance = ShareLogoManager.lazyInstance;
            // ensureShareLogo yields a local file path, the same value the image variant turns
            // into a File to upload.
            bundle.putString("imageLocalUrl", ((ShareLogoManager) lazyInstance.getValue()).ensureShareLogo());
            Tencent tencentApi = shareHelper.tencentApi;
            if (tencentApi != null) {
                Activity act = shareHelper.activity;
                IUiListener listener = shareHelper.shareListener;
                tencentApi.shareToQQ(act, bundle, listener);
            }
            // The flag is set even when tencentApi is null and nothing was shared.
            action.shareHelper.pendingReward = true;
            return Unit.INSTANCE;
        }

        public QqShareUrlCallback(QqShareAction shareAction) {
            super(1);
            action = shareAction;
        }
    }

    public static final class QqShareAction extends Lambda<Unit> implements Function0<Unit> {
        public final ShareHelper shareHelper;
        public final String title;
        public final String description;

        @Override
        public Unit invoke() {
            ShareHelper shareHelper = this.shareHelper;
            if (shareHelper.isQqInstalled(shareHelper.activity)) {
                ShareLinkLoader.fetchShareLink(this.shareHelper.activity, new QqShareUrlCallback(this));
            } else {
                ToastUtils.INSTANCE.showMessage(
                        "您还没有安装QQ~");
            }
            return Unit.INSTANCE;
        }

        public QqShareAction(ShareHelper shareHelper, String title, String description) {
            super(0);
            this.shareHelper = shareHelper;
            this.title = title;
            this.description = description;
        }
    }

    /**
     * The QQ variant that uses a remote image URL instead of a local path. It uses the cached
     * logoUrl when there is one, and otherwise uploads the logo first.
     */
    public static final class QqImageUrlCallback extends Lambda<Unit> implements Function1<String, Unit> {
        public final QqImageShareAction action;

        @Override
        public Unit invoke(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            ShareHelper shareHelper = action.shareHelper;
            String title = action.title;
            String description = action.description;
            shareHelper.initShareSdk();
            Lazy lazyInstance = ShareLogoManager.lazyInstance;
            ShareLogoManager logoManager = (ShareLogoManager) lazyInstance.getValue();
            Function1 onSuccess = new QqImageReadyCallback(shareHelper, title, description, url);
            ForwardStringAction onFail = ForwardStringAction.INSTANCE;
            Intrinsics.checkNotNullParameter(onFail, "onFail");
            // Reuse the already uploaded logo, otherwise upload the local file first
            if (!TextUtils.isEmpty(logoManager.logoUrl)) {
                onSuccess.invoke(logoManager.logoUrl);
            } else {
                String filePath = logoManager.ensureShareLogo();
                SuccessCallbackHandler successHandler = new SuccessCallbackHandler(onSuccess);
                Intrinsics.checkNotNullParameter(filePath, "filePath");
                File file = new File(filePath);
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                String name = file.getName();
                MediaType mediaType = MediaType.parse("image/*");
                builder.addFormDataPart("file", name, RequestBody.create(mediaType, file));
                MultipartBody requestBody = builder.build();
                ApiClient client = ApiClient.INSTANCE;
                ApiService apiService = client.apiService;
                Intrinsics.checkNotNullExpressionValue(requestBody, "requestBody");
                client.enqueue(apiService.uploadImage(requestBody), new UploadImageCallback(successHandler, onFail), true);
            }

            // On the upload path the flag is set before the upload completes and before QQ is
            // opened.
            action.shareHelper.pendingReward = true;
            return Unit.INSTANCE;
        }

        public QqImageUrlCallback(QqImageShareAction shareAction) {
            super(1);
            action = shareAction;
        }
    }

    /**
     * Shares the link to QQ with the uploaded logo as its image.
     */
    public static final class QqImageReadyCallback extends Lambda<Unit> implements Function1<String, Unit> {
        public final ShareHelper shareHelper;
        public final String title;
        public final String description;
        public final String url;

        /**
         * Builds the same bundle keys as the link share, but with imageUrl holding the remote URL.
         * It does not touch pendingReward, because QqImageUrlCallback already set it.
         */
        @Override
        public Unit invoke(String imageUrl) {
            Bundle bundle = new Bundle();
            bundle.putInt("req_type", 1);
            bundle.putString("title", title);
            bundle.putString("summary", description);
            bundle.putString("targetUrl", url);
            bundle.putString("imageUrl", imageUrl);
            shareHelper.tencentApi.shareToQQ(shareHelper.activity, bundle, shareHelper.shareListener);
            return Unit.INSTANCE;
        }

        public QqImageReadyCallback(ShareHelper shareHelper, String title, String description, String url) {
            super(1);
            this.shareHelper = shareHelper;
            this.title = title;
            this.description = description;
            this.url = url;
        }
    }

    /**
     * Fourth dialog option; apart from its callback it has the same checks as QqShareAction.
     */
    public static final class QqImageShareAction extends Lambda<Unit> implements Function0<Unit> {
        public final ShareHelper shareHelper;
        public final String title;
        public final String description;

        @Override
        public Unit invoke() {
            ShareHelper shareHelper = this.shareHelper;
            if (shareHelper.isQqInstalled(shareHelper.activity)) {
                ShareLinkLoader.fetchShareLink(this.shareHelper.activity, new QqImageUrlCallback(this));
            } else {
                ToastUtils.INSTANCE.showMessage("您还没有安装QQ~");
            }
            return Unit.INSTANCE;
        }

        public QqImageShareAction(ShareHelper shareHelper, String title, String description) {
            super(0);
            this.shareHelper = shareHelper;
            this.title = title;
            this.description = description;
        }
    }

    /**
     * Scans every installed package for the QQ package name and stops at the first match. It
     * returns false when the list is null or has no match, and a null context makes
     * checkNotNullParameter throw.
     */
    public final boolean isQqInstalled(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else {
            //判断是否安装QQ
            List packageList = context.getPackageManager().getInstalledPackages(0);
            if (packageList != null) {
                int i = 0;
                for (int size = packageList.size(); i < size; ++i) {
                    if (Intrinsics.areEqual((Object) ((PackageInfo) packageList.get(i)).packageName, (Object) "com.tencent.mobileqq")) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * The same linear scan as isQqInstalled, matching the WeChat package name.
     */
    public final boolean isWeChatInstalled(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else {
            List packageList = context.getPackageManager().getInstalledPackages(0);
            if (packageList != null) {
                int i = 0;
                for (int size = packageList.size(); i < size; ++i) {
                    if (Intrinsics.areEqual((Object) ((PackageInfo) packageList.get(i)).packageName, (Object) "com.tencent.mm")) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Set by every share callback and consumed by notifyReady. Being a boolean, several shares
     * before one notifyReady produce only one reward request.
     */
    public boolean pendingReward;

    @Override
    public void notifyReady() {
        if (pendingReward) {
            // The flag is cleared before the request is queued, so a failed reward request is not
            // retried on a later notifyReady.
            pendingReward = false;
            TaskRewardReceivedCallback onReceiveSuccess = TaskRewardReceivedCallback.INSTANCE;
            ForwardStringAction onReceiveFail = ForwardStringAction.INSTANCE;
            Intrinsics.checkNotNullParameter(onReceiveSuccess, "onReceiveSuccess");
            Intrinsics.checkNotNullParameter(onReceiveFail, "onReceiveFail");
            ApiClient client = ApiClient.INSTANCE;
            ApiService apiService = client.apiService;
            // The request body is a map with the single entry type = 4.
            RequestBody requestBody = ApiClient.buildRequestBody(Helpers.mapOf(new Pair("type", Integer.valueOf(4))));
            Intrinsics.checkNotNullExpressionValue(requestBody, "ZMApiUtils.buildRequestB…pe\", type))\n            )");
            // The success handler only checks that the response is non-null; the failure handler
            // is ForwardStringAction.
            client.enqueue(apiService.receiveTaskCoin(requestBody), new TaskRewardCallback(onReceiveSuccess, onReceiveFail), true);
        }

    }

    /**
     * Hands an activity result to the QQ SDK, which reports it to shareListener.
     */
    @Override
    public void onActivityResult2(int reqcode, int resultcode, Intent data) {
        Tencent.onActivityResultData(reqcode, resultcode, data, this.shareListener);
        // For request 10100 with these result codes, the data also goes to shareListener through
        // handleResultData.
        if (reqcode == 10100 && (resultcode == 10103 || resultcode == 10104 || resultcode == 11103)) {
            Tencent.handleResultData(data, this.shareListener);
        }
    }

    @Override
    public void onMessage(String title, String description) {
        if (title == null) {
            Intrinsics.checkNotNullParameter(title, "title");
            throw null;
        } else if (description == null) {
            Intrinsics.checkNotNullParameter(description, "description");
            throw null;
        } else {
            ShareDialog dialog = new ShareDialog(activity);
            dialog.firstAction = new ShareHelper.WeChatSessionAction(this, title, description);
            dialog.secondAction = new ShareHelper.WeChatTimelineAction(this, description);
            dialog.thirdAction = new ShareHelper.QqShareAction(this, title, description);
            dialog.fourthAction = new ShareHelper.QqImageShareAction(this, title, description);
            dialog.show();
        }
    }

    /**
     * Creates each object at most once per helper, so repeated shares reuse the same Tencent
     * instance and listener. The instance is built with the application context rather than the
     * activity.
     */
    public final void initShareSdk() {
        if (shareListener == null) {
            shareListener = new ShareHelper.EmptyShareListener();
        }
        if (tencentApi == null) {
            tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", activity.getApplicationContext());
        }
    }
}
