package permission.request;

/**
 * What a permission request needs; PermissionRequestInfoImpl is the one kind there is.
 */
public interface PermissionRequestInfo {
}
