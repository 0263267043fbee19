/*
 * Wires page navigation for the composite test screen. The public constructor collects seven views
 * with mapBindings; the private one passes them to CompositeTestBinding, keeps the two layouts and
 * creates two filtered click listeners, and the first rebind, requested by invalidateAll, sets
 * them on the two images. onClickAllowed then checks the activity's question type and answer state
 * before moving the activity's view pager one page back or forward, or shows a toast and stays
 * put.
 */
package app.databinding2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.WrapContentHeightViewpager;
import com.mivotec.study.module.sports.composite_test.CompositeTestActivity;
import com.mivotec.study.widget.QuestionOptionsLayout;

import ui.click.ClickFilterListener;
import app.network2.ToastUtils;

/**
 * Binds the composite test screen and routes clicks on the left and right images through
 * ClickFilterListener to onClickAllowed.
 */
public class CompositeTestBinding2 extends CompositeTestBinding implements ClickFilterListener.ClickCallback {

    /**
     * Only slots 4 to 6 come from view ids; slots 0 to 3 are the root, the content layout and the
     * two images, which the constructor reads from the same seven-element array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Both listeners are built once in the constructor and reused on every rebind.
     */
    public final View.OnClickListener nextListener;
    public final View.OnClickListener previousListener;

    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;

    /**
     * Bit 2 means the click listeners need setting and bit 1 that the activity changed; -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to bit 2.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362317, 4);
        sViewsWithIds.put(2131361999, 5);
        sViewsWithIds.put(2131362517, 6);
    }

    public CompositeTestBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CompositeTestBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HolderView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[2], (Topbar) bindings[4], (WrapContentHeightViewpager) bindings[6]);

        this.leftImage.setTag(null);
        this.rightImage.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 2 and 1 given here are the sourceId values that onClickAllowed
        // switches on.
        this.nextListener = new ClickFilterListener(this, 2);
        this.previousListener = new ClickFilterListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, which is the bit executeBindings checks before attaching the
            // click listeners.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Listeners are set only when bit 2 is dirty; a setActivity change (bit 1) needs no view
        // work because onClickAllowed reads the activity at click time. A click on leftImage
        // therefore reaches case 2 and one on rightImage reaches case 1.
        if ((dirtyFlags & 2L) != 0L) {
            this.leftImage.setOnClickListener(this.nextListener);
            this.rightImage.setOnClickListener(this.previousListener);
        }
    }

    @Override
    public void setActivity(CompositeTestActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // ORing keeps any bits already pending; bit 1 on its own gives executeBindings nothing
            // to do.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onClickAllowed(int sourceId, View callbackArg_0) {
        boolean activityJavaLangObjectNull13 = false;
        boolean activityJavaLangObjectNull14 = false;
        int activityCurrentType;
        // sourceId 1 steps the pager back one page and 2 steps it forward; any other id, or a null
        // activity, does nothing.
        switch (sourceId) {
            case 1:
                activityJavaLangObjectNull13 = this.activity != null;
                if (activityJavaLangObjectNull13) {
                    CompositeTestActivity compositeTestActivity = this.activity;
                    // Going back is checked only for question type 2: saveAnswers runs first, and
                    // a false result blocks the move only while the current page index is below
                    // maxIndex. Example: with maxIndex 5, a false result on page 3 shows the
                    // prompt and stays, but on page 5 the pager still moves to page 4.
                    if (compositeTestActivity.currentType == 2) {
                        boolean flag = compositeTestActivity.saveAnswers();
                        if (!flag) {
                            //如果没有答案 提示并且阻断
                            int currentItem = compositeTestActivity.getBinding().viewPager.getCurrentItem();
                            int maxIndex = compositeTestActivity.maxIndex;
                            if (currentItem < maxIndex) {
                                ToastUtils.instance.showMessage("请填写答案");
                                return;
                            }
                        }
                    }
                    //跳转页面
                    compositeTestActivity.getBinding().viewPager.setCurrentItem(compositeTestActivity.getBinding().viewPager.getCurrentItem() - 1);
                    return;
                } else {
                    return;
                }
            case 2:
                activityJavaLangObjectNull14 = this.activity != null;
                if (activityJavaLangObjectNull14) {
                    activityCurrentType = this.activity.currentType;
                    CompositeTestActivity compositeTestActivity = this.activity;
                    // Types 1 and 3 look up the page's QuestionOptionsLayout by the tag
                    // "composite_test_tag" plus the current index, e.g. "composite_test_tag4" on
                    // page 4, and block the move when its choice answer is null or empty; any
                    // other type moves forward unchecked.
                    if (activityCurrentType == 1) {
                        QuestionOptionsLayout questionOptionsLayout = compositeTestActivity.getBinding().viewPager.findViewWithTag("composite_test_tag"+compositeTestActivity.getBinding().viewPager.getCurrentItem());
                        if (TextUtils.isEmpty(questionOptionsLayout.getChoiceAnswer())) {
                            ToastUtils.instance.showMessage("请选择答案");
                            return;
                        }
                    } else if (compositeTestActivity.currentType == 2) {
                        //判断是否有未填写的选项
                        if (!compositeTestActivity.saveAnswers()) {
                            ToastUtils.instance.showMessage("请填写答案");
                            return;
                        }
                        // Helpers.hideKeyboard is called with the activity only after saveAnswers
                        // returned true, just before the page moves.
                        c.w.Helpers.hideKeyboard((Activity) compositeTestActivity);
                    }  else if (compositeTestActivity.currentType == 3) {
                        QuestionOptionsLayout questionOptionsLayout = compositeTestActivity.getBinding().viewPager.findViewWithTag("composite_test_tag"+compositeTestActivity.getBinding().viewPager.getCurrentItem());
                        if (TextUtils.isEmpty(questionOptionsLayout.getChoiceAnswer())) {
                            ToastUtils.instance.showMessage("请选择答案");
                            return;
                        }
                    }
                    //跳转页面
                    compositeTestActivity.getBinding().viewPager.setCurrentItem(compositeTestActivity.getBinding().viewPager.getCurrentItem() + 1);
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }
}
