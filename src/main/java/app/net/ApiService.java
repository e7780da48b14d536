/*
 * Declares the app's HTTP API for Retrofit. Each method names one POST path, resolved against the
 * base URL, and returns a Call whose JSON reply the Gson converter from RetrofitClient turns into
 * the named entity type. All but one send their parameters as a URL-encoded form built from a
 * string map, such as the one CommonParams.getParams() returns. The avatar upload is multipart
 * instead: it takes RequestBody text parts, like those from CommonParams.buildCommonBody, plus one
 * file part. Instances come from ApiServiceFactory.create.
 */
package app.net;

import com.app.micai.zalbera.entity.AddressEntity;
import com.app.micai.zalbera.entity.CalendarEventEntity;
import com.app.micai.zalbera.entity.CheckVersionEntity;
import com.app.micai.zalbera.entity.CollectListEntity;
import com.app.micai.zalbera.entity.CommentEntity;
import com.app.micai.zalbera.entity.CommentMeEntity;
import com.app.micai.zalbera.entity.ConfigEntity;
import com.app.micai.zalbera.entity.DetailEntity;
import com.app.micai.zalbera.entity.ExchangeRecordsEntity;
import com.app.micai.zalbera.entity.ExchangeResultEntity;
import com.app.micai.zalbera.entity.ExtrasolarEntity;
import com.app.micai.zalbera.entity.FollowEntity;
import com.app.micai.zalbera.entity.FollowResultEntity;
import com.app.micai.zalbera.entity.GoldCoinEntity;
import com.app.micai.zalbera.entity.GoodsDetailEntity;
import com.app.micai.zalbera.entity.GoodsEntity;
import com.app.micai.zalbera.entity.IsFollowEntity;
import com.app.micai.zalbera.entity.MedalEntity;
import com.app.micai.zalbera.entity.MoonEntity;
import com.app.micai.zalbera.entity.OrderDetailEntity;
import com.app.micai.zalbera.entity.OrderStatusEntity;
import com.app.micai.zalbera.entity.OtherUserEntity;
import com.app.micai.zalbera.entity.PostsEntity;
import com.app.micai.zalbera.entity.PraiseMeEntity;
import com.app.micai.zalbera.entity.ResultEntity;
import com.app.micai.zalbera.entity.ReviseUserInfoEntity;
import com.app.micai.zalbera.entity.SendPostsEntity;
import com.app.micai.zalbera.entity.SignInEntity;
import com.app.micai.zalbera.entity.SpaceStationEntity;
import com.app.micai.zalbera.entity.StarIndexEntity;
import com.app.micai.zalbera.entity.StarPlanetEntity;
import com.app.micai.zalbera.entity.StargazingEntity;
import com.app.micai.zalbera.entity.TaskEntity;
import com.app.micai.zalbera.entity.TopicIndexEntity;
import com.app.micai.zalbera.entity.UserEntity;
import com.app.micai.zalbera.entity.VerificationCodeEntity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Paths carry no leading slash, so Retrofit appends them to the base URL's own path. That base URL
 * must end in a slash, or Retrofit rejects it when building.
 */
public interface ApiService {

    /**
     * Like every method here, this returns a Call that sends nothing until execute() or enqueue()
     * runs it; each Call runs only once, so a retry needs clone().
     */
    @POST("user/login")
    @FormUrlEncoded
    Call<UserEntity> login(@FieldMap Map<String, String> params);

    /**
     * Every key and value in the map becomes a URL-encoded form field. A null value makes Retrofit
     * throw while building the request; CommonParams.putParam never stores nulls, so its map
     * avoids this.
     */
    @POST("user/sendsms")
    @FormUrlEncoded
    Call<VerificationCodeEntity> sendVerificationCode(@FieldMap Map<String, String> params);

    /**
     * On a non-2xx reply the Response body() is null and the error text sits in errorBody(), so
     * callers must check before reading ConfigEntity.
     */
    @POST("system/start")
    @FormUrlEncoded
    Call<ConfigEntity> getStartConfig(@FieldMap Map<String, String> params);

