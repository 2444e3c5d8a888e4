/*
 * Checks the album backup end to end under Robolectric. Pictures are inserted into named
 * MediaStore buckets, a user of a chosen vip level is brought to the main screen, and
 * AlbumBackupActivity is opened from the upload tab. The backup's works wait for network
 * constraints, so every wait loop calls networkUp, which marks the enqueued works as having their
 * constraints met through the WorkManager test driver. Upload counts are measured against
 * TestApp.server.uploads as it stood when each test began. MMKV keys a test changes are put back,
 * and its workers are waited out, because the process and its objects stay between tests.
 */
package com.lb.ykzyonline

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.blankj.utilcode.util.GsonUtils
import com.lb.ykzyonline.activity.AlbumBackupActivity
import com.lb.ykzyonline.backup.AlbumPref
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.entity.MainTab
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackupTest {
    /**
     * JUnit builds a new instance for each test method, so TestApp.start runs once per test.
     */
    private val app = TestApp.start()

    /** A picture taken into the album [bucket]. */
    private fun picture(bucket: String, name: String) {
        // insert can return null, and the !! turns a failed insert into a failure here;
        // RELATIVE_PATH becomes, for example, "DCIM/Camera/" for the bucket "Camera".
        val uri = app.contentResolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, android.content.ContentValues().apply {
            put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/$bucket/")
        })!!
        // a device names the album after the last folder; Robolectric's media store after the first
        app.contentResolver.update(uri, android.content.ContentValues().apply {
            put(android.provider.MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, bucket) }, null, null)
        // Gives the entry 512 bytes of content, so the picture has a real file behind it to
        // upload.
        app.contentResolver.openOutputStream(uri)!!.use { it.write(ByteArray(512) { 3 }) }
    }

    /** A user of [level] (test-set) on the main screen, with work run at once. */
    private fun mainAs(level: Int) = TestApp.run {
        // Access and immediate work execution are set up before the main screen starts, so
        // anything the main screen schedules already runs under them.
        grantAllFilesAccess(app)
        runWorkAtOnce(app)
        startToMain().also {
            // The level is applied after startToMain, by re-saving the stored user info as JSON
            // with only vip_level changed.
            UserBiz.getInstance().saveUserInfo(GsonUtils.toJson(UserBiz.getInstance().userInfoFromMMKV.apply { vip_level = level }))
        }
    }

    /** The backup's works that wait for the network (the scan for an unmetered one) get it. */
    private fun networkUp(scanOnly: Boolean = false) {
        val works = WorkManager.getInstance(app)
        // getTestDriver returns null unless WorkManager was set up through
        // WorkManagerTestInitHelper, and the !! makes that a failure.
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        (works.getWorkInfosForUniqueWork("auto_backup").get() + if (scanOnly) emptyList() else works.getWorkInfosByTag("UPLOAD_FAMILY").get())
            .filter { it.state == WorkInfo.State.ENQUEUED }.forEach { driver.setAllConstraintsMet(it.id) }
    }

    @Test
    fun theChosenAlbumIsBackedUpOnceWithItsProgressAndListedAmongTheRecentBackups() {
        val before = TestApp.server.uploads.size
        picture("Camera", "a.jpg")
        picture("Camera", "b.jpg")
        picture("QQ", "q.jpg")
        // Tab index 2 is the upload tab, whose start button opens the backup screen.
        mainAs(1).get().switchTab(2)
        MainTab.UPLOAD.fragment.requireView().findViewById<View>(R.id.tv_start_transfer).performClick()
        // The activity is built from the intent that the click produced, as TestApp.next(app)
        // returns it.
        val backup = Robolectric.buildActivity(AlbumBackupActivity::class.java, TestApp.next(app)).setup().get()
        // Camera holds two pictures and QQ holds one, so the counts read 2 and 1.
        assertEquals("共2 张", backup.findViewById<TextView>(R.id.tv_camera_count).text)
        assertEquals("共1 张", backup.findViewById<TextView>(R.id.tv_qq_count).text)

        backup.findViewById<View>(R.id.iv_camera_check).performClick()
        // Checking the camera album selects the whole AlbumPref.SYSTEM_BUCKETS set, not just
        // "Camera".
        assertEquals(AlbumPref.SYSTEM_BUCKETS, AlbumPref.getSelectedBuckets(app))
        val start = backup.findViewById<TextView>(R.id.tv_start_transfer)
        start.performClick()
        // networkUp runs on every poll because the scan enqueues new upload works as it finds
        // pictures, and each of them also waits for the network.
        TestApp.waitFor(20_000) { networkUp(); backup.findViewById<TextView>(R.id.tv_status).text == "完成 2 项,还剩 0 个" }
        // Only a.jpg and b.jpg are sent; q.jpg in QQ is outside the selection, and drop(before)
        // ignores uploads from earlier tests.
        assertEquals(setOf("a.jpg image/jpeg 1 2", "b.jpg image/jpeg 1 2"), TestApp.server.uploads.drop(before).toSet())

        start.performClick() // nothing new: the pictures backed up are not sent again
        TestApp.waitFor { networkUp(); lastToast() == "备份完成" }
        // The count is still before + 2: the second run finds nothing new.
        assertEquals(before + 2, TestApp.server.uploads.size)

        // Built without an intent, this is a fresh screen that loads its recent-backups list on
        // its own.
        val again = Robolectric.buildActivity(AlbumBackupActivity::class.java).setup().get()
        val recent = again.findViewById<RecyclerView>(R.id.rl_finish)
        TestApp.waitFor { recent.adapter?.itemCount == 2 }
        recent.click(0)
        // Tapping a recent backup opens ShowPictureActivity.
        assertEquals(com.lb.ykzyonline.activity.ShowPictureActivity::class.java.name, TestApp.next(app).component!!.className)
    }

    @Test
    fun pausingDropsTheQueuedUploadsAndStartingAgainBacksThemUpVideoBackupIsForSvip() {
        val before = TestApp.server.uploads.size
        picture("Camera", "c.jpg")
        val main = mainAs(1)
        MMKV.defaultMMKV().encode("SPF_IS_LOGIN", true)
        // SPF_IS_LOGIN is set first, so picking the upload entry opens the backup screen.
        main.get().pickUpload(R.id.cl_transfer)
        val backup = Robolectric.buildActivity(AlbumBackupActivity::class.java, TestApp.next(app)).setup().get()
        backup.findViewById<View>(R.id.iv_camera_check).performClick()
        val start = backup.findViewById<TextView>(R.id.tv_start_transfer)
        start.performClick()
        // queued: the upload waits for the network (the scan's end may set the label to 暂停备份 after the count's 备份中)
        TestApp.waitFor { networkUp(scanOnly = true); backup.findViewById<TextView>(R.id.tv_status).text.endsWith("还剩 1 个") }

        start.performClick()
        // A second tap while the backup runs pauses it, and the button text returns to the start
        // label.
        TestApp.waitFor { start.text == "开始备份" }
        // After pausing, every UPLOAD_FAMILY work is cancelled; none is left enqueued or running.
        assertEquals(emptyList<WorkInfo.State>(), WorkManager.getInstance(app).getWorkInfosByTag("UPLOAD_FAMILY").get()
            .map { it.state }.filter { it != WorkInfo.State.CANCELLED })
        start.performClick()
        // Starting again queues the picture anew, and it reaches the server once the network is
        // up.
        TestApp.waitFor(20_000) { networkUp(); TestApp.server.uploads.size == before + 1 }
        // its worker ends in this test, not in the next one (the process and its objects stay)
        TestApp.waitFor { WorkManager.getInstance(app).getWorkInfosByTag("UPLOAD_FAMILY").get().all { it.state.isFinished } }

        val video = backup.findViewById<View>(R.id.iv_video_check)
        video.performClick()
        // At vip level 1, tapping the video switch opens a screen whose "gameName" extra is
        // "自动备份", and does not turn on video backup.
        assertEquals("自动备份", TestApp.next(app).getStringExtra("gameName"))
        UserBiz.getInstance().saveUserInfo(GsonUtils.toJson(UserBiz.getInstance().userInfoFromMMKV.apply { vip_level = 4 }))
        // At vip level 4 the same tap turns video backup on.
        video.performClick()
        assertEquals("视频备份已开启", lastToast())
        // single() also fails if the unique work "video_backup" has no entry or has several.
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork("video_backup").get().single().state)
    }

    @Test
    fun anUploadThatRunsWhileBackupIsOffIsNotCountedAsBackedUp() {
        val before = TestApp.server.uploads.size
        mainAs(1)
        com.lb.util.MMKVUtils.put("auto_enabled", false)
        com.lb.ykzyonline.backup.TransferWorker.startBackup(app, com.lb.ykzyonline.backup.TransferEntity(taskType = "backup",
            uri = "content://media/external/images/media/1", name = "d.jpg", size = 512, mime = "image/jpeg", status = 0, progress = 0))
        // isNotEmpty keeps the wait from passing before the upload work is enqueued, because all()
        // on an empty list is true.
        TestApp.waitFor { networkUp(); WorkManager.getInstance(app).getWorkInfosByTag("UPLOAD_FAMILY").get().let { it.isNotEmpty() && it.all { w -> w.state.isFinished } } }
        var done: List<String>? = null
        // The DAO is queried on another thread, since Room refuses main-thread queries by default,
        // and join waits for the result.
        kotlin.concurrent.thread { done = app.db.transferDao().getDoneUris() }.join()
        assertEquals(emptyList<String>(), done) // the next scan sends it
        // The server got nothing, because the worker ran while auto_enabled was false.
        assertEquals(before, TestApp.server.uploads.size)
        com.lb.util.MMKVUtils.put("auto_enabled", true) // the store outlives the test
    }
}
