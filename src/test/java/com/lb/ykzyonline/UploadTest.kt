package com.lb.ykzyonline

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lb.ykzyonline.entity.MainTab
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.lb.ykzyonline.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class UploadTest {

    @Test
    fun picturesPickedFromThePlusButtonAreUploadedAndListedInTheUploadTab() {
        val app = TestApp.start()
        TestApp.grantAllFilesAccess(app)
        val main = loggedInMain()
        main.get().switchTab(2) // on the upload tab, whose list has loaded empty
        val tab = MainTab.UPLOAD.fragment.requireView()
        TestApp.waitFor { tab.findViewById<View>(R.id.cl_his_null).visibility == View.VISIBLE }
        main.get().pickUpload(R.id.rl_picture)

        val picture = app.cacheDir.resolve("sea.png")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, 1), "png", picture)
        val picked = com.luck.picture.lib.entity.LocalMedia().apply { path = android.net.Uri.fromFile(picture).toString(); mimeType = "image/png" }
        // a second picture was deleted after it was picked: it is skipped, the other one is sent
        val gone = com.luck.picture.lib.entity.LocalMedia().apply { path = android.net.Uri.fromFile(app.cacheDir.resolve("gone.png")).toString(); mimeType = "image/png" }
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig
            .onResultCallListener.onResult(arrayListOf(picked, gone))
        TestApp.waitFor { lastToast() == "上传成功" }

        val list = tab.findViewById<RecyclerView>(R.id.rv_up)
        TestApp.waitFor { list.adapter?.itemCount == 1 && list.childCount == 1 }
        assertEquals("sea.png", list.getChildAt(0).findViewById<TextView>(R.id.tv_name).text)
        assertEquals("/10GB", tab.findViewById<TextView>(R.id.tv_desc).text)
    }

    @Test
    fun aDocumentTickedInTheDocumentPickerIsUploadedAsType3() {
        val app = TestApp.start()
        TestApp.grantAllFilesAccess(app)
        stored(app, "笔记.pdf", "application/pdf")
        val main = loggedInMain()
        main.get().switchTab(2)
        MainTab.UPLOAD.fragment.requireView().findViewById<View>(R.id.tv_doc).performClick()

        val picker = Robolectric.buildActivity(com.lb.ykzyonline.activity.DocPickerActivity::class.java, TestApp.next(app)).setup().get()
        picker.findViewById<View>(R.id.btnOk).performClick()
        assertEquals("请先选择文档", lastToast())
        val files = picker.findViewById<RecyclerView>(R.id.rvZip)
        TestApp.waitFor { files.childCount == 1 }
        files.click(0)
        picker.findViewById<View>(R.id.btnOk).performClick()
        TestApp.waitFor { picker.isFinishing }
        assertEquals("上传成功", lastToast())
        assertEquals(MainActivity::class.java.name, TestApp.next(app).component!!.className)
        val list = MainTab.UPLOAD.fragment.requireView().findViewById<RecyclerView>(R.id.rv_up)
        MainTab.UPLOAD.fragment.onResume()
        TestApp.waitFor { list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.tv_name).text == "笔记.pdf" }
    }

    @Test
    fun archivesNeedSvipAndAreUploadedAsType5AnExpiredLoginShowsItsMessage() {
        val app = TestApp.start()
        TestApp.grantAllFilesAccess(app)
        stored(app, "试卷.zip", "application/zip")
        val main = loggedInMain()
        main.get().pickUpload(R.id.rl_zip)
        val vip = TestApp.next(app)
        assertEquals(com.lb.ykzyonline.activity.VipActivity::class.java.name, vip.component!!.className)
        assertEquals("上传压缩包", vip.getStringExtra("gameName"))

        val user = com.lb.ykzyonline.biz.UserBiz.getInstance()
        user.saveUserInfo(com.blankj.utilcode.util.GsonUtils.toJson(user.userInfoFromMMKV.apply { vip_level = 4 })) // test-set SVIP
        main.get().pickUpload(R.id.rl_zip)
        fun upload(): com.lb.ykzyonline.activity.ZipPickActivity {
            val picker = Robolectric.buildActivity(com.lb.ykzyonline.activity.ZipPickActivity::class.java, TestApp.next(app)).setup().get()
            val files = picker.findViewById<RecyclerView>(R.id.rvZip)
            TestApp.waitFor { files.childCount == 1 }
            files.click(0)
            picker.findViewById<View>(R.id.btnOk).performClick()
            TestApp.waitFor { picker.isFinishing }
            return picker
        }
        upload()
        val sent = TestApp.server.uploads.size
        assertEquals("上传成功", lastToast())
        assertEquals("试卷.zip application/zip 5 1", TestApp.server.uploads.last())

        // the server no longer knows the token: its message shows and the picker closes
        user.saveUserInfo(com.blankj.utilcode.util.GsonUtils.toJson(user.userInfoFromMMKV.apply { token = "expired" }))
        main.get().pickUpload(R.id.rl_zip)
        upload()
        TestApp.waitFor { lastToast() == "登录已失效，请重新登录" }
        assertEquals(sent, TestApp.server.uploads.size)
    }

    @Test
    fun aPickedFolderIsUploadedWithItsFilesRealTypes() {
        val app = TestApp.start()
        TestApp.grantAllFilesAccess(app)
        val folder = app.cacheDir.resolve("docs/作业").apply { resolve("第一周").mkdirs() }
        folder.resolve("题目.txt").writeText("1+1=?")
        folder.resolve("第一周/图.png").writeBytes(ByteArray(64))
        FolderDocuments.root = folder.parentFile!!
        Robolectric.setupContentProvider(FolderDocuments::class.java, "test.folders")
        val main = loggedInMain()
        main.get().pickUpload(R.id.rl_other)

        val picker = Robolectric.buildActivity(com.lb.ykzyonline.activity.FolderPickerActivity::class.java, TestApp.next(app)).setup().get()
        picker.findViewById<com.hjq.bar.TitleBar>(R.id.title_bar).rightView.performClick()
        val ask = org.robolectric.Shadows.shadowOf(picker).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT_TREE, ask.intent.action)
        org.robolectric.Shadows.shadowOf(picker).receiveResult(ask.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.provider.DocumentsContract.buildTreeDocumentUri("test.folders", "作业")))
        TestApp.waitFor { lastToast() == "已选择 2 个文件（含子文件夹）" }
        picker.findViewById<View>(R.id.btnOk).performClick()
        TestApp.waitFor { picker.isFinishing }
        assertEquals(setOf("题目.txt text/plain 7 1", "图.png image/png 7 1"), TestApp.server.uploads.takeLast(2).toSet())
    }
}

