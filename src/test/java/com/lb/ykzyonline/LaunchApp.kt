package com.lb.ykzyonline

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a user would: the launcher activity from the manifest, on a phone-sized
 * screen; prints the view tree and writes target/screens/launcher.png (then after clicking the
 * view named by -Dclick=ID_NAME, target/screens/after-click.png).
 * Not a test (its name does not end in Test): mvn test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, app.packageName + ".androidx-startup")
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val component = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        println("launcher activity: ${component.name}")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(component.name) as Class<android.app.Activity>
        val activity = Robolectric.buildActivity(cls, intent.setClassName(app, component.name)).setup().get()
        settle()
        show(activity.window.decorView, "launcher")
        System.getProperty("click")?.let { name ->
            val id = app.resources.getIdentifier(name, "id", app.packageName)
            activity.findViewById<View>(id)!!.performClick()
            settle()
            show(activity.window.decorView, "after-click")
        }
    }

    private fun settle() {
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun show(root: View, name: String) {
        println(tree(root, ""))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen -> ${file.absolutePath}")
    }

    private fun tree(v: View, indent: String): String {
        val sb = StringBuilder(indent).append(v.javaClass.simpleName)
        if (v.id > 0) sb.append(" #").append(runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("?"))
        if (v.visibility != View.VISIBLE) sb.append(" (").append(if (v.visibility == View.GONE) "gone" else "invisible").append(')')
        if (v is TextView && v.text.isNotEmpty()) sb.append(" \"").append(v.text).append('"')
        sb.append('\n')
        if (v is ViewGroup) for (i in 0 until v.childCount) sb.append(tree(v.getChildAt(i), "$indent  "))
        return sb.toString()
    }
}
