/*
 * Declares a callback that takes one HistoryBean. Its labelled block body contains no statements.
 */
package com.lb.ykzyonline.viewmodel

import com.lb.data.HistoryBean

val saveDownInfoCallback: (HistoryBean) -> Unit = block@{

}
