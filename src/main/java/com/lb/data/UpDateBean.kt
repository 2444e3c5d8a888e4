/*
 * Holds update details: a version code and name, a url, a description and an is_force_update flag.
 */
package com.lb.data

import java.io.Serializable

data class UpDateBean(
    val is_force_update : Int,
    val update_description : String,
    val url : String,
    val version_code : Int,
    val version_no : String
) : Serializable
