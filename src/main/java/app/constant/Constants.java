/*
 * Holds the app's shared string keys and int codes as static constants, grouped into nested
 * classes by use: intent extras, event names, preference keys, status and mode codes, sound file
 * paths and push channel ids. Every value in Constants itself and in its nested classes is final
 * except IntentKey.pathKey, IntentKey.isShowBottomKey and WechatInfo.packageName. Java copies
 * final String and int constants into each class that uses them when that class is compiled.
 * Changing one of those values therefore takes effect only in callers that are recompiled. The
 * three non-final fields are read at run time instead.
 */
package app.constant;

public class Constants {
    /**
     * Same value as Double.MIN_VALUE: the smallest positive double, not the most negative one. For
     * example, x > MIN_DOUBLE is true for 1e-300 but false for 0.0 and for any negative x.
     */
    public static final double MIN_DOUBLE = 4.9E-324D;

    /**
     * Key names for values passed between screens; a sender and a receiver must use the same text
     * to find a value.
     */
    public static class IntentKey {
        public static String pathKey = "path";
        public static String isShowBottomKey = "is_show_bottom";
        public static final String POSITION_KEY = "position";
        public static final String PICTURE_LIST_KEY = "pictureList";
        public static final String IS_VIEW_ORIGINAL_IMG_KEY = "is_view_original_img";
        public static final String PICTURE_PATH_KEY = "picturePath";
        public static final String PICTURE_KEY = "picture";
        public static final String TYPE_KEY = "type";
        public static final String UID_KEY = "uid";//当前用户Id
        public static final String IS_OTHER_USER_KEY = "is_other_user";//是否查看别人
        public static final String OTHER_UID_KEY = "other_uid";//他人的UID
        public static final String IS_FOLLOW_ME_KEY = "is_follow_me";//是否关注我
        public static final String IS_SIGN_IN_KEY = "is_sign_in";
        public static final String NAME_KEY = "name";
        public static final String PHONE_NUM_KEY = "phone_num";
        public static final String AREA_KEY = "area";
        public static final String ADDRESS_KEY = "address";
        public static final String GOODS_INFO_KEY = "goods_info";
        public static final String IS_BACK_TO_EXCHANGE_CENTER_KEY = "is_back_to_exchange_center";
        public static final String TYPE_PAY_FAILED_KEY = "type_pay_failed";
        public static final String IS_SHOW_PAY_FAILED_DIALOG_KEY = "is_show_pay_failed_dialog";
        public static final String GOLD_NUM_KEY = "gold_num";
        public static final String INTEGRAL_KEY = "integral";
        public static final String TASK_NAME_KEY = "task_name";
        public static final String IS_KEEP_SIGN_IN_KEY = "is_keep_sign_in";
        public static final String LEVEL_KEY = "level";
        public static final String IS_WEB_KEY = "is_web";
    }

    public static class WechatInfo {
        public static String packageName = "com.tencent.mm";
    }

    /**
     * Distinct int codes, so a result can be matched to the request that used the same code.
     */
    public static class RequestCode {
        public static final int CODE_ONE = 1;
        public static final int CODE_101 = 101;
        public static final int CODE_102 = 102;
        public static final int CODE_103 = 103;
    }

    /**
     * Event names are compared as plain strings. All values here are distinct, so a new key must
     * not reuse any existing text, or two events would be indistinguishable.
     */
    public static class EventKey {
        public static final String SEND_POSTS_SUCCESS = "send_posts_success";//发布帖子成功
        public static final String SEND_COMMENT_SUCCESS = "send_comment_success";
        public static final String LOGIN = "login";
        public static final String LOGOUT = "logout";
        public static final String UPDATE_USER_INFO = "update_user_info";
        public static final String MEDAL_INFO_CHANGED = "medal_info_changed";
        public static final String EDIT_USER_INFO = "edit_user_info";
        public static final String DEL_PIC = "delPic";
        public static final String CHOOSE_PLACE = "choose_place";
        public static final String RELOCATION = "relocation";
        public static final String GO_TO_SOLAR_SYSTEM = "go_to_solar_system";//跳转至星系界面
        public static final String GO_TO_WEATHER = "go_to_weather";//跳转至天气界面
        public static final String FOLLOW_CHANGED = "follow_changed";
        public static final String JUMP_TO_COMMUNITY_PAGE = "jump_to_community_page";//跳转至社区界面
        public static final String PAY_SUCCESS = "pay_success";
        public static final String PAY_FAILED = "pay_failed";
        public static final String ORDER_STATUS_CHANGED = "order_status_changed";
        public static final String COLLECT = "collect";
        public static final String COLLECT_CANCEL = "collect_cancel";
    }

    public static class PostListKey {
        public static final String PRAISE_POSTS = "praise_posts";//点赞
        public static final String COLLECT_POSTS = "collect_posts";//收藏
    }