/** The main screen of a user who logged in (uploads ask for a login). */
fun loggedInMain() = TestApp.startToMain().also { MMKV.defaultMMKV().encode("SPF_IS_LOGIN", true) }

/** Taps "+" and the upload sheet's row [row]. */
fun MainActivity.pickUpload(row: Int) {
    findViewById<View>(R.id.iv_add).performClick()
    TestApp.waitFor { popupView(window.decorView, row) != null }
    popupView(window.decorView, row)!!.performClick()
}

/** A file the device's media store lists, as a picker finds it. */
private fun stored(app: android.app.Application, name: String, mime: String) {
    val uri = app.contentResolver.insert(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI, android.content.ContentValues().apply {
        put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, name)
        put(android.provider.MediaStore.MediaColumns.MIME_TYPE, mime)
    })!!
    app.contentResolver.openOutputStream(uri)!!.use { it.write(ByteArray(2048) { 7 }) }
}

/** The system's folder picker: the folders under [root], each document named by its path. */
class FolderDocuments : android.content.ContentProvider() {
    companion object { lateinit var root: java.io.File }
    override fun onCreate() = true
    override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): android.database.Cursor {
        val document = root.resolve(android.provider.DocumentsContract.getDocumentId(uri))
        val files = if (uri.lastPathSegment == "children") document.listFiles()!!.toList() else listOf(document)
        val columns = projection ?: arrayOf(android.provider.DocumentsContract.Document.COLUMN_DOCUMENT_ID)
        return android.database.MatrixCursor(columns).apply {
            files.forEach { file ->
                val row = mapOf(android.provider.DocumentsContract.Document.COLUMN_DOCUMENT_ID to file.relativeTo(root).path,
                    android.provider.DocumentsContract.Document.COLUMN_DISPLAY_NAME to file.name,
                    android.provider.DocumentsContract.Document.COLUMN_MIME_TYPE to if (file.isDirectory) android.provider.DocumentsContract.Document.MIME_TYPE_DIR
                        else java.net.URLConnection.guessContentTypeFromName(file.name))
                addRow(columns.map { row[it] })
            }
        }
    }
    override fun openFile(uri: android.net.Uri, mode: String): android.os.ParcelFileDescriptor = android.os.ParcelFileDescriptor.open(
        root.resolve(android.provider.DocumentsContract.getDocumentId(uri)), android.os.ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: android.net.Uri): String? = null
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
    override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 0
}
