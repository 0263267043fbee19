package testsupport;

import com.mivotec.study.module.main.MainActivity;
import com.mivotec.study.module.mine.MineFragment;

/** The Mine tab as the main screen shows it (tab 4), for the tests of the screens it opens. */
public final class MineTab {
    public static MineFragment open() {
        MainActivity main = AppTest.start(MainActivity.class);
        main.selectTab(4);
        AppTest.settle(300);
        return main.mineFragment;
    }

    /** Clicks the Mine tab's menu entry with the label (the grid laid out at a phone's size first). */
    public static void menu(MineFragment mine, String label) {
        androidx.recyclerview.widget.RecyclerView menu = mine.getBinding().menuList;
        menu.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1200, android.view.View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 1200);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (AppTest.texts(menu.getChildAt(i)).contains(label)) menu.getChildAt(i).performClick();
        }
    }
}
