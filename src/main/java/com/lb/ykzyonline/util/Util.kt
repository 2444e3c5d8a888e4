/*
 * Tells whether the device's active network is carried over Wi-Fi, using ConnectivityManager.
 */
package com.lb.ykzyonline.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object Util {
    /** Whether the active network is Wi-Fi. */
    fun isWifiConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as not Wi-Fi.
        val caps = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
