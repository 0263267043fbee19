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

    /** The text of the latest toast (the app's toasts have their own layout), "" when none. */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? "" : ((android.widget.TextView) toast.getView().findViewById(com.mivotec.study.R.id.tv_toastText)).getText().toString();
    }
}
