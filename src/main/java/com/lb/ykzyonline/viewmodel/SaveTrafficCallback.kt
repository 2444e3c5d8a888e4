/*
 * Declares a callback that takes any nullable value. Its labelled block body contains no
 * statements.
 */
package com.lb.ykzyonline.viewmodel

val saveTrafficCallback: (Any?) -> Unit = block@{

}
