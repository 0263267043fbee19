/*
 * A Runnable that moves the owning SelectQuestionLevelActivity's pager back to its first page,
 * index 0, each time it runs. It keeps a reference to that activity for as long as the task is
 * held.
 */
package app.study.question;

import com.mivotec.study.module.study.SelectQuestionLevelActivity;

import app.databinding2.HolderTopbarDetailBinding;

public final class ResetProgressTask implements Runnable {
    public final SelectQuestionLevelActivity owner;

    public ResetProgressTask(SelectQuestionLevelActivity resetProgressRunnable) {
        this.owner = resetProgressRunnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((HolderTopbarDetailBinding) this.owner.getBinding()).viewPager.setCurrentItem(0);
    }
}
