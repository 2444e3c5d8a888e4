/*
 * Robolectric tests of process start. They check what starts before and after privacy consent,
 * which paused download is resumed at start, and how a running download is paused with a
 * notification when the app goes to the background. A second onCreate on the same application
 * object serves as the next process start. Download rows are written and read through the DAO on a
 * separate thread that is joined at once.
 */
package com.lb.ykzyonline

import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.lb.provider.RetrofitFactory
import com.lb.util.PrivacyUtils
import com.lb.util.TelephoneUtil
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.TaskDao
import kotlin.concurrent.thread
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.app.Notification
import android.app.NotificationManager
import androidx.appcompat.app.AppCompatActivity

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startsWithoutConsentAndThenWithIt() {
        val app = TestApp.start()
        // without consent: the stores and the HTTP client, but no device ids and no consent-bound SDKs
        assertNotNull(RetrofitFactory.getOkHttpClient())
        // encode returning true shows that MMKV is ready before any consent.
        assertTrue(MMKV.defaultMMKV().encode("k", "v"))
        assertFalse(PrivacyUtils.isAgree())
        // Without consent, the Android id reads as an empty string.
        assertEquals("", TelephoneUtil.getAndroidId())
        assertFalse(JVerificationInterface.isInitSuccess())

        // consent given, then the next start of the process
        PrivacyUtils.INSTANCE.savePrivacy(true)
        app.onCreate()
        assertTrue(JVerificationInterface.isInitSuccess())
        assertNotNull(MyApplication.wxApi)
        assertTrue(MyApplication.instance === app)
    }

    /**
     * Reads a row's status on another thread and joins it, so the value is set before returning;
     * it stays -1 only if that thread threw.
     */
    private fun status(dao: TaskDao, id: Int): Int {
        var status = -1
        thread { status = dao.getById(id)!!.status }.join()
        return status
    }

    @Test
    fun pausedDownloadWithTheLowestSerialIsRestartedAtStart() {
        val app = TestApp.start()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // Robolectric already ran one start on the empty database; TestApp.start waited for its restore
        val dao = app.db.taskDao()
        val url = TestApp.server.baseUrl() + "files/res/2.apk"
        // Both rows are paused (status 4) and point to the same test-server file; only their
        // serial numbers differ.
        fun paused(id: Int, serial: Long) = DownloadTask(id, "t$id", 1, url, url, url,
            app.cacheDir.resolve("t$id.apk").path, status = 4, serialNo = serial)
        // Row 12 has the lower serial (3 against 5), so it is the row expected to be restarted.
        thread { dao.insert(paused(11, 5)); dao.insert(paused(12, 3)) }.join()

        app.onCreate() // the next process start

        val workManager = WorkManager.getInstance(app)
        // Unique work is named download_ plus the task id, and the test waits until work for row
        // 12 is queued.
        TestApp.waitFor { workManager.getWorkInfosForUniqueWork("download_12").get().isNotEmpty() }
        // Either status 1 or 2 passes, so the check does not depend on how far the work has run.
        assertTrue(status(dao, 12) in listOf(1, 2))
        // Row 11 stays paused with no work queued, so only one download is restarted.
        assertEquals(4, status(dao, 11))
        assertTrue(workManager.getWorkInfosForUniqueWork("download_11").get().isEmpty())
    }

    @Test
    fun goingToTheBackgroundPausesTheDownloadAndShowsItsNotificationComingBackCancelsIt() {
        val app = TestApp.start()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // as above: the start's recovery of unfinished rows must be over before the row goes in
        TestApp.waitFor { app.db.isOpen }
        Thread.sleep(500)
        val dao = app.db.taskDao()
        // The row is inserted with status 1, and going to the background must change it to 4.
        thread { dao.insert(DownloadTask(21, "方块世界", 1, "u", "u", "u", app.cacheDir.resolve("x.apk").path, status = 1)) }.join()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        screen.pause().stop() // the last screen leaves: the app is in the background
        // Both the notification and the paused status must appear, and the notification's title is
        // the task's name.
        TestApp.waitFor { notifications.allNotifications.isNotEmpty() && status(dao, 21) == 4 }
        assertEquals("方块世界", notifications.allNotifications[0].extras.getString(Notification.EXTRA_TITLE))

        // Coming back to the foreground must remove the notification.
        screen.start().resume()
        TestApp.waitFor { notifications.allNotifications.isEmpty() }
    }
}
