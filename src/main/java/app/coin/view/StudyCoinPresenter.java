/*
 * View model whose inherited responseHolder carries StudyCoinResponse results, which
 * StudyCoinListener fills in.
 */
package app.coin.view;

import android.app.Application;

import com.mivotec.study.net_api.response.StudyCoinResponse;

import app.viewmodel.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public final class StudyCoinPresenter extends BaseViewModel<StudyCoinResponse> {
    public StudyCoinPresenter(@NotNull Application application) {
        super(application);
    }
}
