/*
 * Declares the Retrofit service for the app's backend: every call is an HTTP POST whose reply is
 * decoded into a BaseResponse that wraps the payload type shown. Each method ends with a
 * Continuation and returns Object, which is the compiled shape of a Kotlin suspend function, so
 * Kotlin callers suspend until the reply arrives. Of the 30 methods, 21 send form-encoded fields,
 * login, uploadAvatar and uploadFile send a request body, and the other six send nothing.
 */
package com.lb.provider.api;

import com.lb.data.ArtScoreBean;
import com.lb.data.HistoryBean;
import com.lb.data.LoginRequest;
import com.lb.data.OnlineConfigBean;
import com.lb.data.UpDateBean;
import com.lb.data.UpLoadInfoBean;
import com.lb.data.UploadBean;
import com.lb.data.UserInfoBean;
import com.lb.data.VipInfoBean;
import com.lb.provider.BaseResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import unnamed.BuyOrderResult;
import unnamed.OrderBean;

public interface API {
    /**
     * Form-posts nickname alone and replies with a UserInfoBean, as userInfo, temporaryLogin and
     * login do.
     */
    @FormUrlEncoded
    @POST("api/v1/user_edit")
    Object userEdit(@Field("nickname") String nickname,
                               Continuation<? super BaseResponse<UserInfoBean>> continuation);

    /**
     * Empty POST that returns a UserInfoBean.
     */
    @POST("api/v1/me")
    Object userInfo(Continuation<? super BaseResponse<UserInfoBean>> continuation);

    /**
     * Because of the leading slash, Retrofit resolves this path from the host root and ignores any
     * path segment in the base URL, while relative paths such as api/v1/me are appended to the
     * base URL. A null ua or oaid is left out of the form because Retrofit skips null field
     * values.
     */
    @FormUrlEncoded
    @POST("/api/v1/temporary_login")
    Object temporaryLogin(@Field("device_no") String device_no, @Field("ua") String ua,
                        @Field("oaid") String oaid, Continuation<? super BaseResponse<UserInfoBean>> continuation);

    /**
     * The caller builds the whole RequestBody, including its content type, and Retrofit sends it
     * unchanged.
     */
    @POST("api/v1/upload_avatar_new")
    Object uploadAvatar(@Body RequestBody requestBody, Continuation<? super BaseResponse<UploadBean>> continuation);


    /**
     * Uses the same raw-body pattern as uploadAvatar, but the reply is a list of UpLoadInfoBean.
     */
    @POST("api/v1/upload_file")
    Object uploadFile(@Body RequestBody requestBody, Continuation<? super BaseResponse<List<UpLoadInfoBean>>> continuation);

    /**
     * Unpaged form of getFile: posts only file_type and type to the same endpoint as the overload
     * below.
     */
    @FormUrlEncoded
    @POST("api/v1/get_file")
    Object getFile(@Field("file_type") String file_type, @Field("type") String type,
                                                     Continuation<? super BaseResponse<List<UpLoadInfoBean>>> continuation);

    /**
     * Paged overload that adds page and count, each sent as decimal text in parameter order, so
     * page 2 and count 20 go out as page=2&count=20 ahead of file_type and type.
     */
    @FormUrlEncoded
    @POST("api/v1/get_file")
    Object getFile(@Field("page") int page,
                                                     @Field("count") int count,
                                                     @Field("file_type") String file_type,
                                                     @Field("type") String type,
                                                     Continuation<? super BaseResponse<List<UpLoadInfoBean>>> continuation);


    /**
     * Identifies the item by user_id and the numeric id; the payload is declared as Object, so
     * Gson decodes it with no specific bean type.
     */
    @FormUrlEncoded
    @POST("api/v1/delete_file")
    Object deleteFile(@Field("user_id") String user_id, @Field("id") int id,
                                                    Continuation<? super BaseResponse<Object>> continuation);


    /**
     * Follows the same pattern as deleteFile but is keyed by record_id.
     */
    @FormUrlEncoded
    @POST("api/v1/del_history_record")
    Object delHistoryRecord(@Field("user_id") String user_id, @Field("record_id") int record_id,
                                                          Continuation<? super BaseResponse<Object>> continuation);

    /**
     * type is an int here, while downlinkDeal and transferSave send type as a String.
     */
    @FormUrlEncoded
    @POST("api/v1/save_down_info")
    Object saveDownInfo(@Field("user_id") String user_id, @Field("record_id") int record_id,
                                                      @Field("type") int type,
                                                      Continuation<? super BaseResponse<HistoryBean>> continuation);

    /**
     * Empty POST whose payload is an UpDateBean.
     */
    @POST("api/v1/get_latest_version")
    Object getLatest(Continuation<? super BaseResponse<UpDateBean>> continuation);

    /**
     * Posts the numeric type and then phone_num; the payload is an untyped Object.
     */
    @FormUrlEncoded
    @POST("api/v1/send_code")
    Object sendCode(@Field("type") int type, @Field("phone_num") String phone_num,
                                                Continuation<? super BaseResponse<Object>> continuation);


    /**
     * vip_type, pay_type and app_pay are ints sent as text; the payload is a BuyOrderResult from
     * the unnamed package.
     */
    @FormUrlEncoded
    @POST("api/v1/buy_vip")
    Object buyVip(@Field("vip_type") int vip_type,
                                                      @Field("pay_type") int pay_type,
                                                      @Field("app_pay") int app_pay,
                                                      Continuation<? super BaseResponse<BuyOrderResult>> continuation);


