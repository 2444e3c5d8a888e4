/*
 * Shows a web page in a WebView and lets that page run native actions through two JavaScript
 * bridges. doInit reads the start extras, sets up the WebView and its bridges, adds the user id
 * and token to the URL and loads it. doListener then adds clients that give pages on the same host
 * the user id and token, and that pass Alipay and WeChat links to their apps. The page calls
 * goSomePage, whose purchase branch goes through the view model: buyVipBean starts the pay module
 * picked by webPayType, and findOrderBean reports the result back to the page. The other branches
 * open the downloads folder, fetch a resource, or close the screen.
 */
package com.lb.ykzyonline.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.TitleBar
import com.lb.action.PermissionDesEnum
import com.lb.basemodel.BaseMVVMActivity
import com.lb.basemodel.PermissionCallback
import com.lb.basemodel.PermissionUtils
import com.lb.basemodel.extension.ToastUtils2
import com.lb.basemodel.manage.NotificationMsgPopup
import com.lb.provider.ApiFactory
import com.lb.provider.flow.launchFlow
import com.lb.util.MMKVUtils
import com.lb.util.UIHandler
import com.lb.ykzyonline.biz.BuyTools
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.databinding.ActivityWebviewBinding
import com.lb.ykzyonline.helper.FixedWebViewDownloadHelper
import com.lb.ykzyonline.helper.JsDownloader
import com.lb.ykzyonline.viewmodel.MainViewModel
import com.lxj.xpopup.XPopup

import java.io.File

import org.json.JSONObject

import unnamed.BuyOrderResult

@SuppressLint("SetJavaScriptEnabled")
class WebViewActivity : BaseMVVMActivity<MainViewModel, ActivityWebviewBinding>() {

