/*
 * Declares the client's HTTP API as a Retrofit interface. Retrofit builds the implementation at
 * runtime: each annotated method becomes one request against the configured base URL, and the body
 * is parsed into the declared bean type. Every method except getPayType and downloadImg returns an
 * RxJava Observable wrapping HttpResult<T>. Nothing is sent until a caller subscribes, and each
 * subscription sends a new request. GET methods carry inputs as query parameters, @FormUrlEncoded
 * POST methods send them as form fields, and upload sends multipart parts. Paths starting with "/"
 * resolve from the host root rather than under the base URL's path.
 */
package com.quasanex.game.http;

import com.quasanex.game.bean.AccountBuyResult;
import com.quasanex.game.bean.AccountGoodsListBean;
import com.quasanex.game.bean.AccountPayResult;
import com.quasanex.game.bean.AccountSellData;
import com.quasanex.game.bean.ApplyRecordBean;
import com.quasanex.game.bean.ApplyRecordDetailBean;
import com.quasanex.game.bean.Avatar;
import com.quasanex.game.bean.ChargeRecordBean;
import com.quasanex.game.bean.CoinRecordBean;
import com.quasanex.game.bean.Comment;
import com.quasanex.game.bean.ConsumeRecordBean;
import com.quasanex.game.bean.DataBean;
import com.quasanex.game.bean.DealAccountGoodsBean;
import com.quasanex.game.bean.GameAccountListBean;
import com.quasanex.game.bean.GameBean;
import com.quasanex.game.bean.GameClassData;
import com.quasanex.game.bean.GameDownResult;
import com.quasanex.game.bean.GameSubAccountDataBean;
import com.quasanex.game.bean.GiftBean;
import com.quasanex.game.bean.GiftDetailsBean;
import com.quasanex.game.bean.H5GameGiftBean;
import com.quasanex.game.bean.HomePageData;
import com.quasanex.game.bean.InviteRewardBean;
import com.quasanex.game.bean.LikeResult;
import com.quasanex.game.bean.LoginResultBean;
import com.quasanex.game.bean.LogoutResultBean;
import com.quasanex.game.bean.MessageBean;
import com.quasanex.game.bean.MessageCount;
import com.quasanex.game.bean.MobileBean;
import com.quasanex.game.bean.NewsBean;
import com.quasanex.game.bean.PayTypeResult;
import com.quasanex.game.bean.PlayDetailBean;
import com.quasanex.game.bean.PlayListBean;
import com.quasanex.game.bean.QueryOrder;
import com.quasanex.game.bean.RebateAmountBean;
import com.quasanex.game.bean.RebateListBean;
import com.quasanex.game.bean.RebateServerDataBean;
import com.quasanex.game.bean.RechargeRecordBean;
import com.quasanex.game.bean.RoleServerBean;
import com.quasanex.game.bean.SaleDataBean;
import com.quasanex.game.bean.ServerBean;
import com.quasanex.game.bean.ShareDetail;
import com.quasanex.game.bean.ShareResultBean;
import com.quasanex.game.bean.ShareUserListBean;
import com.quasanex.game.bean.SignInResultBean;
import com.quasanex.game.bean.SpecialBean;
import com.quasanex.game.bean.StartServerData;
import com.quasanex.game.bean.StartupResultBean;
import com.quasanex.game.bean.StatusBean;
import com.quasanex.game.bean.UploadStatusBean;
import com.quasanex.game.bean.UserInfoResultBean;
import com.quasanex.game.bean.UserOrderListBean;
import com.quasanex.game.bean.UserSignResultBean;
import com.quasanex.game.bean.VerifyResult;
import com.quasanex.game.bean.index.H5SpecialBean;
import com.quasanex.game.bean.shop.ExchangeDetail;
import com.quasanex.game.bean.shop.ExchangeResult;
import com.quasanex.game.bean.shop.ExchangeRule;
import com.quasanex.game.bean.shop.ItgBean;
import com.quasanex.game.bean.shop.ScoreRecordBean;
import com.quasanex.game.bean.shop.ShopGoods;
import com.quasanex.game.bean.shop.ShopGoodsDetail;
import com.quasanex.game.bean.task.HomeIntegralTaskData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ServerService {
    /**
     * Sends a parameterless GET and parses the reply as SignInResultBean inside HttpResult. Each
     * subscription issues its own request, so screens that need the list once should share one
     * subscribed Observable rather than subscribing twice.
     */
    @GET("user/sign/list")
    Observable<HttpResult<SignInResultBean>> userSignList();

    /**
     * Records a sign-in but is declared as a bodiless GET, so every subscription sends it again. A
     * retry operator placed on this Observable would repeat the sign-in request rather than replay
     * an earlier reply.
     */
    @GET("user/sign/add")
    Observable<HttpResult<UserSignResultBean>> userSignAdd();

    /**
     * 账号密码登录
     *
     * @param username
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<HttpResult<LoginResultBean>> login(@Field("mem-username") String username,
                                                  @Field("mem-password") String password);

    /**
     * 获取游戏列表
     * params request:e_version e_channel mem_id gameclass_id page offset search
     * @return Observable<HttpResult<DataBean>>
     */
    @GET("game/list")
    Observable<HttpResult<DataBean>> getGameList(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("user/gift/add")
    Observable<HttpResult<GiftBean>> getGift(@Field("gift_id") long gift_id);

    /**
     * 获取礼包列表
     * request:e_version e_channel mem_id gameclass_id page offset search
     * @return Observable<HttpResult<ListData<GiftBean>>>
     */
    @GET("gift/list")
    Observable<HttpResult<ListData<GiftBean>>> getGiftList(@Query("game_id") String game_id,
                                                           @Query("page") int page,
                                                           @Query("offset") int offset);

    /**
     * 获取开服表
     * params request:e_version e_channel mem_id gameclass_id page offset search
     * @return Observable<HttpResult<StartServerData>>
     */
@GET("gameserver/level")
    Observable<HttpResult<StartServerData>> getMoreOpenServer(@QueryMap Map<String, String> map);

    /**
     * 获取游戏详情
     * request:e_version e_channel mem_id gameclass_id page offset search
     * @return Observable<HttpResult<GameBean>>
     */
    @GET("game/detail")
    Observable<HttpResult<GameBean>> getGameDetails(@Query("game_id") String game_id);

    /**
     * 获取礼包详情
     * request:e_version e_channel mem_id gameclass_id page offset search
     * @return Observable<HttpResult<GiftDetailsBean>>
     */
    @GET("gift/detail")
    Observable<HttpResult<GiftDetailsBean>> getGiftDetails(@Query("gift_id") String gift_id);

    /**
     * 获取我的礼包列表
     *
     * @param page
     * @param offset
     * @return
     */
    @GET("user/gift/list")
    Observable<HttpResult<ListData<GiftBean>>> getUserGiftList(@Query("page") int page,
                                                               @Query("offset") int offset);

    /**
     * 修改用户昵称
     * request:e_version e_channel mem_id
     * @param nickName
     * @return
     */
    @FormUrlEncoded
    @POST("user/nickname/update")

    Observable<HttpResult<StatusBean>> updateNickName(@Field("nickname") String nickName);

    /**
     * 修改用户头像
     * request:e_version e_channel mem_id
     * @param avatar
     * @return
     */
    @FormUrlEncoded
    @POST("user/avatar/update")
    Observable<HttpResult<Avatar>> userAvatarUpdate(@Field("avatar") String avatar);

    /**
     * 修改用户密码
     * @param password 新密码
     * @param originalPassword 原密码
     */
    @FormUrlEncoded
    @POST("user/passwd/update")
    Observable<HttpResult<StatusBean>> userPasswdUpdate(@Field("password") String password,
                                                        @Field("oldpassword") String originalPassword);

    /**
     * userMsgDel 删除
     * "type":"0", //    0=私信 ,  1=公告 , 2=优惠 , 3=客服
     * "title":"消息标题",
     *
     *
     *
     * "content":"消息内容",
     *
     *
     *
     * "time":"消息创建时间(时间戳)",
     */
    @FormUrlEncoded
    @POST("msg/del")
    Observable<HttpResult<String>> userMsgDel(@Field("id") String id);


    /**
     * Takes no arguments, so the request line names no user; the reply is parsed into
     * UserInfoResultBean from whatever the server associates with the request as sent.
     */
    @GET("user/detail")
    Observable<HttpResult<UserInfoResultBean>> getUserInfo();

    /**
     * Query values follow parameter order. For example, page 1, offset 20 and topic "5" give
     * game/special/games?page=1&offset=20&topic_id=5. A null topic_id is left out of the URL,
     * while the int paging values are always present.
     */
    @GET("game/special/games")
    Observable<HttpResult<DataBean>> specialMoreList(@Query("page") int page,
                                                     @Query("offset") int offset,
                                                     @Query("topic_id") String topic_id);

    /**
     * Sends page, offset and type as query values. For example, page 2, offset 10, type 1 yields
     * msg/list?page=2&offset=10&type=1, and the items arrive as MessageBean entries inside
     * ListData.
     */
    @GET("msg/list")
    Observable<HttpResult<ListData<MessageBean>>> getMsgList(@Query("page") int page,
                                                             @Query("offset") int offset,
                                                             @Query("type") int type);

    /**
     * Unlike getMsgList, the count is fetched by form POST, so the int type travels in the body as
     * text (type=1) rather than in the URL.
     */
    @FormUrlEncoded
    @POST("user/msg/count")
    Observable<HttpResult<MessageCount>> getMsgCount(@Field("type") int type);

    /**
     * params mem-username mem-password
     *
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<HttpResult<LoginResultBean>> userRegister(@FieldMap Map<String, String> map);

    /**
     * mobile_register
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/mobile/register")
    Observable<HttpResult<LoginResultBean>> phoneRegister(@FieldMap Map<String, String> map);

    /**
     * Every map entry becomes a form field with the key used verbatim as the field name. A null
     * key or null value makes Retrofit fail the call with IllegalArgumentException before anything
     * is sent. An empty map produces an empty form body.
     */
    @FormUrlEncoded
    @POST("game/feedback")
    Observable<HttpResult<String>> feedback(@FieldMap() Map<String, String> map);

    /**
     * h5_game_list
     * page offset
     * @param map
     * @return
     */
    @GET("gift/list")
    Observable<HttpResult<ListData<H5GameGiftBean>>> getH5GiftList(@QueryMap Map<String, String> map);

    /**
     * game_play_list
     * <p>
     * params:
     * 游戏ID
     * game_id
     * 类型 all=开团得金币定制号 、 small= 小号、 1000金币、 5000金币 、 20000金币、 100000金币
     * type
     * 20180101底没用都给所有游戏显示
     * "t_f_id":"20180101",
     * 页码
     * "page":"1",
     * 每页拉取条数
     * "offset":"20",
     * search 用户名搜索条件
     * 响应
     */
    @GET("game/playlist")
    Observable<HttpResult<PlayListBean>> getPlayTogetherList(@QueryMap Map<String, String> map);

    /**
     * game_play_list_detail
     * params:
     * 类型 all=开团得金币定
     * <p>
     * type
     * <p>
     * 游戏ID
     * <p>
     * game_id
     * <p>
     * 20180101底没用都给所有游戏显示
     * <p>
     * "t_f_id":"20180101",
     * 页码
     * <p>
     * page
     * <p>
     * 每页拉取条数
     * <p>
     * offset"
     */
    @GET("game/playdetail")
    Observable<HttpResult<DataBean>> getPlayTogetherDetail(@QueryMap Map<String, String> map);

    /**
     * h5 分享游戏gq_id
     *
     * @param gq_id
     * @return
     */
    @GET("game/playdetail")
    Observable<HttpResult<PlayDetailBean>> getPlayDetail(@Query("gq_id") String gq_id);

    /**
     * h5相关
     * params:
     * <p>
     * 页码
     * <p>
     * page
     * <p>
     * 每页拉取条数
     * <p>
     * offset"
     * classify 类型 1=游戏列表专题 2=礼包列表专题 3=支持H5的专题
     */
    @GET("game/speciallist")
    Observable<HttpResult<SpecialBean>> specialList(@Query("page") int page,
                                                    @Query("offset") int offset,
                                                    @Query("classify") int classify);

    /**
     * game_type
     * <p>
     * 游戏分类主页 大类
     *
     * @param page
     * @param offset
     * @return
     */
    @GET("game/gametype")
    Observable<HttpResult<GameClassData>> getGameType(@Query("page") int page, @Query("offset") int offset);

    /**
     * 搜索游戏
     *
     * @param map 搜索条件
     * @return HttpResult<DataBean>
     */
    @GET("game/search")
    Observable<HttpResult<DataBean>> searchGame(@QueryMap Map<String, String> map);

    /**
     * Parses into HelpInfo, a type nested inside StartupResultBean rather than a standalone bean,
     * so field changes to that nested class alter how this reply is read.
     */
    @GET("help/index")
    Observable<HttpResult<StartupResultBean.HelpInfo>> getHelpInfo();

    /**
     * Parameterless GET; the path has no leading slash, so it is appended under the base URL's
     * path rather than replacing it.
     */
    @GET("app/integral/task/home")
    Observable<HttpResult<HomeIntegralTaskData>> getHomeIntegralTask();

    /**
     * user_gold_list
     * page
     * offset
     * access_token
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/goldlist")
    Observable<HttpResult<ListData<CoinRecordBean>>> userGoldList(@FieldMap Map<String, String> map);

    /**
     * 发送短信验证码
     *
     * @param mobile
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("v8/sms/send")
    Observable<HttpResult<StatusBean>> sendSms(@Field("sms-mobile") String mobile,
                                               @Field("sms-type") String type);

    /**
     * 邮箱发送验证码
     *
     * @param mobile 邮箱地址
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("/mail/send")
    Observable<HttpResult<StatusBean>> sendEmail(@Field("email") String mobile,
                                                 @Field("type") String type);

    /**
     * 找回密码：验证短信验证码
     * @param mobile 手机号
     * @param type 短信类型
     * @param code 短信验证码
     * @return
     */
    @FormUrlEncoded
    @POST("findpwd/sms/check")
    Observable<HttpResult<VerifyResult>> findPwdSmsCheck(@Field("sms-mobile") String mobile,
                                                         @Field("sms-type") String type,
                                                         @Field("sms-code") String code);

    /**
     * 找回密码：发短信验证码
     * @param mobile 手机号
     * @param type 短信类型
     * @return
     */
    @FormUrlEncoded
    @POST("findpwd/sms/send")
    Observable<HttpResult<StatusBean>> findPwdSendSms(@Field("sms-mobile") String mobile,
                                                      @Field("sms-type") String type);

    /**
     * 找回密码：获取手机号 (获取验证码所需)
     * @param username 用户名
     * @return
     */
    @FormUrlEncoded
    @POST("findpwd/get/mobile")
    Observable<HttpResult<MobileBean>> getMobile(@Field("username") String username);

    /**
     * 重置密码
     * @param password 用户密码
     * @param verifyToken 找回密码验证凭证
     */
    @FormUrlEncoded
    @POST("findpwd/password/reset")
    Observable<HttpResult<StatusBean>> resetPwd(@Field("password") String password,
                                                @Field("verify_token") String verifyToken);

    /**
     * 绑定邮箱
     * @param username 邮箱地址
     * @param code 验证码
     * @return
     */
    @FormUrlEncoded
    @POST("/user/mail/bind")
    Observable<HttpResult<StatusBean>> bindEmail(@Field("email") String username,
                                                 @Field("code") String code);

    /**
     * 绑定手机
     * @param username 手机号
     * @param code 验证码
     * @return
     */
    @FormUrlEncoded
    @POST("/user/phone/bind")
    Observable<HttpResult<StatusBean>> bindMobile(@Field("mobile") String username,
                                                  @Field("code") String code);

    /**
     * 解绑手机
     * @param username 手机号
     * @param code 验证码
     * @return
     */
    @FormUrlEncoded
    @POST("/user/phone/unbind")
    Observable<HttpResult<StatusBean>> unbindMobile(@Field("mobile") String username,
                                                    @Field("code") String code);

    /**
     * 解绑邮箱
     * @param username 邮箱地址
     * @param code 验证码
     * @return
     */
    @FormUrlEncoded
    @POST("/user/mail/unbind")
    Observable<HttpResult<StatusBean>> unbindEmail(@Field("email") String username,
                                                   @Field("code") String code);

    /**
     * 充值记录查询
     * @param page 页码
     * @param offset 每页拉取条数
     * @return
     */
    @GET("app/ptb/recharge/record_list")
    Observable<HttpResult<ListData<RechargeRecordBean>>> getRechargeRecordDataInfo(@Query("page") int page,
                                                                                   @Query("offset") float offset);

    /**
     * 消费记录查询
     * @param page 页码
     * @param offset 每页拉取条数
     * @return
     */
    @GET("app/sdk/order/list")
    Observable<HttpResult<ListData<ConsumeRecordBean>>> getConsumeRecordDataInfo(@Query("page") int page,
                                                                                 @Query("offset") int offset);

    /**
     * 账号交易订单查询
     * @param page 页码
     * @param offset 每页拉取条数
     * @param status 订单状态
     * @return
     */
    @GET("account/order/list")
    Observable<HttpResult<SaleDataBean>> getUserAccountOrderList(@Query("page") int page,
                                                                 @Query("offset") float offset,
                                                                 @Query("status") int status);

    /**
     * 充值记录查询
     * @param page 页码
     * @param offset 每页拉取条数
     * @return
     */
    @FormUrlEncoded
    @POST("app/ptb/recharge/record_list")
    Observable<HttpResult<ListData<ChargeRecordBean>>> userRechargeList(@Field("page") int page,
                                                                        @Field("offset") int offset);

    /**
     * 消费记录查询
     * @param page 页码
     * @param offset 每页拉取条数
     * @return
     */
    @FormUrlEncoded
    @POST("app/ptb/consume/record_list")
    Observable<HttpResult<ListData<ChargeRecordBean>>> userConsumeCsList(@Field("page") int page,
                                                                        @Field("offset") int offset);

    /**
     * 应用初始化
     * @param open_cnt 打开次数
     * @return
     */
    @FormUrlEncoded
    @POST("system/appinit")
    Observable<HttpResult<StartupResultBean>> appInit(@Field("open_cnt") int open_cnt);

    /**
     * 获取支付方式
     * @return
     */
    @GET("account/pay/payway")
    Observable<PayTypeResult> getPayType();

    /**
     * 获取开服列表
     *
     * @return
     */
    @GET("gameserver/list")
    Observable<HttpResult<ServerBean>> getGameServerList(@QueryMap Map<String, String> map);

    /**
     * 获取角色区服列表
     *
     * @param mgMemId
     * @return
     */
    @FormUrlEncoded
    @POST("user/server/list")
    Observable<HttpResult<ListData<RoleServerBean>>> getRoleServerList(@Field("mg_mem_id") String mgMemId);

    /**
     * 评论点赞
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("comments/like")
    Observable<HttpResult<StatusBean>> commentLike(@FieldMap Map<String, String> map);

    /**
     * 用户我的申请记录
     * @param page
     * @param offset
     * @return
     */
    @GET("user/rebate/rlist")
    Observable<HttpResult<ListData<ApplyRecordBean>>> getApplyRecordList(@Query("page") int page,
                                                                         @Query("offset") int offset);

    /**
     * 用户订单列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/order/list")
    Observable<HttpResult<ListData<UserOrderListBean>>> getUserOrderList(@FieldMap Map<String, Integer> map);

    /**
     * Sends the map as form fields in the map's own iteration order; the keys must match the
     * server's field names exactly. Null keys or values fail the call before sending. The reply is
     * only a StatusBean, so the caller learns success or failure but receives no created record.
     */
    @FormUrlEncoded
    @POST("user/rebate/add")
    Observable<HttpResult<StatusBean>> applyRebate(@FieldMap Map<String, String> map);

    /**
     * 获取返利游戏角色及区服列表
     * @param game_id 游戏id
     * @return
     */
    @GET("user/rebate/roles_info")
    Observable<HttpResult<RebateServerDataBean>> getRebateServerDataInfo(@Query("game_id") String game_id);

    /**
     * 获取返利记录详细信息
     * @param rebate_id 返利申请记录唯一id
     * @return
     */
    @FormUrlEncoded
    @POST("user/rebate/orderdetail")
    Observable<HttpResult<ListData<ApplyRecordDetailBean>>> getApplyRecordDetail(@Field("rebate_id") String rebate_id);

    /**
     * 获取返利金额
     * @param game_id 游戏id
     * @param start_date 充值开始时间
     * @param end_date   充值结束时间
     * @return
     */
    @GET("user/rebate/get_amount")
    Observable<HttpResult<RebateAmountBean>> getRebateAmount(@Query("game_id") String game_id,
                                                             @Query("start_date") String start_date,
                                                             @Query("end_date") String end_date);

    /**
     * 栏目页 h5
     *
     * @return
     */
    @GET("home/index")
    Observable<HttpResult<HomePageData>> homePage();

    /**
     * 栏目页 h5
     *
     * @return
     */
    @GET("home/bt")
    Observable<HttpResult<HomePageData>> homePageBT();

    /**
     * 栏目页 h5
     *
     * @return
     */
    @GET("home/rate")
    Observable<HttpResult<HomePageData>> homePageDiscount();

    /**
     * 栏目页 h5
     *
     * @return
     */
    @GET("home/top")
    Observable<HttpResult<ListData<GameBean>>> homePageJP();

    /**
     * h5主页
     *
     * @return
     */
    @GET("home/h5")
    Observable<HttpResult<ListData<H5SpecialBean>>> getAppHomeH5();



    /**
     * 游戏二维码下载地址
     *
     * @param game_id
     * @return
     */
    @FormUrlEncoded
    @POST("game/down")
    Observable<HttpResult<GameDownResult>> getGameDownUrl(@Field("game_id") String game_id);

    /**
     * 下载文件
     * @param fileUrl
     * @return
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadImg(@Url String fileUrl);

    /**
     * Both values go in the form body. The int type is written as its decimal text, so game "12"
     * with type 1 gives game_id=12&type=1, and the outcome is parsed into LikeResult.
     */
    @FormUrlEncoded
    @POST("game/like")
    Observable<HttpResult<LikeResult>> h5GameLike(@Field("game_id") String game_id, @Field("type") int type);

    /**
     * 资源文件上传
     * @param file
     * @return
     */
    @Multipart
    @POST("asset/upload")
    Observable<HttpResult<UploadStatusBean>> upload(@Part List<MultipartBody.Part> file);

    /**
     * @param map 崩溃日志参数
     * @return
     */
    @FormUrlEncoded
    @POST("v8/app/crash")
    Observable<HttpResult<StatusBean>> uploadErrorLog(@FieldMap Map<String, String> map);

    /**
     * @param map 第三方登录参数
     * @return
     */
    @FormUrlEncoded
    @POST("/user/loginoauth")
    Observable<HttpResult<LoginResultBean>> loginoauth(@FieldMap Map<String, String> map);

    /**
     * 获取分享资料
     *
     * @param game_id
     * @return
     */
    @GET("share/detail")
    Observable<HttpResult<ShareDetail>> getShareInfo(@Query("game_id") String game_id, @Query("share_type") String share_type);

    /**
     * 通知分享结果
     *
     * @param share_id
     * @return
     */
    @FormUrlEncoded
    @POST("share/notify")
    Observable<HttpResult<ShareResultBean>> notifyShareOk(@Field("to_target") String to_target, @Field("share_type") String share_type,
                                                          @Field("share_id") String share_id);

    /**
     * 用户收益列表
     *
     * @param page
     * @param offset
     * @return
     */
    @GET("user/income/list")
    Observable<HttpResult<ListData<InviteRewardBean>>> getInviteRewardList(@Query("page") int page,
                                                                           @Query("offset") int offset);

    /**
     * 获取用户返利列表相关数据信息
     * @param params
     * @return
     */
    @GET("user/rebate/list")
    Observable<HttpResult<ListData<RebateListBean>>> getUserRebateList(@QueryMap Map<String, Integer> params);

    /**
     * 获取资讯列表
     *
     * @return HttpResult<ListData<NewsBean>>
     */
    @GET("app/news/list")
    Observable<HttpResult<ListData<NewsBean>>> getNewsList(@QueryMap Map<String, String> map);

    /**
     * 分享用户列表
     *
     * @return HttpResult<ListData<ShareUserListBean>>
     */
    @FormUrlEncoded
    @POST("/user/share/memlist")
    Observable<HttpResult<ListData<ShareUserListBean>>> getShareUserList(@FieldMap Map<String, String> map);

    /**
     * 获取游戏下的子账号列表
     *
     * @return
     */
    @GET("user/account/list")
    Observable<HttpResult<GameSubAccountDataBean>> getGameAccountList(@Query("game_id") int game_id);

/**************************************兑换PT币***************************************/
    /**
     * OMG_USER_ITG_LIST
     *
     * @param itg_type PT币的类型
     * @param page     页码(int)
     * @param offset   每页拉取条数(int)
     * @return
     */
    @GET("app/user/itg/list")
    Observable<HttpResult<ListData<ItgBean>>> getUserItgList(@Query("itg_type") int itg_type,
                                                             @Query("page") int page, @Query("offset") int offset);

    /**
     * Unlike the GET list calls, paging here travels in the POST body. Fields are written in
     * parameter order, so is_real 1, page 1, offset 20 produce the body
     * is_real=1&page=1&offset=20.
     */
    @FormUrlEncoded
    @POST("app/shop/goods/list")
    Observable<HttpResult<ListData<ShopGoods>>> shopGoodsList(@Field("is_real") int is_real,
                                                              @Field("page") int page,
                                                              @Field("offset") int offset);

    /**
     * A null goods_id is skipped by Retrofit rather than sent as an empty field, so the server
     * then receives a form body with no goods_id at all.
     */
    @FormUrlEncoded
    @POST("app/shop/goods/detail")
    Observable<HttpResult<ShopGoodsDetail>> getGoodsDetail(@Field("goods_id") String goods_id);

/**************************************兑换PT币***************************************/

//商城
    @GET("app/shop/goods/exchange_rule")
    Observable<HttpResult<ExchangeRule>> getExchangeRule();

    /**
     * Submits whatever keys the caller put in the map as form fields. The reply is an
     * ExchangeResult, so the caller gets a result bean back rather than only a status.
     */
    @FormUrlEncoded
    @POST("app/shop/goods/exchange")
    Observable<HttpResult<ExchangeResult>> exchangeGoods(@FieldMap Map<String, String> map);

    /**
     * Looks up one exchange by its order_id in the form body and parses the reply into
     * ExchangeDetail.
     */
    @FormUrlEncoded
    @POST("app/shop/goods/exchange_detail")
    Observable<HttpResult<ExchangeDetail>> getExchangeDetail(@Field("order_id") String order_id);

    /**
     * The count is a String, so no numeric conversion or range check happens here; the caller's
     * text is sent as-is, e.g. "100" becomes ptb_cnt=100.
     */
    @FormUrlEncoded
    @POST("app/shop/goods/exchange_ptb")
    Observable<HttpResult<StatusBean>> exchangePtb(@Field("ptb_cnt") String ptb_cnt);

    /**
     * Pages through exchange history with page and offset in the POST body, and parses each entry
     * as ScoreRecordBean inside ListData.
     */
    @FormUrlEncoded
    @POST("app/shop/goods/exchange_list")
    Observable<HttpResult<ListData<ScoreRecordBean>>> getScoreRecord(@Field("page") int page, @Field("offset") int offset);


    /**
     * app退出登录
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("user/logout")
    Observable<HttpResult<LogoutResultBean>> logout(@FieldMap Map<String, String> map);
/**************************************评论***************************************/

    @GET("v8/comments/list")
    Observable<HttpResult<ListData<Comment>>> getCommentList(@QueryMap Map<String, String> map);

    /**
     * The path has no leading slash, so it stays under the base URL's path: with a base path of
     * /api/ this posts to /api/v8/comments/add. Map entries become form fields, and any null value
     * fails the call before sending.
     */
    @FormUrlEncoded
    @POST("v8/comments/add")
    Observable<HttpResult<StatusBean>> gameComment(@FieldMap Map<String, String> map);
/**************************************评论***************************************/

    @GET("account/goods/game/list")
    Observable<HttpResult<AccountSellData>> getPlayedGameList();

    /**
     * Parameterless GET whose reply uses the same AccountSellData type as getPlayedGameList, so
     * both endpoints must return bodies matching that bean's fields.
     */
    @GET("account/deal/index")
    Observable<HttpResult<AccountSellData>> getAccountSell();

    /**
     * Same request and response shapes as getAccountGameList; the two differ only in path
     * (account/game/list here, user/account/game/list there).
     */
    @FormUrlEncoded
    @POST("account/game/list")
    Observable<HttpResult<ListData<GameAccountListBean>>> getAllAccountGameList(@FieldMap Map<String, String> map);

    /**
     * Posts the caller's map as form fields to the user-scoped path and parses GameAccountListBean
     * entries inside ListData.
     */
    @FormUrlEncoded
    @POST("user/account/game/list")
    Observable<HttpResult<ListData<GameAccountListBean>>> getAccountGameList(@FieldMap Map<String, String> map);

    /**
     * Posts a listing as map-supplied form fields. The reply is only a StatusBean, so no goods id
     * comes back from this call.
     */
    @FormUrlEncoded
    @POST("account/goods/sell")
    Observable<HttpResult<StatusBean>> accountSell(@FieldMap Map<String, String> map);

    /**
     * Takes the same map-of-fields form as accountSell but posts to the edit path; the field names
     * are left to the caller.
     */
    @FormUrlEncoded
    @POST("account/goods/edit")
    Observable<HttpResult<StatusBean>> accountEdit(@FieldMap Map<String, String> map);

    /**
     * Each map entry becomes a query parameter in the map's iteration order, so a HashMap gives no
     * fixed order in the URL. A null value fails the call.
     */
    @GET("account/goods/list")
    Observable<HttpResult<ListData<AccountGoodsListBean>>> getAccountGoodsList(@QueryMap Map<String, String> map);

    /**
     * Takes goods_id as an int query value, while accountLike, accountBuy and goodsOrderCancel
     * take it as a String, so callers convert between the two forms.
     */
    @GET("account/goods/detail")
    Observable<HttpResult<DealAccountGoodsBean>> getAccountRead(@Query("goods_id") int goods_id);

    /**
     * Sends goods_id and the int is_like flag as form fields, e.g. goods_id=7&is_like=1, and reads
     * back only a StatusBean.
     */
    @FormUrlEncoded
    @POST("user/goods/like")
    Observable<HttpResult<StatusBean>> accountLike(@Field("goods_id") String goods_id, @Field("is_like") int is_like);

    /**
     * Buys by goods_id and parses an AccountBuyResult. The pay, cancel and query calls below
     * identify the purchase by order_id instead of goods_id.
     */
    @FormUrlEncoded
    @POST("account/goods/buy")
    Observable<HttpResult<AccountBuyResult>> accountBuy(@Field("goods_id") String goods_id);

    /**
     * Cancels by goods_id at account/goods/cancel, unlike orderCancel, which takes an order_id at
     * account/order/cancel.
     */
    @FormUrlEncoded
    @POST("account/goods/cancel")
    Observable<HttpResult<StatusBean>> goodsOrderCancel(@Field("goods_id") String goods_id);

    /**
     * Sends three form fields in parameter order. Any that is null is left out of the body instead
     * of being sent empty, so a null pay_token gives order_id=…&payway=… only.
     */
    @FormUrlEncoded
    @POST("account/goods/pay")
    Observable<HttpResult<AccountPayResult>> accountPay(@Field("order_id") String order_id,
                                                        @Field("payway") String payway,
                                                        @Field("pay_token") String pay_token);

    /**
     * Posts the order_id as a single form field and reads only a StatusBean.
     */
    @FormUrlEncoded
    @POST("account/order/cancel")
    Observable<HttpResult<StatusBean>> orderCancel(@Field("order_id") String orderId);

    /**
     * Looks up an order by order_id with a form POST rather than a GET, and parses the reply into
     * QueryOrder.
     */
    @FormUrlEncoded
    @POST("account/order/query")
    Observable<HttpResult<QueryOrder>> queryOrder(@Field("order_id") String orderId);

}
