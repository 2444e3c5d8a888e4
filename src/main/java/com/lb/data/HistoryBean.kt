/*
 * Holds one history record with fields named after snake_case keys; it is Serializable, so it can
 * be passed as a whole.
 */
package com.lb.data

import java.io.Serializable

/**
 * isSelected is mutable and is part of equals and hashCode.
 */
data class HistoryBean(
    val address: String,
    val create_time: String,
    val id: Int,
    val type: Int,
    val logo: String,
    val name: String,
    val size: String,
    val vip_address: String,
    val share_url: String,
    val resource_id: String,
    val ext: String,
    val is_folder: Int,
    val share_user: String,
    val share_icon: String,
    var isSelected: Boolean = false
) : Serializable
