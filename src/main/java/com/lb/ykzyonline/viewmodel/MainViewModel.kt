/*
 * Exposes the app's server calls to the UI. Each public method starts a launchFlow request through
 * BaseRequest.api and, on success, writes the result into a LiveData or SingleLiveEvent field that
 * screens observe. Login and user-info responses are also stored as JSON through UserBiz. In those
 * paths vip_count is written to the default MMKV before realtimeVipCount is called, and user is
 * set last. File uploads build OkHttp multipart bodies: checkImg starts from a path or URI string,
 * and upload starts from content URIs opened through the application's ContentResolver.
 */
package com.lb.ykzyonline.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.LogUtils
import com.lb.basemodel.BaseViewModel
import com.lb.basemodel.extension.ToastUtils2
import com.lb.data.HistoryBean
import com.lb.data.LoginRequest
import com.lb.data.UpDateBean
import com.lb.data.UpLoadInfoBean
import com.lb.data.UploadBean
import com.lb.data.UserInfoBean
import com.lb.data.VipInfoBean
import com.lb.provider.InputStreamRequestBody
import com.lb.ykzyonline.MyApplication
import com.lb.ykzyonline.biz.UserBiz
import com.lb.ykzyonline.util.SingleLiveEvent
import com.lb.ykzyonline.util.UriUtil
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.BuyOrderResult
import unnamed.OrderBean
import java.io.File

open class MainViewModel : BaseViewModel() {

    /**
     * Holds the latest user from temporaryLogin, userInfo or smsLogin, set only after that user
     * has been saved and its VIP count stored.
     */
    val user = MutableLiveData<UserInfoBean>()
    open fun temporaryLogin() = launchFlow(request = { BaseRequest.api { requestTemporaryLogin() } }, success = {
        it?.let { v ->
            UserBiz.getInstance().saveUserInfo(GsonUtils.toJson(v))
            // The count is stored before realtimeVipCount runs on the next line, so the two steps
            // must keep this order.
            MMKV.defaultMMKV().putInt("vip_count", v.vip_count).commit()
            UserBiz.getInstance().realtimeVipCount()
            user.value = v
            LogUtils.e("userId--->>>", v.id)
        }
    })
    open fun userInfo() = launchFlow(request = { BaseRequest.api { requestUserInfo() } }, success = {
        it?.let { v ->
            val token = UserBiz.getInstance().getUserInfoFromMMKV().token
            v.token = token
            UserBiz.getInstance().saveUserInfo(GsonUtils.toJson(v))
            // the VIP state shown follows the refreshed user (after a purchase, the new level)
            UserBiz.getInstance().refreshVipLiveData()
            MMKV.defaultMMKV().putInt("vip_count", v.vip_count).commit()
            UserBiz.getInstance().realtimeVipCount()
            user.value = v
            LogUtils.e("userId--->>>", v.id)
        }
    })
    val buyVipBean = MutableLiveData<BuyOrderResult>()
    /**
     * With the defaults this orders one unit of VIP id 1; the result goes to buyVipBean as it is,
     * null included.
     */
    fun buyVip(vipId: Int = 1, quantity: Int = 1) = launchFlow(request = { BaseRequest.api { requestBuyVip(vipId, quantity) } }, success = {
        buyVipBean.value = it
    })
    val findOrderBean = MutableLiveData<OrderBean>()
    /**
     * The order lookup result is published unchecked, so observers may receive null.
     */
    fun findOrder(orderId: String) = launchFlow(request = { BaseRequest.api { requestFindOrder(orderId) } }, success = {
        findOrderBean.value = it
    })
    val vipInfo =
        MutableLiveData<List<VipInfoBean>>()

    open fun getVipList() = launchFlow(
        request = { BaseRequest.api { requestVipList() } },
        success = {
            it?.let { vipInfo.value = it }
        },
        complete = vipListCallback
    )

    open fun smsLogin(request: LoginRequest) =
        launchFlow(
            request = { BaseRequest.api { requestSmsLogin(request) } },
            success = {
                it?.let { v ->
                    ToastUtils2.show("登录成功")
                    UserBiz.getInstance().saveUserInfo(GsonUtils.toJson(v))
                    MMKV.defaultMMKV().putInt("vip_count", v.vip_count).commit()
                    UserBiz.getInstance().realtimeVipCount()
                    // SPF_IS_LOGIN is set only in this method, after a successful SMS login;
                    // temporaryLogin and userInfo do not touch it.
                    MMKV.defaultMMKV().encode("SPF_IS_LOGIN", true)
                    user.value = v
                }
            },
            complete = smsLoginCallback)

