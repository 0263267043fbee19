package e.j.a.a.request;

/**
 * <p>权限请求开始请求。
 *
 */
public interface Requester {

    /**
     * 规定请求 kick off 入口方法。
     */
    void request();
}
