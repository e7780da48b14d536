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

import i.e0;
import i.j0;

import java.util.Map;

import l.a0.l_2;
import l.a0.o;
import l.a0.q;
import l.a0.r;

/**
 * Every endpoint except editAvatar posts a string map to a path relative to the base URL set in
 * ApiServiceFactory. A CommonParams map already holds versioncode, app_version and app_channel.
 */
public interface ApiService {

    /**
     * Login and getUserInfo both read into UserEntity, so a change to that entity touches both
     * responses.
     */
    @o("user/login")
    @l.a0.e_2
    l.d_2<UserEntity> login(@l.a0.d_2 Map<String, String> params);

    /**
     * Requests the verification code; the result type is VerificationCodeEntity, not UserEntity.
     */
    @o("user/sendsms")
    @l.a0.e_2
    l.d_2<VerificationCodeEntity> sendSms(@l.a0.d_2 Map<String, String> params);

    /**
     * Startup configuration. The path sits under system/, like getVersionInfo.
     */
    @o("system/start")
    @l.a0.e_2
    l.d_2<ConfigEntity> getStartConfig(@l.a0.d_2 Map<String, String> params);

    /**
     * Reads the signed-in user; getOtherUser reads another user from user/detail.
     */
    @o("user/index")
    @l.a0.e_2
    l.d_2<UserEntity> getUserInfo(@l.a0.d_2 Map<String, String> params);

    // 获取用户资料
    @o("user/detail")
    @l.a0.e_2
    l.d_2<OtherUserEntity> getOtherUser(@l.a0.d_2 Map<String, String> body);

    /**
     * 首页
     */
    @o("topic/index")
    @l.a0.e_2
    l.d_2<TopicIndexEntity> getTopicIndex(@l.a0.d_2 Map<String, String> body);

    // 返回文章详情接口
    @o("topic/detail")
    @l.a0.e_2
    l.d_2<DetailEntity> getTopicDetail(@l.a0.d_2 Map<String, String> body);

    // 点赞
    @o("topic/praise")
    @l.a0.e_2
    l.d_2<ResultEntity> praiseTopic(@l.a0.d_2 Map<String, String> body);

    //获取文章评论
    @o("topic/cmtlist")
    @l.a0.e_2
    l.d_2<CommentEntity> getTopicComments(@l.a0.d_2 Map<String, String> body);

    /**
     * pushTopic and sendPosts post to the same "topic/push" path with the same result type.
     * Changing the path on one leaves the other on the old path.
     */
    @o("topic/push")
    @l.a0.e_2
    l.d_2<SendPostsEntity> pushTopic(@l.a0.d_2 Map<String, String> body);

    /**
     * Same path and result type as pushTopic; keep the two declarations in step.
     */
    @o("topic/push")
    @l.a0.e_2
    l.d_2<SendPostsEntity> sendPosts(@l.a0.d_2 Map<String, String> body);

    // 添加收藏
    @o("topic/collect")
    @l.a0.e_2
    l.d_2<ResultEntity> collectTopic(@l.a0.d_2 Map<String, String> body);

    // 获取收藏
    @o("topic/getCollect")
    @l.a0.e_2
    l.d_2<CollectListEntity> getCollectList(@l.a0.d_2 Map<String, String> body);

    // 获取个人页 话题列表
    @o("user/topic")
    @l.a0.e_2
    l.d_2<PostsEntity> getUserTopics(@l.a0.d_2 Map<String, String> body);

    // 是否已关注
    @o("user/isFoll")
    @l.a0.e_2
    l.d_2<IsFollowEntity> isFollowing(@l.a0.d_2 Map<String, String> body);

    // 取关
    @o("user/delFoll")
    @l.a0.e_2
    l.d_2<FollowResultEntity> deleteFollow(@l.a0.d_2 Map<String, String> body);

    // 关注
    @o("user/addFoll")
    @l.a0.e_2
    l.d_2<FollowResultEntity> addFollow(@l.a0.d_2 Map<String, String> body);

    // 获取关注消息
    @o("user/getFoll")
    @l.a0.e_2
    l.d_2<FollowEntity> getFollowList(@l.a0.d_2 Map<String, String> body);

    // 获取评论消息
    @o("user/cmttopic")
    @l.a0.e_2
    l.d_2<CommentMeEntity> getCommentMe(@l.a0.d_2 Map<String, String> body);

    // 获取点赞消息列表
    @o("user/praise")
    @l.a0.e_2
    l.d_2<PraiseMeEntity> getPraiseMe(@l.a0.d_2 Map<String, String> body);

    // 删除消息
    @o("user/delmsg")
    @l.a0.e_2
    l.d_2<ResultEntity> deleteMessage(@l.a0.d_2 Map<String, String> body);

    // 修改用户资料
    @o("user/editProfile")
    @l.a0.e_2
    l.d_2<ReviseUserInfoEntity> editProfile(@l.a0.d_2 Map<String, String> body);

