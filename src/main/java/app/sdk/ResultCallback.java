package app.sdk;

/**
 * 结果回调接口
 * 用于将结果以字符串形式返回给调用者
 */
public interface ResultCallback {
    /**
     * 结果回调方法
     * @param jsonResult 结果字符串
     */
    void onResult(String jsonResult);
}
