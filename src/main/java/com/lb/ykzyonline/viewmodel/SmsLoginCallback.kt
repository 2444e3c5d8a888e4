/*
 * Declares a callback with no arguments. Its labelled block body contains no statements.
 */
package com.lb.ykzyonline.viewmodel

val smsLoginCallback: () -> Unit = block@{

}
