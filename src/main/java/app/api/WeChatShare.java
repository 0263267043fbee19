/*
 * Sends requests to the WeChat app through its open SDK: a login authorization request for the
 * user-info scope, and a webpage share to a chosen scene with a bundled thumbnail. Each call
 * creates its own IWXAPI from the application held by AppHolder, and only login registers the app
 * id before sending.
 */
package app.api;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import app.network2.AppHolder;

public final class WeChatShare {
    public static final void loginWeChat() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state value is returned with the authorization response, so the receiver can match
        // it to this request.
        req.state = "DE_edu";
        IWXAPI api = WXAPIFactory.createWXAPI(AppHolder.getApp(), "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    public static final void shareWebpage(int sceneId, String title, String description, String webpageUrl) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage message = new WXMediaMessage(webpage);
        // The timeline scene takes the description as its title; every other scene gets the given
        // title.
        if (sceneId == SendMessageToWX.Req.WXSceneTimeline) {
            message.title = description;
        } else {
            message.title = title;
        }
        message.description = description;
        Application app = AppHolder.getApp();
        // 分享缩略图资源
        Bitmap thumbBmp = BitmapFactory.decodeResource(app.getResources(), 2131231076);
        byte[] thumbData;
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality of 100 has no effect; the bitmap is recycled at once
            // because only its bytes are kept.
            thumbBmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
            thumbBmp.recycle();
            thumbData = baos.toByteArray();
            try {
                baos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        message.thumbData = thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp suffix gives each share its own transaction value.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = sceneId;
        // Unlike loginWeChat, this method does not call registerApp before sending.
        IWXAPI api = WXAPIFactory.createWXAPI(AppHolder.getApp(), "YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }
}
