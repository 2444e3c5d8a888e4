/*
 * An IOException whose code and message are copied from an ERROR entry into mutable fields.
 */
package com.lb.provider.error

import java.io.IOException

class NoNetWorkException(error: ERROR, e: Throwable? = null) :
    IOException(e) {
    var errCode: Int =
        0
    var errMsg: String? = null

    init {
        this.errCode = error.code
        this.errMsg = error.errMsg
    }
}
