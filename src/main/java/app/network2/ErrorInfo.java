/*
 * Holds an error code with a message, either given directly or picked from fixed texts by code.
 */
package app.network2;

public class ErrorInfo {
    public int code;
    public String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Maps HTTP statuses and codes such as 1000 to 8000 to a Chinese message; for example 503
     * gives the service-unavailable text, and 401, which has no case, falls to the default
     * unknown-error text.
     */
    public ErrorInfo(int code) {
        this.code = code;
        switch (code) {
            case 404:
                message = "请求的资源不存在";
                break;
            case 500:
                message = "服务器内部错误";
                break;
            case 502:
                message = "错误的网关";
                break;
            case 503:
                message = "服务不可用";
                break;
            case 504:
                message = "网关超时";
                break;
            case 1000:
                message = "响应超时";
                break;
            case 2000:
                message = "请求取消";
                break;
            case 3000:
                message = "网络连接失败";
                break;
            case 4000:
                message = "未知响应";
                break;
            case 5000:
                message = "请求被重复执行";
                break;
            case 6000:
                message = "数据解析失败";
                break;
            // Nothing is assigned here, so for code 7000 message keeps its default value of null.
            case 7000:
                // message 保持不变
                break;
            case 8000:
                message = "图片压缩失败";
                break;
            default:
                message = "未知错误";
                break;
        }
    }
}