    /**
     * After doInit this holds the URL that was loaded, with the query added, and isOwnPage takes
     * its reference host from it.
     */
    private var url: String? = null
    private var title: String? = null
    /**
     * Only checked for being empty, which decides between showing the title bar and a top margin;
     * its value never goes into the loaded URL.
     */
    private var keyWords: String? = null
    /**
     * Assigned in initWebViewSettings, so onActivityResult needs doInit to have run first, or
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var jsDownloader: JsDownloader
    private var fixedDownloadHelper: FixedWebViewDownloadHelper? = null

    companion object {
        /**
         * Given to startActivityForResult for the folder-tree picker; onActivityResult acts only
         * on JsDownloader's install request code.
         */
        private const val REQUEST_CODE_OPEN_FOLDER = 1003
        private const val REQUEST_STORAGE_PERMISSION = 1002

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen; with a null
         * context nothing is started.
         */
        @JvmStatic
        fun start(context: Context?, url: String?, webTitle: String?) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("url", url)
            intent.putExtra("webTitle", webTitle)
            context?.startActivity(intent)
        }

        /**
         * Same as the other start overload, but it also passes keyWords, which hides the title
         * bar.
         */
        @JvmStatic
        fun start(context: Context?, url: String?, webTitle: String?, keyWords: String?) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("url", url)
            intent.putExtra("webTitle", webTitle)
            intent.putExtra("keyWords", keyWords)
            context?.startActivity(intent)
        }
    }

    /**
     * Runs only while the media permission group is not granted: it shows a popup that explains
     * four permission items and asks for the permissions at the same time.
     */
    private fun checkPermissions() {
        val permissions = PermissionUtils.mediaPermissions

        val notGranted = !PermissionUtils.isPermissionGroupsGranted(this, permissions)
        if (notGranted) {
            val view = XPopup.Builder(this)
                .asCustom(
                    NotificationMsgPopup(
                        this,
                        listOf(
                            PermissionDesEnum.ITEM1,
                            PermissionDesEnum.ITEM2,
                            PermissionDesEnum.ITEM3,
                            PermissionDesEnum.ITEM4
                        )
                    )
                )
                .show()
            // Every outcome closes the explanation popup, and each one checks isShow first so that
            // a popup the user already closed is not dismissed again.
            PermissionUtils.requestPermissions(this, permissions.toList(), object : PermissionCallback {
                override fun onGranted() {

                    if (view.isShow) {
                        view.dismiss()
                    }
                }

                override fun onDenied() {
                    ToastUtils2.show("请允许存储权限")
                    if (view.isShow) {
                        view.dismiss()
                    }
                }

                override fun onNeverAskAgain(ungrantedList: MutableList<String>) {
                    ToastUtils2.show("请在设置中开启存储权限")
                    if (view.isShow) {
                        view.dismiss()
                    }
                }
            })

        }

    }

    /**
     * URLUtil.guessFileName works out the file name from the URL, Content-Disposition and MIME
     * type; for example, attachment; filename="a.pdf" gives a.pdf, which is saved as
     * Download/MyApp/a.pdf, the folder that the folder-opening methods point to.
     */
    private fun downloadByManager(url: String?, contentDisposition: String?, mimeType: String?) {
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        val request = DownloadManager.Request(Uri.parse(url))
        request.setTitle(fileName)
        request.setDescription("正在下载：$fileName")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            "MyApp/$fileName"
        )


        request.setAllowedOverRoaming(true)
        request.setAllowedNetworkTypes(
            DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
        )

        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        // enqueue returns at once, so the toast only confirms that the download was queued, not
        // that it finished.
        downloadManager.enqueue(request)
        ToastUtils2.show("后台下载中")
    }

    private fun initWebViewSettings(webView: WebView) {
        val settings = webView.settings
        // 必用配置
        settings.javaScriptEnabled = true
        // Together with overview mode, the page is laid out at its viewport width and then scaled
        // to fit the screen.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        settings.loadsImagesAutomatically = true
        settings.safeBrowsingEnabled = false
        settings.domStorageEnabled = true
        settings.databaseEnabled = true

        // 缓存目录定制
        val cacheRoot = File(cacheDir, "webView")
        val databasePath = File(cacheRoot, "databaseCache").absolutePath

        settings.setDatabasePath(databasePath)
        settings.javaScriptCanOpenWindowsAutomatically = true
        // 混合内容策略（支持 http 图片等资源，不载 http 脚本）
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // The instance is kept in a field so that onActivityResult can pass the install-permission
        // result back to the same downloader the page uses.
        val jsDownloader = JsDownloader(this)
        this.jsDownloader = jsDownloader
        webView.addJavascriptInterface(jsDownloader, "androidDownloader")
        // The activity itself is the AppBridge object, so the page can reach only its
        // @JavascriptInterface methods, that is goSomePage.
        webView.addJavascriptInterface(this, "AppBridge")
    }

    override fun doInit() {
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("webTitle")
        keyWords = intent.getStringExtra("keyWords")
        // With keyWords present, the title bar is hidden and the WebView moves down by a top
        // margin of 120 raw pixels (not dp) instead.
        if (TextUtils.isEmpty(keyWords)) {
            binding.titleBar.visibility = View.VISIBLE
        } else {
            // The cast needs the WebView's parent layout to give it MarginLayoutParams; any other
            // kind throws ClassCastException.
            val params = binding.mWebView.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = 120
            binding.mWebView.layoutParams = params
            binding.titleBar.visibility = View.GONE
        }

        // The extra title is set only when it is non-empty; onReceivedTitle can replace it later
        // while the bar is visible.
        if (!TextUtils.isEmpty(title)) {
            binding.titleBar.setTitle(title)
        }

        // The bridges are added before the first load, so that page already sees them.
        initWebViewSettings(binding.mWebView)
        if (url != null) {
            url = "$url?userId=${UserBiz.getInstance().userId}&token=${UserBiz.getInstance().token}&keyWords="
            LogUtils.e("loadUrl-->>${url?.substringBefore("&token=")}")
            binding.mWebView.loadUrl(url!!)


        }

        // This fires after goSomePage type 0 calls buyVip; webPayType was set just before that
        // call, so it matches the pay_type of the same request.
        vm?.buyVipBean?.observe(this) { bean ->
            if (bean != null) {
                // the page's pay_type picks the module, as on the other screens: 2 WeChat Pay, else Alipay
                val tools = BuyTools.get().context(this)
                // pay is a function reference bound to tools, so both pay modules receive the one
                // callback object below.
                val pay: (BuyOrderResult, BuyTools.IBuyCallback<BuyOrderResult>) -> Unit = if (webPayType == 2) tools::wxPay else tools::aliPay
                pay(bean, object : BuyTools.IBuyCallback<BuyOrderResult> {
                    override fun success(code: Int, data: BuyOrderResult) {
                        // A reported payment success is checked by looking up the order on the
                        // server; the answer comes back through findOrderBean.
                        vm?.findOrder(bean.orderId)
                    }

                    override fun failed(msg: String) {

                    }

                    override fun cancel() {
                        ToastUtils2.show("支付取消")
                    }
                })
            }
        }
        // A non-null order counts as paid; null means the lookup found no paid order.
        vm?.findOrderBean?.observe(this) { bean ->
            if (bean != null) {
                ToastUtils2.show("支付成功")
                // evaluateJavascript reads the javascript: prefix as a statement label, so the
                // page simply runs its global changeUserInfo() and refreshes the user data.
                binding.mWebView.evaluateJavascript("javascript:changeUserInfo()", null)
            } else {
                ToastUtils2.show("支付失败")
            }
        }
    }

    override fun doListener() {
        binding.mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, s: String?) {
                super.onReceivedTitle(view, s)
                // The page title replaces the bar title only when the bar is shown, that is when
                // keyWords was empty, and empty titles are ignored.
                if (binding.titleBar.visibility == View.VISIBLE && !TextUtils.isEmpty(s)) {
                    binding.titleBar.setTitle(s)
                }
            }

        }

        // 1. 构建注入的JavaScript代码
        // 2. 在WebView加载页面完成后注入JS
        binding.mWebView.webViewClient = object : WebViewClient() {
            // Runs after each page load finishes, redirects included; the host check keeps the id
            // and token away from pages on other hosts.
            override fun onPageFinished(view: WebView?, url: String?) {
                // 注入用户信息到JavaScript全局变量（仅本页所在的站点）
                if (!isOwnPage(url)) return
                // The values go inside single-quoted JS strings; scripts that run before the load
                // finishes can't see them yet, but they can read the same values from the URL
                // query.
                val javascript = "window.androidUserId = '${UserBiz.getInstance().getUserId()}';" +
                        "window.androidToken = '${UserBiz.getInstance().getToken()}';"
                binding.mWebView.evaluateJavascript(javascript, null)
            }

            // Returning true means the WebView does not try to load the link; anything not matched
            // here goes to super and loads as usual.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                try {
                    if (request != null && request.url != null) {
                        val url = request.url.toString()
                        // The external app is started from whatever activity is on top, as
                        // ActivityUtils reports it, and not from this screen directly.
                        val topActivity = ActivityUtils.getTopActivity()
                        if (url.startsWith("alipays://platformapi/startApp?")) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            topActivity.startActivity(intent)
                            return true
                        }
                        if (url.startsWith("alipays://") || url.startsWith("alipayqr://") || url.startsWith(
                                "intent://platformapi/startapp"
                            )
                        ) {
                            if (url.startsWith("intent://platformapi/startapp")) {
                                val packageRegex = Regex("")
                                val startAppUrl = packageRegex.replaceFirst(url, "")

                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(startAppUrl))
                                topActivity.startActivity(intent)
                                return true
                            }
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            topActivity.startActivity(intent)
                            return true
                        }
                        // The WeChat link starts in a new task and this screen finishes, so coming
                        // back from WeChat does not return to this page.
                        if (url.startsWith("weixin://")) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            topActivity.startActivity(intent)
                            finish()
                            return true
                        }
                    }
                } catch (e: Exception) {
                    // Any failure, usually ActivityNotFoundException when the app is not
                    // installed, shows the install prompt and then passes the link on to super.
                    e.printStackTrace()
                    ToastUtils2.show("请先安装客户端")
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

        }
    }

    override fun getViewBinding(): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(layoutInflater)
    }

    /** Whether [pageUrl] is on the host of the page this screen was opened with. */
    private fun isOwnPage(pageUrl: String?) = pageUrl != null && Uri.parse(pageUrl).host == Uri.parse(url ?: "").host

    /** The pay_type of the page's last purchase. */
    private var webPayType = 0

    /**
     * JavaScript calls this on a WebView background thread, so the body is posted to the UI
     * handler; reading mWebView.url and touching views are only valid there.
     */
    @JavascriptInterface
    fun goSomePage(type: String? , data: String) {
        /**
         * type:
         *   0   购买会员 data : {"vip_type":0,"pay_type":0}
         *   2   打开下载文件夹
         *   11  按 wid / rid 获取资源信息并打开下载页
         *   999 关闭当前页
         * data 中的 token 会同步保存
         */


        UIHandler.get().post(Runnable {
            // only the pages of the site this screen opened may use the bridge
            if (!isOwnPage(binding.mWebView.url)) return@Runnable
            // If a value fails to parse, it keeps these defaults; with a null or non-numeric type,
            // linkIdInt stays 0 and the purchase branch below runs.
            var linkIdInt = 0
            var pageUrl = ""
            var token = ""
            var rid = ""
            var wid = ""
            var vipType = 0
            var payType = 0
            // All parsing happens in one try block, so a bad key stops parsing there while earlier
            // keys keep their values; type is parsed before the JSON, so a valid type with
            // malformed data still runs its branch with empty wid and rid.
            try {
                if (type != null) {
                    linkIdInt = type.toInt()
                }
                val jsonObject = JSONObject(data)
                // linkId is only written to the log.
                var linkId = 0
                if (jsonObject.has("linkId")) {
                    linkId = jsonObject.getInt("linkId")
                }
                if (jsonObject.has("token")) {
                    token = jsonObject.getString("token")
                    // The token is stored under user_token as soon as it is read, so it is kept
                    // even if a later key fails.
                    MMKVUtils.put("user_token", token)
                }

                if (jsonObject.has("url")) {
                    pageUrl = jsonObject.getString("url")
                }
                if (jsonObject.has("rid")) {
                    rid = jsonObject.getString("rid")
                }
                if (jsonObject.has("wid")) {
                    wid = jsonObject.getString("wid")
                }
                if (jsonObject.has("vip_type")) {
                    // getInt throws on a value that is not numeric, and then pay_type keeps its
                    // default of 0.
                    vipType = jsonObject.getInt("vip_type")
                }
                if (jsonObject.has("pay_type")) {
                    payType = jsonObject.getInt("pay_type")
                }
                LogUtils.i("goSomePage: " + linkId)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 数据中含 token 时不输出原文
            val logData = if (token.isEmpty()) data else "***"
            // Runs even after a parse failure, with the defaults in place.
            LogUtils.i("goSomePage: -->" + linkIdInt + "<-->" + logData + "<<--->>>")
            when (linkIdInt) {
                0 -> {
                    // This must be set before buyVip, because the buyVipBean observer reads it to
                    // choose the pay module.
                    webPayType = payType
                    vm?.buyVip(vipType, payType)
                }

                // Always reached with this activity as the context, so below Android 10 the
                // document-tree route is taken.
                2 -> //获取下载文件夹
                    openMyAppDownloadsFolder(this)

                // The resource is looked up by wid and rid as parsed, possibly empty, and the
                // download page opens only for a result with a positive id.
                11 -> {
                    launchFlow(requestCall = {
                        return@launchFlow ApiFactory.getApi().getHtmlResourceInfo(wid, rid)
                    }, successBlock = {
                        if (it != null) {
                            if (it.id > 0) {
                                DownLinkDealActivity.start(this,it,1)
                            }
                        }
                    })
                }

                // Types not listed are ignored.
                999 -> finish()
                else -> {}
            }
        })
    }

    /**
     * The install permission is read directly from the package manager, and resultCode is not
     * used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == JsDownloader.INSTALL_PERMISSION_REQUEST_CODE) {
            val isGranted = packageManager.canRequestPackageInstalls()
            jsDownloader.onInstallPermissionResult(isGranted)
        }
    }

    /**
     * This removes every child of the WebView's parent, the WebView among them, after
     * super.onDestroy has run.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (binding.mWebView.parent is ViewGroup) {
            (binding.mWebView.parent as ViewGroup).removeAllViews()
            binding.mWebView.loadUrl("")
        }
    }

    /**
     * The title bar's back button only finishes the screen; super is not called, which is why the
     * lint warning is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onLeftClick(titleBar: TitleBar) {
        finish()
    }

    /**
     * 打开应用下载包文件夹的方法
     * @param context 上下文
     */
    fun openMyAppDownloadsFolder(context: Context) {
        // From Android 10 on, the downloads provider is asked for the folder; below that, an
        // Activity gets the document-tree picker and any other context goes through FileProvider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 方法1：使用MediaStore API (Android 10+)
            openMyAppDownloadsFolderApi29Plus(context)
        } else if (context is Activity) {
            // 方法2：使用DocumentsContract API
            openMyAppFolderWithDocuments(context)
        } else {
            // 方法3：使用FileProvider
            openMyAppFolderWithFileProvider(context)
        }
    }

    /**
     * Android 10+ 使用MediaStore API打开应用下载文件夹
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun openMyAppDownloadsFolderApi29Plus(context: Context) {
        // Any exception, such as no app handling the directory type, leads to
        // openMyAppFolderFallback.
        try {
            // 使用MediaStore.Downloads.EXTERNAL_CONTENT_URI
            val downloadsUri =
                MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL)

            val intent = Intent(Intent.ACTION_VIEW)
            // The view is aimed at the external Downloads collection with the directory MIME type,
            // and INITIAL_URI points it to the downloads/MyApp document.
            intent.setDataAndType(downloadsUri, "vnd.android.document/directory")
            intent.putExtra(
                "android.provider.extra.INITIAL_URI", DocumentsContract.buildDocumentUri(
                    "com.android.providers.downloads.documents",
                    "downloads/MyApp"
                )
            )

            // 添加标志位
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(intent)
        } catch (e: Exception) {
            // 如果MediaStore方式失败，尝试其他方法
            openMyAppFolderFallback(context)
        }
    }

    /**
     * 使用DocumentsContract打开应用下载文件夹
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun openMyAppFolderWithDocuments(context: Activity) {
        // This opens the system folder picker, starting at Download/MyApp on primary storage; the
        // request code is passed along, but no result is handled here.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        intent.putExtra(
            DocumentsContract.EXTRA_INITIAL_URI,
            DocumentsContract.buildTreeDocumentUri(
                "com.android.externalstorage.documents",
                "primary:Download/MyApp"
            )
        )

        // These grant flags ask for read, write and prefix access to the tree the user picks.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)

        // Only ActivityNotFoundException is caught; other exceptions reach the caller.
        try {
            context.startActivityForResult(intent, REQUEST_CODE_OPEN_FOLDER)
        } catch (e: ActivityNotFoundException) {
            // 如果不支持，提示未找到文件管理器
            Toast.makeText(context, "未找到文件管理器", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 使用FileProvider打开文件夹
     */
    fun openMyAppFolderWithFileProvider(context: Context) {
        // 检查存储权限
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {

            // 请求权限
            if (context is Activity) {
                // After the permission request the method returns, so the folder opens only when
                // it is called again once the permission is granted.
                ActivityCompat.requestPermissions(
                    context,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    REQUEST_STORAGE_PERMISSION
                )
            }
            return
        }

        // This is the same Download/MyApp folder that downloadByManager writes to.
        val downloadsDir = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ), "MyApp"
        )

        // The result of mkdirs is not checked; if the folder can't be created, the FileProvider
        // call below may still fail and go to the catch.
        if (!downloadsDir.exists()) {
            downloadsDir.mkdirs()
        }

        try {
            // The authority must match a FileProvider declared in the manifest, with paths that
            // cover this folder; otherwise getUriForFile throws IllegalArgumentException, which
            // leads to openMyAppFolderFallback.
            val uri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".fileprovider",
                downloadsDir
            )

            val intent = Intent(Intent.ACTION_VIEW)
            // resource/folder is handled only by file managers that register for it, which is why
            // the intent is resolved before it is started.
            intent.setDataAndType(uri, "resource/folder")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // 检查是否有应用可以处理
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                // 如果无法直接打开，显示路径
                openMyAppFolderFallback(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // 显示文件路径
            openMyAppFolderFallback(context)
        }
    }

    /**
     * 后备方案：直接显示路径或打开文件管理器
     */
    fun openMyAppFolderFallback(context: Context) {
        // 方法1：尝试打开文件管理器
        try {
            // This targets the Downloads root rather than MyApp, which is why the toast tells the
            // user which folder to open.
            val downloadsDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            )

            val uri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".fileprovider",
                downloadsDir
            )

            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "resource/folder")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // The toast appears only if startActivity did not throw; ActivityNotFoundException
            // goes to the catch and its message.
            context.startActivity(intent)
            Toast.makeText(
                context,
                "请在文件管理器中导航到 Download/MyApp 文件夹",
                Toast.LENGTH_LONG
            ).show()
        } catch (e: Exception) {
            Toast.makeText(context, "无法打开文件管理器", Toast.LENGTH_SHORT).show()
        }
    }
}
