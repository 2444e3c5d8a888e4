package com.lb.ykzyonline.viewmodel

/** 删除历史回调 */
val delHistoryCallback: () -> Unit = { }
