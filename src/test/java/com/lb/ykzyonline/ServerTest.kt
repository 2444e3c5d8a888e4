/*
 * Each test starts with a device sign-in, then calls MainViewModel methods and waits on its
 * LiveData for the server's answer. The flows are SMS sign-in with a wrong and then a right code,
 * a file upload followed by listing and download, a download record in the history, and a VIP
 * order looked up as unpaid.
 */
package com.lb.ykzyonline

import android.net.Uri
import androidx.lifecycle.LiveData
import com.lb.data.LoginRequest
import com.lb.provider.error.ApiException
import org.greenrobot.eventbus.EventBus
import com.lb.provider.RetrofitFactory
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The app's own client (MainViewModel through ApiFactory) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ServerTest {
    private lateinit var vm: MainViewModel

    /**
     * Observes forever and returns the value held once it is non-null. The observer stays attached
     * afterwards.
     */
    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        observeForever { value = it }
        TestApp.waitFor { value != null }
        return value!!
    }

    @Before
    fun signInByDevice() {
        TestApp.start()
        vm = MainViewModel()
        vm.temporaryLogin()
        vm.user.await()
    }

    @Test
    fun smsSignInRefusesAWrongCodeAndTakesTheRightOne() {
        val phone = "13912345678"
        vm.sendCode(phone)
        // The server keeps the code it sent, so the test can read it back.
        TestApp.waitFor { TestApp.server.codeFor(phone) != null }
        val code = TestApp.server.codeFor(phone)!!
        val deviceUser = vm.user.value!!

        val refused = MainViewModelTest.Listener().also { EventBus.getDefault().register(it) }
        // Picks a code that is sure to differ from the real one: 000000, or 111111 when the real
        // code is 000000.
        vm.smsLogin(LoginRequest(phone, if (code == "000000") "111111" else "000000", ""))
        TestApp.waitFor { refused.event != null }
        assertEquals("验证码错误", (refused.event!!.data as ApiException).errMsg)
        // A refused code leaves the device user in place and the sign-in flag unset.
        assertEquals(deviceUser, vm.user.value)
        assertTrue(!MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN"))

        vm.smsLogin(LoginRequest(phone, code, ""))
        TestApp.waitFor { vm.user.value?.phone == phone }
        assertTrue(MMKV.defaultMMKV().decodeBool("SPF_IS_LOGIN"))
    }

    @Test
    fun anUploadedFileIsListedAndCanBeDownloaded() {
        // Byte values run from 0 to 250 and then repeat, so the downloaded body can be compared
        // with a known pattern.
        val bytes = ByteArray(3000) { (it % 251).toByte() }
        val file = File(TestApp.start().cacheDir, "photo.png").apply { writeBytes(bytes) }
        // upload suspends, so it runs under runBlocking.
        runBlocking { vm.upload(listOf(Uri.fromFile(file) to "image/png"), "1") }
        assertEquals("photo.png", vm.uploadInfo.await().single().file_name)

        vm.getFile()
        val listed = vm.upLoadInfoBean.await().single()
        assertEquals(3000, listed.file_size)
        // Fetched from the listed path through the app's own OkHttp client.
        val body = RetrofitFactory.getOkHttpClient().newCall(Request.Builder().url(listed.file_path).build()).execute().body!!.bytes()
        assertArrayEquals(bytes, body)
    }

    @Test
    fun aDownloadIsRecordedInTheHistory() {
        vm.saveDownInfo(3, 1)
        var polls = 0
        // the two requests run side by side: ask for the history until the record is in it
        TestApp.waitFor {
            // Asks for the history again on polls 0, 25, 50 and so on, since the record may not be
            // stored yet.
            if (polls++ % 25 == 0) vm.getHistory(1, 10)
            vm.historyBean.value?.isNotEmpty() == true
        }
        assertEquals("高考真题合集", vm.historyBean.value!!.single().name)
    }

    @Test
    fun aVipOrderStaysUnpaid() {
        vm.buyVip(1, 2)
        val order = vm.buyVipBean.await()
        assertTrue(order.orderId.isNotEmpty())

        var answered = false
        // Sets the flag on any emission, null included, so a null answer can be waited for.
        vm.findOrderBean.observeForever { answered = true }
        vm.findOrder(order.orderId)
        TestApp.waitFor { answered }
        // Null order details mean the order stayed unpaid.
        assertNull(vm.findOrderBean.value)
    }
}
