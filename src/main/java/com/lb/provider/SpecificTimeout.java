/*
 * Runtime-retained method annotation that carries a per-method timeout as a duration plus a
 * TimeUnit, for example 30 with TimeUnit.SECONDS.
 */
package com.lb.provider;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

/**
 * 单独对某一方法设置网络超时时间
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecificTimeout {
    int duration();

    TimeUnit unit();
}
