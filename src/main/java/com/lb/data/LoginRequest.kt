package com.lb.data

/** Body of api/v1/login: by phone and SMS code, or by the one-key sign-in token. */
class LoginRequest private constructor(
    val phone: String?,
    val code: String?,
    val login_token: String?,
    val device_no: String?
) {
    constructor(phone: String, code: String, deviceNo: String?) : this(phone, code, null, deviceNo)
    constructor(loginToken: String, deviceNo: String?) : this(null, null, loginToken, deviceNo)
}
