package e.j.a.a.callback;

/**
 * <p>Rationale回调接口。
 *
 */
public interface RequestCallback<T> {

    /**
     * Rationale 处理之后的后续操作。
     */
    interface Listener {

        /**
         * 继续处理被拒绝的权限。
         */
        void retry();

        /**
         * 通过 PermissionActivity 继续处理。
         */
        void requestFromActivity();
    }
}