    // 修改头像
    @l_2
    @o("user/editavatar")
    l.d_2<ReviseUserInfoEntity> editAvatar(@r Map<String, j0> body,
                                           @q e0.b_2 file);

    // 修改昵称
    @o("user/editnick")
    @l.a0.e_2
    l.d_2<ReviseUserInfoEntity> editNickname(@l.a0.d_2 Map<String, String> body);

    // 获取任务列表
    @o("mission/index")
    @l.a0.e_2
    l.d_2<TaskEntity> getTaskList(@l.a0.d_2 Map<String, String> body);

    // 签到
    @o("mission/signIn")
    @l.a0.e_2
    l.d_2<SignInEntity> signIn(@l.a0.d_2 Map<String, String> body);

    /**
     * The medal is claimed under user/, while task list and sign-in are under mission/.
     */
    @o("user/receiveMedal")
    @l.a0.e_2
    l.d_2<MedalEntity> receiveMedal(@l.a0.d_2 Map<String, String> body);

    // 获取最新版本信息
    @o("system/versioninfo")
    @l.a0.e_2
    l.d_2<CheckVersionEntity> getVersionInfo(@l.a0.d_2 Map<String, String> body);

    // 获取天文大事件列表
    @o("star/astroCal")
    @l.a0.e_2
    l.d_2<CalendarEventEntity> getAstroCalendar(@l.a0.d_2 Map<String, String> body);

    // 获取我的金币 消息列表
    @o("user/getMissLog")
    @l.a0.e_2
    l.d_2<GoldCoinEntity> getMissLog(@l.a0.d_2 Map<String, String> body);

    // 获取积分商城商品列表
    @o("points/index")
    @l.a0.e_2
    l.d_2<GoodsEntity> getGoodsList(@l.a0.d_2 Map<String, String> body);

    // 获取积分商城商品详情
    @o("points/detail")
    @l.a0.e_2
    l.d_2<GoodsDetailEntity> getGoodsDetail(@l.a0.d_2 Map<String, String> body);

    /**
     * This takes ResultEntity with OrderStatusEntity as type argument, while praiseTopic and
     * deleteTopic use ResultEntity with none.
     */
    @o("points/orderop")
    @l.a0.e_2
    l.d_2<ResultEntity<OrderStatusEntity>> operateOrder(@l.a0.d_2 Map<String, String> body);

    @o("points/orderlist")
    @l.a0.e_2
    l.d_2<ExchangeRecordsEntity> getExchangeRecords(@l.a0.d_2 Map<String, String> body);

    /**
     * Like operateOrder, the order detail comes typed as ResultEntity with OrderDetailEntity.
     */
    @o("points/orderdetail")
    @l.a0.e_2
    l.d_2<ResultEntity<OrderDetailEntity>> getOrderDetail(@l.a0.d_2 Map<String, String> body);

    /**
     * subBuy and payOrder share ExchangeResultEntity, so one response class serves both steps.
     */
    @o("points/subbuy")
    @l.a0.e_2
    l.d_2<ExchangeResultEntity> subBuy(@l.a0.d_2 Map<String, String> body);

    @o("points/orderpay")
    @l.a0.e_2
    l.d_2<ExchangeResultEntity> payOrder(@l.a0.d_2 Map<String, String> body);

    /**
     * The province list sits under points/ and reads into AddressEntity.
     */
    @o("points/province")
    @l.a0.e_2
    l.d_2<AddressEntity> getProvinces(@l.a0.d_2 Map<String, String> body);

    @o("star/index")
    @l.a0.e_2
    l.d_2<StarIndexEntity> getStarIndex(@l.a0.d_2 Map<String, String> body);

    @o("star/stargazing")
    @l.a0.e_2
    l.d_2<StargazingEntity> getStargazing(@l.a0.d_2 Map<String, String> body);

    /**
     * The path says nebula while the method and result type say Extrasolar; the path is what the
     * server matches.
     */
    @o("star/nebula")
    @l.a0.e_2
    l.d_2<ExtrasolarEntity> getExtrasolar(@l.a0.d_2 Map<String, String> body);

    @o("star/planet")
    @l.a0.e_2
    l.d_2<StarPlanetEntity> getStarPlanet(@l.a0.d_2 Map<String, String> body);

    /**
     * Sharing reads into SignInEntity, the same type as signIn.
     */
    @o("mission/share")
    @l.a0.e_2
    l.d_2<SignInEntity> shareMission(@l.a0.d_2 Map<String, String> body);

    @o("star/moon")
    @l.a0.e_2
    l.d_2<MoonEntity> getMoon(@l.a0.d_2 Map<String, String> body);

    /**
     * The path must stay exactly "star/stastion" to match the server route.
     */
    @o("star/stastion")
    @l.a0.e_2
    l.d_2<SpaceStationEntity> getSpaceStation(@l.a0.d_2 Map<String, String> body);

    /**
     * Deleting a topic goes through user/, not topic/.
     */
    @o("user/deltopic")
    @l.a0.e_2
    l.d_2<ResultEntity> deleteTopic(@l.a0.d_2 Map<String, String> body);

}
