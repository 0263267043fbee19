/*
 * Holds the question screen's views as public final fields that the constructor sets once, so
 * screen code reads them directly without lookups; nothing here changes them afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.WrapContentHeightViewpager;

/**
 * Views of the question screen: the question pager and the level result card. The views come in the order of the subclass's super call.
 */
public abstract class CardListBinding extends ViewDataBinding {
    public final CardView cvQuestion;
    /**
     * cvView is a HolderView here, unlike the CardView of the same name in the question card
     * bindings.
     */
    public final HolderView cvView;
    public final LinearLayout llAnswerRight;
    public final LinearLayout llAnswerWrong;
    public final View view;
    public final FrameLayout frameLayout;
    public final Topbar topbar;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tvAnswerResult;
    public final TextView tvPrecisionRate;
    public final TextView tvRightCount;
    public final TextView tvWrongCount;
    public final WrapContentHeightViewpager vpQuestion;

    /**
     * The six TextViews and the two LinearLayouts share types, so passing two of them in swapped
     * order still compiles but binds the wrong views; the subclass must pass all fourteen views in
     * exactly this order.
     */
    public CardListBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cvQuestion,
            HolderView cvView,
            LinearLayout llAnswerRight,
            LinearLayout llAnswerWrong,
            View view,
            FrameLayout frameLayout,
            Topbar topbar,
            TextView tv1,
            TextView tv2,
            TextView tvAnswerResult,
            TextView tvPrecisionRate,
            TextView tvRightCount,
            TextView tvWrongCount,
            WrapContentHeightViewpager vpQuestion) {
        // ViewDataBinding is set up with the root and local field count before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.cvQuestion = cvQuestion;
        this.cvView = cvView;
        this.llAnswerRight = llAnswerRight;
        this.llAnswerWrong = llAnswerWrong;
        this.view = view;
        this.frameLayout = frameLayout;
        this.topbar = topbar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvAnswerResult = tvAnswerResult;
        this.tvPrecisionRate = tvPrecisionRate;
        this.tvRightCount = tvRightCount;
        this.tvWrongCount = tvWrongCount;
        this.vpQuestion = vpQuestion;
    }
}
