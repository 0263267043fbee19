/*
 * Runnable that jumps the test pager to a stored position without animation and then refreshes the
 * activity's page state.
 */
package app.composite.submit;

import com.mivotec.study.module.sports.composite_test.CompositeTestActivity;

import app.databinding2.CompositeTestBinding;

public final class DelayedPageSwitch implements Runnable {
    public final CompositeTestActivity target;
    public final int position;

    public DelayedPageSwitch(CompositeTestActivity target, int position) {
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        ((CompositeTestBinding) target.getBinding()).viewPager.setCurrentItem(position, false);
        // Runs after the jump so the state is computed for the new page.
        CompositeTestActivity.access$updatePageState(target);
    }
}
