/*
 * Base fragment that stays subscribed to EventBus while its view exists and splits onResume into
 * three cases. The first resume calls onFragmentResume(true). A later resume while the host
 * activity is only STARTED calls onActivityResume. Any other later resume calls
 * onFragmentResume(false).
 */
package com.lb.basemodel

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import event.EventBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseFragment : Fragment() {

    /**
     * Set once on the first onResume and never reset, so only the first resume of this instance
     * reports true.
     */
    private var loading = false
    val TAG: String by lazy { javaClass.simpleName }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroyView, so a view recreated from the back stack
        // registers again.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        Log.d("JohnDoe", "onPause:${javaClass.simpleName} ")
    }

    override fun onResume() {
        super.onResume()
        //自己页面resume的时候调用onFragmentResume
        if (!loading) {
            loading = true
            onFragmentResume(loading)
            // Returns early, so the first resume skips the log below.
            return
        } else {
            val currentState = activity?.lifecycle?.currentState
            // Example: when an activity returns to the foreground, a fragment that had resumed
            // before and sees its host still at STARTED takes onActivityResume instead of
            // onFragmentResume(false).
            if (currentState == Lifecycle.State.STARTED) {
                //当前Fragment是resume，activity是stop状态
                onActivityResume()
            } else {
                onFragmentResume(false)
            }
        }
        Log.d("JohnDoe", "onResume:${javaClass.simpleName} ")
    }

    open fun onActivityResume() {

    }

    open fun onFragmentResume(firstResume: Boolean) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    open fun handleEvent(eventBean: EventBean<Any?>) {
    }
}
