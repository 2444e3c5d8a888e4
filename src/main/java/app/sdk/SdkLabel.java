package app.sdk;

/**
 * SDK 功能标签
 * 命名规范：SDK-{功能简称}-{版本号}
 */
public final class SdkLabel {

    /** 功能模式：1、2 对应各自的标签，其他值返回 SDK-API 标签 */
    public static int mode;

    public static String getLabel() {
        // Any other mode, including the default 0, yields the API label.
        if(mode == 1){
            return "SDK-HY-v4.6.0";
        }else if(mode == 2){
            return "SDK-BIOM-v4.6.0";
        }
        return "SDK-API-v4.6.0";
    }
}
