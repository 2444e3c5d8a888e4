package com.lb.provider.error

/**
 * Error codes of the app. The HTTP ones equal their status codes (ExceptionHandler matches them
 * against HttpException.code()); the others are the app's own, shared with the server.
 */
enum class ERROR(val code: Int, val errMsg: String) {
    UNKNOWN(1000, "未知错误"),
    PARSE_ERROR(1001, "解析错误"),
    NETWORD_ERROR(1002, "网络错误"),
    SSL_ERROR(1005, "证书出错"),
    TIMEOUT_ERROR(1006, "网络连接超时"),
    UNKNOW_HOST(1007, "无法解析主机"),
    ASSIGNMENT(1008, "数据处理错误"),
    UNLOGIN(10001, "请先登录"),
    LOSEEFFICACY(10002, "登录已失效，请重新登录"),
    DOWNLOAD_START(10005, "已开始下载"),
    UNAUTHORIZED(401, "当前请求需要用户验证"),
    FORBIDDEN(403, "资源不可用"),
    NOT_FOUND(404, "无法找到指定位置的资源"),
    REQUEST_TIMEOUT(408, "请求超时"),
    INTERNAL_SERVER_ERROR(500, "服务器错误"),
    BAD_GATEWAY(502, "无效的请求"),
    SERVICE_UNAVAILABLE(503, "服务器不可用"),
    GATEWAY_TIMEOUT(504, "网关响应超时");
}
