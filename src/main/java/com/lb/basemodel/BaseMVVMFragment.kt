/*
 * Fragment version of the same MVVM base. The ViewModel comes from the first type argument by
 * reflection, once per instance in onCreate. The binding is inflated anew in every onCreateView.
 * initView and doListener then run in that order after the view exists and EventBus registration
 * is done.
 */
package com.lb.basemodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

abstract class BaseMVVMFragment<VM : ViewModel, B : ViewDataBinding> : BaseFragment() {

    @JvmField
    var vm: VM? = null
    lateinit var binding: B

    open fun getViewModel(): VM? {
        val type = javaClass.genericSuperclass
        return if (type is ParameterizedType) {
            val vmClass = type.actualTypeArguments[0]
            // Scoped to this fragment via ViewModelProvider(this), so it is not shared with the
            // host activity or sibling fragments.
            ViewModelProvider(this).get(vmClass as Class<VM>)
        } else null
    }

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun initView()
    abstract fun doListener()

    private fun init() {
        vm = getViewModel()
    }

    /**
     * vm is created before onCreateView, so it survives view recreation while binding is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be assigned before any access; binding is lateinit and throws if read before the
        // first onCreateView.
        binding = getViewBinding(inflater, container)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so EventBus registration is already in place when the
        // hooks run.
        initView()
        doListener()
    }

}
