/*
 * Pairs a content Uri with its MIME type string as one value.
 */
package com.lb.ykzyonline.viewmodel

import android.net.Uri

data class UriWrapper(val uri: Uri, val mime: String)
