/*
 * Static factory that returns a new Service on each call: a DefaultService, or a ContextService
 * built around the given Context.
 */
package app.factory;

import android.content.Context;

/**
 * 接口创建类(工厂模式)
 */
public class ServiceFactory {

    // 创建默认方式的接口服务类
    public static Service createDefault() {
        return new DefaultService();
    }

    // 创建使用 Context 的接口服务类
    public static Service createService(Context context){
        return new ContextService(context);
    }

}
