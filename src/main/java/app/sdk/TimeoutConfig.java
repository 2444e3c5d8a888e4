package app.sdk;

/**
 * 超时时间配置类
 * 用于客户自定义网络请求的超时时间参数
 */
public class TimeoutConfig {
    /**
     * 连接超时时间（毫秒）
     * 默认值：5000毫秒（5秒）
     */
    public int connectTimeout;
    /**
     * 读取超时时间（毫秒）
     * 默认值：5000毫秒（5秒）
     */
    public int readTimeout;
    /**
     * 写入超时时间（毫秒）
     * 默认值：10000毫秒（10秒）
     */
    public int writeTimeout;

    /**
     * 构造函数，使用默认超时时间
     */
    public TimeoutConfig() {
        // Zero means unset: the static getters replace any value of 0 or less with their defaults.
        this.connectTimeout = 0;
        this.readTimeout = 0;
        this.writeTimeout = 0;
    }

    /**
     * 构造函数，自定义超时时间
     * @param connectTimeout 连接超时时间（毫秒）
     * @param readTimeout 读取超时时间（毫秒）
     * @param writeTimeout 写入超时时间（毫秒）
     */
    public TimeoutConfig(int connectTimeout, int readTimeout, int writeTimeout) {
        // Values are stored unchecked; only the static getters apply the fallback.
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    /**
     * 获取有效的连接超时时间
     * 如果配置为null或小于等于0，返回默认值5000毫秒
     * @param config 超时配置
     * @return 连接超时时间（毫秒）
     */
    public static int getConnectTimeout(TimeoutConfig config) {
        // A null config or a non-positive value falls back, so a connectTimeout of -1 gives 5000.
        if (config != null && config.connectTimeout > 0) {
            return config.connectTimeout;
        }
        return 5000; // 默认5秒
    }

    /**
     * 获取有效的读取超时时间
     * 如果配置为null或小于等于0，返回默认值5000毫秒
     * @param config 超时配置
     * @return 读取超时时间（毫秒）
     */
    public static int getReadTimeout(TimeoutConfig config) {
        if (config != null && config.readTimeout > 0) {
            return config.readTimeout;
        }
        return 5000; // 默认5秒
    }

    /**
     * 获取有效的写入超时时间
     * 如果配置为null或小于等于0，返回默认值10000毫秒
     * @param config 超时配置
     * @return 写入超时时间（毫秒）
     */
    public static int getWriteTimeout(TimeoutConfig config) {
        // The write default is 10000 ms, unlike the 5000 ms used for connect and read.
        if (config != null && config.writeTimeout > 0) {
            return config.writeTimeout;

        }
        return 10000; // 默认10秒
    }
}
