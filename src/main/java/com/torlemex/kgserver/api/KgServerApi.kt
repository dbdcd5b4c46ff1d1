/*
 * Declares the HTTP calls the app makes to its backend as a Retrofit service interface. Retrofit
 * generates the implementation, and each method returns an rx Observable that carries the parsed
 * response or the error. Paths without a leading slash are resolved under the base URL's path,
 * while paths starting with "/" replace that path from the host root. Many form calls take the
 * caller's staff_id and token as plain fields, so callers supply them on each request. Several
 * methods share an endpoint and differ only in the fields they send.
 */
package com.torlemex.kgserver.api

import com.torlemex.kgserver.bean.BillMsgRespBean
import com.torlemex.kgserver.bean.CarStepOneBean
import com.torlemex.kgserver.bean.CategaryBean
import com.torlemex.kgserver.bean.CompanyBean
import com.torlemex.kgserver.bean.CreateOrderBean
import com.torlemex.kgserver.bean.EwmRespBean
import com.torlemex.kgserver.bean.HuabeiPayUrlBean
import com.torlemex.kgserver.bean.MessageListBean
import com.torlemex.kgserver.bean.MoticeMsgBean
import com.torlemex.kgserver.bean.OrderDetail
import com.torlemex.kgserver.bean.ProductRespBean
import com.torlemex.kgserver.bean.StagePaySetting
import com.torlemex.kgserver.bean.UpdateVersionBean
import com.torlemex.kgserver.bean.UserInfo
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.bean.response.CarrierDetailResp
import com.torlemex.kgserver.bean.response.CarrierResp
import com.torlemex.kgserver.bean.response.CarrierTypeResp
import com.torlemex.kgserver.bean.response.IndexNewNoticeResp
import com.torlemex.kgserver.bean.response.LocationResp
import com.torlemex.kgserver.bean.response.LoginRespBean
import com.torlemex.kgserver.bean.response.OrderListResp
import com.torlemex.kgserver.bean.response.RegStoreAboutRespBean
import com.torlemex.kgserver.bean.response.SellerRateResp
import com.torlemex.kgserver.bean.response.StringResp

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

import rx.Observable

interface KgServerApi {
    //登录
    @FormUrlEncoded
    @POST("store/login")
    fun commLogin(@Field("mobile") mobile: String, @Field("password") pwd: String, @Field("type") type: Int): Observable<LoginRespBean>

    //登录
    @FormUrlEncoded
    @POST("store/login")
    fun codeLogin(@Field("mobile") mobile: String, @Field("code") code: String, @Field("type") type: Int): Observable<LoginRespBean>
    //登出
    @POST("/logout")
    fun loginOut(): Observable<BaseBean<Any>>

    /**文件上传*/
    @Multipart
    @POST("/upload/img")
    fun signFileUpload(@Part file: MultipartBody.Part): Observable<BaseBean<String>>

    /**
     * Sends the image as a string in the single form field data_img, unlike signFileUpload, which
     * posts multipart data to a root-level path.
     */
    @FormUrlEncoded
    @POST("store/upload_img")
    fun signFileBase64Upload(@Field("data_img") file: String?): Observable<BaseBean<String>>

    //找回密码
    @FormUrlEncoded
    @POST("store/forget_pwd")
    fun findPwd(@Field("mobile") phone: String,
                @Field("code") code: String,
                @Field("password") password: String): Observable<BaseBean<String>>

    /**
     * The type number is passed through as given, so the same endpoint serves every code purpose
     * the caller distinguishes by that number.
     */
    @FormUrlEncoded
    @POST("store/send_sms")
    fun getLoginCode(@Field("mobile") phone: String, @Field("type") type: Int): Observable<BaseBean<String>>

    /**
     * Every entry of the map becomes one form field, so the caller builds the whole request body.
     */
    @FormUrlEncoded
    @POST("/pay/pcredit")
    fun createFlowerOrder(@FieldMap params: Map<String, String>): Observable<StringResp>

    /**
     * Defined as a POST form call, while the GET overload of getNoticeList targets a root-level
     * path with a query parameter.
     */
    @FormUrlEncoded
    @POST("index/get_notice_detail")
    fun getNoticeDetails(@Field("id") id: String?): Observable<BaseBean<MoticeMsgBean>>

    /**
     * This overload and the next one are told apart by parameter types: an Int page number here,
     * two nullable Strings there.
     */
    @GET("/fclmanager/notice")
    fun getNoticeList(@Query("currentPage") currentPage: Int): Observable<BaseBean<MessageListBean>>

    //消息表
    @FormUrlEncoded
    @POST("index/get_notice_list")
    fun getNoticeList(@Field("staff_id") id: String?,
                      @Field("token") token: String?): Observable<BaseBean<ArrayList<MoticeMsgBean>>>

    //新消息标志
    @FormUrlEncoded
    @POST("order/get_trade_notice")
    fun getIndexNewNotice(@Field("staff_id") id: String?, @Field("token") token: String?): Observable<IndexNewNoticeResp>

