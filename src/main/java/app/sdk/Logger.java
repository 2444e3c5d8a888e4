package app.sdk;

/**
 * 日志接口
 * 将日志统一返回给调用者进行写入
 */
public interface Logger {
    /**
     * 记录信息级别的日志
     * @param tag 日志标签
     * @param msg 日志内容
     */
    void info(String tag, String msg);

    /**
     * 记录警告级别的日志
     * @param tag 日志标签
     * @param msg 日志内容
     * @param throwable 异常对象
     */
    void warn(String tag, String msg, Throwable throwable);
}
