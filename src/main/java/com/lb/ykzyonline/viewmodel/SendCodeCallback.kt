/*
 * Shows a success toast only when the result it receives is non-null.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.basemodel.extension.ToastUtils2

val sendCodeCallback: (Any?) -> Unit = block@{
    if (it!=null){
        ToastUtils2.show("发送成功")
    }
}
