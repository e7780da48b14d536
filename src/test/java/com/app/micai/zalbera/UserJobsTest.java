/*
 * End-to-end Robolectric tests of the signed-in user's screens: login, following, profiles,
 * messages, posts, avatar, nickname, signature and feedback. Before each test, setUp gets the
 * server, records consent and clears the session, so every test starts logged out. Screens are
 * driven by reading each activity's or fragment's "binding" field through AppTestSupport.field,
 * clicking its views, and starting the next activity from the intent that ShadowActivity captured.
 * Other users' actions go straight to the server over HTTP through api(). Phone numbers come from
 * a static counter, so each call to loggedIn or someoneElse creates a new account.
 */
package com.app.micai.zalbera;

import static com.app.micai.zalbera.AppTestSupport.field;
import static com.app.micai.zalbera.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.zalbera.adapter.BaseRVAdapter;
import com.app.micai.zalbera.databinding.ActivityLoginBinding;
import com.app.micai.zalbera.ui.activity.CommentMeActivity;
import com.app.micai.zalbera.ui.activity.EditNicknameActivity;
import com.app.micai.zalbera.ui.activity.EditProfileActivity;
import com.app.micai.zalbera.ui.activity.EditUserInfoActivity;
import com.app.micai.zalbera.ui.activity.FeedbackActivity;
import com.app.micai.zalbera.ui.activity.FollowOrFansActivity;
import com.app.micai.zalbera.ui.activity.LoginActivity;
import com.app.micai.zalbera.ui.activity.MainActivity;
import com.app.micai.zalbera.ui.activity.MessageActivity;
import com.app.micai.zalbera.ui.activity.OtherUserActivity;
import com.app.micai.zalbera.ui.activity.PraiseMeActivity;
import com.app.micai.zalbera.ui.activity.SettingActivity;
import com.app.micai.zalbera.ui.activity.UserHeaderCorpActivity;
import com.app.micai.zalbera.ui.fragment.CollectFragment;
import com.app.micai.zalbera.ui.fragment.CommentFragment;
import com.app.micai.zalbera.ui.fragment.PostsFragment;
import com.app.micai.zalbera.ui.fragment.UserCenterFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.server.ApiServer;
import app.zalbera.data.UserSession;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Area U: the user's jobs, each from the screen the user reaches, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserJobsTest {
    /**
     * Static and never reset, so numbers stay unique across all tests in one JVM: 100, 101, 102
     * and so on.
     */
    private static int phones = 100;
    private ApiServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.server();
        AppTestSupport.agree();
        // Clears any user left by an earlier test, because the session persists across tests.
        UserSession.getInstance().clear();
    }

    /**
     * The result type is inferred from the caller and the cast is unchecked, so a wrong target
     * type fails only where the value is used, with ClassCastException.
     */
    static <T> T binding(Object screen) {
        return field(screen, "binding");
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** Waits until the screen's loading dialog is gone (the request has been answered). */
    static void waitIdle() {
        // Only the most recent dialog is checked. The wait ends at once if no dialog was ever
        // shown.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    static int rows(RecyclerView list) {
        // Counts the adapter's data rather than the laid-out rows, so it works before layout. A
        // list whose adapter is not a BaseRVAdapter throws ClassCastException.
        return list == null || list.getAdapter() == null ? 0 : ((BaseRVAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** A view of the list's first row, laying the list out when it has not been yet. */
    static View firstRow(RecyclerView list, int id) {
        // A list that was never laid out has no child views. Measuring at an exact 720x1280 and
        // laying it out creates the row views. With empty data getChildAt(0) is null and the
        // lookup throws.
        if (list.getChildCount() == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
        }
        return list.getChildAt(0).findViewById(id);
    }

    /** Rows in the list of the page of that class, or -1 while the page is not there yet. */
    static int rows(FragmentActivity activity, Class<? extends Fragment> cls) {
        Fragment page = fragment(activity, cls);
        // -1 keeps "page not created or its view destroyed" apart from a page that shows 0 rows.
        if (page == null || page.getView() == null) return -1;
        // PostsFragment exposes its list as binding.rvPosts. Every other page's list is read from
        // the field "recyclerView" on its binding.
        return rows(page instanceof PostsFragment ? ((PostsFragment) page).binding.rvPosts : field(binding(page), "recyclerView"));
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        return fragment(activity.getSupportFragmentManager(), cls);
    }

    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentManager manager, Class<T> cls) {
        for (Fragment f : manager.getFragments()) {
            // Depth-first search that matches the exact class only, not subclasses. It descends
            // into child fragments only when the fragment has a host, because
            // getChildFragmentManager throws on a fragment that is not attached.
            T found = f.getClass() == cls ? cls.cast(f) : f.getHost() == null ? null : fragment(f.getChildFragmentManager(), cls);
            if (found != null) return found;
        }
        return null;
    }

    static String phone() {
        // For example, a counter of 100 gives "13900000100". Past 999 the number gets longer.
        return "13900000" + (phones++);
    }

    /** Drives the login screen: phone, the SMS code the server issued, the agreement box, log in. */
    LoginActivity login(String phone, boolean agree) {
        LoginActivity activity = start(LoginActivity.class, intent(LoginActivity.class));
        ActivityLoginBinding b = binding(activity);
        b.edPhoneNum.setText(phone);
        b.btnGetVerificationCode.performClick();
        // The code is typed only after the server has issued one for this phone.
        waitFor(() -> server.smsCode(phone) != null);
        b.edVerificationCode.setText(server.smsCode(phone));
        // The agree flag lets a test try to log in without ticking the agreement box.
        b.cbAgree.setChecked(agree);
        b.btnLogin.performClick();
        return activity;
    }

    String loggedIn() {
        LoginActivity activity = login(phone(), true);
        // The login screen finishes on success, and the uid is then read from the session.
        waitFor(activity::isFinishing);
        return UserSession.getInstance().getUid();
    }

    /** What another user does through their own app, sent straight to the backend. */
    JsonObject api(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // Arguments are key/value pairs: api("user/isFoll", "fuid", "5", "tuid", "6") posts fuid=5
        // and tuid=6. An odd count throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request request = new Request.Builder().url(server.url() + path).post(form.build()).build();
        // Each call builds its own OkHttpClient and parses the whole response body as one JSON
        // object.
        return new Gson().fromJson(new OkHttpClient().newCall(request).execute().body().string(), JsonObject.class);
    }

    String someoneElse() throws Exception {
        String phone = phone();
        api("user/sendsms", "mobile", phone);
        // Does the same sms-then-login exchange as the login screen, without any UI, and returns
        // data.userId of the new account.
        return api("user/login", "mobile", phone, "captcha", server.smsCode(phone)).getAsJsonObject("data").get("userId").getAsString();
    }

    String post(String uid, String content) throws Exception {
        // A commentId of "0" makes a top-level post. The new post's id is read from data.id.
        return api("topic/push", "fromUid", uid, "commentId", "0", "content", content).getAsJsonObject("data").get("id").getAsString();
    }

    void comment(String uid, String postId, String toUid, String content) throws Exception {
        // A comment gives the post id as both commentId and rootPid.
        api("topic/push", "fromUid", uid, "commentId", postId, "rootPid", postId, "toUid", toUid, "content", content);
    }

    int relation(String from, String to) throws Exception {
        // Asks the server directly. The tests below expect 1 after a follow, 0 after an unfollow,
        // and 3 once both users follow each other.
        return api("user/isFoll", "fuid", from, "tuid", to).getAsJsonObject("data").get("isFollow").getAsInt();
    }

    static String followText(View followView) {
        return ((TextView) followView.findViewById(R.id.tv_text)).getText().toString();
    }

    @Test
    public void logInWithPhoneAndSmsCode() {
        LoginActivity activity = login("13800000001", true);
        waitFor(activity::isFinishing);
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertEquals("用户0001", UserSession.getInstance().getUserName());
        assertEquals(10, UserSession.getInstance().getGold());
    }

    @Test
    public void loginNeedsTheAgreementAndTheRightCode() {
        LoginActivity activity = login("13800000002", false);
        AppTestSupport.idle();
        assertFalse(activity.isFinishing());
        assertFalse(UserSession.getInstance().isLoggedIn());
        ActivityLoginBinding b = binding(activity);
        b.cbAgree.setChecked(true);
        // Picks a code that cannot match the issued one: "111111" if the server issued "000000",
        // otherwise "000000".
        b.edVerificationCode.setText("000000".equals(server.smsCode("13800000002")) ? "111111" : "000000");
        b.btnLogin.performClick();
        waitIdle();
        assertFalse(activity.isFinishing());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void followAndUnfollowAnotherUser() throws Exception {
        String me = loggedIn();
        OtherUserActivity activity = start(OtherUserActivity.class, intent(OtherUserActivity.class).putExtra("uid", 10000));
        waitIdle();
        View follow = field(binding(activity), "followView");
        assertEquals("关注", followText(follow));
        follow.performClick();
        waitIdle();
        assertEquals("已关注", followText(follow));
        // The relation is checked on the server as well as on the label, so a label that changes
        // without a request would fail.
        assertEquals(1, relation(me, "10000"));
        follow.performClick();
        waitIdle();
        assertEquals("关注", followText(follow));
        assertEquals(0, relation(me, "10000"));
    }

    @Test
    public void anotherUsersProfileWithPostsCommentsAndCollections() throws Exception {
        String other = someoneElse();
        String postId = post(other, "猎户座大星云");
        comment(other, postId, other, "补一张图");
        api("topic/collect", "uid", other, "id", postId, "type", "1");
        // The uid extra is put as an int, which is why the string id is parsed.
        OtherUserActivity activity = start(OtherUserActivity.class, intent(OtherUserActivity.class).putExtra("uid", Integer.parseInt(other)));
        waitIdle();
        assertTrue(((TextView) field(binding(activity), "authorName")).getText().toString().startsWith("用户"));
        ((androidx.viewpager.widget.ViewPager) field(binding(activity), "infoPager")).setCurrentItem(2);
        waitFor(() -> rows(activity, PostsFragment.class) == 1 && rows(activity, CommentFragment.class) == 1
                && rows(activity, CollectFragment.class) == 1);
    }

    @Test
    public void myFollowsAndMyFans() throws Exception {
        String me = loggedIn(), fan = someoneElse();
        // Sets up both lists: me follows user 10000, and fan follows me.
        api("user/addFoll", "fuid", me, "tuid", "10000");
        api("user/addFoll", "fuid", fan, "tuid", me);
        // Type "1" opens the follow list and type "2" the fans list.
        FollowOrFansActivity follows = start(FollowOrFansActivity.class, intent(FollowOrFansActivity.class).putExtra("type", "1"));
        waitIdle();
        RecyclerView list = field(binding(follows), "rvAttention");
        assertEquals(1, rows(list));
        FollowOrFansActivity fans = start(FollowOrFansActivity.class, intent(FollowOrFansActivity.class).putExtra("type", "2"));
        waitIdle();
        list = field(binding(fans), "rvAttention");
        assertEquals(1, rows(list));
        // The fan's row offers a follow button. Pressing it makes the follow mutual, which the
        // server reports as 3.
        View button = firstRow(list, R.id.btn_follow);
        assertEquals("关注", followText(button));
        button.performClick();
        waitIdle();
        assertEquals(3, relation(me, fan));
    }

    @Test
    public void messagesAddressedToMe() throws Exception {
        // The account is created through the API first, so the comment, praise and follow aimed at
        // it exist before the same phone logs in through the UI.
        String phone = phone();
        api("user/sendsms", "mobile", phone);
        String me = api("user/login", "mobile", phone, "captcha", server.smsCode(phone)).getAsJsonObject("data").get("userId").getAsString();
        String fan = someoneElse(), postId = post(me, "今晚月色");
        comment(fan, postId, me, "拍得真好");
        api("topic/praise", "uid", fan, "id", postId, "type", "1");
        api("user/addFoll", "fuid", fan, "tuid", me);
        LoginActivity login = login(phone, true);
        waitFor(login::isFinishing);

        // The controller is kept so the screen can be paused and resumed at the end.
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class, intent(MessageActivity.class)).setup();
        MessageActivity messages = controller.get();
        Object b = binding(messages);
        for (String dot : new String[]{"viewRedPointMessageComment", "viewRedPointMessagePraise", "viewRedPointMessageFollow"}) {
            assertEquals(View.VISIBLE, ((View) field(b, dot)).getVisibility());
        }
        ShadowActivity shadow = shadowOf(messages);
        ((View) field(b, "rlCommentMe")).performClick();
        Intent next = shadow.getNextStartedActivity();
        // Waits until the server reports no unread comments for me, which the comment row's click
        // is expected to cause. The key "meesage" is read as the server sends it. Exceptions are
        // wrapped because the condition cannot throw checked ones.
        waitFor(() -> {
            try {
                return api("user/index", "uid", me).getAsJsonObject("data").getAsJsonObject("meesage").get("comment").getAsInt() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Starting from the captured intent keeps whatever extras MessageActivity put on it.
        CommentMeActivity comments = start(CommentMeActivity.class, next);
        waitIdle();
        assertEquals(1, rows(field(binding(comments), "rvContent")));
        ((View) field(b, "rlPraiseMe")).performClick();
        PraiseMeActivity praises = start(PraiseMeActivity.class, shadow.getNextStartedActivity());
        waitIdle();
        assertEquals(1, rows(field(binding(praises), "contentList")));
        ((View) field(b, "rlFollowMe")).performClick();
        FollowOrFansActivity fans = start(FollowOrFansActivity.class, shadow.getNextStartedActivity());
        waitIdle();
        assertEquals(1, rows(field(binding(fans), "rvAttention")));
        // Pause and resume make the screen read the counts again. The comment dot is then gone
        // because those comments were read.
        controller.pause().resume();
        assertEquals(View.GONE, ((View) field(b, "viewRedPointMessageComment")).getVisibility());
    }

    @Test
    public void myPostsAndCommentsAndDeletingThem() throws Exception {
        String me = loggedIn();
        String postId = post(me, "木星合月");
        comment(me, postId, me, "补充：东南方向");
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        ((com.google.android.material.tabs.TabLayout) field(binding(main), "mainTabLayout")).getTabAt(4).select();
        AppTestSupport.idle();
        waitFor(() -> rows(main, PostsFragment.class) == 1 && rows(main, CommentFragment.class) == 1);
        PostsFragment posts = fragment(main, PostsFragment.class);
        CommentFragment comments = fragment(main, CommentFragment.class);
        // The comment is deleted before the post. Each deletion is confirmed through the tv_del
        // view of the dialog that opens.
        firstRow(comments.binding.rvPosts, R.id.view_del_reply_posts).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_del).performClick();
        waitFor(() -> rows(comments.binding.rvPosts) == 0);
        firstRow(posts.binding.rvPosts, R.id.tv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_del).performClick();
        waitFor(() -> rows(posts.binding.rvPosts) == 0);
        // Confirms on the server that page 1 of my posts of type 1 is empty.
        assertEquals(0, api("user/topic", "uid", me, "type", "1", "page", "1").getAsJsonArray("data").size());
    }

    @Test
    public void changeAvatarByPickCropAndUpload() throws Exception {
        loggedIn();
        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/moon.png");
        picture.getParentFile().mkdirs();
        // A 200x100 yellow PNG in DCIM gives the album picker one picture to offer.
        Bitmap source = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.YELLOW);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        EditUserInfoActivity edit = start(EditUserInfoActivity.class, intent(EditUserInfoActivity.class));
        ((View) field(binding(edit), "rlUserhead")).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // tv_bottom in the sheet opens the album. The request is captured as a start-for-result.
        sheet.findViewById(R.id.tv_bottom).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        EasyPhotosActivity album = start(EasyPhotosActivity.class, pick.intent);
        // The album page is found by child position: child 0 is the list and child 1 the confirm
        // button. A change in the album's layout order breaks these casts.
        android.view.ViewGroup page = (android.view.ViewGroup) ((android.view.ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) page.getChildAt(0)).performItemClick(null, 0, 0);
        ((Button) page.getChildAt(1)).performClick();
        // Hands the album's result back to the edit screen as if the album had finished.
        shadowOf(edit).receiveResult(pick.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());

        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        UserHeaderCorpActivity cropper = start(UserHeaderCorpActivity.class, crop.intent);
        ((View) field(binding(cropper), "tvOk")).performClick();
        // The crop screen's result goes back the same way, and the edit screen then uploads the
        // picture.
        shadowOf(edit).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        waitIdle();

        String avatar = UserSession.getInstance().getAvatar();
        assertTrue(avatar, avatar.startsWith(server.url() + "uploads/avatar/"));
        byte[] uploaded = new OkHttpClient().newCall(new Request.Builder().url(avatar).build()).execute().body().bytes();
        Bitmap stored = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        // The stored avatar is 70x70 whatever the 200x100 source, so it went through the crop and
        // resize.
        assertEquals(70, stored.getWidth());
        assertEquals(70, stored.getHeight());
    }

    @Test
    public void changeNicknameUnderItsRules() throws Exception {
        String me = loggedIn();
        EditNicknameActivity edit = start(EditNicknameActivity.class, intent(EditNicknameActivity.class));
        Object b = binding(edit);
        TextView text = field(b, "etContent");
        View save = ((View) field(b, "titleBar")).findViewById(R.id.tv_right_text);
        assertEquals("3-10个字符之间", ((TextView) edit.findViewById(R.id.tv_prompt)).getText().toString());
        // Both names are refused and the screen stays open: "ab" is under 3 characters, and the
        // other contains a space.
        for (String refused : new String[]{"ab", "星 空"}) {
            text.setText(refused);
            save.performClick();
            AppTestSupport.idle();
            assertFalse(edit.isFinishing());
        }
        // Seven characters, inside the 3-10 range in the prompt, so it is accepted.
        text.setText("追星人2024");
        save.performClick();
        waitFor(edit::isFinishing);
        assertEquals("追星人2024", UserSession.getInstance().getUserName());

        String other = someoneElse();
        // Another user takes this name first. Saving it again is then refused, and the server
        // keeps my earlier name.
        api("user/editnick", "uid", other, "nick", "观星者");
        EditNicknameActivity again = start(EditNicknameActivity.class, intent(EditNicknameActivity.class));
        text = field(binding(again), "etContent");
        text.setText("观星者");
        ((View) field(binding(again), "titleBar")).findViewById(R.id.tv_right_text).performClick();
        waitIdle();
        assertFalse(again.isFinishing());
        assertEquals("追星人2024", api("user/index", "uid", me).getAsJsonObject("data").get("userName").getAsString());
    }

    @Test
    public void changeSignature() throws Exception {
        String me = loggedIn();
        EditProfileActivity edit = start(EditProfileActivity.class, intent(EditProfileActivity.class));
        Object b = binding(edit);
        ((TextView) field(b, "etContent")).setText("仰望星空的人");
        ((View) field(b, "titleBar")).findViewById(R.id.tv_right_text).performClick();
        waitFor(edit::isFinishing);
        assertEquals("仰望星空的人", UserSession.getInstance().getProfile());
        // Checked both in the local session and on the server.
        assertEquals("仰望星空的人", api("user/index", "uid", me).getAsJsonObject("data").get("profile").getAsString());
    }

    @Test
    public void meHeaderStaysCurrent() throws Exception {
        String me = loggedIn();
        api("user/addFoll", "fuid", someoneElse(), "tuid", me);
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        ((com.google.android.material.tabs.TabLayout) field(binding(main), "mainTabLayout")).getTabAt(4).select();
        // The header binding is captured once. Later reads see it change while MainActivity stays
        // open.
        Object header = field(fragment(main, UserCenterFragment.class), "binding");
        waitFor(() -> "1".equals(((TextView) field(header, "tvFansNum")).getText().toString()));
        EditNicknameActivity edit = start(EditNicknameActivity.class, intent(EditNicknameActivity.class));
        ((TextView) field(binding(edit), "etContent")).setText("新名字abc");
        ((View) field(binding(edit), "titleBar")).findViewById(R.id.tv_right_text).performClick();
        // The new name appears in the header after an edit in another activity, without reopening
        // the tab.
        waitFor(() -> "新名字abc".equals(((TextView) field(header, "tvAuthorName")).getText().toString()));
    }

    @Test
    public void feedbackFromSettings() {
        SettingActivity settings = start(SettingActivity.class, intent(SettingActivity.class));
        ((View) field(binding(settings), "feedbackLayout")).performClick();
        FeedbackActivity feedback = start(FeedbackActivity.class, shadowOf(settings).getNextStartedActivity());
        AppTestSupport.idle();
        View form = feedback.findViewById(R.id.content);
        // Only checks that the feedback form's content view has child views after idling.
        assertTrue(((android.view.ViewGroup) form).getChildCount() > 0);
    }
}