    /**
     * Posts user_id with pay_type and returns a list of VipInfoBean.
     */
    @FormUrlEncoded
    @POST("api/v1/get_vip_list")
    Object getVipList(@Field("user_id") String user_id, @Field("pay_type") int pay_type,
                                                      Continuation<? super BaseResponse<List<VipInfoBean>>> continuation);

    /**
     * Looks up by order_no and returns one OrderBean from the unnamed package.
     */
    @FormUrlEncoded
    @POST("api/v1/find_order")
    Object findOrder(@Field("order_no") String order_no,
                                                     Continuation<? super BaseResponse<OrderBean>> continuation);

    /**
     * The converter serializes LoginRequest into the request body, so its properties are not sent
     * as form fields.
     */
    @POST("api/v1/login")
    Object login(@Body LoginRequest loginRequest,
                                             Continuation<? super BaseResponse<UserInfoBean>> continuation);

    /**
     * Paging uses page_size here, whereas the paged getFile uses count.
     */
    @FormUrlEncoded
    @POST("api/v1/get_history_list")
    Object getHistoryList(@Field("user_id") String user_id, @Field("page") int page,
                                                          @Field("page_size") int page_size,
                                                          Continuation<? super BaseResponse<List<HistoryBean>>> continuation);

    /**
     * Eight String fields are posted in parameter order; date is a String, so its format is left
     * to the caller.
     */
    @FormUrlEncoded
    @POST("api/v1/downlink_deal")
    Object downlinkDeal(@Field("user_id") String user_id,
                                                        @Field("type") String type,
                                                        @Field("address") String address,
                                                        @Field("name") String name,
                                                        @Field("logo") String logo,
                                                        @Field("date") String date,
                                                        @Field("resource_id") String resource_id,
                                                        @Field("source_id") String source_id,
                                                        Continuation<? super BaseResponse<HistoryBean>> continuation);


    /**
     * Posts source_id and rid and returns a single HistoryBean.
     */
    @FormUrlEncoded
    @POST("api/v1/get_html_resource_info")
    Object getHtmlResourceInfo(@Field("source_id") String source_id,
                                                               @Field("rid") String rid,
                                                               Continuation<? super BaseResponse<HistoryBean>> continuation);

    /**
     * Mixes String fields with the ints ditch and type, and each int goes out as decimal text, so
     * type 3 is sent as type=3.
     */
    @FormUrlEncoded
    @POST("api/v1/statistics")
    Object statistics(@Field("unique_id") String unique_id,
                                                      @Field("ditch") int ditch,
                                                      @Field("pagename") String pagename,
                                                      @Field("event_name") String event_name,
                                                      @Field("event_content") String event_content,
                                                      @Field("resource_name") String resource_name,
                                                      @Field("type") int type,
                                                      Continuation<? super BaseResponse<Object>> continuation);

    /**
     * type is a String here, and the reply is a list of HistoryBean.
     */
    @FormUrlEncoded
    @POST("api/v1/transfer_save")
    Object transferSave(@Field("user_id") String user_id,
                                                        @Field("type") String type,
                                                        Continuation<? super BaseResponse<List<HistoryBean>>> continuation);

    /**
     * Empty POST that returns an OnlineConfigBean.
     */
    @POST("api/v1/online_config")
    Object getOnlineConfig(Continuation<? super BaseResponse<OnlineConfigBean>> continuation);


    /**
     * Empty POST that returns a single HistoryBean.
     */
    @POST("api/v1/mod")
    Object getMod(Continuation<? super BaseResponse<HistoryBean>> continuation);


    /**
     * Posts only name and returns a list of HistoryBean.
     */
    @FormUrlEncoded
    @POST("api/v1/get_resource")
    Object getResource(@Field("name") String name,
                                                       Continuation<? super BaseResponse<List<HistoryBean>>> continuation);
    /**
     * pid is posted as an int and resource_id as a String.
     */
    @FormUrlEncoded
    @POST("api/v1/folder_list")
    Object folderList(@Field("resource_id") String resource_id,
                                                      @Field("pid") int pid,
                                                      Continuation<? super BaseResponse<List<HistoryBean>>> continuation);

    /**
     * The payload is a plain String, not a bean.
     */
    @POST("api/v1/service_statement ")
    Object serviceStatement(Continuation<? super BaseResponse<String>> continuation);

    /**
     * count is posted as a String here, unlike the int count in the paged getFile.
     */
    @FormUrlEncoded
    @POST("api/v1/recommend")
    Object recommend(@Field("id") int id,
                                                       @Field("name") String name,
                                                       @Field("count") String count,
                                                       Continuation<? super BaseResponse<List<HistoryBean>>> continuation);

    /**
     * Empty POST that returns a list of HistoryBean.
     */
    @POST("api/v1/get_rank_list")
    Object getRankList(Continuation<? super BaseResponse<List<HistoryBean>>> continuation);

    /**
     * size is a long, so a value past the int range such as 3000000000 goes out intact as
     * size=3000000000.
     */
    @FormUrlEncoded
    @POST("api/v1/traffic")
    Object traffic(@Field("size") long size,
                                           Continuation<? super BaseResponse<Object>> continuation);

    /**
     * As in temporaryLogin, the leading slash makes the path resolve from the host root; zy_score
     * and wh_score are both ints.
     */
    @FormUrlEncoded
    @POST("/api/v1/art_score")
    Object artScore(@Field("province") String province,
                                                    @Field("zy_score") int zy_score,
                                                    @Field("wh_score") int wh_score,
                                                    Continuation<? super BaseResponse<ArtScoreBean>> continuation);

}
