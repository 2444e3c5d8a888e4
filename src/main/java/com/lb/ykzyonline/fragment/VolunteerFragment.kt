/*
 * Hosts a page with an inflated FragmentVolunteerBinding layout and a generic BaseViewModel, and
 * adds no data or listeners.
 */
package com.lb.ykzyonline.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lb.basemodel.BaseMVVMFragment
import com.lb.basemodel.BaseViewModel
import com.lb.ykzyonline.databinding.FragmentVolunteerBinding

class VolunteerFragment : BaseMVVMFragment<BaseViewModel, FragmentVolunteerBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentVolunteerBinding {

        return FragmentVolunteerBinding.inflate(layoutInflater)
    }

    /**
     * Both hooks are empty, so the layout shows only what its XML defines.
     */
    override fun initView() {
    }

    override fun doListener() {

    }
}
