package app.nortera.ui;

import app.databinding2.TopbarViewPagerBinding;

import com.mivotec.study.module.novice_test.NorteRaActivity;

public final class ResultRefreshTask implements java.lang.Runnable {
    @Override
    public final void run() {
        ((TopbarViewPagerBinding) this.host.activity.getMBinding()).countdownView.setProgress(0);
        this.host.activity.countDownTimer.cancel();
        this.host.activity.countDownTimer.start();
    }

    public ResultRefreshTask(NorteRaActivity.ResultHost resultHost) {
        this.host = resultHost;
    }

    public final NorteRaActivity.ResultHost host;
}
