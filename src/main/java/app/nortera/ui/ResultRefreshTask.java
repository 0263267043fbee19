/*
 * Resets the activity's question pager to its first page and restarts its countdown timer;
 * cancelling before start makes the countdown run again from its full length.
 */
package app.nortera.ui;

import app.databinding2.TopbarViewPagerBinding;

import com.mivotec.study.module.novice_test.NorteRaActivity;

public final class ResultRefreshTask implements java.lang.Runnable {
    @Override
    public final void run() {
        ((TopbarViewPagerBinding) this.host.getMBinding()).vpQuestion.setCurrentItem(0);
        this.host.countDownTimer.cancel();
        this.host.countDownTimer.start();
    }

    public ResultRefreshTask(NorteRaActivity resultHost) {
        this.host = resultHost;
    }

    public final NorteRaActivity host;
}
