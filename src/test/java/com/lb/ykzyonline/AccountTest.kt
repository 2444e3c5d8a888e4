/*
 * Robolectric tests of sign-in and start-up against the test server that TestApp provides. They
 * cover SMS sign-in with its number and consent checks, one-key sign-in from the SIM's number, the
 * consent screen on first and later starts, a deep link opening a resource, a fresh sign-in after
 * a stale token, and a failed device sign-in at start. Each test begins with TestApp.start and
 * polls with TestApp.waitFor. The helpers sign the device in and read the next activity the app
 * launched.
 */
package com.lb.ykzyonline

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import com.lb.data.HistoryBean
import com.lb.util.PrivacyUtils
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.lb.ykzyonline.activity.FiringActivity
import com.lb.ykzyonline.activity.LoginActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * Signs in as a device user through the view model and blocks until UserBiz has a user stored
     * in MMKV, so later steps run signed in.
     */
    private fun signInByDevice(): MainViewModel {
        val vm = MainViewModel()
        vm.temporaryLogin()
        TestApp.waitFor { UserBiz.getInstance().userInfoFromMMKV != null }
        return vm
    }

    /**
     * Each poll takes one intent off Robolectric's queue of started activities, so intents without
     * a component are discarded, not kept for later calls.
     */
    private fun nextStarted(): Intent {
        var next: Intent? = null
        // the app's own screens (permission requests go to the system)
        TestApp.waitFor { next = shadowOf(TestApp.start()).nextStartedActivity; next != null && next!!.component != null }
        return next!!
    }

    @Test
    fun smsSignInSendsACodeOnlyForAValidNumberWithConsentTickedAndStoresTheUser() {
        TestApp.start()
        signInByDevice()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val phoneField = login.findViewById<EditText>(R.id.et_phone)
        val send = login.findViewById<View>(R.id.send_code)

        phoneField.setText("12345678901") // 11 digits, not a mobile number
        login.findViewById<View>(R.id.iv_ys).performClick()
        // The tap above ticked the consent box, so this send is refused only because the number is
        // not a mobile number.
        send.performClick()
        phoneField.setText("13700001111")
        login.findViewById<View>(R.id.iv_ys).performClick() // consent box unticked again
        // A valid number with consent unticked is refused as well; neither number may have
        // received a code.
        send.performClick()
        TestApp.waitFor { true }
        assertNull(TestApp.server.codeFor("12345678901"))
        assertNull(TestApp.server.codeFor("13700001111"))

        // The third tap ticks the box again, and only now does the send reach the server.
        login.findViewById<View>(R.id.iv_ys).performClick()
        send.performClick()
        TestApp.waitFor { TestApp.server.codeFor("13700001111") != null }
        // Typing the code is enough to sign in: the test presses no button and just waits for the
        // screen to finish.
        login.findViewById<EditText>(R.id.et_code).setText(TestApp.server.codeFor("13700001111"))

        TestApp.waitFor { login.isFinishing }
        // The phone number signed in by SMS replaces the device user in UserBiz, and the
        // SPF_IS_LOGIN flag is set in MMKV.
        assertEquals("13700001111", UserBiz.getInstance().userInfoFromMMKV.phone)
        assertTrue(MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN"))
    }

    @Test
    fun oneKeySignInSendsTheSimTokenToLogin() {
        val app = TestApp.start()
        // Consent is saved and the consent-bound start is run directly, so the SDKs started only
        // after consent are running for the one-key path.
        PrivacyUtils.INSTANCE.savePrivacy(true)
        app.initAfterConsent()
        // The shadow TelephonyManager reports a ready SIM with a line number, which is expected to
        // become the signed-in phone without any typing.
        val tm = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        tm.setSimState(TelephonyManager.SIM_STATE_READY)
        tm.setLine1Number("13800138000")
        signInByDevice()

        // Only creating the login screen is needed; it finishes by itself once the SIM-based
        // sign-in succeeds.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        TestApp.waitFor { login.isFinishing }
        assertEquals("13800138000", UserBiz.getInstance().userInfoFromMMKV.phone)
    }

    @Test
    fun cancellingConsentClosesTheAppAndASecondStartDoesNotAskAgain() {
        TestApp.start()
        PrivacyUtils.INSTANCE.savePrivacy(false) // a first start
        val first = Robolectric.buildActivity(FiringActivity::class.java).setup().get()
        // Cancelling on the consent dialog must finish the launch screen.
        first.window.decorView.findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(first.isFinishing)

        PrivacyUtils.INSTANCE.savePrivacy(true)
        val second = Robolectric.buildActivity(FiringActivity::class.java).setup().get()
        // With consent already saved, the dialog is not shown, so its confirm button is absent,
        // and the launch screen goes straight on to MainActivity.
        assertNull(second.window.decorView.findViewById<View>(R.id.tv_confirm))
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun aDeepLinkOpensTheResourceDetailAfterStart() {
        TestApp.start()
        PrivacyUtils.INSTANCE.savePrivacy(true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("jinniu://open?resource_id=c3d4e5f60718293a4b5c6d7e8f90a1b2"))
        Robolectric.buildActivity(FiringActivity::class.java, link).setup()
        // The intent the launch screen started is handed to MainActivity, which must then open
        // DownLinkDealActivity with the linked resource as a serializable HistoryBean extra.
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup()

        val detail = nextStarted()
        assertEquals(DownLinkDealActivity::class.java.name, detail.component!!.className)
        assertEquals("高考真题合集", (detail.getSerializableExtra("historyBean") as HistoryBean).name)
        main.destroy()
    }

    @Test
    fun anExpiredTokenSignsTheDeviceInAgain() {
        TestApp.start()
        PrivacyUtils.INSTANCE.savePrivacy(true)
        Robolectric.buildActivity(FiringActivity::class.java).setup() // fetches the online config, signs in
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup()
        TestApp.waitFor { true }
        // Overwrites the stored user with id 99 and a token the server will not accept.
        UserBiz.getInstance().saveUserInfo("{\"id\":99,\"token\":\"expired\"}")

        MainViewModel().userInfo()
        // The test passes only if the token is replaced and the id changes, which shows that a new
        // device sign-in took place.
        TestApp.waitFor { UserBiz.getInstance().userInfoFromMMKV.token != "expired" }
        assertTrue(UserBiz.getInstance().userInfoFromMMKV.id != 99)
        main.destroy()
    }

    @Test
    fun aSignInThatFailsAtStartShowsItsMessageAndGoesOnToTheMainScreen() {
        val app = TestApp.start()
        PrivacyUtils.INSTANCE.savePrivacy(true)
        TestApp.server.failOnce += "api/v1/temporary_login" // the server answers with its error page
        Robolectric.buildActivity(FiringActivity::class.java).setup()
        // Despite the failed sign-in, the launch screen still moves on to MainActivity.
        assertEquals(MainActivity::class.java.name, TestApp.next(app).component!!.className)
        // The server's error reaches the user as a toast instead of stopping the start.
        assertEquals("服务器错误", lastToast())
    }
}
