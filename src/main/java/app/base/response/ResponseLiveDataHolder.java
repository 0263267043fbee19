/*
 * Wraps one MutableLiveData carrying BaseResponse values for the Data type.
 */
package app.base.response;

import androidx.lifecycle.MutableLiveData;

import com.mivotec.library.common.bean.BaseResponse;

/**
 * liveData的facade
 */
public class ResponseLiveDataHolder<Data> {

    public MutableLiveData<BaseResponse<Data>> liveData = new MutableLiveData<>();
}