    val uploadInfo = MutableLiveData<List<UpLoadInfoBean>>()
    open fun getFile() =
        launchFlow(request = { BaseRequest.api { requestFile() } }, success = {
            it?.let { v ->  upLoadInfoBean.value = v
            }
        })
    /**
     * Both getFile and getBackFile publish into this field, so an observer cannot tell which of
     * the two requests a list came from.
     */
    val upLoadInfoBean = SingleLiveEvent<List<UpLoadInfoBean>>()
    open fun getBackFile() =
        launchFlow(request = { BaseRequest.api { requestBackFile() } }, success = {
            it?.let { v -> upLoadInfoBean.value = v }
        })
    val delInfo = MutableLiveData<Any>()
    open fun delHistory(userId: String, historyId: Int) = launchFlow(
        request = { BaseRequest.api { requestDelHistory(userId, historyId) } },
        success = {
            delInfo.value = it
        },
        complete = delHistoryCallback
    )

    val historyBean =
        SingleLiveEvent<List<HistoryBean>>()

    /**
     * On success the empty list is posted before the result, so observers get two values per load,
     * the first always empty.
     */
    open fun getHistory(page: Int, pageSize: Int) =
        launchFlow(request = { BaseRequest.api { requestHistory(page, pageSize) } }, success = {
            historyBean.value = listOf()
            historyBean.value = it
        })
    val recommendList =
        SingleLiveEvent<List<HistoryBean>>()

    /**
     * Posts an empty list and then the result, the same two-step pattern as getHistory.
     */
    open fun getRecommend(page: Int, name: String, count: String) =
        launchFlow(request = { BaseRequest.api { requestRecommend(page, name, count) } }, success = {
            recommendList.value = listOf()
            recommendList.value = it
        })
    val folderList = MutableLiveData<List<HistoryBean>>()
    open fun getFolderList(resource_id: String, v: Int) =
        launchFlow(
            request = { BaseRequest.api { requestFolderList(resource_id, v) } },
            success = {
                folderList.value = it
            },
            complete = getFolderListCallback
        )

    val transferBean = MutableLiveData<List<HistoryBean>>()
    open fun getTransfer() =
        launchFlow(request = { BaseRequest.api { requestTransfer() } }, success = {
            it?.let { v -> transferBean.value = v }
        })
    open fun getMod() =
        launchFlow(request = { BaseRequest.api { requestMod() } }, success = {
            it?.let { v -> modBean.value = v }
        })
    val modBean =
        MutableLiveData<HistoryBean>()
    val upDateBean = MutableLiveData<UpDateBean>()
    open fun getLatest() =
        launchFlow(request = { BaseRequest.api { requestLatest() } }, success = {
            it?.let { v -> upDateBean.value = v }
        })
    val upLoadMoreBean =
        SingleLiveEvent<List<UpLoadInfoBean>>()

    /**
     * Overload of getBackFile taking paging arguments; it posts to upLoadMoreBean rather than
     * upLoadInfoBean, keeping further pages apart from the first list.
     */
    open fun getBackFile(pageSize: Int, size: Int) =
        launchFlow(request = { BaseRequest.api { requestMoreBackFile(pageSize, size) } }, success = {
            it?.let { v -> upLoadMoreBean.value = v }
        })
    /**
     * Receives the response of checkImg's upload.
     */
    val checkSuccess = MediatorLiveData<UploadBean>()
    val checkError = MediatorLiveData<Any>()

    private fun mime(file: File): String {
        // Matches on the lowercased extension, so PHOTO.JPG gives image/jpeg; unknown or missing
        // extensions fall back to application/octet-stream.
        return when (file.extension.lowercase()) {
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            "gif" -> "image/gif"
            "mp4" -> "video/mp4"
            else -> "application/octet-stream"
        }
    }

    private fun File.toPart(key: String): MultipartBody.Part {
        val body = this.asRequestBody(mime(this).toMediaType())
        // The key serves as both field name and filename, so every part from asPartList is named
        // file with filename file.
        return MultipartBody.Part.createFormData(key, key, body)
    }

