/*
 * Drives MainViewModel against the test server. A device sign-in must deliver its user through the
 * user LiveData on the main looper, with the same token UserBiz holds. A stored user whose token
 * the server rejects must produce an ApiException event on the default EventBus, and the stored
 * user must stay in place.
 */
package com.lb.ykzyonline

import android.os.Looper
import com.lb.provider.error.ApiException
import com.lb.provider.error.ERROR
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.viewmodel.MainViewModel
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    @Test
    fun deviceSignInReachesTheServerAndItsUserArrivesOnTheMainThread() {
        TestApp.start()
        val vm = MainViewModel()
        var onMain = false
        // Records on each emission whether the observer ran on the main looper, so the last
        // emission decides the assertion below.
        vm.user.observeForever { onMain = Looper.myLooper() == Looper.getMainLooper() }

        vm.temporaryLogin()
        TestApp.waitFor { vm.user.value != null }

        assertTrue(onMain)
        assertTrue(vm.user.value!!.id > 0)
        assertEquals(vm.user.value!!.token, UserBiz.getInstance().token)
    }

    class Listener {
        var event: EventMessage<*>? = null

        /**
         * EventBus matches subscribers by parameter class, and generics are erased, so any
         * EventMessage posted reaches this handler.
         */
        @Subscribe
        fun on(event: EventMessage<ApiException>) {
            this.event = event
        }
    }

    @Test
    fun anExpiredTokenIsPostedAsTheEventTheReLoginListensFor() {
        TestApp.start()
        // The stored user carries a token the server does not know, so the next user-info call
        // fails as an expired token.
        UserBiz.getInstance().saveUserInfo("{\"id\":5,\"token\":\"unknown\"}")
        val listener = Listener()
        EventBus.getDefault().register(listener)

        MainViewModel().userInfo()
        TestApp.waitFor { listener.event != null }

        assertEquals(10, listener.event!!.code)
        assertEquals(ERROR.LOSEEFFICACY.code, (listener.event!!.data as ApiException).errCode)
        assertNotNull(UserBiz.getInstance().userInfoFromMMKV)
    }
}
