package com.lb.ykzyonline.down

import java.io.Serializable

/**
 * Serializable. vipUrl is the only val, so it is fixed after construction.
 */
data class FileInfo(
    var url: String, //文件下载地址
    var name: String,//文件保存显示名字
    var savePath: String,//本地路径地址
    val vipUrl: String = "",//会员地址
    var size: Long = 0,//文件大小
    var current: Long = 0,//已经下载多少
    var status: Int = 0,//下载状态
    var isVip: Boolean = false
) : Serializable
