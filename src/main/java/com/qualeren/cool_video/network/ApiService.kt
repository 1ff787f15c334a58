/*
 * Declares the HTTP contract the app uses to talk to its video backend: sign-up and login, home,
 * search and detail listings, comments, favorites, points and VIP exchange, play history and
 * danmaku. Retrofit turns each annotated method into a request whose relative path comes from @GET
 * or @POST, and the caller gets back an RxJava stream carrying the server's reply wrapped in
 * HttpResult. Nothing is stored here. Where a method takes a session token, the caller supplies it
 * on that call, as a form field for POST requests and as a query parameter for GET requests. Paged
 * lists take page and size arguments that are passed straight through to the server.
 */
package com.qualeren.cool_video.network

import com.qualeren.cool_video.core.data.pojo.VersionVo
import com.qualeren.cool_video.core.data.pojo.find.HotTopicVo
import com.qualeren.cool_video.core.data.pojo.find.WatchOutBodyVo
import com.qualeren.cool_video.core.data.pojo.home.BannerVo
import com.qualeren.cool_video.core.data.pojo.home.ChangeVideoVo
import com.qualeren.cool_video.core.data.pojo.home.ItemSelectedVo
import com.qualeren.cool_video.core.data.pojo.home.SplashAdVo
import com.qualeren.cool_video.core.data.pojo.home.TitleCategoryVo
import com.qualeren.cool_video.core.data.pojo.home.recommend.HoSystemVo
import com.qualeren.cool_video.core.data.pojo.home.recommend.RecentlyVo
import com.qualeren.cool_video.core.data.pojo.home.recommend.RecommendVo
import com.qualeren.cool_video.core.data.pojo.home.recommend.WholeVideoBodyVo
import com.qualeren.cool_video.core.data.pojo.login.LoginVo
import com.qualeren.cool_video.core.data.pojo.more.HotCenterVo
import com.qualeren.cool_video.core.data.pojo.more.HotExchangeVo
import com.qualeren.cool_video.core.data.pojo.more.HotFavoriteVo
import com.qualeren.cool_video.core.data.pojo.more.HotMoneyVo
import com.qualeren.cool_video.core.data.pojo.more.HotMyinvitationVo
import com.qualeren.cool_video.core.data.pojo.more.HotRecommendVo
import com.qualeren.cool_video.core.data.pojo.more.ViewMoreVideoVo
import com.qualeren.cool_video.core.data.pojo.more.ViewingDetailsVo
import com.qualeren.cool_video.core.data.pojo.register.RegisterVo
import com.qualeren.cool_video.core.data.pojo.search.SearchResultBody
import com.qualeren.cool_video.core.data.pojo.search.VideoRankingVo
import com.qualeren.cool_video.core.data.pojo.set.SetPicture
import com.qualeren.cool_video.core.data.pojo.set.SetUsercodeVo
import com.qualeren.cool_video.core.data.pojo.set.SetUserinfoVo
import com.qualeren.cool_video.core.data.pojo.video.CacheNumVo
import com.qualeren.cool_video.core.data.pojo.video.CommentBodyVo
import com.qualeren.cool_video.core.data.pojo.video.VideoDetailVo
import com.qualeren.cool_video.core.view.video.DanmakuEntity
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    //获取验证码
    @FormUrlEncoded
    @POST("index/user/getValidate")
    fun validate(@Field("phone") phone: String,
                 @Field("type") type: String): Observable<HttpResult<Any>>

    //注册
    @FormUrlEncoded
    @POST("index/user/register")
    fun register(@Field("phone") phone: String,
                 @Field("validate") validate: String,
                 @Field("password") password: String,
                 @Field("qid") qid: Int): Observable<HttpResult<RegisterVo>>

    //登录
    @FormUrlEncoded
    @POST("index/user/login")
    fun login(@Field("phone") phone: String,
              @Field("password") password: String): Observable<HttpResult<LoginVo>>

    //找回密码
    @FormUrlEncoded
    @POST("index/user/retrieve")
    fun retrieve(@Field("phone") phone: String,
                 @Field("validate") validate: String,
                 @Field("password") password: String): Observable<HttpResult<Any>>

    //获取版本信息
    @GET("index/index/getVersion")
    fun getVersionData(): Observable<HttpResult<VersionVo>>

    //推广
    @FormUrlEncoded
    @POST("index/index/tj")
    fun setTj(@Field("qid") code: Int,
              @Field("mcode") mcode: String): Observable<HttpResult<Any>>

    //添加视频点击量
    @GET("index/video/hit")
    fun addVideoHit(@Query("id") id: Int): Observable<HttpResult<Any>>

    //获取首页Banner
    @GET("index/index/slide")
    fun getHomeBanner(@Query("id") categoryId: Int): Observable<HttpResult<BannerVo>>

    //获取首页主题分类
    @GET("index/index/category")
    fun getHomeTitleCategory(): Observable<HttpResult<TitleCategoryVo>>

    //获取首页主题列表
    @GET("index/index/topic")
    fun getHomeList(@Query("id") categoryId: Int,
                    @Query("page") page: Int,
                    @Query("size") size: Int): Observable<HttpResult<RecommendVo>>

    //获取首页"更多"视频列表
    @GET("index/index/topicList")
    fun getViewMoreVideo(@Query("id") categoryId: Int,
                         @Query("page") page: Int,
                         @Query("size") size: Int): Observable<HttpResult<ViewMoreVideoVo>>

    //获取Splash页开屏广告链接
    @GET("index/index/getStartAd")
    fun getSplashAd(): Observable<HttpResult<SplashAdVo>>

    //获取搜索页面，热门搜索
    @GET("index/index/hotSearch")
    fun getSearchHotWords(@Query("id") categoryId: Int): Observable<HttpResult<MutableList<VideoRankingVo>>>

    //获取搜索结果列表
    @GET("index/index/search")
    fun getSearchResultList(@Query("keyword") keyword: String,
                            @Query("page") page: Int,
                            @Query("size") size: Int): Observable<HttpResult<SearchResultBody>>

    //获取视频详情信息
    @FormUrlEncoded
    @POST("index/video/detail")
    fun getVideoDetail(@Field("token") token: String,
                       @Field("id") id: Int): Observable<HttpResult<VideoDetailVo>>

    //视频点赞操作
    @FormUrlEncoded
    @POST("index/video/setAgree")
    fun praiseOrCancel(@Field("token") token: String,
                       @Field("id") id: Int,
                       @Field("status") status: Int): Observable<HttpResult<Any>>

    //收藏视频操作
    @FormUrlEncoded
    @POST("index/user/favorite")
    fun collectOrCancel(@Field("token") token: String,
                        @Field("id") id: String,
                        @Field("type") type: String): Observable<HttpResult<Any>>

    //发送评论
    @FormUrlEncoded
    @POST("index/video/sendComment")
    fun addVideoComment(@Field("token") token: String,
                        @Field("id") videoId: Int,
                        @Field("rid") rid: Int,
                        @Field("msg") msg: String,
                        @Field("type") type: Int): Observable<HttpResult<Any>>

    //获取最新/热门评论列表
    @GET("index/video/getComment")
    fun getNewOrHotCommentList(@Query("token") token: String,
                               @Query("id") videoId: Int,
                               @Query("rid") rid: Int,
                               @Query("page") page: Int,
                               @Query("size") size: Int,
                               @Query("type") type: Int,
                               @Query("sort") sort: Int)
            : Observable<HttpResult<CommentBodyVo>>

    //获取系统消息列表
    @FormUrlEncoded
    @POST("index/index/systemMsg")
    fun getSystem(@Field("token") token: String,
                  @Field("page") page: Int,
                  @Field("size") size: String): Observable<HttpResult<HoSystemVo>>

    //获取视频播放记录
    @GET("index/video/getPlayLog")
    fun getRecently(@Query("token") token: String): Observable<HttpResult<MutableList<RecentlyVo>>>

    //获取个人信息
    @FormUrlEncoded
    @POST("index/user/getUserInfo")
    fun setuserinfo(@Field("token") token: String): Observable<HttpResult<SetUserinfoVo>>

    //登出
    @FormUrlEncoded
    @POST("index/user/logout")
    fun setuserout(@Field("token") token: String): Observable<HttpResult<Int>>

    //获取个人邀请码
    @GET("index/index/getShareInfo")
    fun setusercode(@Query("token") token: String): Observable<HttpResult<SetUsercodeVo>>

    //修改用户昵称
    @FormUrlEncoded
    @POST("index/user/resetName")
    fun setpet(@Field("name") name: String,
               @Field("token") token: String): Observable<HttpResult<Any>>

    //输入邀请码
    @FormUrlEncoded
    @POST("index/user/useInvCode")
    fun setcode(@Field("code") code: String,
                @Field("token") token: String): Observable<HttpResult<Any>>

    //获取我的（积分详细）列表
    @GET("index/user/getCoinInfo")
    fun getMoney(@Query("token") token: String,
                 @Query("page") page: Int,
                 @Query("size") size: Int)
            : Observable<HttpResult<HotMoneyVo>>

    //获取积分兑换VIP列表
    @GET("index/user/getVipList")
    fun getExchange(@Query("token") token: String): Observable<HttpResult<HotExchangeVo>>

    //兑换VIP确认
    @FormUrlEncoded
    @POST("index/user/buyVip")
    fun getExchangeAffirm(@Field("token") token: String,
                          @Field("id") id: Int): Observable<HttpResult<Any>>

    //获取用户任务中心信息
    @GET("index/user/getTaskInfo")
    fun getCenter(@Query("token") token: String)
            : Observable<HttpResult<HotCenterVo>>

    //完成某个任务
    @FormUrlEncoded
    @POST("index/user/completeTask")
    fun setCenterTask(@Field("token") token: String,
                      @Field("id") id: Int): Observable<HttpResult<Any>>

    //我的-用户反馈
    @FormUrlEncoded
    @POST("index/index/sendError")
    fun setfeedback(@Field("text") text: String,
                    @Field("qq") qq: String,
                    @Field("mail") mail: String,
                    @Field("title") title: String,
                    @Field("token") token: String,
                    @Field("id") videoId: Int): Observable<HttpResult<Any>>

    //更换头像
    @POST("index/user/setAvatar")
    fun uploadAuthPhoto(@Body form: RequestBody): Single<HttpResult<SetPicture>>

    //获取每日一荐视频数据
    @GET("index/index/topicRand")
    fun getRecommend(@Query("id") id: Int, @Query("size") size: Int): Observable<HttpResult<HotRecommendVo>>

    //一键换片
    @GET("index/index/topicRand")
    fun getVideoChange(@Query("id") categoryId: Int,
                       @Query("size") size: Int): Observable<HttpResult<ChangeVideoVo>>

    //检查观看权限（一键换片）
    @GET("index/user/isVip")
    fun requestIsForScreen(@Query("token") token: String,
                           @Query("id") id: Int): Observable<HttpResult<Any>>

    //使用一次换片
    @FormUrlEncoded
    @POST("index/user/useCache")
    fun getVideoUseCache(@Field("token") token: String,
                         @Field("num") number: Int): Observable<HttpResult<CacheNumVo>>

    //获取Viewing（HOT）列表数据
    @GET("index/index/hotTopic")
    fun getHotTopic(@Query("page") page: Int,
                    @Query("size") size: Int): Observable<HttpResult<HotTopicVo>>

    //获取Viewing细节页面
    @GET("index/index/topicDetail")
    fun getViewing(@Query("token") token: String,
                   @Query("id") id: Int,
                   @Query("size") size: Int): Observable<HttpResult<ViewingDetailsVo>>

    //获取可疑视频页面数据
    @FormUrlEncoded
    @POST("index/video/rank")
    fun getWatchOutList(@Field("id") categoryId: Int,
                        @Field("page") page: Int,
                        @Field("size") size: Int): Observable<HttpResult<WatchOutBodyVo>>

    //获取Collection数据
    @GET("index/user/favoriteList")
    fun getFavorite(@Query("token") token: String,
                    @Query("id") id: Int,
                    @Query("page") page: Int,
                    @Query("size") size: Int): Observable<HttpResult<HotFavoriteVo>>

    //获取邀请列表
    @GET("index/user/myInv")
    fun getMyInvitations(@Query("token") token: String,
                         @Query("page") page: Int,
                         @Query("size") size: Int): Observable<HttpResult<HotMyinvitationVo>>

    //删除"History"历史记录
    @FormUrlEncoded
    @POST("index/video/removePlayLog")
    fun removePlayLog(@Field("token") token: String,
                      @Field("ids") ids: String): Observable<HttpResult<Any>>

    //异步保存视频播放记录
    @FormUrlEncoded
    @POST("index/video/playLog")
    fun saveVideoPlayRecord(@Field("token") token: String,
                            @Field("vid") videoId: Int,
                            @Field("per") progress: Int,
                            @Field("index") index: Int,
                            @Field("time") time: Int): Observable<HttpResult<Any>>

    //获取影片分类信息
    @GET("index/video/indexTypes")
    fun getWholeVideoTypeList(): Observable<HttpResult<ItemSelectedVo>>

    //获取影片列表
    @GET("index/video/index")
    fun getVideoIndexList(@Query("area") area: String,
                          @Query("type") type: String,
                          @Query("year") year: String,
                          @Query("sort") sort: String,
                          @Query("page") page: Int,
                          @Query("size") size: Int): Observable<HttpResult<WholeVideoBodyVo>>

    //Post视频链接失效错误
    @FormUrlEncoded
    @POST("index/video/postErrorUrl")
    fun videoError(@Field("url") videoErrorUrl: String): Observable<HttpResult<Any>>

    //视频弹幕部分
    @GET("index/video/getDanmu")
    fun getDanmu(@Query("token") token: String,
                 @Query("vid") vid: Int,
                 @Query("index") index: Int): Observable<HttpResult<List<DanmakuEntity>>>

    //发送弹幕
    @FormUrlEncoded
    @POST("index/video/sendDanmu")
    fun sendDanmu(@Field("token") token: String,
                  @Field("vid") vid: Int,
                  @Field("index") index: Int,
                  @Field("time") time: Int,
                  @Field("content") content: String): Observable<HttpResult<Any>>

    //回调
    @GET("index/index/shareVideo")
    fun setShareCallbackSuccess(@Query("token") token: String,
                                @Query("id") vid: Int,
                                @Query("index") index: Int):
            Observable<HttpResult<Any>>
}