    /** 兼容「单文件 / 多文件」的入参 */
    private fun Any.asPartList(): List<MultipartBody.Part> = when (this) {
        is File -> listOf(toPart("file"))
        is List<*> -> filterIsInstance<File>().map { it.toPart("file") }
        else -> error("files 只能是 File 或 List<File>")
    }
    /**
     * Tries the string first as a filesystem path, then as a URI through UriUtils.uri2File; when
     * neither gives a file it shows a toast and sends nothing.
     */
    fun checkImg(inputUri: String) {
        // 1. 尝试把入参当成「真实路径」构造 File，构造失败也不抛异常
        var file: File? = try {
            // Constructing a File does not check the disk, so the exists() test below decides
            // whether the path is usable.
            File(inputUri)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // 2. 如果上面没拿到有效文件，再去用 uri2File
        if (file == null || !file.exists()) {
            // Also reached when the string is not an existing path, such as a content URI string.
            file = UriUtils.uri2File(Uri.parse(inputUri))
        }

        // 3. 走到这儿还是没文件，再返回错误
        if (file == null) {
            ToastUtils2.show("文件错误")
            return
        }

        /** ---- 4. 构造 multipart 请求 ---- */
        val partList = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            // The filename is the current millis followed by the lowercased name, for example
            // 12345photo.jpg for Photo.JPG at millis 12345.
            addFormDataPart(
                "avatar",                         // name
                "${System.currentTimeMillis()}${file.name.lowercase()}", // filename
                file.asRequestBody("application/octet-stream".toMediaType())
            )
        }

    // 触发网络请求
    launchFlow(
        error = UploadErrorHandler(this),
    request = {
        BaseRequest.api { requestCheckImg(partList) }
    },
    success = {
        checkSuccess.value = it
    }
    )
    }
    fun notifyUploadSuccess() {
        // Signals completion through uploadSuccess; upload's success handler calls this after
        // publishing the result.
        _uploadSuccess.value = Unit
    }
    private val _uploadSuccess = MutableLiveData<Unit>()
    val uploadSuccess: LiveData<Unit> = _uploadSuccess
    /** 单文件放一个元素即可 */
    /** ---------------- 上传 ---------------- */
    suspend fun upload(list: List<Pair<Uri, String?>>, fileType: String) {
        // The body is built on the IO dispatcher because resolving names and opening content URIs
        // read from providers or disk.
        withContext(Dispatchers.IO) {
            val resolver = MyApplication.instance.contentResolver
            // The streams opened below are closed when the request is over, whether or not it
            // got to send them.
            val opened = mutableListOf<java.io.InputStream>()
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM).apply {
                    list.forEach { (uri, mime) ->
                        val name=UriUtil.getFileName(resolver, uri)
                        // A URI whose stream cannot be opened is skipped without error, so the
                        // request can carry fewer files than the list, or none, while file_type
                        // and type are still sent.
                        runCatching { resolver.openInputStream(uri) }.getOrNull()?.let {
                            opened += it
                            // Every file shares the field name file[]; a null or unparsable mime
                            // string gives a null media type for that part.
                            addFormDataPart("file[]", name,
                                InputStreamRequestBody(mime?.toMediaTypeOrNull(), it))
                        }
                    }
                    addFormDataPart("file_type", fileType)
                    addFormDataPart("type", "1")
                }.build()
            // The complete handler closes each opened stream inside runCatching, so one failing
            // close does not stop the others from closing.
            launchFlow(error = UploadErrorHandler(this@MainViewModel),
                request = {
                    BaseRequest.api { uploadRequest(body) }
                },
                success = {
                    it?.let(UploadInfoSetter(this@MainViewModel))
                    notifyUploadSuccess()
                },
                complete = { opened.forEach { runCatching { it.close() } } })
        }
    }

    /**
     * The callback runs only when the result is non-null.
     */
    open fun saveDownInfo(resource_id: Int, file_type: Int) { launchFlow(
        request = {BaseRequest.api { requestSaveDownInfo(resource_id,file_type) } },
        success = { it?.let(saveDownInfoCallback) }
    )
    }
    /**
     * Unlike saveDownInfo, this method and the two below pass their callbacks directly as success,
     * so those callbacks also receive a null result.
     */
    open fun sendCode(phoneNumber: String) { launchFlow(
        request = {BaseRequest.api { requestSendCode(phoneNumber) } },
        success = sendCodeCallback
    )
    }
    open fun saveTraffic(traffic: Long) { launchFlow(
        request = {BaseRequest.api { requestSaveTraffic(traffic) } },
        success = saveTrafficCallback
    )
    }
    open fun saveStatistics(pageName: String, eventName: String, eventContent: String,resourceName:String) { launchFlow(
        request = {BaseRequest.api { requestSaveStatistics(pageName,eventName,eventContent,resourceName) } },
        success = saveStatisticsCallback
    )
    }


}
