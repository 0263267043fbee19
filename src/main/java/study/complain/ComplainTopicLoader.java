/*
 * Gives the complaint-topic screen a view model whose inherited response holder receives the
 * results written by ComplainTopicCallback.
 */
package study.complain;

import android.app.Application;

import com.mivotec.study.net_api.response.ComplainTopicResponse;

import app.viewmodel.BaseViewModel;

public final class ComplainTopicLoader extends BaseViewModel<ComplainTopicResponse> {
    public ComplainTopicLoader(Application application) {
        super(application);
    }
}
