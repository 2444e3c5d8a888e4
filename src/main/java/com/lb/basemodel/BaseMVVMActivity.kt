/*
 * Generic base activity that builds its ViewModel from its first type argument by reflection, then
 * inflates and attaches the data binding. It calls doInit and then doListener, in that order.
 */
package com.lb.basemodel

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

abstract class BaseMVVMActivity<VM : ViewModel, B : ViewDataBinding> : BaseActivity() {


    @JvmField
    var vm: VM? = null
    lateinit var binding: B

    open fun getViewModel(): VM? {
        // Works only for a direct subclass, e.g. class MainActivity : BaseMVVMActivity<MainVM,
        // ActivityMainBinding>(); a subclass of MainActivity sees a non-parameterized superclass,
        // so vm stays null.
        val type = javaClass.genericSuperclass
        return if (type is ParameterizedType) {
            val vmClass = type.actualTypeArguments[0]
            ViewModelProvider(this).get(vmClass as Class<VM>)
        } else null
    }

    abstract fun getViewBinding(): B

    abstract fun doInit()

    abstract fun doListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // vm is set before the binding and doInit, so both hooks can use it.
        vm = getViewModel()
        binding = getViewBinding()
        binding.lifecycleOwner = this
        setContentView(binding.root)
        doInit()
        doListener()
    }

}
