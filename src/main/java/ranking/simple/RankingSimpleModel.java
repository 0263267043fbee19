/*
 * View model with an untyped Object payload, fed by RankingSimpleCallback.
 */
package ranking.simple;

import android.app.Application;

import app.viewmodel.BaseViewModel;

public final class RankingSimpleModel extends BaseViewModel<Object> {

    public RankingSimpleModel(Application app) {

        super(app);
    }
}