    /**
     * PrefKey.ID_KEY, LATITUDE_KEY and ALTITUDE_KEY have the same text as the top-level constants
     * of the same names. In one store they therefore address the same entry.
     */
    public static class PrefKey {
        public static final String ID_KEY = "id";
        public static final String IS_PUSH_KEY = "is_push";
        public static final String SHOW_UPDATE_TIME_KEY = "show_update_time";
        public static final String IS_RECOMMEND_KEY = "is_recommend";
        /**
         * The place_* and location_* pairs use separate keys, so the two coordinate pairs are
         * stored side by side without overwriting each other.
         */
        public static final String PLACE_LATITUDE_KEY = "place_latitude";
        public static final String PLACE_LONGITUDE_KEY = "place_longitude";
        public static final String PLACE_CITY_KEY = "place_city";
        public static final String LOCATION_LATITUDE_KEY = "location_latitude";
        public static final String LOCATION_LONGITUDE_KEY = "location_longitude";
        public static final String LONGITUDE_KEY = "longitude";//经度
        public static final String LATITUDE_KEY = "latitude";//纬度
        public static final String ALTITUDE_KEY = "altitude";//高度
        public static final String PHOTO_TAKEN_PATH_KEY = "photo_taken_path";
        public static final String PHOTO_TAKEN_FILE_NAME_KEY = "photo_taken_file_name";
        public static final String HOME_CACHE_KEY = "home_cache";
    }

    /**
     * 通用Mode
     */
    public static class ModeType {
        /**
         * These ints equal MODE_ZERO, MODE_ONE and MODE_TWO below, so a mode saved with one set
         * compares equal to the other.
         */
        public static final int MODE_NONE = 0;
        public static final int MODE_SINGLE = 1;
        public static final int MODE_MULTI = 2;
    }

    /**
     * Relative paths with no leading slash. They are resolved against whatever root the caller
     * opens them from.
     */
    public static class SoundPath {
        public static final String TAKE_PHOTO_SOUND = "sound/takePhoto.mp3";
        public static final String EXPOSURE_SOUND = "sound/exposure.wav";
    }

    /**
     * Each id string is followed by its display label in Chinese: "消息推送" means message push and
     * "下载" means download.
     */
    public static class PushType {
        public static final String PUSH = "push";
        public static final String PUSH_MESSAGE_NAME = "消息推送";
        public static final String DOWNLOAD = "download";
        public static final String DOWNLOAD_NAME = "下载";
    }

    public static class EventName {
        public static final String MAIN_BOTTOM_TAB = "main_bottom_tab";
        public static final String XT_DOWNLOAD_APK = "xt_download_apk";
        public static final String CAMERA_PAGE_CLICK = "camera_page_click";
        public static final String PHOTO_TAKEN_PAGE_CLICK = "photo_taken_page_click";
        public static final String HOME_PAGE_CLICK = "home_page_click";
        public static final String COMMUNITY_PAGE_CLICK = "community_page_click";
        public static final String MAIN_HOME_PAGE_TAB_SELECTED = "main_home_page_tab_selected";
    }

    public static class StatKey {
        public static final String TAB_NAME_KEY = "tab_name";
        public static final String PACKAGE_NAME_KEY = "package_name";
        public static final String STATUS_KEY = "status";
        public static final String APP_NAME_KEY = "app_name";
        public static final String CLICK_NAME_KEY = "click_name";
    }

    /**
     * STATUS_ONE, STATUS_ACTIVE and LEVEL_ONE are all 1, and STATUS_TWO and LEVEL_TWO are both 2.
     * A stored int cannot tell which of these it meant. A switch cannot list two of them as case
     * labels, because equal constant labels do not compile.
     */
    public static class StatusCode {
        public static final int STATUS_NONE = 0;
        public static final int STATUS_ONE = 1;
        public static final int STATUS_TWO = 2;
        public static final int STATUS_THREE = 3;
        public static final int STATUS_FOUR = 4;
        public static final int STATUS_FIVE = 5;
        public static final int STATUS_SIX = 6;
        public static final int STATUS_ACTIVE = 1;
        public static final int LEVEL_ONE = 1;
        public static final int LEVEL_TWO = 2;
        /**
         * String forms of 1 and 2. VALUE_ONE has the same text as STRING_ONE.
         */
        public static final String VALUE_ONE = "1";
        public static final String VALUE_TWO = "2";
    }

    /**
     * The codes jump from 2 to 5; 3 and 4 are not defined here.
     */
    public static class ActionType {
        public static final int TYPE_ONE = 1;
        public static final int TYPE_TWO = 2;
        public static final int TYPE_FIVE = 5;
    }

    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;

    public static final String Y_SUFFIX = "_y";
    public static final String ID_KEY = "id";
    public static final String URL_KEY = "url";
    public static final String IS_AGREE_KEY = "is_agree";
    public static final String COMMENT_EXTRA_KEY = "comment_extra";

    public static final String LONGITUDE_KEY = "longitude ";
    public static final String LATITUDE_KEY = "latitude";
    public static final String ALTITUDE_KEY = "altitude";

    public static final String PRIVATE_AGREEMENT_URL_KEY = "private_agreement_url";
    public static final String USER_AGREEMENT_URL_KEY = "user_agreement_url";
    public static final String ABOUT_URL_KEY = "about_url";

    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;

    public static final String SHARE_URL_KEY = "share_url";
    public static final String SHARE_DESC_KEY = "share_dec";
    public static final String SHARE_TITLE_KEY = "share_tile";
    public static final String SHARE_IMG_KEY = "share_img";

    public static final String INDEX_SHOW_POS_KEY = "indexShowPos";

    /**
     * "1" and "0" as strings, for places that compare text rather than ints.
     */
    public static final String STRING_ONE = "1";
    public static final String STRING_ZERO = "0";

    public static final String XT_DOWN_URL_KEY = "xt_down_url";

    //启动页广告
    public static final String START_AD_ID_KEY = "start_ad_id";
}
