/*
 * Toggles the upvote on a complaint post optimistically. A click that passes the click filter
 * flips the post's upvote flag, the like-count text and its selected state at once, then queues
 * the matching request with the post uuid. If the request reports an error, a revert callback
 * undoes that change on the same post and text view and shows the error message; the success path
 * changes nothing further. Each nested callback mirrors one branch of toggleLike and keeps the
 * listener so it can reach the item and binding when the error arrives, which may be after later
 * clicks.
 */
package app.api;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.mivotec.study.net_api.response.ComplainItem;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.utils.ClickFilterHook;

import app.databinding2.ComplainContentBinding;
import app.log.LogUtils;
import app.network.api.ApiService;
import app.network2.ToastUtils;
import common.util.JsonUtils;
import app.vote.UpvoteListener;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class LikeClickListener implements View.OnClickListener {
    public static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Its tvLikeCount text is both what the user sees and the only source of the count, since
     * every change parses the number back from the text.
     */
    public final ComplainContentBinding binding;
    public final ComplainItem item;

    /**
     * Undo for a failed upvote: clears the flag, deselects the count text and lowers the shown
     * count.
     */
    public static final class LikeRevertCallback implements ErrorReceiver {
        public final LikeClickListener listener;

        public LikeRevertCallback(LikeClickListener listener) {
            this.listener = listener;
        }

        @Override // app.api.ErrorReceiver
        public void onError(ErrorMsg errorMsg) {
            // A null message fails the null check and throws. Code 8000 returns without reverting
            // or showing a toast, and any other code falls through to the revert.
            if (errorMsg == null) {
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                throw null;
            } else if (errorMsg.getCode() == 8000) {
            } else {
                // the upvote request failed: undo the optimistic upvote
                UpvoteListener post = this.listener.item.getPost();
                TextView textView = this.listener.binding.tvLikeCount;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvLikeCount");
                Intrinsics.checkNotNullParameter(post, "item");
                Intrinsics.checkNotNullParameter(textView, "tvLikeCount");
                int i = 0;
                post.set_upvote(0);
                textView.setSelected(false);
                try {
                    // The revert starts from the count shown now, not the count before the click:
                    // "5" becomes 4, and "0" gives -1, which is clamped to i's 0.
                    int count = Integer.parseInt(textView.getText().toString()) - 1;
                    textView.setText(String.valueOf(count >= 0 ? count : i));
                } catch (Exception e) {
                    // A count text that is not an integer stays as it is, but the flag, the
                    // selection and the toast are still applied.
                    e.printStackTrace();
                }
                ToastUtils.INSTANCE.showMessage(errorMsg.getMsg());
            }
        }
    }

    /**
     * Undo for a failed cancel: sets the flag back to 1, reselects the text and raises the shown
     * count.
     */
    public static final class UnlikeRevertCallback implements ErrorReceiver {
        public final LikeClickListener listener;

        public UnlikeRevertCallback(LikeClickListener listener) {
            this.listener = listener;
        }

        @Override // app.api.ErrorReceiver
        public void onError(ErrorMsg errorMsg) {
            // A null message throws on the null check. Code 6 skips the revert and the toast, and
            // any other code restores the upvote.
            if (errorMsg == null) {
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                throw null;
            } else if (errorMsg.getCode() == 6) {
            } else {
                // the cancel request failed: restore the upvote
                UpvoteListener post = this.listener.item.getPost();
                TextView textView = this.listener.binding.tvLikeCount;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvLikeCount");
                Intrinsics.checkNotNullParameter(post, "item");
                Intrinsics.checkNotNullParameter(textView, "textView");
                post.set_upvote(1);
                textView.setSelected(true);
                try {
                    // Raises the shown number by one with no upper limit, e.g. "4" becomes "5";
                    // text that does not parse is left unchanged.
                    textView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) + 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The server's message is shown only after the UI has been restored.
                ToastUtils.INSTANCE.showMessage(errorMsg.getMsg());
            }
        }
    }

    static {
        Factory factory = new Factory("ComplainUtils.kt", LikeClickListener.class);
        // Describes the intercepted onClick(View), which gives the filter the clicked view as the
        // join point's only argument.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.utils.ComplainUtils$showComplainItemUI$4", "android.view.View", "it", "", "void"), 107);
    }

    public LikeClickListener(ComplainItem item, ComplainContentBinding binding) {
        this.item = item;
        this.binding = binding;
    }

    /**
     * The branch depends on is_upvote: exactly 0 takes the upvote path, and any other value takes
     * the cancel path.
     */
    public static final void toggleLike(LikeClickListener listener) {
        // Floor for the decremented count in the cancel branch.
        int i = 0;
        if (listener.item.getPost().is_upvote() == 0) {
            UpvoteListener post = listener.item.getPost();
            TextView textView = listener.binding.tvLikeCount;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvLikeCount");
            // A null post or text view fails its null check and throws before any flag, text or
            // request changes.
            if (post == null) {
                Intrinsics.checkNotNullParameter(post, "item");
                throw null;
            } else if (textView == null) {
                Intrinsics.checkNotNullParameter(textView, "textView");
                throw null;
            } else {
                post.set_upvote(1);
                textView.setSelected(true);
                try {
                    // A count that does not parse keeps its text, and the request is still sent.
                    textView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) + 1));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            // The uuid is read after the UI update, again from the item's post.
            String uuid = listener.item.getPost().getUuid();
            LikeRevertCallback revertCallback = new LikeRevertCallback(listener);
            ApiClient client = ApiClient.instance;
            ApiService apiService = client.apiService;
            // The body is JSON with the single key p_uuid set to the post uuid, the same shape the
            // cancel request uses.
            RequestBody body = ApiClient.toJsonBody(JsonUtils.toMap(new Pair("p_uuid", uuid)));
            Intrinsics.checkNotNullExpressionValue(body, "ZMApiUtils.buildRequestB\u2026ainId))\n                )");
            // Upvote errors go through ErrorRelayCallback, and cancel errors through
            // ErrorForwardCallback.
            client.enqueue(apiService.upvotePost(body), new ErrorRelayCallback(revertCallback), false);
            // Returning here keeps the cancel branch below from running after an upvote.
            return;
        }
        // Cancel path: the post was already upvoted, so clear it first and then tell the server.
        UpvoteListener post2 = listener.item.getPost();
        TextView textView2 = listener.binding.tvLikeCount;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvLikeCount");
        if (post2 == null) {
            Intrinsics.checkNotNullParameter(post2, "item");
            throw null;
        } else if (textView2 == null) {
            Intrinsics.checkNotNullParameter(textView2, "tvLikeCount");
            throw null;
        } else {
            post2.set_upvote(0);
            textView2.setSelected(false);
            try {
                // Clamped decrement: "3" gives 2, while "0" gives -1, and i keeps its 0.
                int parseInt = Integer.parseInt(textView2.getText().toString()) - 1;
                if (parseInt >= 0) {
                    i = parseInt;
                }
                textView2.setText(String.valueOf(i));
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            String uuid = listener.item.getPost().getUuid();
            UnlikeRevertCallback revertCallback = new UnlikeRevertCallback(listener);
            ApiClient client = ApiClient.instance;
            ApiService apiService = client.apiService;
            RequestBody body = ApiClient.toJsonBody(JsonUtils.toMap(new Pair("p_uuid", uuid)));
            Intrinsics.checkNotNullExpressionValue(body, "ZMApiUtils.buildRequestB\u2026ainId))\n                )");
            // The request is queued after the UI already shows the cancel, so its revert may run
            // after later clicks have changed the flag and count again.
            client.enqueue(apiService.cancelUpvotePost(body), new ErrorForwardCallback(revertCallback), false);
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JoinPoint.StaticPart staticPart = ajc$tjp_0;
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        ClickFilterHook aspectOf = ClickFilterHook.aspectOf();
        try {
            View viewFromArgs = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(aspectOf,
                    proceedingJoinPoint.getArgs());
            if (viewFromArgs != null) {
                int id = viewFromArgs.getId();
                if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
                    // Same tag slot and Long time as the other click listeners use, so one view's
                    // timing is shared by all of them.
                    Long tag = (Long) viewFromArgs.getTag(2131755186);
                    if (tag == null) {
                        LogUtils.info("ClickFilterHook",
                                "\u7b2c\u4e00\u6b21\u70b9\u51fb\u8be5view,\u76f4\u63a5\u6267\u884c");
                        // First accepted click: stamp the current time and toggle.
                        viewFromArgs.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else if (ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(aspectOf,
                            tag)) {
                        LogUtils.info("ClickFilterHook",
                                "\u70b9\u51fb\u95f4\u9694\u8db3\u591f\u957f,\u76f4\u63a5\u6267\u884c");
                        // canClick accepted the old time, so this click becomes the new reference.
                        viewFromArgs.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
                    } else {
                        LogUtils.debug("ClickFilterHook",
                                "\u62e6\u622a\u5feb\u901f\u70b9\u51fb\u4e8b\u4ef6, view id = " + viewFromArgs.getId());
                        // Rejected click: no toggle and no request, and the stored time is not
                        // refreshed.
                        return;
                    }
                } else {
                    LogUtils.info("ClickFilterHook", "\u4e0d\u62e6\u622a\u8be5\u70b9\u51fb\u4e8b\u4ef6");
                }
            } else {
                LogUtils.warn("ClickFilterHook", "unknown type method, so proceed it");
            }
        } catch (Throwable th) {
            // A failing filter never blocks the toggle; the error is logged and toggleLike runs.
            th.printStackTrace();
            LogUtils.info("ClickFilterHook", th.getMessage());
        }
        // Each click that reaches this line flips the state and sends exactly one request.
        toggleLike(this);
    }
}
