/*
 * Full-screen confirm popup that calls call with false on cancel or true on confirm, then
 * dismisses. The !! throws if the layout lacks either view.
 */
package com.lb.ykzyonline.dialog

import android.content.Context
import android.view.View
import com.lb.ykzyonline.R
import com.lxj.xpopup.impl.FullScreenPopupView

class EditScoreSurePop(context: Context, val call: (s: Boolean) -> Unit) :
    FullScreenPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.pop_edit_score_sure
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_cancel)!!.setOnClickListener {
            call(false)
            dismiss()
        }
        findViewById<View>(R.id.tv_confirm)!!.setOnClickListener {
            call(true)
            dismiss()
        }
    }
}
