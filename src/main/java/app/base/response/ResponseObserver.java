/*
 * Observer that turns each BaseResponse into either onSuccess with its data or onError with an
 * ErrorInfo, so subclasses never inspect response codes.
 */
package app.base.response;

import androidx.lifecycle.Observer;

import com.mivotec.library.common.bean.BaseResponse;

import app.network2.ErrorInfo;

public abstract class ResponseObserver<Data> implements Observer {

    @Override
    public void onChanged(Object o) {

        final BaseResponse resp =  (BaseResponse) o;
        // A null value reaches onError with code 4000.
        if (resp != null) {
            if (resp.getCode() == 0) {
                //接口调用成功
                Object data = resp.getData();
                if (data == null) {
                    // A success may carry no data; null is passed on to onSuccess.
                    onSuccess(null);
                    return;
                }
                // Unchecked cast: a payload of another type only fails where the subclass uses it
                // as Data.
                onSuccess((Data) data);
            } else {
                //接口调用失败
                onError(new ErrorInfo(resp.getCode(), resp.getMsg()));
            }
        } else {
            //没有返回body
            onError(new ErrorInfo(4000));
        }
    }

    public abstract void onSuccess(Data data);

    public abstract void onError(ErrorInfo errorInfo);
}
