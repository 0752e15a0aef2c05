/*
 * Builds one Retrofit client over the shared OkHttp client and Gson parser, and exposes the app's
 * server calls as methods on a lazily created singleton. Nearly every method gathers its
 * arguments, hands them to the Retrofit ServerService, and passes the resulting Observable through
 * setThread. Many arguments go into a field map first, where some optional values are dropped when
 * empty or -1. setThread makes the request run on the IO scheduler and delivers results on the
 * Android main thread. getWebUrlWithParam builds signed query-string addresses from device info
 * plus caller parameters, and getImageUrl adds a scheme to addresses that lack one.
 */
package com.quasanex.game.http;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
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
import com.quasanex.game.bean.shop.ExchangeInfo;
import com.quasanex.game.bean.shop.ExchangeResult;
import com.quasanex.game.bean.shop.ExchangeRule;
import com.quasanex.game.bean.shop.ItgBean;
import com.quasanex.game.bean.shop.ScoreRecordBean;
import com.quasanex.game.bean.shop.ShopGoods;
import com.quasanex.game.bean.shop.ShopGoodsDetail;
import com.quasanex.game.bean.task.HomeIntegralTaskData;
import com.quasanex.game.http.interceptor.BaseRequestInterceptor;
import com.quasanex.game.util.MapUtil;
import com.quasanex.game.util.StringUtil;
import com.game.sdk.SdkNativeConstant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * HTTP请求Util类
 */
public class NetworkApi {
    /**
     * The Retrofit proxy built once in the constructor. The request methods below all forward to
     * it, so every call shares the same base URL, OkHttp client and Gson converter.
     */
    private final ServerService serverService;

    /**
     * Page size sent as offset by most paging calls here, so changing it changes how many rows
     * those calls ask for. getAccountGameList, getAllAccountGameList, userGoldList,
     * userRechargeList and userConsumeList pass a literal 20 instead and would not follow a
     * change. specialMoreList has its own offset parameter, which hides this field inside that
     * method.
     */
    public final static int offset = 20;
    /**
     * Relative web paths with no leading slash. When one is passed to getUrl(String) or
     * getWebUrlWithParam it is appended straight after the base, so news_detail becomes BASE_URL +
     * BASE_SUFFIX_URL + "app/news/detail". These fields are not final, so other code can reassign
     * them.
     */
    public static String news_detail = "app/news/detail";
    // web url
    public static String msgDetail = "msg/detail";
    public static String home_h5 = "home/h5";
    public static String rebate_explain = "rebate/explain";
    public static String roleid_explain = "roleid/explain";
    public static String ptb_recharge = "app/wap/ptb/recharge";
    public static String deal_agreement = "account/deal/agreement";
    public static String agreement_regagreement = "app/reg/agreement";
    public static String web_sign = "wapapp/wap/user/sign";
    public static String identifyIndex = "wap/identify/index";

    /**
     * Holder idiom: the JVM initializes SingletonHolder only when getInstance first reads
     * instance. Class initialization runs the private constructor exactly once, even if several
     * threads call getInstance at the same time.
     */
    private static class SingletonHolder {
        private static NetworkApi instance = new NetworkApi();
    }