    /**
     * Takes the same arguments as getMemberShList and differs from it only in the endpoint.
     */
    @FormUrlEncoded
    @POST("store/get_staff_list")
    fun getMemberList(@Field("currentPage") curPage: String?,
                      @Field("status") status: String?,
                      @Field("staff_id") id: String?, @Field("token") token: String?): Observable<BaseBean<ArrayList<UserInfo>>>

    /**
     * The paging value is sent as a String field here, unlike the Int page used by the order and
     * product lists.
     */
    @FormUrlEncoded
    @POST("store/get_audit_staff")
    fun getMemberShList(@Field("currentPage") curPage: String?,
                        @Field("status") status: String?,
                        @Field("staff_id") id: String?, @Field("token") token: String?): Observable<BaseBean<ArrayList<UserInfo>>>

    /**
     * The caller's staff_id and the target id go in separate fields, and a null status is left out
     * of the form.
     */
    @FormUrlEncoded
    @POST("store/set_staff_status")
    fun changeUserStatus(@Field("status") status: Int?, @Field("staff_id") id: String?,
                         @Field("id") us: String?, @Field("token") token: String?): Observable<StringResp>

    /**
     * Every entry of the map becomes one form field, so the map decides which user fields are
     * sent.
     */
    @FormUrlEncoded
    @POST("store/set_staff_info")
    fun editUserInfo(@FieldMap map: Map<String, String>): Observable<BaseBean<String>>

    /**
     * Sends only other_staff_id, with no staff_id or token field.
     */
    @FormUrlEncoded
    @POST("store/get_other_info")
    fun getOtherUserInfo(@Field("other_staff_id") id: String?): Observable<BaseBean<UserInfo>>

    /**
     * size defaults to 10 only for Kotlin callers, and Retrofit sends page and size on every
     * request because they are non-null Ints.
     */
    @FormUrlEncoded
    @POST("order/get_order_list")
    fun getBillMsgList(@Field("staff_id") id: String?, @Field("token") token: String?,
                       @Field("type") type: String?, @Field("page") page: Int,
                       @Field("size") size: Int = 10): Observable<BaseBean<BillMsgRespBean>>

    @GET
    fun dowloadApk(@Url fileUrl: String?): Observable<ResponseBody>

    /**
     * Keyed only by mobile number, so it can be called before any staff_id or token exists.
     */
    @FormUrlEncoded
    @POST("store/get_store")
    fun getStoreListByPhone(@Field("mobile") phone: String?): Observable<RegStoreAboutRespBean>


    /**
     * A POST with no body parameters, sent to a root-level path.
     */
    @POST("/sellerRate/rate")
    fun getSellerRate(): Observable<SellerRateResp>

    //销售
    @FormUrlEncoded
    @POST("index/get_producer_list")
    fun getCompanyList(@Field("staff_id") id: String?, @Field("token") token: String?,
                       @Field("type") type: String?): Observable<BaseBean<ArrayList<CompanyBean>>>

    /**
     * The map supplies the complete registration form.
     */
    @FormUrlEncoded
    @POST("store/register")
    fun doRegister(@FieldMap params: Map<String, String>): Observable<BaseBean<Any>>

    /**
     * Returns the profile that belongs to the staff_id and token pair being sent.
     */
    @FormUrlEncoded
    @POST("store/get_staff_info")
    fun getUserInfo(@Field("staff_id") id: String?, @Field("token") token: String?):
            Observable<BaseBean<UserInfo>>

    /**
     * The order id comes first, followed by the usual staff_id and token.
     */
    @FormUrlEncoded
    @POST("order/order_detail")
    fun getOrderDetail(@Field("order_id") id: String?, @Field("staff_id") staff_id: String?,
                       @Field("token") token: String?):
            Observable<BaseBean<OrderDetail>>

    /**
     * type is non-null, so it is always sent, while a null staff_id or token is dropped.
     */
    @FormUrlEncoded
    @POST("order/get_trade_list")
    fun getOrderList(@Field("type") type: String, @Field("staff_id") id: String?,
                     @Field("token") token: String?):
            Observable<OrderListResp>

    /**
     * This overload goes to order/refund with staff_id and token, and the one-argument overload
     * goes to root-level /refund/add with the field orderId.
     */
    @FormUrlEncoded
    @POST("order/refund")
    fun drawBackOdrer(@Field("staff_id") id: String?, @Field("token") token: String?,
                      @Field("order_id") oid: String?):
            Observable<StringResp>

    @FormUrlEncoded
    @POST("/refund/add")
    fun drawBackOdrer(@Field("orderId") orderId: String?):
            Observable<BaseBean<Any>>

    /**
     * createUnionOrder, createCheckoutCounterOrder and payCarrierStepTwo all post to
     * order/sub_order and all parse a CreateOrderBean.
     */
    @FormUrlEncoded
    @POST("order/sub_order")
    fun createUnionOrder(@FieldMap params: Map<String, String>):
            Observable<BaseBean<CreateOrderBean>>

