/*
 * Base activity that gives every screen a title bar, an immersive status bar, an EventBus
 * subscription, MobclickAgent pause/resume reporting and density adaptation. The title bar and the
 * ImmersionBar config are each created on first request and kept in fields, so later calls return
 * the same instance. In onStart the activity becomes the title bar's listener, so clicks reach
 * onLeftClick and the other handlers. It then joins the title bar to the status bar before init.
 * Subclasses tune the status bar through isStatusBarEnabled, isStatusBarDarkFont or
 * createStatusBarConfig, and receive posted EventBean objects by overriding handleEvent.
 */
package com.lb.basemodel

import action.ContentViewAction
import action.StatusBarAction
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.lb.util.AutoSizeHelper
import com.lb.util.UIHandler
import com.umeng.analytics.MobclickAgent
import event.EventBean
import me.jessyan.autosize.AutoSizeCompat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import titlebar.TitleBarAction

open class BaseActivity : AppCompatActivity(), TitleBarAction, StatusBarAction,
    ContentViewAction {

    /**
     * Computed once, on first use, from the runtime class, so each subclass logs under its own
     * simple name.
     */
    val TAG: String by lazy { javaClass.simpleName }
    /**
     * Stays null until getTitleBar finds a bar; if obtainTitleBar returns null, every later call
     * searches again.
     */
    private var titleBar: TitleBar? = null
    private var immersionBar: ImmersionBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so it takes effect before any subclass inflates views.
        AutoSizeHelper.check(this)
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy; keep the two calls balanced over the activity's life.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without this, getIntent() would keep returning the intent that first launched the
        // activity, not the one just delivered.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        Log.d("JohnDoe", "onResume: " + javaClass.canonicalName)
    }

    /**
     * Gives the framework's content root, the container of whatever setContentView installed; this
     * is the root searched for the title bar.
     */
    override fun getContentView(): ViewGroup? = findViewById(android.R.id.content)

    /**
     * [TitleBarAction]
     */
    override fun getTitleBar(): TitleBar? {
        if (titleBar == null) {
            titleBar = obtainTitleBar(getContentView())
        }
        return titleBar
    }

    override fun obtainTitleBar(root: ViewGroup?): TitleBar? {
        return super.obtainTitleBar(root)
    }

    override fun getLeftTitle(): CharSequence? = super.getLeftTitle()

    override fun getLeftIcon(): Drawable? = super.getLeftIcon()

    override fun getRightTitle(): CharSequence? = super.getRightTitle()

    override fun getRightIcon(): Drawable? = super.getRightIcon()

    override fun setLeftTitle(id: Int) {
        super.setLeftTitle(id)
    }

    override fun setLeftTitle(text: CharSequence?) {
        super.setLeftTitle(text)
    }

    override fun setRightTitle(id: Int) {
        super.setRightTitle(id)
    }

    override fun setRightTitle(text: CharSequence?) {
        super.setRightTitle(text)
    }

    override fun setLeftIcon(id: Int) {
        super.setLeftIcon(id)
    }

    override fun setLeftIcon(icon: Drawable?) {
        super.setLeftIcon(icon)
    }

    override fun setRightIcon(id: Int) {
        super.setRightIcon(id)
    }

    override fun setRightIcon(icon: Drawable?) {
        super.setRightIcon(icon)
    }

    override fun onLeftClick(titleBar: TitleBar) {
        super.onLeftClick(titleBar)
        // Left-button clicks go back by default; a subclass that overrides this without calling
        // super loses that.
        onBackPressed()
    }

    override fun onTitleClick(titleBar: TitleBar) {
        super.onTitleClick(titleBar)
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
    }

    override fun setTitle(@StringRes id: Int) {
        // Resolves the resource and routes it to the CharSequence overload, so both overloads end
        // on the title bar.
        setTitle(getString(id))
    }

    override fun setTitle(title: CharSequence?) {
        // With no title bar the title is dropped, and super.setTitle is never called, so the
        // window title does not change either.
        getTitleBar()?.apply {
            setTitle(title)
        }
    }

    /**
     * [StatusBarAction]
     */
    open fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
            // 默认状态栏字体颜色为黑色
            .statusBarDarkFont(isStatusBarDarkFont())
            // 状态栏字体和导航栏内容自动变色
            .autoDarkModeEnable(true, 0.2f)
    }

    override fun getStatusBarConfig(): ImmersionBar {
        if (immersionBar == null) {
            immersionBar = createStatusBarConfig()
        }
        // Not null here, because the branch above assigns it on the first call.
        return immersionBar!!
    }

    /**
     * Returning false skips both the title bar fusion and ImmersionBar init in onStart.
     */
    open fun isStatusBarEnabled(): Boolean {
        return true
    }

    open fun isStatusBarDarkFont(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        val titleBar = getTitleBar()
        // Set on every onStart; repeating it replaces the same listener.
        titleBar?.setOnTitleBarListener(this)

        // 是否打开了沉浸式
        if (isStatusBarEnabled()) {
            if (titleBar != null) {
                // 将标题栏和状态栏融合在一起
                ImmersionBar.setTitleBar(this, titleBar)
            }
            // 初始化沉浸式状态栏
            getStatusBarConfig().init()
        }
    }

    /**
     * Runs on every resources lookup, so density adaptation is reapplied each time; the global
     * conversion is handed to UIHandler's runOnUiThread rather than done inline.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        AutoSizeHelper.adapterDensity(this, resources)
        UIHandler.get().runOnUiThread { AutoSizeCompat.autoConvertDensityOfGlobal(resources) }
        return resources
    }

    override fun finish() {
        super.finish()
        // Hides the soft keyboard after finishing, so it does not stay open over the previous
        // screen.
        KeyboardUtils.hideSoftInput(this)
    }

    @Subscribe
    open fun handleEvent(eventBean: EventBean<Any?>) {
    }

}
