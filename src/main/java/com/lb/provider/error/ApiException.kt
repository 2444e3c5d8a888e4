/*
 * Exception with a mutable code and message, set directly or taken from an ERROR entry.
 */
package com.lb.provider.error

open class ApiException(
    var errCode: Int,
    var errMsg: String?,
    e: Throwable? = null
) : Exception(e) {

    constructor(error: ERROR, e: Throwable? = null) :
            this(error.code, error.errMsg, e)
}
