package sdk

import android.app.Application
import com.lb.ykzyonline.util.gdutil.TTAdManagerHolder

/** Starts the SDKs that need no privacy consent: the ad SDK for the splash screen. */
object SdkInitializer {
    @JvmStatic
    fun init(application: Application) {
        TTAdManagerHolder.init(application)
    }
}
