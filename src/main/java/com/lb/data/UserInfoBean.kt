package com.lb.data

/** The signed-in user as the server returns it (temporary_login, login, me, user_edit). */
data class UserInfoBean(
    val id: Int = 0,
    var token: String = "",
    var vip_level: Int = 0,
    val vip_count: Int = 0,
    val vip_end: String? = null,
    val avatar: String? = null,
    val nickname: String? = null,
    val phone: String? = null,
    val storage_used: String = "0MB"
)
