/*
 * Runs the profile, update, device-info, Mine-tab, settings and permission flows through real
 * activities under Robolectric, mostly starting from the main screen that TestApp opens. Clicks
 * drive the screens. Results are read from views, from the intents Robolectric records as started,
 * from MMKV keys such as SPF_IS_LOGIN, and from the user UserBiz keeps in MMKV. Started intents
 * form a queue that nextStartedActivity drains one per call, so the polling loops keep reading
 * until the wanted intent appears.
 */
package com.lb.ykzyonline

import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lb.util.PrivacyUtils
import com.lb.ykzyonline.activity.DeviceActivity
import com.lb.ykzyonline.activity.FiringActivity
import com.lb.ykzyonline.activity.InfoActivity
import com.lb.ykzyonline.activity.MainActivity
import com.lb.ykzyonline.biz.UserBiz
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private fun startToMain() = TestApp.startToMain()

    @Test
    fun aNicknameIsCutToTenCharactersSavedAndTheStoredUserRefreshed() {
        val main = startToMain()
        val info = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        val name = info.findViewById<EditText>(R.id.edt_name)

        // Twelve characters go in, and the field keeps the first ten, so its counter reads 10/10.
        name.setText("一二三四五六七八九十十一")
        assertEquals("一二三四五六七八九十", name.text.toString())
        assertEquals("10/10", info.findViewById<TextView>(R.id.tv_num).text.toString())

        info.findViewById<TextView>(R.id.tv_save).performClick()
        // Saving sends the cut name to the server. The test passes once the stored user carries
        // that name, and the screen must then be closing.
        TestApp.waitFor { UserBiz.getInstance().userInfoFromMMKV.nickname == "一二三四五六七八九十" }
        assertTrue(info.isFinishing)
        main.destroy()
    }

    @Test
    fun aPickedAvatarIsUploadedAndShown() {
        val main = startToMain()
        val app = TestApp.start()
        // The media permissions are granted beforehand, so tapping edit opens the picker instead
        // of a permission request.
        shadowOf(app).grantPermissions(*com.lb.basemodel.PermissionUtils.mediaPermissions)
        val info = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        val head = info.findViewById<android.widget.ImageView>(R.id.iv_head)
        val before = head.drawable
        info.findViewById<TextView>(R.id.tv_edit).performClick()
        assertEquals(com.luck.picture.lib.basic.PictureSelectorSupporterActivity::class.java.name,
            shadowOf(app).nextStartedActivity.component!!.className)

        // the picker screen hands back the one picture chosen
        val picture = app.cacheDir.resolve("me.png")
        // Image type 1 is TYPE_INT_RGB, so this writes a real 4×4 PNG that the app can read and
        // upload.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, 1), "png", picture)
        val picked = com.luck.picture.lib.entity.LocalMedia().apply { path = picture.path }
        // Delivers the pick straight to the result listener that the picker would call when the
        // user confirms.
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig
            .onResultCallListener.onResult(arrayListOf(picked))
        TestApp.waitFor { head.drawable !== before } // shown once upload_avatar_new took it
        main.destroy()
    }

    @Test
    fun aNewerVersionOnTheServerIsOfferedDownloadedAndInstalledTheSameVersionShowsNothing() {
        // Here 122 counts as the installed version, so no update dialog (tv_update) appears.
        // Version 123 below is newer and brings the dialog up.
        TestApp.server.latestVersionCode = 122
        val same = startToMain()
        TestApp.waitFor { true }
        assertNull(same.get().window.decorView.findViewById(R.id.tv_update))
        same.destroy()

        TestApp.server.latestVersionCode = 123
        val newer = Robolectric.buildActivity(MainActivity::class.java).setup()
        TestApp.waitFor { newer.get().window.decorView.findViewById<TextView>(R.id.tv_update) != null }

        // confirming downloads the package from the server and, when it is this app signed alike,
        // opens the install prompt; the device's package parser is told what the file holds
        val app = TestApp.start()
        val pm = shadowOf(app.packageManager)
        // Lets the app request package installs, so it goes on to the install prompt instead of
        // stopping there.
        pm.setCanRequestPackageInstalls(true)
        val signed = arrayOf(android.content.pm.Signature("3082"))
        // The same signature is set on the installed package and on the archive parsed at the
        // download path, so the downloaded file reads as this app, signed alike.
        pm.getInternalMutablePackageInfo(app.packageName).signatures = signed
        pm.setPackageArchiveInfo("${app.externalCacheDir}/app_new.apk",
            android.content.pm.PackageInfo().apply { packageName = app.packageName; signatures = signed })
        newer.get().window.decorView.findViewById<TextView>(R.id.tv_update).performClick()
        var install: android.content.Intent? = null
        // Each read removes one started intent, so reading continues until the install intent
        // comes up.
        TestApp.waitFor { install = shadowOf(app).nextStartedActivity; install?.action == android.content.Intent.ACTION_INSTALL_PACKAGE }
        // The package must really have been written into the external cache.
        assertTrue(java.io.File("${app.externalCacheDir}/app_new.apk").length() > 0)
        newer.destroy()
    }

    @Test
    fun deviceInfoShowsTheAppAndALongPressCopiesIt() {
        val app = TestApp.start()
        // an installed app is signed; Robolectric's host package is not
        val signing = android.content.pm.SigningInfo()
        // SigningInfo's signatures are set through its Robolectric shadow before the package info
        // receives it.
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowSigningInfo>(signing)
            .setSignatures(arrayOf(android.content.pm.Signature("3082")))
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo = signing
        val device = Robolectric.buildActivity(DeviceActivity::class.java).setup().get()
        val text = device.findViewById<TextView>(R.id.idDevice)
        assertTrue(text.text.contains("App包名：com.lb.ykzyonline"))
        assertTrue(text.text.contains("App版本号：1.2.2"))

        // A long press must copy the whole shown text as the clipboard's first item.
        text.performLongClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        assertNotNull(clip)
        assertEquals(text.text.toString(), clip!!.getItemAt(0).text.toString())
    }

    @Test
    fun logOutFromTheMineTabSignsTheDeviceInAgain() {
        val main = startToMain()
        val signedIn = UserBiz.getInstance().userInfoFromMMKV
        // Marks the account as signed in, so the Mine tab shows the exit row.
        com.tencent.mmkv.MMKV.defaultMMKV().encode("SPF_IS_LOGIN", true)
        main.get().switchTab(3)
        val mine = com.lb.ykzyonline.entity.MainTab.MINE.fragment.requireView()
        TestApp.waitFor { mine.findViewById<android.view.View>(R.id.tv_exit).visibility == android.view.View.VISIBLE }

        mine.findViewById<android.view.View>(R.id.tv_exit).performClick()
        // Confirms the dialog that the exit tap opened.
        main.get().window.decorView.findViewById<android.view.View>(R.id.btnConfirm).performClick()
        // Done once the stored token differs from the token before logout, meaning a new device
        // sign-in replaced the user.
        TestApp.waitFor { UserBiz.getInstance().userInfoFromMMKV?.let { it.token != signedIn.token } == true }
        assertTrue(!com.tencent.mmkv.MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN"))
        main.destroy()
    }

    @Test
    @Suppress("DEPRECATION", "removal")
    fun settingsOpenTheAgreementsAndAccountRemovalClearsTheLocalAccountAndLeaves() {
        val main = startToMain()
        val app = TestApp.start()
        // Set here so the test can show that account removal clears it.
        com.tencent.mmkv.MMKV.defaultMMKV().encode("SPF_IS_LOGIN", true)
        val settings = Robolectric.buildActivity(com.lb.ykzyonline.activity.SettingActivity::class.java).setup().get()
        settings.findViewById<android.view.View>(R.id.id_rl_yinsi).performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(com.lb.ykzyonline.activity.WebViewActivity::class.java.name, page.component!!.className)
        // The privacy row opens WebViewActivity on the server's privacy_policy.html.
        assertEquals(TestApp.server.baseUrl() + "privacy_policy.html", page.getStringExtra("url"))

        settings.findViewById<android.view.View>(R.id.id_rl_destory_acount).performClick()
        // the app leaves its process (AppUtils.exitApp); the test JVM stays
        System.setSecurityManager(object : SecurityManager() {
            // Every other permission check passes, while an exit request becomes a
            // SecurityException naming its status.
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        val exit = runCatching { settings.window.decorView.findViewById<android.view.View>(R.id.tv_agree).performClick() }
        // Removed before any assertion, so a failing assertion cannot leave exits blocked for
        // later tests.
        System.setSecurityManager(null)
        // The app asked to exit with status 0, and both the stored user and the sign-in flag must
        // be gone.
        assertEquals("exit 0", exit.exceptionOrNull()?.message)
        assertNull(UserBiz.getInstance().userInfoFromMMKV)
        assertTrue(!com.tencent.mmkv.MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN"))
        main.destroy()
    }

    @Test
    fun theMineTabLinksOpenTheirScreensAndAMissingStoredUserDoesNotCrashIt() {
        val main = startToMain()
        main.get().switchTab(3)
        val mine = com.lb.ykzyonline.entity.MainTab.MINE.fragment.requireView()
        // Clicks a row, then reads started intents until one names a component, and returns it.
        fun opened(id: Int): android.content.Intent {
            mine.findViewById<android.view.View>(id).performClick()
            var next: android.content.Intent? = null
            TestApp.waitFor { next = shadowOf(TestApp.start()).nextStartedActivity; next?.component != null }
            return next!!
        }
        assertEquals("隐私协议", opened(R.id.id_mine_privacy).getStringExtra("webTitle"))
        assertEquals(com.lb.ykzyonline.activity.LoginActivity::class.java.name, opened(R.id.id_mine_rl).component!!.className)
        assertEquals(com.lb.ykzyonline.activity.SettingActivity::class.java.name, opened(R.id.id_mine_new).component!!.className)

        // Overwrites the stored user record. Mine must still resume without crashing.
        UserBiz.getInstance().saveUserInfo("")
        // Pausing and resuming runs Mine's resume path again, this time with that record.
        main.pause().resume()
        TestApp.waitFor { UserBiz.getInstance().userInfoFromMMKV != null } // signed in again by device
        main.destroy()
    }

    @Test
    fun anAvatarPermissionRequestGrantedInPartIsOneDenial() {
        startToMain()
        val app = TestApp.start()
        val info = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        // Asks for all media permissions through the app's own helper and records each callback in
        // order.
        val answers = mutableListOf<String>()
        com.lb.basemodel.PermissionUtils.requestPermissions(info, com.lb.basemodel.PermissionUtils.mediaPermissions.toList(),
            object : com.lb.basemodel.PermissionCallback {
                override fun onGranted() { answers += "granted" }
                override fun onDenied() { answers += "denied" }
            })
        var request: org.robolectric.shadows.ShadowActivity.PermissionsRequest? = null
        TestApp.waitFor { request = shadowOf(info).lastRequestedPermission; request != null }
        val asked = request!!.requestedPermissions
        shadowOf(app).grantPermissions(asked[0]) // the user allows the first and refuses the others
        // 0 and -1 are PERMISSION_GRANTED and PERMISSION_DENIED, so for three permissions asked
        // the results are [0, -1, -1].
        info.onRequestPermissionsResult(request!!.requestCode, asked, IntArray(asked.size) { if (it == 0) 0 else -1 })
        TestApp.waitFor { answers.isNotEmpty() }
        // Runs what is still queued, so a second callback would have arrived by now. Exactly one
        // denied answer must be recorded.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("denied"), answers)
    }
}
