package app.api;

import com.tencent.bugly.crashreport.CrashReport;
import com.mivotec.library.common.bean.BaseResponse;
import com.mivotec.study.net_api.response.ErrorMsg;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.log.LogUtils;
import app.network2.ToastUtils;
import exception.ParseException;
import exception.ServerException;
import app.network.api.ApiService;
import p.d0;
import p.e0;
import p.i0;

/**
 * The instance field is created when the class loads, so this constructor runs then, and any
 * exception it throws fails class initialization.
 */
public class ApiClient {
    // 单例
    public static ApiClient instance = new ApiClient();
    public e0 retrofit;
    public ApiService apiService;
    // 拿到对应的baseHeaerHelper
    public final BaseAppHelper headerInterceptor;

    //网络请求回调
    public interface Callback<Data> {
        void onSuccess(Data data);

        void onError2(ErrorMsg errorMsg);
    }

    public ApiClient() {
        // 配置OKhttp写法
        k.x.b builder = new k.x.b();
        // Each of the three timeout values on the builder is set to 10 seconds.
        builder.x_2 = k.k0.c_2.a("timeout", 10L, TimeUnit.SECONDS);
        builder.y = k.k0.c_2.a("timeout", 10L, TimeUnit.SECONDS);
        builder.z = k.k0.c_2.a("timeout", 10L, TimeUnit.SECONDS);
        // The interceptor is added to builder.e before the client is created from this builder
        // further down.
        headerInterceptor = new BaseAppHelper();
        //添加拦截器
        builder.e.add(headerInterceptor);

        // 配置Retrofit
        p.z platform = p.z.a;
        List converterFactories = new ArrayList<>();
        List callAdapterFactories = new ArrayList<>();
        i0.a("https://api.service.example", "baseUrl == null");
        k.t.a baseUrlBuilder = new k.t.a();
        baseUrlBuilder.a(null, "https://api.service.example");
        k.t httpUrl2 = baseUrlBuilder.a();
        i0.a(httpUrl2, "baseUrl == null");
        List<String> pathSegments = httpUrl2.f;
        // A base URL whose last path segment is not empty does not end in / and is rejected before
        // any client is built.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + httpUrl2;
            throw new IllegalArgumentException(message);
        }
        k.x client = new k.x(builder);
        i0.a(client, "client == null");
        i0.a(client, "factory == null");
        p.k0.a.a converterFactory = new p.k0.a.a(new e.i.c.j_2());
        i0.a(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        p.j0.a.h_2 callAdapterFactory = new p.j0.a.h_2(null, false);
        i0.a(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        Executor callbackExecutor = platform.a();
        // Call adapters added here come before the platform's defaults for callbackExecutor.
        List callAdapterFactoryss = new ArrayList<>(callAdapterFactories);
        callAdapterFactoryss.addAll(platform.a(callbackExecutor));
        // The capacity covers p.a, the converters added above and the platform.c() entries.
        List converterFactoriess = new ArrayList<>(1 + converterFactories.size() + platform.c());
        // 内置转换器放在首位
        converterFactoriess.add(new p.a());
        converterFactoriess.addAll(converterFactories);
        converterFactoriess.addAll(platform.b());
        retrofit = new e0(client, httpUrl2, Collections.unmodifiableList(converterFactoriess),
                Collections.unmodifiableList(callAdapterFactoryss), callbackExecutor, false);
        // 获取对应的api代理
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (ApiService.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        // retrofit.a runs only when retrofit.f is set, and then only for non-static methods that
        // platforms.a does not match.
        if (retrofit.f) {
            p.z platforms = p.z.a;
            for (Method method : ApiService.class.getDeclaredMethods()) {
                if (!platforms.a(method) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.a(method);
                }
            }
        }
        //  创建对应的Api并赋值 动态代理
        apiService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                new d0(retrofit, ApiService.class));
    }

    //网络请求方法
    public <Data> void enqueue(f.b.h_2<BaseResponse<Data>> observable, Callback<Data> callback) {
        // Passing false means results are observed on f.b.u.a.b_3 rather than on f.b.p.a.a.a().
        this.enqueue(observable, callback, false);
    }

    public <Data> void enqueue(f.b.h_2<BaseResponse<Data>> observable, Callback<Data> callback, boolean onMainThread_) {
        // Both the subscription and the wrapper below use f.b.u.a.b_3; the null check guards the
        // wrapper's scheduler.
        f.b.h_2<BaseResponse<Data>> subscribed = observable.b(f.b.u.a.b_3);
        f.b.m_2 scheduler = f.b.u.a.b_3;
        f.b.t.b.b.a(scheduler, "scheduler is null");
        new f.b.t.e.b.k_2<>(subscribed, scheduler)
                .a(onMainThread_ ? f.b.p.a.a.a() : f.b.u.a.b_3)
                .a(new f.b.l_2<BaseResponse<Data>>() {
                    @Override
                    public void onSubscribe(f.b.q.b d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Data> baseResponse) {
                        int code = baseResponse.getCode();
                        // Only code 0 counts as success. Every other code goes through the switch
                        // below.
                        if (code == 0) {
                            callback.onSuccess(baseResponse.getData());
                        } else {
                            String msg = baseResponse.getMsg();
                            switch (code) {
                                // For 1000 and 1001 the callback is told first, then the message
                                // is shown and the user is logged out.
                                case 1000:
                                case 1001: {
                                    callback.onError2(new ErrorMsg(code, msg));
                                    ToastUtils.instance.showMessage(msg);
                                    StudyHelpers.helper.logout();
                                    break;
                                }
                                // 1019 logs out without calling the callback, so the caller never
                                // hears back for this request.
                                case 1019: {
                                    ToastUtils.instance.showMessage(msg);
                                    StudyHelpers.helper.logout();
                                    break;
                                }
                                default: {
                                    // describeRequest uses reflection, which runs only on this
                                    // path and in onError. Its result may be "".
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
                        // Each group of failures maps to one fixed message. Any throwable not
                        // listed gets the last, generic one.
                        if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
                            msg = "网络连接失败";
                        } else if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException) {
                            msg = "网络连接超时";
                        } else if (throwable instanceof p.l_2) {
                            // HTTP statuses that are not listed fall to the default message.
                            switch (((p.l_2) throwable).code()) {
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
                        } else if (throwable instanceof e.i.c.w) {
                            msg = "数据解析异常";
                        } else {
                            msg = "网络异常";
                        }
                        // Every failure is reported, including plain connection failures and
                        // timeouts.
                        CrashReport.postCatchedException(new ServerException(msg + ",接口:" + describeRequest(observable)));
                        // This ErrorMsg carries only the message and no code, unlike the server
                        // errors handled in onNext.
                        callback.onError2(new ErrorMsg(msg));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //反射拿到观察者获取到带发布者
    private String describeRequest(f.b.h_2 observable) {
        // Returns "" if any step fails. All exceptions, including a null field value, are caught
        // and printed, so this method never throws.
        String urlPath = "";
        try {
            // This walks private fields by name: upstream, originalCall, requestFactory,
            // relativeUrl and args. If any name is missing, the lookup fails and the path stays
            // empty.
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
            urlPath = (String) relativeUrlField.get(requestFactory);
            //拿到对应的参数
            Field requestBodyConverterField = originalCall.getClass().getDeclaredField("args");
            requestBodyConverterField.setAccessible(true);
            Object[] args = (Object[]) requestBodyConverterField.get(originalCall);
            // Only args[0] is read, and it is cast to k.e0. Any other first argument throws
            // ClassCastException, which is caught after urlPath is already set, so the path is
            // still returned.
            if (args.length > 0) {
                k.e0 requestBody = (k.e0) args[0];
                Field contentField = requestBody.getClass().getDeclaredField("content");
                contentField.setAccessible(true);
                Object content = contentField.get(requestBody);
                LogUtils.debug("ZMApiUtils", "请求参数:" + content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.debug("ZMApiUtils", "接口:" + urlPath + ",参数:{}");
        return urlPath;
    }

    /**
     * Overload choice follows the static type. A String goes to the overload that sends it
     * unchanged, while Map and Object values are converted by c.w.x.e.
     */
    public static k.e0 toJsonBody(Object content) {
        k.v type = k.v.b("application/json; charset=utf-8");
        return k.e0.a(type, c.w.x.e(content));
    }

    public static k.e0 toJsonBody(String content) {
        k.v type = k.v.b("application/json; charset=utf-8");
        return k.e0.a(type, content);
    }

    //map对象转化为json格式请求体
    public static k.e0 toJsonBody(Map<String, Object> map) {
        k.v type = k.v.b("application/json; charset=utf-8");
        return k.e0.a(type, c.w.x.e(map));
    }
}
