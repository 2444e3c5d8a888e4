/*
 * Holds a no-op callback, so invoking it has no effect.
 */
package com.lb.ykzyonline.viewmodel

val getFolderListCallback: () -> Unit = { }
