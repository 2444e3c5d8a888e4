package com.lb.ykzyonline

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lb.ykzyonline.entity.MainTab
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UploadTest {

    @Test
    fun picturesPickedFromThePlusButtonAreUploadedAndListedInTheUploadTab() {
        val app = TestApp.start()
        TestApp.grantAllFilesAccess(app)
        val main = TestApp.startToMain()
        MMKV.defaultMMKV().encode("SPF_IS_LOGIN", true)
        main.get().findViewById<View>(R.id.iv_add).performClick()
        TestApp.waitFor { popupView(main.get().window.decorView, R.id.rl_picture) != null }
        popupView(main.get().window.decorView, R.id.rl_picture)!!.performClick()

        val picture = app.cacheDir.resolve("sea.png")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, 1), "png", picture)
        val picked = com.luck.picture.lib.entity.LocalMedia().apply { path = android.net.Uri.fromFile(picture).toString(); mimeType = "image/png" }
        com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig
            .onResultCallListener.onResult(arrayListOf(picked))
        TestApp.waitFor { lastToast() == "上传成功" }

        val tab = MainTab.UPLOAD.fragment.requireView()
        val list = tab.findViewById<RecyclerView>(R.id.rv_up)
        TestApp.waitFor { list.adapter?.itemCount == 1 && list.childCount == 1 }
        assertEquals("sea.png", list.getChildAt(0).findViewById<TextView>(R.id.tv_name).text)
        assertEquals("/10GB", tab.findViewById<TextView>(R.id.tv_desc).text)
    }
}

