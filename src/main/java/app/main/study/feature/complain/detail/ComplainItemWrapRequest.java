/*
 * Holds the response holders that this package's callbacks post to: a wrapped item, a single
 * comment, untyped data, an integer and a comment list, matching the five type arguments.
 */
package app.main.study.feature.complain.detail;

import android.app.Application;

import app.viewmodel.QuintViewModel;

import com.mivotec.study.net_api.response.ComplainComment;
import com.mivotec.study.net_api.response.ComplainItem_CommentWrap;

import java.util.List;

public final class ComplainItemWrapRequest extends QuintViewModel<ComplainItem_CommentWrap, ComplainComment, Object, Integer, List<ComplainComment>> {
    public ComplainItemWrapRequest(Application application) {
        super(application);
    }
}