    public static NetworkApi getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Retrofit.Builder.baseUrl throws IllegalArgumentException unless the URL path ends with "/".
     * So BASE_URL + BASE_SUFFIX_URL must end that way, or the singleton fails on the first
     * getInstance call.
     */
    private NetworkApi() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getUrl())
                .client(HttpClientUtils.getInstance().getHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(JsonHolder.getInstance().getJsonParser()))
                .build();

        // retrofit.create returns a proxy for the annotated ServerService interface.
        // RxJava2CallAdapterFactory turns its Observable return types into deferred calls, and the
        // Gson converter parses the response bodies into the bean types.
        serverService = retrofit.create(ServerService.class);
    }

    /**
     * Overload with no caller parameters, so the query string holds only device info and whatever
     * getSignParamMap adds to it.
     */
    public String getWebUrlWithParam(String method, String url) {
        return getWebUrlWithParam(method, url, null);
    }

    /**
     * The TreeMap keeps keys sorted. Because param is merged after the device info, any key
     * present in both takes the caller's value.
     */
    public String getWebUrlWithParam(String method, String url, Map<String, String> param) {
        // 获取设备信息参数
        TreeMap<String,String> parmap=new TreeMap<>();
        parmap.putAll(PhoneInfoMap.getInstance().getPhoneInfo());

        if(null != param) {
            parmap.putAll(param);
        }

        // format is removed even when the caller supplied it in param, so it never reaches the
        // signer or the query string.
        if(parmap.containsKey("format")) {
            parmap.remove("format");
        }

        // The signer gets method and url together with the merged map. Its returned map, not
        // parmap, decides which pairs and which order end up in the address.
        Map<String,String> map = BaseRequestInterceptor.getSignParamMap(method, url, parmap);
        StringBuilder sb = new StringBuilder();
        // Anything starting with http, which includes https, is used as the full address.
        // Otherwise url is treated as a path under the API root, so "msg/detail" becomes BASE_URL
        // + BASE_SUFFIX_URL + "msg/detail".
        if(url.startsWith("http")) {
            sb.append(url);
        } else {
            sb.append(getInstance().getUrl(url));
        }
        sb.append("?");
        // Each entry is written as key=value followed by &. For entries a=1 and b=2 this gives
        // "...?a=1&b=2&", and the last & is cut below.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
            sb.append("&");
        }
        // If the signed map is empty, the builder ends with "?" rather than "&". In that case
        // result stays "" and the method returns an empty string instead of the bare address.
        String result = "";
        if(sb.toString().endsWith("&")) {
            result = sb.substring(0, sb.lastIndexOf("&"));
        }
        // The finished address is logged at error level under the tag url, so signed query strings
        // show up in logcat.
        LogUtils.e("url", result);
        return result;
    }

    /**
     * The SDK base URL followed by its suffix. It is both the Retrofit base and the prefix for
     * getUrl(String).
     */
    private String getUrl() {
        return SdkNativeConstant.BASE_URL + SdkNativeConstant.BASE_SUFFIX_URL;
    }

    /**
     * Plain concatenation with no slash handling, so a urlpath starting with "/" after a root
     * ending in "/" produces a double slash.
     */
    public String getUrl(String urlpath) {
        return getUrl() + urlpath;
    }

    /**
     * 部分参数因为无协议，需要添加http
     * @param oldUrl
     * @return
     */
    public static String getImageUrl(String oldUrl) {
        String newUrl = oldUrl;
        if(!TextUtils.isEmpty(oldUrl) && !(oldUrl.contains("http"))) {
            newUrl = "http:" + oldUrl;
        }
        return newUrl;
    }

    /**
     * 获取启动数据
     */
    public Observable<HttpResult<StartupResultBean>> appInit(int newuser) {
        // newuser is forwarded unchanged. Like every wrapper here, the returned Observable sends
        // nothing until someone subscribes.
        return setThread(serverService.appInit(newuser));
    }

    /**
     * 获取启动页图片
     */
    public Call<ResponseBody> downSplash(String url) {
        // Returns a raw Retrofit Call rather than an Observable, so setThread is not applied. The
        // caller must execute or enqueue it, and chooses the thread that does the work and reads
        // the body.
        return serverService.downloadImg(url);
    }

    /**
     * 日志上传
     */
    public Observable<HttpResult<StatusBean>> uploadErrorLog(String message) {
        // The TreeMap holds the two fields in key order. crash-active carries "time:" plus the
        // current time formatted by StringUtil.formatTime, and crash-msg carries the caller's text
        // unchanged.
        Map<String,String> fieldMap=new TreeMap<>();
        fieldMap.put("crash-active", "time:"+ StringUtil.formatTime(System.currentTimeMillis()));
        fieldMap.put("crash-msg", message);
        return setThread(serverService.uploadErrorLog(fieldMap));
    }

    /**
     * 积分任务
     */
    public Observable<HttpResult<HomeIntegralTaskData>> getHomeIntegralTaskData() {
        return setThread(serverService.getHomeIntegralTask());
    }


    /**
     * 首页
     */
    public Observable<HttpResult<HomePageData>> homePage() {
        return setThread(serverService.homePage());
    }

    /**
     * 首页BT
     */
    public Observable<HttpResult<HomePageData>> homePageBT() {
        return setThread(serverService.homePageBT());
    }

    /**
     * 首页折扣
     */
    public Observable<HttpResult<HomePageData>> homePageDiscount() {
        return setThread(serverService.homePageDiscount());
    }


    /**
     * 首页精品
     */
    public Observable<HttpResult<ListData<GameBean>>> homePageJP() {
        return setThread(serverService.homePageJP());
    }

    /**
     * 礼包兑换礼包详情
     * @return
     */
    public Observable<HttpResult<ExchangeDetail>> getExchangeDetail(String id) {
        return setThread(serverService.getExchangeDetail(id));
    }

    /**
     * 获取兑奖规则
     * @return
     */
    public Observable<HttpResult<ExchangeRule>> getExchangeRule() {
        return setThread(serverService.getExchangeRule());
    }

    /*******************************************at首页***************************************************/
    /**
     * at专区
     * @param type 0最新,1预告
     */
    public Observable<HttpResult<SpecialBean>> specialList(int page, int type, int home_id) {
        return setThread(serverService.specialList(page, type, home_id));
    }

    /**
     * The offset parameter hides the static field, so the caller picks the page size for this call
     * alone; home_id travels as a String here but as an int in specialList.
     */
    public Observable<HttpResult<DataBean>> specialMoreList(int page,
                                                            int offset,
                                                            String home_id) {
        return setThread(serverService.specialMoreList(page, offset, home_id));
    }

    /*******************************************AT首页***************************************************/

    /**
     * 登录
     */
    public Observable<HttpResult<LoginResultBean>> login(String username, String password) {
        return setThread(serverService.login(username, password));
    }

    /**
     * The caller-built map is forwarded as is; nothing is added or removed here.
     */
    public Observable<HttpResult<LoginResultBean>> loginoauth(Map<String,String> fieldMap) {
        return setThread(serverService.loginoauth(fieldMap));
    }

    /**
     * 退出登录
     */
    public Observable<HttpResult<LogoutResultBean>> logout() {
        // An empty TreeMap is passed as the field map, so this call carries no fields of its own.
        return setThread(serverService.logout(new TreeMap<String, String>()));
    }


    /**
     * 获取游戏列表
     * @param fieldMap mode: index-首页 type: 1-标签 2-精品 name: 标签id page:必选，页码 offset:取出的数目，默认10 sort:如果sort = final_sale_rate_desc 就是按照最后一次折扣排序，默认不传
     * @return
     */
    public Observable<HttpResult<DataBean>> getGameList(Map<String,String> fieldMap) {
        // fieldMap is forwarded as given. The caller must put page itself, since the comment above
        // lists it as required and nothing here adds it.
        return setThread(serverService.getGameList(fieldMap));
    }

    /**
     * 开服表
     * @param qu 渠道参数,默认GF_001
     * @param grade <20,21~30,31~60
     * @param search 搜索
     * @param page offset num
     * @param offset
     * @param date 日期 时间戳
     */
    public Observable<HttpResult<StartServerData>> getMoreOpenServer(Map<String,String> fieldMap) {
        return setThread(serverService.getMoreOpenServer(fieldMap));
    }

    /**
     * 一起玩
     * @param qu 渠道参数,默认GF_001
     * @param grade <20,21~30,31~60
     * @param search 搜索
     * @param page offset num
     * @param offset
     */
    public Observable<HttpResult<PlayListBean>> getPlayTogetherList(Map<String,String> fieldMap) {
        return setThread(serverService.getPlayTogetherList(fieldMap));
    }

    /**
     *
     * qu 渠道参数,默认GF_001
     * @param fieldMap
     * @return
     */
    public Observable<HttpResult<ServerBean>> getGameServerList(Map<String,String> fieldMap) {
        return setThread(serverService.getGameServerList(fieldMap));
    }

    /*******************************************H5游戏***************************************************/
    /**
     * H5游戏首页
     */
    public Observable<HttpResult<ListData<H5SpecialBean>>> getHomeH5Data() {
        return setThread(serverService.getAppHomeH5());
    }

    /**
     * 账号回收
     */
    public Observable<HttpResult<AccountSellData>> getAccountSell() {
        return setThread(serverService.getAccountSell());
    }


    /**
     * 游戏列表
     * @param page
     * @param sortType 1:最新，2:热门
     * @param keyword 关键字
     * @param gameId  游戏id
     * @param isLike  1:喜欢，0:没有
     * @param status  1:下架
     * @param isMeSell  1，我的购买, 0我的出售
     * @return
     */
    public Observable<HttpResult<ListData<AccountGoodsListBean>>> getAccountGoodsList(int page, int sortType, String keyword, String gameId, int isLike, int status, int isMeSell) {
        // Optional arguments use sentinels: -1 for the ints, and null or "" for the strings, mean
        // the field is left out. page and the shared offset are always sent. For example,
        // getAccountGoodsList(2, 1, "", null, -1, -1, -1) sends only page=2, offset=20 and
        // sort_type=1.
        Map<String,String> fieldMap= new HashMap<>();
        fieldMap.put("page", page+"");
        fieldMap.put("offset", offset+"");
        if(-1 != sortType) {
            fieldMap.put("sort_type",sortType+"");
        }
        if(!TextUtils.isEmpty(keyword)) {
            fieldMap.put("keyword", keyword);
        }
        if(!TextUtils.isEmpty(gameId)) {
            fieldMap.put("game_id", gameId);
        }
        if(-1 != isLike) {
            fieldMap.put("is_like", isLike+"");
        }
        if(-1 != status) {
            fieldMap.put("status", status+"");
        }
        if(-1 != isMeSell) {
            fieldMap.put("is_me_sell", isMeSell+"");
        }
        return setThread(serverService.getAccountGoodsList(fieldMap));
    }

    /**
     * 默认排序
     * @param page
     * @return
     */
    public Observable<HttpResult<ListData<AccountGoodsListBean>>> getAccountGoodsList(int page) {
        // Every filter stays at its sentinel except is_like, so the request carries page, offset
        // and is_like=2.
        return getAccountGoodsList(page, -1, null, null, 2, -1, -1);
    }

    /**
     * 用户查询出售
     * @param page
     * @return
     */
    public Observable<HttpResult<ListData<AccountGoodsListBean>>> getAccountGoodsListByStatus(int page, int status) {
        // Sends page, offset, status and is_me_sell=2. A status of -1 drops the status field,
        // leaving only is_me_sell as a filter.
        return getAccountGoodsList(page, -1, null, null, -1, status, 2);
    }

    /**
     * 一级页用add
     * @return
     */
    public Observable<HttpResult<ListData<AccountGoodsListBean>>> getAccountGoodsListByGameId(int page, String gameId) {
        // gameId+"" turns a null gameId into the text "null", which TextUtils.isEmpty treats as
        // non-empty, so game_id=null is sent. An empty string is still dropped.
        return getAccountGoodsList(page, -1, null, gameId+"", -1, -1, -1);
    }

    /**
     * 默认排序
     * @param page
     * @return
     */
    public Observable<HttpResult<ListData<AccountGoodsListBean>>> getAccountGoodsList(int page, int sortType) {
        // Unlike the seven-argument overload, sort_type is sent even when it is -1, and status is
        // always "2" rather than optional.
        Map<String,String> fieldMap= new HashMap<>();
        fieldMap.put("page", page+"");
        fieldMap.put("offset", offset+"");
        fieldMap.put("sort_type",sortType+"");
        fieldMap.put("status","2");
        return setThread(serverService.getAccountGoodsList(fieldMap));
    }

    /**
     * 交易列表
     * @param page
     * @param status 1:上架, 2:交易中, 3:取消交易,4:订单完成
     * @return
     */
    public Observable<HttpResult<SaleDataBean>> getUserAccountOrderList(int page, int status) {
        // The caller's page and status are sent together with the shared page size of 20.
        return setThread(serverService.getUserAccountOrderList(page, offset, status));
    }

    /**
     * 账号详情
     * @param id
     * @return
     */
    public Observable<HttpResult<DealAccountGoodsBean>> getAccountRead(int id) {
        return setThread(serverService.getAccountRead(id));
    }


    /**
     * 一级页面获取游戏账号列表
     * @param gameId
     * @return
     */
    public Observable<HttpResult<GameSubAccountDataBean>> getGameAccountList(int gameId) {
        // gameId is an int here, while most other calls take game ids as Strings.
        return setThread(serverService.getGameAccountList(gameId));
    }

    /**
     * 用户信息
     * @return
     */
    public Observable<HttpResult<UserInfoResultBean>> getUserInfo() {
        return setThread(serverService.getUserInfo());
    }

    /**
     * 该接口用于查询一起玩的游戏的详情。
     * @param playId 一起玩id
     * @return
     */
    public Observable<HttpResult<PlayDetailBean>> getPlayDetail(String playId) {
        return setThread(serverService.getPlayDetail(playId));
    }

    /**
     * 发送短信
     * @param mobile
     * @param type
     * @return
     */
    public Observable<HttpResult<StatusBean>> sendSms(String mobile, String type) {
        return setThread(serverService.sendSms(mobile, type));
    }

    /**
     * 找回密码 短信判断是否存在
     * @param mobile
     * @param type
     * @return
     */
    public Observable<HttpResult<StatusBean>> findPwdSendSms(String mobile, String type) {
        return setThread(serverService.findPwdSendSms(mobile, type));
    }

    /**
     * 找回密码 短信验证码验证，成功页面可以跳转
     * @param mobile
     * @param type
     * @param code
     * @return
     */
    public Observable<HttpResult<VerifyResult>> findPwdSmsCheck(String mobile, String type, String code) {
        return setThread(serverService.findPwdSmsCheck(mobile, type, code));
    }

    /**
     * 发送验证码到邮箱
     * @param email
     * @param type
     * @return
     */
    public Observable<HttpResult<StatusBean>> sendEmail(String email, String type) {
        return setThread(serverService.sendEmail(email, type));
    }

    /**
     * 解绑手机
     * @param code
     * @param type
     * @return
     */
    public Observable<HttpResult<StatusBean>> unbindMobile(String code, String type) {
        return setThread(serverService.unbindMobile(code, type));
    }

    /**
     * 绑定手机
     * @param mobile
     * @param code
     * @return
     */
    public Observable<HttpResult<StatusBean>> bindMobile(String mobile, String code) {
        return setThread(serverService.bindMobile(mobile, code));
    }

    /**
     * 解绑邮箱
     * @param code
     * @param type
     * @return
     */
    public Observable<HttpResult<StatusBean>> unbindEmail(String code, String type) {
        return setThread(serverService.unbindEmail(code, type));
    }

    /**
     * 绑定邮箱
     * @param email
     * @param type
     * @return
     */
    public Observable<HttpResult<StatusBean>> bindEmail(String email, String type) {
        return setThread(serverService.bindEmail(email, type));
    }

    /**
     * 游戏分类列表
     * @return
     */
    public Observable<HttpResult<GameClassData>> getGameType() {
        // The two arguments are fixed at 1 and Integer.MAX_VALUE, not a caller page and the shared
        // offset.
        return setThread(serverService.getGameType(1, Integer.MAX_VALUE));
    }

    /**
     * 账号登录游戏搜索
     * @return
     */
    public Observable<HttpResult<DataBean>> searchGame(Map<String,String> fieldMap) {
        return setThread(serverService.searchGame(fieldMap));
    }

    /**
     * 根据游戏id，获取游戏详情。
     * @param id
     * @param type 2代表H5 1代表app
     * @return
     */
    public Observable<HttpResult<ShareDetail>> getShareInfo(String id, String type) {
        return setThread(serverService.getShareInfo(id, type));
    }

    /**
     * 获取返利币
     * @param gameId
     * @param server
     * @param role
     * @return
     */
    public Observable<HttpResult<RebateAmountBean>> getRebateAmount(String gameId, String server, String role) {
        return setThread(serverService.getRebateAmount(gameId, server, role));
    }

    /**
     * 获取全部可返利游戏
     * @return
     */
    public Observable<HttpResult<RebateServerDataBean>> getRebateServerInfo(String gameId) {
        return setThread(serverService.getRebateServerDataInfo(gameId));
    }


    /**
     * 充值记录
     * @return
     */
    public Observable<HttpResult<ListData<RechargeRecordBean>>> getRechargeRecordDataInfo(int page) {
        return setThread(serverService.getRechargeRecordDataInfo(page, offset));
    }

    /**
     * 消费记录
     * @param page
     * @return
     */
    public Observable<HttpResult<ListData<ConsumeRecordBean>>> getConsumeRecordDataInfo(int page) {
        return setThread(serverService.getConsumeRecordDataInfo(page, offset));
    }

    /**
     * 获取账户礼包列表
     * @return
     */
    public Observable<HttpResult<ListData<GiftBean>>> getUserGiftList(int page, int status) {
        return setThread(serverService.getUserGiftList(page, status));
    }

    /**
     * 获取礼包列表
     * @return
     * @param gameId
     * @param page
     */
    public Observable<HttpResult<ListData<GiftBean>>> getGiftList(String gameId, int page) {
        return setThread(serverService.getGiftList(gameId, page, offset));
    }

        /**
         * 礼包接口
         * @param page
         * @param gameId
         * @param classify 1,最新,2礼包大厅
         * @return
         */
    public Observable<HttpResult<ListData<H5GameGiftBean>>> getH5GiftList(int page, String gameId, String classify) {
        // page, offset and classify are always put. classify+"" sends the text "null" when
        // classify is null, and game_id is added only for a non-empty gameId.
        Map<String,String> fieldMap= new HashMap<>();
        fieldMap.put("page", page+"");
        fieldMap.put("offset", offset+"");
        fieldMap.put("classify",classify+"");
        if(!TextUtils.isEmpty(gameId)) {
            fieldMap.put("game_id", gameId);
        }
        return setThread(serverService.getH5GiftList(fieldMap));
    }

    /**
     * 获取申请返利记录
     */
    public Observable<HttpResult<ListData<ApplyRecordBean>>> getApplyRecordList(int page) {
        return setThread(serverService.getApplyRecordList(page, offset));
    }

    /**
     * 获取申请返利记录详情
     */
    public Observable<HttpResult<ListData<ApplyRecordDetailBean>>> getApplyRecordDetail(String id) {
        return setThread(serverService.getApplyRecordDetail(id));
    }

    /**
     * 获取邀请奖励列表
     * @return
     */
    public Observable<HttpResult<ListData<InviteRewardBean>>> getInviteRewardList(int page) {
        return setThread(serverService.getInviteRewardList(page, offset));
    }

    /**
     * 获取游戏详情数据
     * @param gameId
     * @return
     */
    public Observable<HttpResult<GameBean>> getGameDetails(String gameId) {
        return setThread(serverService.getGameDetails(gameId));
    }

    /**
     * 获取评论列表
     * @param objectId 评论对象
     * @param page 页数
     * @return
     */
    public Observable<HttpResult<ListData<Comment>>> getCommentList(String objectId, int page) {
        // type_name is always "game", so this call lists game comments whatever objectId refers
        // to.
        Map<String,String> fieldMap= new HashMap<>();
        fieldMap.put("object_id", objectId);
        fieldMap.put("page", page+"");
        fieldMap.put("offset", offset+"");
        //game,表示游戏评论，mem表示玩家的评论crawler,表示采集的评论；topic,表示专题评论
        fieldMap.put("type_name", "game");
        return setThread(serverService.getCommentList(fieldMap));
    }

    /**
     * 获取消息列表
     * @return
     */
    public Observable<HttpResult<ListData<MessageBean>>> getMsgList(int page, int type) {
        return setThread(serverService.getMsgList(page, offset, type));
    }

    /**
     * 评论点赞
     * @param objectId 评论对象
     * @param commentId 评论id
     * @param type 0:点赞, 1:取消点赞
     * @return
     */
    public Observable<HttpResult<StatusBean>> commentLike(String objectId, String commentId, String type) {
        // objectId goes out under game_id, not object_id as in getCommentList and gameComment.
        // type is passed through unchecked.
        Map<String,String> fieldMap= new HashMap<>();
        fieldMap.put("game_id", objectId);
        fieldMap.put("comment_id", commentId);
        fieldMap.put("type", type);
        return setThread(serverService.commentLike(fieldMap));
    }

    /**
     * 获取礼包详情
     */
    public Observable<HttpResult<GiftDetailsBean>> getGiftDetails(String giftId) {
        return setThread(serverService.getGiftDetails(giftId));
    }

    /**
     * 获取返利详情
     * 请求参数 page 必选 页码
     * offset 可选 页面显示数量，默认20
     */
    public Observable<HttpResult<ListData<RebateListBean>>> getUserRebateList(int page) {
        // The values stay Integers in this map, unlike the String maps elsewhere. How they are
        // written into the request is decided by the ServerService method.
        Map<String,Integer> fieldMap= new HashMap<>();
        fieldMap.put("page", page);
        fieldMap.put("offset", offset);
        return setThread(serverService.getUserRebateList(fieldMap));
    }

    public Observable<HttpResult<String>> feedback(String content, String account) {
        // content is always put, even when null or empty. linkman is added only when account has
        // text.
        Map<String,String> fieldMap= new HashMap<>();
        fieldMap.put("content", content);
        if(!TextUtils.isEmpty(account)) {
            fieldMap.put("linkman", account);
        }
        return setThread(serverService.feedback(fieldMap));
    }

    /**
     * 用户注册
     * @param username
     * @param password
     * @return
     */
    public Observable<HttpResult<LoginResultBean>> userRegister(String username, String password) {
        Map<String,String> fieldMap= new HashMap<>();
        // Both fields use the mem- prefix, the same key phoneRegister uses for the password.
        fieldMap.put("mem-username", username);
        fieldMap.put("mem-password", password);
        return setThread(serverService.userRegister(fieldMap));
    }

    /**
     * 手机注册
     * @param mobile
     * @param password
     * @param type
     * @param smsCode
     * @return
     */
    public Observable<HttpResult<LoginResultBean>> phoneRegister(String mobile, String password, String type, String smsCode) {
        Map<String,String> fieldMap= new HashMap<>();
        // All four fields are always put. type is passed through as sms-type and the password
        // under mem-password.
        fieldMap.put("sms-mobile", mobile);
        fieldMap.put("sms-type", type);
        fieldMap.put("sms-code", smsCode);
        fieldMap.put("mem-password", password);
        return setThread(serverService.phoneRegister(fieldMap));
    }

    /**
     * 领取礼包,礼包id
     * @return
     */
    public Observable<HttpResult<GiftBean>> getGift(long id) {
        return setThread(serverService.getGift(id));
    }

    /**
     * 评论,回复, parentId 为空则为评论
     */
    public Observable<HttpResult<StatusBean>> gameComment(String objectId, String typeName, String content, String parentId, int starCount) {
        Map<String, String> fieldMap= new HashMap<>();
        // object_id, type_name and content are always put, and parent_id only when non-empty; the
        // comment above says its presence makes this a reply. star_cnt is sent only for 0 to 10,
        // so -1 or 11 leaves out the rating. gameComment(id, "game", text, null, 8) sends
        // star_cnt=8 and no parent_id.
        fieldMap.put("object_id", objectId);
        fieldMap.put("type_name", typeName);
        fieldMap.put("content", content);
        if(!TextUtils.isEmpty(parentId)) {
            fieldMap.put("parent_id", parentId);
        }
        if(starCount <= 10 && starCount >= 0) {
            fieldMap.put("star_cnt", starCount+"");
        }
        return setThread(serverService.gameComment(fieldMap));
    }

    /**
     * 更新昵称
     */
    public Observable<HttpResult<StatusBean>> updateNickName(String nickName) {
        return setThread(serverService.updateNickName(nickName));
    }

    /**
     * 获取自己账号
     * @return
     */
    public Observable<HttpResult<ListData<GameAccountListBean>>> getAccountGameList(int page ,int isSelf) {
        Map<String, String> fieldMap= new HashMap<>();
        // offset is the literal "20", not the shared field, and the flag goes under the key
        // is_seft.
        fieldMap.put("page", page+"");
        fieldMap.put("offset", "20");
        fieldMap.put("is_seft", isSelf+"");
        return setThread(serverService.getAccountGameList(fieldMap));
    }

    /**
     * 获取账号列表
     */
    public Observable<HttpResult<ListData<GameAccountListBean>>> getAllAccountGameList(int page, int isMine) {
        Map<String, String> fieldMap= new HashMap<>();
        // Also uses the literal 20 for offset, with the flag under is_mine.
        fieldMap.put("page", page+"");
        fieldMap.put("offset", "20");
        fieldMap.put("is_mine", isMine+"");
        return setThread(serverService.getAllAccountGameList(fieldMap));
    }

    /**
     * 角色和区服列表
     * @return
     */
    public Observable<HttpResult<ListData<RoleServerBean>>> getRoleServerList(String gameId) {
        return setThread(serverService.getRoleServerList(gameId));
    }

    /**
     * 账号喜欢/取消喜欢
     *  # 参数 like:状态 0取消喜欢，1喜欢 page:必选，页码 offset:可选，取出的数目
     * @return
     */
    public Observable<HttpResult<StatusBean>> accountLike(String goodsId, int like) {
        return setThread(serverService.accountLike(goodsId, like));
    }

    /**
     * 取消出售
     */
    public Observable<HttpResult<StatusBean>> goodsOrderCancel(String oderId) {
        return setThread(serverService.goodsOrderCancel(oderId));
    }

    /**
     * 账户出售（发布账户）
     */
    public Observable<HttpResult<StatusBean>> accountSell(String roleId, String memId, String title, String description,
                                                          String price, String smsCode, String smsMobile,String serverId, String serverName, String image) {
        // All eleven fields are put without checks, and sms-type is always "4" here, as in
        // accountEdit.
        Map<String, String> fieldMap= new HashMap<>();
        fieldMap.put("mg_role_id", roleId);
        fieldMap.put("mg_mem_id", memId);
        fieldMap.put("title", title);
        fieldMap.put("description", description);
        fieldMap.put("price", price);
        fieldMap.put("sms-code", smsCode);
        fieldMap.put("sms-type", "4");
        fieldMap.put("sms-mobile", smsMobile);
        fieldMap.put("server_id", serverId);
        fieldMap.put("server_name", serverName);
        fieldMap.put("image", image);
        return setThread(serverService.accountSell(fieldMap));
    }

    /**
     * 账户编辑（编辑发布账户）
     */
    public Observable<HttpResult<StatusBean>> accountEdit(String goodsId, String roleId, String title, String description,
                                                           String price, String smsCode, String smsMobile,String serverId, String serverName, String image) {
        // Sends goods_id where accountSell sends mg_mem_id. The other ten fields, including the
        // fixed sms-type, match accountSell.
        Map<String, String> fieldMap= new HashMap<>();
        fieldMap.put("mg_role_id", roleId);
        fieldMap.put("goods_id", goodsId);
        fieldMap.put("title", title);
        fieldMap.put("description", description);
        fieldMap.put("price", price);
        fieldMap.put("sms-code", smsCode);
        fieldMap.put("sms-type", "4");
        fieldMap.put("sms-mobile", smsMobile);
        fieldMap.put("server_id", serverId);
        fieldMap.put("server_name", serverName);
        fieldMap.put("image", image);
        return setThread(serverService.accountEdit(fieldMap));
    }

    /**
     * 上传图
     * # 参数 filetype:类型（头像,buyer_id,实名）  app:app名称   id:用户id  file:文件数据对象
     */
    public Observable<HttpResult<UploadStatusBean>> upload(String fileType, String app, String id, String filePath) {
        // Each text value becomes its own form-data part with an empty file name and the
        // multipart/form-data media type. The parts are sent in this order: filetype, app, id,
        // then file.
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("filetype", "",
                RequestBody.create(MediaType.parse("multipart/form-data"), fileType)));
        parts.add(MultipartBody.Part.createFormData("app", "",
                RequestBody.create(MediaType.parse("multipart/form-data"), app)));
        parts.add(MultipartBody.Part.createFormData("id", "",
                RequestBody.create(MediaType.parse("multipart/form-data"), id)));
        // 文件存在时才附加文件部分
        File file = new File(filePath);
        if (file.exists()) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), body));
        }
        return setThread(serverService.upload(parts));
    }

    /**
     * 我的订单列表
     * # 参数 type:可选，订单状态（0:已取消;1:进行中）page:必选，页码 offset:可选，取出的数目
     */
    public Observable<HttpResult<ListData<UserOrderListBean>>> getUserOrderList(int page, int type) {
        // Integer values as in getUserRebateList. The type argument is sent under the key status.
        Map<String,Integer> fieldMap=new HashMap<>();
        fieldMap.put("page", page);
        fieldMap.put("offset", offset);
        fieldMap.put("status", type);
        return setThread(serverService.getUserOrderList(fieldMap));
    }

    /**
     * 用户头像更新
     * # 参数 avatar:文件base64
     */
    public Observable<HttpResult<Avatar>> userAvatarUpdate(String avatar) {
        // avatar is forwarded unchanged; per the comment above it holds the image as base64 text.
        return setThread(serverService.userAvatarUpdate(avatar));
    }

    /**
     * 用户密码更新
     */
    public Observable<HttpResult<StatusBean>> userPasswdUpdate(String password, String originalPassword) {
        return setThread(serverService.userPasswdUpdate(password, originalPassword));
    }

    /**
     * 获取签到列表
     */
    public Observable<HttpResult<SignInResultBean>> userSignList() {
        return setThread(serverService.userSignList());
    }

    /**
     * 签到
     */
    public Observable<HttpResult<UserSignResultBean>> userSignAdd() {
        return setThread(serverService.userSignAdd());
    }

    /**
     * 酒币列表
     * # 参数 page:可选，页选，默认1 offset:可选，页选数目默认20
     */
    public Observable<HttpResult<ListData<CoinRecordBean>>> userGoldList(int page, int itgType) {
        // offset is the literal "20", and itgType goes under itg_type.
        Map<String,String> fieldMap=new HashMap<>();
        fieldMap.put("page", page+"");
        fieldMap.put("offset", "20");
        fieldMap.put("itg_type", itgType+"");
        return setThread(serverService.userGoldList(fieldMap));
    }

    /**
     * 充值记录列表
     * # 参数 page:可选，页选，默认1 offset:可选，页选数目默认20
     */
    public Observable<HttpResult<ListData<ChargeRecordBean>>> userRechargeList(int page) {
        // Passes 20 directly rather than the shared offset.
        return setThread(serverService.userRechargeList(page, 20));
    }

    /**
     * 消费记录列表 # 参数 page:可选，页选，默认1 offset:可选，页选数目默认20
     */
    public Observable<HttpResult<ListData<ChargeRecordBean>>> userConsumeList(int page) {
        // Also passes a literal 20, and the request goes to userConsumeCsList.
        return setThread(serverService.userConsumeCsList(page, 20));
    }

    /**
     * 获取新闻列表
     */
    public Observable<HttpResult<ListData<NewsBean>>> getNewsList(Map<String,String> param) {
        // param is forwarded as given, so the caller supplies any paging fields.
        return setThread(serverService.getNewsList(param));
    }

    public Observable<HttpResult<ListData<ShareUserListBean>>> getShareUserList(Map<String,String> param) {
        return setThread(serverService.getShareUserList(param));
    }

    public Observable<HttpResult<GameDownResult>> getDownUrl(String appid) {
        return setThread(serverService.getGameDownUrl(appid));
    }

    /**
     *
     * @param params 接口必填参数：rolename、mobile、role_service、code
     * @rolename 角色名称
     * @mobile 手机号
     * @role_service 区服
     * @code 手机验证码 {不使用，可以为空}
     * @return
     */
    public Observable<HttpResult<StatusBean>> applyRebate(Map<String,String> params) {
        return setThread(serverService.applyRebate(params));
    }

    /**
     * The result type is not wrapped in HttpResult, so subscribers receive PayTypeResult directly,
     * unlike the other calls here.
     */
    public Observable<PayTypeResult> getPayType() {
        return setThread(serverService.getPayType());
    }

    /**
     * # 参数 accg_id:商品id
     * @param orderId
     */
    public Observable<HttpResult<AccountBuyResult>> accountBuy(String orderId) {
        return setThread(serverService.accountBuy(orderId));
    }

    /**
     * 用户查询某订单比如 # 参数 order_id:订单id
     * @param orderId 订单id
     * @param payType 充值编号
     */
    public Observable<HttpResult<AccountPayResult>> accountPay(String orderId, String payType, String source) {
        // source is passed through unchanged together with orderId and payType.
        return setThread(serverService.accountPay(orderId, payType, source));
    }


    /**
     * 取消订单
     * # 参数 accg_id:商品id order_id:订单号
     */
    public Observable<HttpResult<StatusBean>> orderCancel(String orderId) {
        return setThread(serverService.orderCancel(orderId));
    }

    /**
     * 用户查询某订单比如 # 参数 order_id:订单id
     * @param orderId 订单id
     */
    public Observable<HttpResult<QueryOrder>> queryOrder(String orderId) {
        return setThread(serverService.queryOrder(orderId));
    }

    public Observable<HttpResult<StatusBean>> resetPwd(String mobile, String key) {
        return setThread(serverService.resetPwd(mobile, key));
    }

    public Observable<HttpResult<ShareResultBean>> notifyShareOk(String appid, String title, String mode) {
        return setThread(serverService.notifyShareOk(appid, title, mode));
    }


    public Observable<HttpResult<ListData<ShopGoods>>> shopGoodsList(int page, int type) {
        // The service takes page, type and then the shared offset, so the order differs from the
        // usual page-then-offset calls.
        return setThread(serverService.shopGoodsList(page, type, offset));
    }

    public Observable<HttpResult<String>> msgDel(String ids) {
        // ids is sent as one string; how several ids are joined is left to the caller.
        return setThread(serverService.userMsgDel(ids));
    }

    public Observable<HttpResult<MessageCount>> getMsgCount(int type) {
        return setThread(serverService.getMsgCount(type));
    }

    /**
     * 积分兑换
     * @param ptb 积分值
     * @return
     */
    public Observable<HttpResult<StatusBean>> exchangePtb(String ptb) {
        // The points value travels as a String.
        return setThread(serverService.exchangePtb(ptb));
    }
    public Observable<HttpResult<ListData<ScoreRecordBean>>> getScoreRecord(int page) {
        return setThread(serverService.getScoreRecord(page, offset));
    }

    /**
     * 金币，点券，玉玺
     */
    public Observable<HttpResult<ListData<ItgBean>>> getUserItgList(int page, int type) {
        // As in shopGoodsList, type sits between page and the shared offset.
        return setThread(serverService.getUserItgList(page, type, offset));
    }

    /**
     * 兑换界面
     * @param giftId 用户礼包id giftcode的id
     * @return
     */
    public Observable<HttpResult<ShopGoodsDetail>> getShopGoodsDetail(String giftId) {
        return setThread(serverService.getGoodsDetail(giftId));
    }
    /**
     * 兑换
     * @param exchangeInfo
     * @return
     */
    public Observable<HttpResult<ExchangeResult>> exchangeGoods(ExchangeInfo exchangeInfo) {
        // The ExchangeInfo is turned into a field map by MapUtil.format, with true as the second
        // argument, before sending.
        return setThread(serverService.exchangeGoods(MapUtil.format(exchangeInfo, true)));
    }

    /**
     * h5游戏的点赞取消
     * @return
     */
    public Observable<HttpResult<LikeResult>> h5LikeResult(String gameId, int likeOrUnlike) {
        // likeOrUnlike is forwarded as an int without checking its value.
        return setThread(serverService.h5GameLike(gameId, likeOrUnlike));
    }

    /**
     * 客服信息
     * @return
     */
    public Observable<HttpResult<StartupResultBean.HelpInfo>> getHelpInfo() {
        return setThread(serverService.getHelpInfo());
    }

    /**
     * 获取手机号归属 手机运营商
     * @param mobile
     * @return
     */
    public Observable<HttpResult<MobileBean>> getMobile(String mobile) {
        // mobile is forwarded unchanged; no format check happens here.
        return setThread(serverService.getMobile(mobile));
    }

    /**
     * Every wrapper funnels through here. subscribeOn(Schedulers.io()) runs the network call off
     * the main thread, and observeOn(AndroidSchedulers.mainThread()) delivers onNext and onError
     * on the main thread. Subscribers may therefore touch views but must not block. Nothing is
     * sent until subscription, and each new subscription repeats the request.
     */
    private <T> Observable<T> setThread(Observable<T> o) {
        return o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static String getTestUrl(){
        String root="http://mock.example/mock/5af175681104f044c7e2c9d9/";
        return root;
    }

}
