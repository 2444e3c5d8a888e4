package com.lb.util

import com.lb.provider.ServerDomain
import com.lb.provider.ServerDomainType

/** Addresses and keys the app is configured with; the agreements are pages of the app's server. */
object UrlConfig {
    val buglyId: String = "YOUR_BUGLY_APP_ID"

    val userAgreement: String
        get() = ServerDomain.get(ServerDomainType.API) + "user_agreement.html"

    val privacyPolicy: String
        get() = ServerDomain.get(ServerDomainType.API) + "privacy_policy.html"
}
