/*
 * Builds one shared Retrofit client over OkHttp and runs RxJava requests through it, turning each
 * BaseResponse or transport failure into a call on a Callback. In enqueue, code 0 delivers the
 * data to onSuccess and the session codes show a toast and log out. Other codes and every thrown
 * error are reported to CrashReport with the request path that describeRequest digs out by
 * reflection, and most reach the callback's onError2 as an ErrorMsg. The static toJsonBody helpers
 * build the JSON request bodies that ApiService methods take. The Retrofit instance and service
 * proxy are created once in the constructor and shared through the static instance.
 */
package app.api;

import com.tencent.bugly.crashreport.CrashReport;
import com.mivotec.library.common.bean.BaseResponse;
import com.mivotec.study.net_api.response.ErrorMsg;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.log.LogUtils;
import app.network2.ToastUtils;
import exception.ParseException;
import exception.ServerException;
import app.network.api.ApiService;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    // 单例
    public static ApiClient instance = new ApiClient();
    // INSTANCE, getInstance(), api, service, request: names callers use for instance, apiService, enqueue
    public static final ApiClient INSTANCE = instance;
    /**
     * Assigned only in the constructor; the ApiService proxy below is created from it.
     */
    public Retrofit retrofit;
    /**
     * All three names hold the same proxy object, assigned together in the constructor.
     */
    public ApiService apiService, api, service;
    // 拿到对应的baseHeaerHelper
    public final BaseAppHelper headerInterceptor;

    //网络请求回调
    public interface Callback<Data> {
        /**
         * Called only when the response code is 0, with the response's data field as it is.
         */
        void onSuccess(Data data);

        // Callers implement onError2 or onError: onError2, which ApiClient calls, hands on to onError.
        default void onError2(ErrorMsg errorMsg) { onError(errorMsg); }

        /**
         * Empty by default, so a callback that overrides neither onError2 nor onError ignores
         * every failure.
         */
        default void onError(ErrorMsg errorMsg) { }
    }

    public static ApiClient getInstance() { return instance; }

    public ApiService getApiService() { return apiService; }

    /**
     * Runs once for the static instance at class load; any further call builds a separate OkHttp
     * client, header helper and Retrofit.
     */
    public ApiClient() {
        // 配置OKhttp写法: connect, read and write timeouts of 10 seconds each
        headerInterceptor = new BaseAppHelper();
        //添加拦截器
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor).build();
        // 配置Retrofit: the base URL is the system property study.api.base (it must end in /)
        retrofit = new Retrofit.Builder().baseUrl(System.getProperty("study.api.base", "https://api.service.example/"))
                .client(client).addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        //  创建对应的Api并赋值 动态代理
        api = service = apiService = retrofit.create(ApiService.class);
    }

    //网络请求方法
    public <Data> void enqueue(Observable<? extends BaseResponse<? extends Data>> observable, Callback<Data> callback) {
        // Same as the three-argument form called with false.
        this.enqueue(observable, callback, false);
    }

    public <Data> void request(Observable<? extends BaseResponse<? extends Data>> observable, Callback<Data> callback, boolean onMainThread_) {
        this.enqueue(observable, callback, onMainThread_);
    }

    public <Data> void enqueue(Observable<? extends BaseResponse<? extends Data>> observable, Callback<Data> callback, boolean onMainThread_) {
        // The request runs on io; results always reach the callback on the main thread, since
        // callbacks set LiveData values.
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<? extends Data>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<? extends Data> baseResponse) {
                        // Code 0 is success; any other value is handled as an error even though
                        // the HTTP call itself succeeded.
                        int code = baseResponse.getCode();
                        if (code == 0) {
                            callback.onSuccess(baseResponse.getData());
                        } else {
                            String msg = baseResponse.getMsg();
                            switch (code) {
                                // For 1000 and 1001 the callback is notified first, then the
                                // server message is shown and logout runs, so the callback's code
                                // runs before logout.
                                case 1000:
                                case 1001: {
                                    callback.onError2(new ErrorMsg(code, msg));
                                    ToastUtils.instance.showMessage(msg);
                                    StudyHelpers.helper.logout();
                                    break;
                                }
                                // 1019 only shows the message and logs out; the callback receives
                                // nothing for this code.
                                case 1019: {
                                    ToastUtils.instance.showMessage(msg);
                                    StudyHelpers.helper.logout();
                                    break;
                                }
                                default: {
                                    // Any other code is reported with code, message and path in
                                    // its text, e.g. code 2003, msg "x" and path "user/info" give
                                    // "code:2003,msg:x,接口:user/info".
                                    CrashReport.postCatchedException(new ParseException("code:" + code + ",msg:" + msg + ",接口:" + ApiClient.this.describeRequest(observable)));
                                    callback.onError2(new ErrorMsg(code, msg));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.error("jdoe", "接口调用失败:" + throwable.toString());
                        String msg;
                        // Checks run in order and the first matching type picks the message;
                        // anything unmatched gets the generic network text.
                        if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
                            msg = "网络连接失败";
                        } else if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException) {
                            msg = "网络连接超时";
                        } else if (throwable instanceof HttpException) {
                            // Retrofit's RxJava adapter emits non-2xx responses as HttpException;
                            // e.g. 502 gets the gateway-error text, while 400 or 401 fall to
                            // default.
                            switch (((HttpException) throwable).code()) {
                                case 403: {
                                    msg = "禁止访问";
                                    break;
                                }
                                case 404: {
                                    msg = "资源未找到";
                                    break;
                                }
                                case 500: {
                                    msg = "服务器内部错误";
                                    break;
                                }
                                case 501: {
                                    msg = "请求方法未实现";
                                    break;
                                }
                                case 502: {
                                    msg = "网关错误";
                                    break;
                                }
                                case 503: {
                                    msg = "服务不可用";
                                    break;
                                }
                                case 504: {
                                    msg = "网关超时";
                                    break;
                                }
                                default: {
                                    msg = "网络连接异常";
                                }
                            }
                        } else if (throwable instanceof JsonParseException) {
                            msg = "数据解析异常";
                        } else {
                            msg = "网络异常";
                        }
                        // Every failure is reported with the request path; the callback then gets
                        // an ErrorMsg built from the message alone, with no code.
                        CrashReport.postCatchedException(new ServerException(msg + ",接口:" + describeRequest(observable)));
                        callback.onError2(new ErrorMsg(msg));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //反射拿到观察者获取到带发布者
    private String describeRequest(Observable<?> observable) {
        // Keeps whatever value was set before any failure, so a failure after the path lookup
        // still returns the path.
        String urlPath = "";
        try {
            // Walks private fields of the library internals: the observable's upstream, its
            // originalCall, that call's requestFactory and relativeUrl. A missing field throws
            // NoSuchFieldException, which the catch below absorbs.
            Field upstreamField = observable.getClass().getDeclaredField("upstream");
            upstreamField.setAccessible(true);
            Object upstream = upstreamField.get(observable);
            //获取OkhttpCall
            Field originalCallField = upstream.getClass().getDeclaredField("originalCall");
            //设置权限
            originalCallField.setAccessible(true);
            // 拿到实例对象
            Object originalCall = originalCallField.get(upstream);
            //拿到对应的requestFactory
            Field requestFactoryField = originalCall.getClass().getDeclaredField("requestFactory");
            requestFactoryField.setAccessible(true);
            Object requestFactory = requestFactoryField.get(originalCall);
            //拿到relativeUrl
            Field relativeUrlField = requestFactory.getClass().getDeclaredField("relativeUrl");
            relativeUrlField.setAccessible(true);
            // The relative URL as declared on the service method, before path parameters are
            // filled in.
            urlPath = (String) relativeUrlField.get(requestFactory);
            //拿到对应的参数
            Field requestBodyConverterField = originalCall.getClass().getDeclaredField("args");
            requestBodyConverterField.setAccessible(true);
            Object[] args = (Object[]) requestBodyConverterField.get(originalCall);
            // Only args[0] is read, and it is cast to RequestBody. Any other first argument throws
            // ClassCastException, which is caught after urlPath is already set, so the path is
            // still returned.
            if (args.length > 0) {
                RequestBody requestBody = (RequestBody) args[0];
                // If the body's class has no field named content, the exception is caught and the
                // path found above is still returned.
                Field contentField = requestBody.getClass().getDeclaredField("content");
                contentField.setAccessible(true);
                Object content = contentField.get(requestBody);
                LogUtils.debug("ZMApiUtils", "请求参数:" + content);
            }
        } catch (Exception e) {
            // Failures are only printed; they never reach the caller of enqueue.
            e.printStackTrace();
        }
        LogUtils.debug("ZMApiUtils", "接口:" + urlPath + ",参数:{}");
        return urlPath;
    }

    /**
     * Overload choice follows the static type. A String goes to the overload that sends it
     * unchanged, while Map and Object values are converted by c.w.Helpers.toJson.
     */
    public static RequestBody toJsonBody(Object content) {
        // Each overload builds its body with this same JSON media type.
        MediaType type = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(type, c.w.Helpers.toJson(content));
    }

    public static RequestBody toJsonBody(String content) {
        MediaType type = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(type, content);
    }

    /**
     * The parameter's static type is Object, so this always calls the Object overload, even when a
     * String or Map is passed at run time.
     */
    public static RequestBody buildRequestBody(Object content) { return toJsonBody(content); }

    /**
     * Picks the String overload, so the text is sent without conversion.
     */
    public static RequestBody buildRequestBodyByJson(String content) { return toJsonBody(content); }

    //map对象转化为json格式请求体
    public static RequestBody toJsonBody(Map<String, Object> map) {
        // Chosen over the Object overload when the argument's static type is Map<String, Object>.
        MediaType type = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(type, c.w.Helpers.toJson(map));
    }
}
