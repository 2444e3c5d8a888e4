/*
 * Gives the app one shared Handler on the main looper, plus helpers to detect the UI thread and
 * run code on it.
 */
package com.lb.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Android主线程消息处理类
 */
public class UIHandler extends Handler {

    /**
     * 初始化处理类
     *
     * @param looper 线程消息队列循环对象
     */
    public UIHandler(Looper looper) {
        super(looper);
    }


    /**
     * Holder idiom: instance is created on the first call to get(), and the JVM's class
     * initialisation makes that creation thread-safe.
     */
    public static class InstanceHolder {
        private static final UIHandler instance = new UIHandler(Looper.getMainLooper());

        private InstanceHolder() {
        }
    }

    public static UIHandler get() {
        return InstanceHolder.instance;
    }

    /**
     * 判断当前线程是否是主线程
     *
     * @return 是否是主线程
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * 在ui线程执行代码
     *
     * @param action 执行代码块
     */
    public void runOnUiThread(Runnable action) {
        // On the main thread the action runs synchronously before this method returns. From any
        // other thread it is only queued and runs later.
        if (isMainThread()) {
            action.run();
        } else {
            get().post(action);
        }
    }

}