    /**
     * Parsed into the same UserEntity as login, so both replies are read through one set of
     * fields.
     */
    @POST("user/index")
    @FormUrlEncoded
    Call<UserEntity> getUserInfo(@FieldMap Map<String, String> params);

    // 获取用户资料
    @POST("user/detail")
    @FormUrlEncoded
    Call<OtherUserEntity> getOtherUser(@FieldMap Map<String, String> body);

    /**
     * 首页
     */
    @POST("topic/index")
    @FormUrlEncoded
    Call<TopicIndexEntity> getTopicIndex(@FieldMap Map<String, String> body);

    // 返回文章详情接口
    @POST("topic/detail")
    @FormUrlEncoded
    Call<DetailEntity> getTopicDetail(@FieldMap Map<String, String> body);

    // 点赞
    @POST("topic/praise")
    @FormUrlEncoded
    Call<ResultEntity> praiseTopic(@FieldMap Map<String, String> body);

    //获取文章评论
    @POST("topic/cmtlist")
    @FormUrlEncoded
    Call<CommentEntity> getTopicComments(@FieldMap Map<String, String> body);

    /**
     * Sends the same request as sendPosts below, with the same path, form encoding and result
     * type, so either method reaches the same endpoint.
     */
    @POST("topic/push")
    @FormUrlEncoded
    Call<SendPostsEntity> pushTopic(@FieldMap Map<String, String> body);

    /**
     * Identical to pushTopic above; only the Java method name differs.
     */
    @POST("topic/push")
    @FormUrlEncoded
    Call<SendPostsEntity> sendPosts(@FieldMap Map<String, String> body);

    // 添加收藏
    @POST("topic/collect")
    @FormUrlEncoded
    Call<ResultEntity> collectTopic(@FieldMap Map<String, String> body);

    // 获取收藏
    @POST("topic/getCollect")
    @FormUrlEncoded
    Call<CollectListEntity> getCollectList(@FieldMap Map<String, String> body);

    // 获取个人页 话题列表
    @POST("user/topic")
    @FormUrlEncoded
    Call<PostsEntity> getUserTopics(@FieldMap Map<String, String> body);

    // 是否已关注
    @POST("user/isFoll")
    @FormUrlEncoded
    Call<IsFollowEntity> isFollowing(@FieldMap Map<String, String> body);

    // 取关
    @POST("user/delFoll")
    @FormUrlEncoded
    Call<FollowResultEntity> deleteFollow(@FieldMap Map<String, String> body);

    // 关注
    @POST("user/addFoll")
    @FormUrlEncoded
    Call<FollowResultEntity> addFollow(@FieldMap Map<String, String> body);

    // 获取关注消息
    @POST("user/getFoll")
    @FormUrlEncoded
    Call<FollowEntity> getFollowList(@FieldMap Map<String, String> body);

    // 获取评论消息
    @POST("user/cmttopic")
    @FormUrlEncoded
    Call<CommentMeEntity> getCommentMe(@FieldMap Map<String, String> body);

    // 获取点赞消息列表
    @POST("user/praise")
    @FormUrlEncoded
    Call<PraiseMeEntity> getPraiseMe(@FieldMap Map<String, String> body);

    // 删除消息
    @POST("user/delmsg")
    @FormUrlEncoded
    Call<ResultEntity> deleteMessage(@FieldMap Map<String, String> body);

    // 修改用户资料
    @POST("user/editProfile")
    @FormUrlEncoded
    Call<ReviseUserInfoEntity> editProfile(@FieldMap Map<String, String> body);

    // 修改头像
    @Multipart
    @POST("user/editavatar")
    Call<ReviseUserInfoEntity> editAvatar(@PartMap Map<String, RequestBody> body,
                                           @Part MultipartBody.Part file);

    // 修改昵称
    @POST("user/editnick")
    @FormUrlEncoded
    Call<ReviseUserInfoEntity> editNickname(@FieldMap Map<String, String> body);

    // 获取任务列表
    @POST("mission/index")
    @FormUrlEncoded
    Call<TaskEntity> getTaskList(@FieldMap Map<String, String> body);

    // 签到
    @POST("mission/signIn")
    @FormUrlEncoded
    Call<SignInEntity> signIn(@FieldMap Map<String, String> body);

