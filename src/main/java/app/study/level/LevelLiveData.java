/*
 * View model whose single result channel carries an Integer, the account level posted by
 * AccountLevelCallback.
 */
package app.study.level;

import android.app.Application;

import app.viewmodel.BaseViewModel;

public final class LevelLiveData extends BaseViewModel<Integer> {
    public LevelLiveData(Application app) {
        super(app);
    }
}
