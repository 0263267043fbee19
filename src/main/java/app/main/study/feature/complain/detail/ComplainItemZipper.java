/*
 * Merges two API responses into one as an RxJava BiFunction. A success needs code 0 from both, and
 * then both payloads are wrapped into a ComplainItem_CommentWrap with the message "success".
 * Otherwise the result carries no data, only one input's code and message.
 */
package app.main.study.feature.complain.detail;

import com.mivotec.library.common.bean.BaseResponse;
import com.mivotec.study.net_api.response.ComplainComment;
import com.mivotec.study.net_api.response.ComplainItem;
import com.mivotec.study.net_api.response.ComplainItem_CommentWrap;

import io.reactivex.functions.BiFunction;

import java.util.List;
import java.util.Objects;

/**
 * Combines the item response and the comment list response; on failure the first failing code is passed on.
 */
public final class ComplainItemZipper implements BiFunction<BaseResponse<ComplainItem>, BaseResponse<List<ComplainComment>>, BaseResponse<ComplainItem_CommentWrap>> {

    /**
     * The class holds no state, so this single shared instance can serve every merge.
     */
    public static final ComplainItemZipper instance = new ComplainItemZipper();

    @Override
    public BaseResponse<ComplainItem_CommentWrap> apply(BaseResponse<ComplainItem> t1_, BaseResponse<List<ComplainComment>> t2_) {
        // If both codes are 0 but either payload is null, requireNonNull throws
        // NullPointerException instead of returning a failure. If t1 has code 0 and t2 has code
        // 404, the result is (null, t2's message, 404), and when both fail, t1's code and message
        // win.
        return (t1_.getCode() == 0 && t2_.getCode() == 0)
                ? new BaseResponse(new ComplainItem_CommentWrap((ComplainItem) Objects.requireNonNull(t1_.getData()),
                (List) Objects.requireNonNull(t2_.getData())),
                "success", 0)
                : (t1_.getCode() != 0)
                ? (new BaseResponse(null, t1_.getMsg(), t1_.getCode()))
                : (new BaseResponse(null, t2_.getMsg(), t2_.getCode()));
    }
}
