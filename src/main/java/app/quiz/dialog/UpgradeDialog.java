/*
 * Upgrade prompt dialog that builds its own view, chooses its message by force mode and shows
 * itself from initView. In force mode the confirm view is hidden, and back presses and outside
 * touches cannot cancel the dialog, so dismissal is left to its owner. Otherwise the user can
 * confirm or cancel. A confirm click passes the same ClickFilterHook repeat-click check used by
 * the other listeners, then calls the optional OnConfirmListener.
 */
package app.quiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivotec.study.R;
import com.mivotec.study.utils.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.log.LogUtils;

public class UpgradeDialog extends Dialog {

	/**
	 * Created once in the static block below and shared by every confirm click.
	 */
	public static final JoinPoint.StaticPart CONFIRM_CLICK_JOIN_POINT;

	static {
		Factory factory = new Factory("UpgradeDialog.java", UpgradeDialog.class);
		CONFIRM_CLICK_JOIN_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
				"com.mivotec.study.widget.UpgradeDialog$1", "android.view.View", "view", "", "void"), 57);
	}

	public Context mContext;
	public boolean isForce;
	/**
	 * Optional; it is null-checked and read at click time, so it may be set before or after
	 * initView.
	 */
	public OnConfirmListener confirmListener;
	public TextView tvConfirm;
	public TextView tvMessage;
	public ProgressBar progressBar;

	public UpgradeDialog(Context context, boolean isForce) {
		super(context, 2131821091);
		this.mContext = context;
		this.isForce = isForce;
	}

	/**
	 * Call once after construction: it requests the no-title feature, sets content and calls
	 * show(). A second call would request a window feature after content is set, which Android
	 * rejects.
	 */
	public void initView() {
		View dialogView = LayoutInflater.from(mContext).inflate(
				2131558521, null, false);
		// Minimum width is four fifths of getScreenWidth, multiplied before dividing; for example,
		// 1080 gives 4320 / 5 = 864.
		dialogView.setMinimumWidth(c.w.Helpers
				.getScreenWidth(mContext) * 4 / 5);
		progressBar  = dialogView.findViewById(R.id.progress_bar_downloading);
		tvConfirm = dialogView.findViewById(R.id.tv_confirm);
		tvMessage = dialogView.findViewById(R.id.tv_msg);

		// Force mode removes the confirm view, so no confirm click is possible.
		tvConfirm.setVisibility(isForce ? View.GONE : View.VISIBLE);
		// The message string is chosen by isForce, one resource for each mode.
		tvMessage.setText(isForce ? mContext.getResources().getString(2131755072) : mContext.getResources().getString(2131755133));
		tvConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The anonymous listener is passed as both this and target, with the clicked view
				// as the only argument.
				JoinPoint joinPoint = Factory.makeJP(CONFIRM_CLICK_JOIN_POINT, this, this, v);
				ClickFilterHook hook = ClickFilterHook.aspectOf();
				ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
				// ClickFilterHook check: a click too soon after the previous one on the same view is dropped
				try {
					View clickedView = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook, proceedingJoinPoint.getArgs());
					if (clickedView == null) {
						LogUtils.d("ClickFilterHook", "unknown type method, so proceed it");
					} else {
						int id = clickedView.getId();
						// These three view ids skip the throttle and get no timestamp.
						if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
							Long lastClickTime = (Long) clickedView.getTag(2131755186);
							if (lastClickTime == null) {
								LogUtils.i("ClickFilterHook", "第一次点击该view,直接执行");
								clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
							} else {
								if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook, lastClickTime)) {
									LogUtils.w("ClickFilterHook", "拦截快速点击事件, view id = " + clickedView.getId());
									// A dropped click returns before confirmListener is reached,
									// leaving the stored time unchanged.
									return;
								}
								LogUtils.i("ClickFilterHook", "点击间隔足够长,直接执行");
								clickedView.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
							}
						} else {
							LogUtils.i("ClickFilterHook", "不拦截该点击事件");
						}
					}
				} catch (Throwable throwable) {
					throwable.printStackTrace();
					// Errors in the check are logged, and confirmListener is still called.
					LogUtils.i("ClickFilterHook", throwable.getMessage());
				}
				if (confirmListener != null) {
					confirmListener.onConfirm();
				}

			}
		});

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(dialogView);
		// Cancel by back press or outside touch is allowed only when not forced.
		setCanceledOnTouchOutside(!isForce);
		setCancelable(!isForce);
		show();
	}

	/**
	 * Receives confirm clicks; the dialog does not dismiss itself on confirm, so the listener
	 * decides what follows.
	 */
	public interface OnConfirmListener {
		void onConfirm();
	}
}
