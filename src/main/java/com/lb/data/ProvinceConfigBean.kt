package com.lb.data

/** A province's exam set-up: its full score and its subject-choice mode (selectsub). */
data class ProvinceConfigBean(
    val province: String,
    val score: Int,
    val selectsub: Int
)
