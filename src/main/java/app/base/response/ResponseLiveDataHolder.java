package app.base.response;

import c.o.q_2;

import com.mivotec.library.common.bean.BaseResponse;

/**
 * liveData的facade
 */
public class ResponseLiveDataHolder<Data> {

    /**
     * Created with the holder, so it is non-null from construction.
     */
    public q_2<BaseResponse<Data>> liveData = new q_2<>();
}
