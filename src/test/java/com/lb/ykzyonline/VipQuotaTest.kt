package com.lb.ykzyonline

import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.down.DownloadLimit
import com.lb.ykzyonline.down.DownloadTask
import com.lb.ykzyonline.down.DownloadWorker
import com.lb.ykzyonline.down.SerialDownloadHub
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class VipQuotaTest {

    @Test
    fun aVipUserPastTheQuotaOfTheirVipCountIsThrottledOnAVipAddressTask() {
        val app = TestApp.start()
        TestApp.runWorkAtOnce(app)
        // a VIP (not SVIP) user with one VIP count: 1.5 GB at full speed, all but one byte used
        UserBiz.getInstance().saveUserInfo("{\"id\":1,\"token\":\"t\",\"vip_level\":1}")
        MMKV.defaultMMKV().encode("vip_count", 1)
        DownloadLimit.totalBytes = DownloadWorker.ONE_AND_A_HALF_GB - 1
        val url = TestApp.server.baseUrl() + "files/res/5.pdf?vip=1"
        val target = File(app.cacheDir, "素描范画.pdf")
        val dao = app.db.taskDao()
        thread { dao.insert(DownloadTask(5, "素描范画", 2, url, url, url, target.path, isVip = true)) }.join()

        val start = System.currentTimeMillis()
        SerialDownloadHub.requestStart(5)
        var left = true
        TestApp.waitFor(20_000) { thread { left = dao.getById(5) != null }.join(); !left }
        assertEquals(98304L, target.length())
        assertTrue(DownloadLimit.dialogShown)
        assertEquals(102400L, DownloadLimit.speedLimitBps) // 100 KB/s from here on
        assertTrue(System.currentTimeMillis() - start >= 500) // 96 KB took about a second
    }
}
