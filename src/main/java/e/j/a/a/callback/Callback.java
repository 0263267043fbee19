package e.j.a.a.callback;

/**
 * <p>权限请求结果回调。
 *
 */
public interface Callback<T> {
}