    /**
     * The parameter imei is sent under the field name code, and type defaults to 1, which Kotlin
     * callers can leave out.
     */
    @FormUrlEncoded
    @POST("order/sub_order")
    fun createCheckoutCounterOrder(@Field("amount") totalFee: String,
                                   @Field("staff_id") staff_id: String?,
                                   @Field("mobile") phone: String,
                                   @Field("token") token: String?,
                                   @Field("code") imei: String,
                                   @Field("type") payType: Int = 1):
            Observable<BaseBean<CreateOrderBean>>


    /**
     * Posts only the caller's staff_id and token.
     */
    @FormUrlEncoded
    @POST("store/get_terms")
    fun getStageSettting(@Field("staff_id") id: String?,
                         @Field("token") token: String?):
            Observable<BaseBean<StagePaySetting>>

    /**
     * A POST without body parameters.
     */
    @POST("index/get_version")
    fun checkUpdate(): Observable<BaseBean<UpdateVersionBean>>

    /**
     * A GET whose phone value is sent as a query parameter on a root-level path.
     */
    @GET("/auth/signUp/getCode")
    fun getRegisterCode(@Query("phone") phone: String): Observable<BaseBean<String>>

    /**
     * The parameter named type is sent as the field id.
     */
    @FormUrlEncoded
    @POST("index/get_product_norms")
    fun getCategoryList(@Field("staff_id") id: String?, @Field("token") token: String?,
                        @Field("id") type: String?): Observable<BaseBean<ArrayList<CategaryBean>>>

    /**
     * Pages like getBillMsgList: page is required and size defaults to 10 for Kotlin callers.
     */
    @FormUrlEncoded
    @POST("index/get_product_list")
    fun getProductList(@Field("staff_id") id: String?, @Field("token") token: String?,
                       @Field("producer_id") pId: String?,
                       @Field("page") page: Int,
                       @Field("size") size: Int = 10):
            Observable<BaseBean<ProductRespBean>>

    /**
     * Sends only order_id.
     */
    @FormUrlEncoded
    @POST("pay/lft_pay")
    //拉起支付宝+微信
    fun getJhPayUrl(@Field("order_id") id: String?):
            Observable<BaseBean<EwmRespBean>>

    /**
     * Shares the request shape of getJhPayUrl, but uses a different endpoint and response type.
     */
    @FormUrlEncoded
    @POST("pay/lft_hb_pay")
    //拉起花呗
    fun getHuibeiPayUrl(@Field("order_id") oId: String?):
            Observable<BaseBean<HuabeiPayUrlBean>>


    /**
     * old_pwd and password are non-null and always sent, while mobile, staff_id and token are
     * dropped when null.
     */
    @FormUrlEncoded
    @POST("store/modify_pwd")
    fun changePwd(@Field("old_pwd") oldPasword: String,
                  @Field("password") password: String, @Field("mobile") phone: String?,
                  @Field("staff_id") id: String?, @Field("token") token: String?): Observable<BaseBean<Any>>


    /**
     * type is a non-null Int and is always sent, while null money, stage or carrierId values are
     * omitted.
     */
    @FormUrlEncoded
    @POST("/pay/carrier/step/one")
    fun payCarrierStepOne(@Field("money") money: String?, @Field("stage") stage: String?,
                          @Field("type") type: Int,
                          @Field("carrierId") cId: String?): Observable<BaseBean<CarStepOneBean>>

    /**
     * Nothing here links the three step calls, so the caller carries any data from the step-one
     * response into this map.
     */
    @FormUrlEncoded
    @POST("order/sub_order")
    fun payCarrierStepTwo(@FieldMap params: Map<String, String>): Observable<BaseBean<CreateOrderBean>>

    /**
     * Sends a non-null code to a root-level path.
     */
    @FormUrlEncoded
    @POST("/pay/carrier/step/three")
    fun payStepThree(@Field("code") code: String): Observable<BaseBean<String>>


    //充值运营商（地区接口）
    @GET("/regin/hierarchy")
    fun getLocation(@Query("parentId") parentId: String?): Observable<LocationResp>

    //充值运营商（运营商接口）
    @GET("/carrier/area")
    fun getCarrier(@Query("province") pro: String?,
                   @Query("city") city: String?): Observable<CarrierResp>

    /**
     * A null id omits parentId from the query string.
     */
    @GET("/carrier/type")
    fun getCarrierType(@Query("parentId") id: String?): Observable<CarrierTypeResp>

    /**
     * Looks up details by the same parentId query key as getCarrierType and getLocation.
     */
    @GET("/carrier/detail")
    fun getCarrierDetail(@Query("parentId") parentId: String?): Observable<CarrierDetailResp>

    //忘记密码
    @GET("/auth/forget/getCode")
    fun getForgetCode(@Query("phone") phone: String): Observable<BaseBean<String>>

}
