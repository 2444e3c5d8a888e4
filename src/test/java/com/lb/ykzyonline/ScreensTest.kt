/*
 * Opens several screens directly under Robolectric and checks their navigation and lifecycle. Back
 * closes the ranking, school, major, follow and check-major screens. The splash leads to
 * MainActivity, or just closes on a hot start. The tutorial player follows pause and resume and is
 * dropped on destroy. The score editor validates its fields in order before the calculator reads
 * them back. Timed steps run by moving the main looper's clock, and private fields are reached by
 * reflection.
 */
package com.lb.ykzyonline

import com.hjq.bar.TitleBar
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @Test
    fun theRankingSchoolMajorFollowAndCheckMajorScreensOpenAndCloseWithTheirBackButton() {
        val app = TestApp.start()
        val ranking = Robolectric.buildActivity(com.lb.ykzyonline.activity.UniversityRankingActivity::class.java).setup().get()
        ranking.findViewById<android.view.View>(R.id.jiu_more_ll).performClick()
        // The more row on the ranking screen opens the school list.
        assertTrue(TestApp.next(app).component!!.className.endsWith("SchoolListActivity"))
        ranking.onBackPressed()
        assertTrue(ranking.isFinishing)
        // Each screen's title bar left view must finish that screen.
        listOf(com.lb.ykzyonline.activity.SchoolListActivity::class.java,
            com.lb.ykzyonline.activity.SchoolDetailActivity::class.java, com.lb.ykzyonline.activity.MajorDetailActivity::class.java,
            com.lb.ykzyonline.activity.MyFollowActivity::class.java, com.lb.ykzyonline.activity.CheckMajorActivity::class.java).forEach { screen ->
            val shown = Robolectric.buildActivity(screen).setup().get()
            val bar = shown.findViewById<TitleBar>(R.id.title_bar)
            bar.leftView.performClick()
            assertTrue(screen.simpleName, shown.isFinishing)
        }
    }

    @Test
    fun theSplashAdScreenMovesOnToTheMainScreenWithNoAdOrAFailedRenderAndStaysOnAHotStart() {
        val app = TestApp.start()
        val splash = Robolectric.buildActivity(com.lb.ykzyonline.activity.MediationSplashActivity::class.java).setup().get()
        // Moves the main looper's clock on three seconds, so the splash's waits run out without
        // real time passing.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        TestApp.waitFor { splash.isFinishing }
        assertTrue(TestApp.next(app).component!!.className.endsWith("MainActivity"))

        // back from the background, over the screens still open: the splash closes onto them
        val hot = Robolectric.buildActivity(com.lb.ykzyonline.activity.MediationSplashActivity::class.java,
            android.content.Intent(app, com.lb.ykzyonline.activity.MediationSplashActivity::class.java)
                .putExtra(com.lb.ykzyonline.activity.MediationSplashActivity.TAG, true)).setup().get()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        // The TAG extra set to true marks a return from the background, so the splash finishes and
        // starts nothing.
        assertTrue(hot.isFinishing && org.robolectric.Shadows.shadowOf(app).nextStartedActivity == null)

        // with the ad SDK started, an ad that loads but fails to render also leads on
        com.lb.ykzyonline.util.gdutil.TTAdManagerHolder.initSuccess = true
        val rendering = Robolectric.buildActivity(com.lb.ykzyonline.activity.MediationSplashActivity::class.java).setup().get()
        TestApp.next(app) // the stand-in had no ad
        // Reads the private splash listener by reflection, so the test can report a render failure
        // the way the SDK would.
        val listener = com.lb.ykzyonline.activity.MediationSplashActivity::class.java.getDeclaredField("mCSJSplashAdListener")
            .apply { isAccessible = true }.get(rendering) as com.bytedance.sdk.openadsdk.TTAdNative.CSJSplashAdListener
        // A render failure must also lead on to MainActivity.
        listener.onSplashRenderFail(null, com.bytedance.sdk.openadsdk.CSJAdError(40000, "render"))
        assertTrue(TestApp.next(app).component!!.className.endsWith("MainActivity"))
    }

    @Test
    fun theTutorialVideoPlaysFromTheServerPausesWhenHiddenAndIsReleasedOnLeaving() {
        TestApp.start()
        val screen = Robolectric.buildActivity(com.lb.ykzyonline.activity.ShowMlqActivity::class.java).setup()
        val player = screen.get().findViewById<com.google.android.exoplayer2.ui.PlayerView>(R.id.player_view).player!!
        // The player streams the tutorial from the server's video path and starts ready to play.
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString() == TestApp.server.baseUrl() + "video/jinniu_mlq_video.mp4")
        assertTrue(player.playWhenReady)
        // Pausing the screen clears playWhenReady, and resuming sets it again.
        screen.pause()
        assertTrue(!player.playWhenReady)
        screen.resume()
        assertTrue(player.playWhenReady)
        screen.pause().stop().destroy()
        // After pause, stop and destroy, the private player field must be null.
        assertTrue(com.lb.ykzyonline.activity.ShowMlqActivity::class.java.getDeclaredField("player").apply { isAccessible = true }.get(screen.get()) == null)
    }

    @Test
    fun scoresEditedWithTheirProvinceAndSubjectsAreReadBackByTheCalculator() {
        val app = TestApp.start()
        val calculator = Robolectric.buildActivity(com.lb.ykzyonline.activity.SynthesizeScoreActivity::class.java).setup()
        val provinceFormulas = calculator.get().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvProvince)
        TestApp.waitFor { provinceFormulas.childCount > 0 }
        calculator.get().findViewById<android.view.View>(R.id.edt_rl).performClick()
        // The edit screen is built from the intent the calculator started.
        val edit = Robolectric.buildActivity(com.lb.ykzyonline.activity.EditScoreActivity::class.java, TestApp.next(app)).setup().get()
        edit.findViewById<android.view.View>(R.id.tv_submit).performClick()
        // Submit checks the province first, then the subject, then the scores, showing one toast
        // for the first missing field.
        assertTrue(lastToast() == "请选择省份")

        edit.findViewById<android.view.View>(R.id.ll_province).performClick()
        TestApp.waitFor { popupView(edit.window.decorView, R.id.rv_city) != null }
        val cities = popupView(edit.window.decorView, R.id.rv_city) as androidx.recyclerview.widget.RecyclerView
        // Waits for at least two rows, so row 1 exists. Its province name is kept for the summary
        // check later.
        TestApp.waitFor { cities.childCount > 1 }
        val province = cities.getChildAt(1).findViewById<android.widget.TextView>(R.id.tvProvince)
        val chosen = province.text.toString()
        province.performClick()
        edit.findViewById<android.view.View>(R.id.tv_submit).performClick()
        assertTrue(lastToast() == "请选择科目")
        edit.findViewById<android.view.View>(R.id.ll_subject).performClick()
        TestApp.waitFor { popupView(edit.window.decorView, R.id.tv_confirm) != null }
        // Picks the tvHistory option in the subject popup and confirms it.
        popupView(edit.window.decorView, R.id.tvHistory)!!.performClick()
        popupView(edit.window.decorView, R.id.tv_confirm)!!.performClick()
        edit.findViewById<android.view.View>(R.id.ll_years).performClick()
        // The year popup reuses rv_city, and row 1 gives the year text checked next.
        TestApp.waitFor { (popupView(edit.window.decorView, R.id.rv_city) as? androidx.recyclerview.widget.RecyclerView)?.findViewHolderForAdapterPosition(1) != null }
        (popupView(edit.window.decorView, R.id.rv_city) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(edit.findViewById<android.widget.TextView>(R.id.tv_years).text.toString() == "2026(现高二)")
        // Only zhuanEDT is filled, so submit must still ask for wenEDT.
        edit.findViewById<android.widget.EditText>(R.id.zhuanEDT).setText("250")
        edit.findViewById<android.widget.TextView>(R.id.tv_submit).performClick()
        assertTrue(lastToast() == "请输入文化成绩")
        edit.findViewById<android.widget.EditText>(R.id.wenEDT).setText("480")
        edit.findViewById<android.widget.TextView>(R.id.tv_submit).performClick()
        // With both scores entered, the editor closes.
        assertTrue(edit.isFinishing)

        // Pause and resume make the calculator read the saved choice again. The summary then joins
        // the chosen province, the subjects and the category, and the province rows show a score.
        calculator.pause().resume()
        assertTrue(calculator.get().findViewById<android.widget.TextView>(R.id.edt_tv).text.toString() == "$chosen · 历化生 · 美术与设计类")
        assertTrue(calculator.get().findViewById<android.widget.TextView>(R.id.edt_tong).text.toString() == "250")
        TestApp.waitFor { provinceFormulas.childCount > 0 && provinceFormulas.getChildAt(0).findViewById<android.view.View>(R.id.score).visibility == android.view.View.VISIBLE }
    }
}
