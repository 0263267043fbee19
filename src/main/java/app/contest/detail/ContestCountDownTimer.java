/*
 * Drives the countdown label on the contest detail screen. Each tick turns the remaining
 * milliseconds into whole seconds, logs them and writes an HH:MM:SS string into the activity's
 * tvCountDown view. On finish it asks the activity to show its submission-deadline state and pins
 * the label at 00:00:00. Both callbacks read the activity's binding, so getBinding() must return a
 * binding for as long as the timer runs.
 */
package app.contest.detail;

import android.os.CountDownTimer;
import android.widget.TextView;

import c.w.Helpers;

import com.mivotec.study.module.sports.contest.ContestDetailActivity;

import app.databinding2.ActivityContestDetailBinding;

public final class ContestCountDownTimer
  extends CountDownTimer {

  public final ContestDetailActivity activity;

  public ContestCountDownTimer(ContestDetailActivity activity, long millisInFuture, long interval) {
    super(millisInFuture, interval);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division truncates, so 1,999 ms left still shows as 1 second.
    long second = millisUntilFinished / 1000;
    app.log.LogUtils.d("tester", new StringBuilder("DE大赛倒计时:剩余").append(second).append('秒').toString());
    TextView tvCountDown = ((ActivityContestDetailBinding) this.activity.getBinding()).tvCountDown;
    // Format the remaining time as HH:MM:SS, capped at 99:59:59
    int totalSeconds = (int) second;
    String text;
    if (totalSeconds <= 0) {
      text = "00:00:00";
    } else {
      int minutes = totalSeconds / 60;
      // Under an hour the hours field is fixed at zero; 125 s gives minutes 2 and seconds 5.
      if (minutes < 60) {
        int seconds = totalSeconds % 60;
        String prefix = Helpers.twoDigits(0) + ":";
        text = new StringBuilder().append(prefix).append(Helpers.twoDigits(minutes)).append(":").append(Helpers.twoDigits(seconds)).toString();
      } else {
        int hours = minutes / 60;
        // Only values above 99 hours are capped: 360,000 s gives 6,000 minutes and 100 hours, so
        // it shows 99:59:59, while exactly 99 hours is still formatted normally.
        if (hours > 99) {
          text = "99:59:59";
        } else {
          minutes %= 60;
          // Seconds are the remainder after whole hours and minutes: 3,725 s gives hours 1 and
          // minutes 2, so 3,725 − 3,600 − 120 = 5.
          int seconds = totalSeconds - hours * 3600 - minutes * 60;
          String prefix = Helpers.twoDigits(hours) + ":";
          text = new StringBuilder().append(prefix).append(Helpers.twoDigits(minutes)).append(":").append(Helpers.twoDigits(seconds)).toString();
        }
      }
    }
    tvCountDown.setText(text);
  }

  @Override
  public void onFinish() {
    this.activity.showSubmitDeadline();
    ((ActivityContestDetailBinding) this.activity.getBinding()).tvCountDown.setText("00:00:00");
  }
}
