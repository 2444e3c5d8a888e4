/*
 * Starts the launcher activity under Robolectric with native graphics on a 411 by 891 dp xhdpi
 * screen, prints its view tree and saves a PNG. settle lets both the main looper and real threads
 * run for a while. follow then builds each activity the app started, because Robolectric only
 * records those starts. The click property names view ids that are tapped one by one in the
 * current top activity, each followed by settle, follow and a new screenshot.
 */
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
 * Starts the app as a user would, with the stand-in server: the launcher activity from the
 * manifest, on a phone-sized screen; prints the view tree and writes target/screens/launcher.png.
 * -Dclick=ID_NAME[,ID_NAME...] clicks those views in turn (in the top activity), each followed by
 * target/screens/after-click-N.png. Not a test (its name does not end in Test):
 * mvn -B -q test -Dtest=LaunchApp [-Dclick=tv_confirm]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        val app = TestApp.start()
        // If the manifest gives no launch intent, an explicit MAIN/LAUNCHER intent for the package
        // is resolved instead.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // resolveActivity returns null if nothing answers the intent, and the !! fails the run.
        val component = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        println("launcher activity: ${component.name}")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(component.name) as Class<android.app.Activity>
        // The class name is set on the intent, so the activity gets the same explicit intent
        // Android would deliver.
        var activity = Robolectric.buildActivity(cls, intent.setClassName(app, component.name)).setup().get()
        settle()
        activity = follow(activity)
        show(activity.window.decorView, "launcher")
        System.getProperty("click")?.split(",")?.forEachIndexed { i, name ->
            val id = app.resources.getIdentifier(name, "id", app.packageName)
            activity.window.decorView.findViewById<View>(id)!!.performClick()
            settle()
            activity = follow(activity)
            show(activity.window.decorView, "after-click-${i + 1}")
        }
    }

    private fun settle() {
        // 150 rounds of 20 ms advance the looper clock by 3 s and also sleep 3 s, so background
        // threads can post their results in time.
        repeat(150) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); Thread.sleep(20) }
    }

    /** Robolectric only records the activities the app starts: start them, as Android would. */
    private fun follow(current: android.app.Activity): android.app.Activity {
        // The last activity built becomes the top one; the loop ends when no started intent is
        // left.
        var top = current
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return top
            // An implicit intent has no component to build, so it is only printed and the next one
            // is read.
            if (next.component == null) {
                println("started outside the app: $next")
                continue
            }
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<android.app.Activity>
            println("started: ${cls.name}")
            top = Robolectric.buildActivity(cls, next).setup().get()
            settle()
        }
    }

    private fun show(root: View, name: String) {
        println(tree(root, ""))
        // createBitmap needs a positive width and height, so the root must already be laid out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Creates target/screens first if it does not exist.
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen -> ${file.absolutePath}")
    }

    private fun tree(v: View, indent: String): String {
        val sb = StringBuilder(indent).append(v.javaClass.simpleName)
        // Ids of 0 or below are left out; an id with no resource entry is shown as "?".
        if (v.id > 0) sb.append(" #").append(runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("?"))
        if (v.visibility != View.VISIBLE) sb.append(" (").append(if (v.visibility == View.GONE) "gone" else "invisible").append(')')
        if (v is TextView && v.text.isNotEmpty()) sb.append(" \"").append(v.text).append('"')
        sb.append('\n')
        // Children are listed under their parent with two more spaces of indent.
        if (v is ViewGroup) for (i in 0 until v.childCount) sb.append(tree(v.getChildAt(i), "$indent  "))
        return sb.toString()
    }
}
