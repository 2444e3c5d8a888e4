package com.lb.ykzyonline

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.lb.ykzyonline.activity.ShowPictureActivity
import com.lb.ykzyonline.activity.ShowVideoActivity
import com.lb.ykzyonline.activity.UpRecordActivity
import com.lb.ykzyonline.entity.MainTab
import com.lb.ykzyonline.util.JinNiuStore
import com.lb.ykzyonline.viewmodel.MainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UploadedFileTest {
    private val app = TestApp.start()

    /** The upload tab, once [files] (name to MIME type) were uploaded and are listed newest first. */
    private fun uploaded(vararg files: Pair<String, String>): RecyclerView {
        TestApp.grantAllFilesAccess(app)
        TestApp.startToMain().get().switchTab(2)
        val tab = MainTab.UPLOAD.fragment as com.lb.ykzyonline.fragment.UploadFragment
        val picked = files.map { (name, mime) ->
            android.net.Uri.fromFile(app.cacheDir.resolve(name).apply { writeBytes(ByteArray(1536) { 1 }) }) to mime
        }
        runBlocking { (tab.vm as MainViewModel).upload(picked, "1") }
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_up)
        TestApp.waitFor { list.childCount == files.size }
        return list
    }

    @Test
    fun aPictureOpensFromTheUploadTabShowsItsInfoIsSavedAndDeleted() {
        val list = uploaded("sea.png" to "image/png")
        list.click(0)
        val screen = Robolectric.buildActivity(ShowPictureActivity::class.java, TestApp.next(app)).setup().get()
        assertEquals("sea.png", screen.findViewById<TitleBar>(R.id.title_bar).title)
        TestApp.waitFor { screen.findViewById<ImageView>(R.id.image_view).drawable != null }

        screen.findViewById<View>(R.id.tv_info).performClick()
        TestApp.waitFor { popupView(screen.window.decorView, R.id.tv_size) != null }
        assertEquals("1.50 KB", (popupView(screen.window.decorView, R.id.tv_size) as TextView).text)

        screen.findViewById<View>(R.id.tv_down).performClick()
        TestApp.waitFor { lastToast() == "下载成功：在系统文件夹中下载/JinNiu 中查看" }
        assertEquals(1536L, JinNiuStore.filePath("sea.png", "png").length())

        screen.findViewById<View>(R.id.tv_del).performClick()
        TestApp.waitFor { screen.isFinishing }
        assertEquals("删除成功", lastToast())
        MainTab.UPLOAD.fragment.onResume()
        TestApp.waitFor { MainTab.UPLOAD.fragment.requireView().findViewById<View>(R.id.cl_his_null).visibility == View.VISIBLE }
    }

    @Test
    fun aVideoPlaysFromItsAddressAndAnyOtherFileShowsItsName() {
        val list = uploaded("课堂.mp4" to "video/mp4", "讲义.pdf" to "application/pdf")
        list.click(1) // newest first: the video is below the document
        val video = Robolectric.buildActivity(ShowVideoActivity::class.java, TestApp.next(app)).setup()
        val player = video.get().findViewById<com.google.android.exoplayer2.ui.PlayerView>(R.id.player_view).player!!
        val played = player.currentMediaItem!!.localConfiguration!!.uri.toString()
        assertTrue(played, played.startsWith(TestApp.server.baseUrl() + "files/up/") && played.endsWith("/课堂.mp4"))
        video.destroy()

        list.click(0)
        val record = Robolectric.buildActivity(UpRecordActivity::class.java, TestApp.next(app)).setup().get()
        assertEquals("讲义.pdf", record.findViewById<TextView>(R.id.tv_name).text)
        record.findViewById<View>(R.id.tv_del).performClick()
        TestApp.waitFor { record.isFinishing }
    }
}
