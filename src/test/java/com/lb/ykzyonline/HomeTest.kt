/*
 * Checks the home tab, the hot and transfer lists, search, and the web page screen against
 * TestApp.server. Each check taps an entry and reads the intent from TestApp.next, and detailOf
 * reads the HistoryBean name that a detail intent carries. The web test also checks the URL the
 * page is loaded with, the "androidDownloader" bridge and a saved blob. It then checks that a page
 * of another site gets neither the token nor a working close call.
 */
package com.lb.ykzyonline

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lb.data.HistoryBean
import com.lb.ykzyonline.activity.DownLinkDealActivity
import com.lb.ykzyonline.activity.RankListActivity
import com.lb.ykzyonline.activity.SearchActivity
import com.lb.ykzyonline.activity.TransferActivity
import com.lb.ykzyonline.activity.WebViewActivity
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.entity.MainTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /** The resource whose detail screen [intent] opens. */
    private fun detailOf(intent: Intent): String {
        // Fails unless the intent targets DownLinkDealActivity, then casts the "historyBean"
        // extra, which must be a HistoryBean.
        assertEquals(DownLinkDealActivity::class.java.name, intent.component!!.className)
        return (intent.getSerializableExtra("historyBean") as HistoryBean).name
    }

    @Test
    fun theHomeTabShowsTheServersListsAndItsEntriesOpenTheirScreens() {
        val main = TestApp.startToMain()
        val home = MainTab.HOME.fragment.requireView()
        val rank = home.findViewById<RecyclerView>(R.id.recycler_view)
        // The ranking shows five rows, and row 1 is "像素农场".
        TestApp.waitFor { rank.adapter?.itemCount == 5 }
        rank.click(1)
        assertEquals("像素农场", detailOf(TestApp.next()))

        // The featured block only becomes visible once its data arrives, so the test waits before
        // reading its name.
        TestApp.waitFor { home.findViewById<View>(R.id.cl_transfer).visibility == View.VISIBLE }
        assertEquals("星际矿工", home.findViewById<TextView>(R.id.tv_name).text.toString())
        home.findViewById<View>(R.id.tv_down).performClick()
        assertEquals("星际矿工", detailOf(TestApp.next()))

        TestApp.waitFor { home.findViewById<View>(R.id.cl_mlq).visibility == View.VISIBLE }
        home.findViewById<View>(R.id.cl_mlq).performClick()
        assertEquals("魔力加速器", detailOf(TestApp.next()))

        home.findViewById<View>(R.id.ll_search).performClick()
        // The search bar opens a WebViewActivity on a page of the server, not SearchActivity.
        val search = TestApp.next()
        assertEquals(WebViewActivity::class.java.name, search.component!!.className)
        assertTrue(search.getStringExtra("url")!!.startsWith(TestApp.server.baseUrl()))

        home.findViewById<View>(R.id.cl_all_game).performClick()
        assertEquals(RankListActivity::class.java.name, TestApp.next().component!!.className)
        main.destroy()
    }

    @Test
    fun theHotAndTransferListsComeFromTheServerAndAnItemOpensItsDetail() {
        // The app is taken to the main screen once and closed, so the screens built next start
        // from that state.
        TestApp.startToMain().destroy()
        val hot = Robolectric.buildActivity(RankListActivity::class.java).setup().get()
        val hotList = hot.findViewById<RecyclerView>(R.id.recycler_view)
        TestApp.waitFor { hotList.adapter?.itemCount == 5 }
        // Row 4, the fifth of five, is "方块世界".
        hotList.click(4)
        assertEquals("方块世界", detailOf(TestApp.next()))

        val transfer = Robolectric.buildActivity(TransferActivity::class.java).setup().get()
        val transferList = transfer.findViewById<RecyclerView>(R.id.recycler_view)
        // The transfer list has three items, and item 2 is "美术素材包".
        TestApp.waitFor { transferList.adapter?.itemCount == 3 }
        transferList.click(2)
        assertEquals("美术素材包", detailOf(TestApp.next()))
    }

    @Test
    fun searchShowsTheHotListThenTheResultsOfTheTypedNameAndAResultOpensItsPage() {
        TestApp.startToMain().destroy()
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val hot = search.findViewById<RecyclerView>(R.id.rv_list)
        TestApp.waitFor { hot.adapter?.itemCount == 5 }

        search.findViewById<EditText>(R.id.edt_search).setText("像素")
        val results = search.findViewById<RecyclerView>(R.id.rv_search)
        // Typing "像素" narrows the results to one item.
        TestApp.waitFor { results.adapter?.itemCount == 1 }
        results.click(0)
        val page = TestApp.next()
        // A result opens the web search route with the typed name, completed to "像素农场", as
        // "keyWords".
        assertEquals(TestApp.server.baseUrl() + "#/pages/wp/seaRes", page.getStringExtra("url"))
        assertEquals("像素农场", page.getStringExtra("keyWords"))
    }

    @Test
    fun aWebPageGetsTheUserAndItsBridgeCallsOpenAResourceSaveAFileAndClose() {
        val app = TestApp.start()
        TestApp.startToMain().destroy()
        WebViewActivity.start(app, TestApp.server.baseUrl() + "page.html", "页面")
        val web = Robolectric.buildActivity(WebViewActivity::class.java, TestApp.next()).setup().get()
        val view = shadowOf(web.findViewById<android.webkit.WebView>(R.id.mWebView))
        val user = UserBiz.getInstance()
        // The page URL gets the user's id and token, plus an empty keyWords, as query parameters.
        assertEquals(TestApp.server.baseUrl() + "page.html?userId=${user.userId}&token=${user.token}&keyWords=", view.lastLoadedUrl)
        assertNotNull(view.getJavascriptInterface("androidDownloader"))

        // Call "11" with a wid and rid opens the detail screen of the matching resource.
        web.goSomePage("11", "{\"wid\":\"0\",\"rid\":\"b2c3d4e5f60718293a4b5c6d7e8f90a1\"}")
        assertEquals("像素农场", detailOf(TestApp.next()))

        (view.getJavascriptInterface("androidDownloader") as com.lb.ykzyonline.helper.JsDownloader)
            .saveBlob(android.util.Base64.encodeToString("成绩单".toByteArray(), 0), "成绩单.txt", "text/plain")
        // The blob's Base64 text is decoded and saved through MediaStore into Download/MyApp.
        val saved = shadowOf(app.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("Download/MyApp", saved.contentValues.getAsString(MediaStore.Downloads.RELATIVE_PATH))

        // a page of another site gets neither the user's token nor the bridge
        val webView = web.findViewById<android.webkit.WebView>(R.id.mWebView)
        webView.loadUrl("https://other.example/")
        view.webViewClient.onPageFinished(webView, "https://other.example/")
        // After a page of another host finishes loading, no script run in it contains the user's
        // token.
        assertFalse(view.lastEvaluatedJavascript.orEmpty().contains(user.token))
        web.goSomePage("999", "{}")
        // The main looper is idled, so any posted finish() would already have run.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(web.isFinishing)

        webView.loadUrl(TestApp.server.baseUrl() + "page.html")
        // Back on the server's page, the same call "999" closes the screen.
        web.goSomePage("999", "{}")
        TestApp.waitFor { web.isFinishing }
    }
}
