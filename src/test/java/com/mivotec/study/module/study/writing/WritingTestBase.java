package com.mivotec.study.module.study.writing;


import com.mivotec.study.R;
import com.mivotec.study.module.main.MainActivity;
import com.mivotec.study.module.study.SelectQuestionLevelActivity;

import testsupport.AppTest;

/** The way into the writing jobs (the study tab's writing entry) and what their tests look at. */
public abstract class WritingTestBase extends AppTest {

    /** The study tab's writing entry, the level choice, and the level's writing entrance, loaded. */
    static WritingEntranceActivity openEntrance(int level) {
        MainActivity main = start(MainActivity.class);
        main.studyFragment.getBinding().expertLayout.performClick();
        SelectQuestionLevelActivity levels = start(SelectQuestionLevelActivity.class, nextStarted());
        levels.getBinding().viewPager.setCurrentItem(level - 1, false);
        settle(100);
        levels.getBinding().viewPager.pageViews.get(level - 1).findViewById(R.id.tv_21d).performClick();
        WritingEntranceActivity entrance = start(WritingEntranceActivity.class, nextStarted());
        waitUntil(() -> !entrance.topicUuid.isEmpty());
        return entrance;
    }

}