    @POST("user/receiveMedal")
    @FormUrlEncoded
    Call<MedalEntity> medalAction(@FieldMap Map<String, String> body);

    // 获取最新版本信息
    @POST("system/versioninfo")
    @FormUrlEncoded
    Call<CheckVersionEntity> getVersionInfo(@FieldMap Map<String, String> body);

    // 获取天文大事件列表
    @POST("star/astroCal")
    @FormUrlEncoded
    Call<CalendarEventEntity> getAstroCalendar(@FieldMap Map<String, String> body);

    // 获取我的金币 消息列表
    @POST("user/getMissLog")
    @FormUrlEncoded
    Call<GoldCoinEntity> getMissLog(@FieldMap Map<String, String> body);

    // 获取积分商城商品列表
    @POST("points/index")
    @FormUrlEncoded
    Call<GoodsEntity> getGoodsList(@FieldMap Map<String, String> body);

    // 获取积分商城商品详情
    @POST("points/detail")
    @FormUrlEncoded
    Call<GoodsDetailEntity> getGoodsDetail(@FieldMap Map<String, String> body);

    /**
     * Retrofit passes the full parameterized return type to the converter, so Gson reads the reply
     * as ResultEntity with OrderStatusEntity as its type argument.
     */
    @POST("points/orderop")
    @FormUrlEncoded
    Call<ResultEntity<OrderStatusEntity>> operateOrder(@FieldMap Map<String, String> body);

    /**
     * Parsed as ExchangeRecordsEntity directly, without the generic ResultEntity wrapper that its
     * neighbours operateOrder and getOrderDetail use.
     */
    @POST("points/orderlist")
    @FormUrlEncoded
    Call<ExchangeRecordsEntity> getExchangeRecords(@FieldMap Map<String, String> body);

    /**
     * Uses the same generic wrapper as operateOrder, here carrying OrderDetailEntity.
     */
    @POST("points/orderdetail")
    @FormUrlEncoded
    Call<ResultEntity<OrderDetailEntity>> getOrderDetail(@FieldMap Map<String, String> body);

    /**
     * subBuy and payOrder share ExchangeResultEntity, so both replies must fit its fields.
     */
    @POST("points/subbuy")
    @FormUrlEncoded
    Call<ExchangeResultEntity> subBuy(@FieldMap Map<String, String> body);

    @POST("points/orderpay")
    @FormUrlEncoded
    Call<ExchangeResultEntity> payOrder(@FieldMap Map<String, String> body);

    @POST("points/province")
    @FormUrlEncoded
    Call<AddressEntity> getProvinces(@FieldMap Map<String, String> body);

    @POST("star/index")
    @FormUrlEncoded
    Call<StarIndexEntity> getStarIndex(@FieldMap Map<String, String> body);

    @POST("star/stargazing")
    @FormUrlEncoded
    Call<StargazingEntity> getStargazing(@FieldMap Map<String, String> body);

    /**
     * The method name and the path differ: the request goes to star/nebula and its reply is parsed
     * as ExtrasolarEntity.
     */
    @POST("star/nebula")
    @FormUrlEncoded
    Call<ExtrasolarEntity> getExtrasolar(@FieldMap Map<String, String> body);

    @POST("star/planet")
    @FormUrlEncoded
    Call<StarPlanetEntity> getStarPlanet(@FieldMap Map<String, String> body);

    /**
     * Reuses SignInEntity, the result type of signIn, for its reply.
     */
    @POST("mission/share")
    @FormUrlEncoded
    Call<SignInEntity> shareMission(@FieldMap Map<String, String> body);

    @POST("star/moon")
    @FormUrlEncoded
    Call<MoonEntity> getMoons(@FieldMap Map<String, String> body);

    @POST("star/stastion")
    @FormUrlEncoded
    Call<SpaceStationEntity> getSpaceStation(@FieldMap Map<String, String> body);

    /**
     * The path sits under user/, although the other topic actions use topic/. The reply is the raw
     * ResultEntity, as for praiseTopic and collectTopic.
     */
    @POST("user/deltopic")
    @FormUrlEncoded
    Call<ResultEntity> deleteTopic(@FieldMap Map<String, String> body);

}
