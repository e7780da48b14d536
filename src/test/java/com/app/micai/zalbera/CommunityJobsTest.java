/*
 * Drives the community screens under Robolectric against the HTTP server that AppTestSupport
 * provides. Each test first signs users in and creates posts straight over the API. It then opens
 * MainActivity, DetailActivity, CommentDetailActivity or SendPostsActivity and checks both what
 * the views show and what the server reports afterwards. Helpers build form POSTs with OkHttp,
 * reach private fields of screens through AppTestSupport.field, and walk fragment and view trees
 * to find feeds, lists and dialogs. setUp clears the shared UserSession, so every test starts
 * signed out until it calls user with keep set, and asynchronous results are awaited with waitFor
 * polls before asserting.
 */
package com.app.micai.zalbera;

import static com.app.micai.zalbera.AppTestSupport.field;
import static com.app.micai.zalbera.AppTestSupport.toast;
import static com.app.micai.zalbera.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.micai.zalbera.adapter.BaseRVAdapter;
import com.app.micai.zalbera.databinding.ActivityCommentDetailBinding;
import com.app.micai.zalbera.databinding.ActivityDetailBinding;
import com.app.micai.zalbera.databinding.ActivitySendPostsBinding;
import com.app.micai.zalbera.databinding.FragmentCommunityBinding;
import com.app.micai.zalbera.databinding.ItemCommentHeaderBinding;
import com.app.micai.zalbera.entity.CollectListEntity;
import com.app.micai.zalbera.entity.CommentEntity;
import com.app.micai.zalbera.entity.PostsEntity;
import com.app.micai.zalbera.entity.TopicIndexEntity;
import com.app.micai.zalbera.entity.UserEntity;
import com.app.micai.zalbera.ui.activity.CommentDetailActivity;
import com.app.micai.zalbera.ui.activity.DetailActivity;
import com.app.micai.zalbera.ui.activity.LoginActivity;
import com.app.micai.zalbera.ui.activity.MainActivity;
import com.app.micai.zalbera.ui.activity.SendPostsActivity;
import com.app.micai.zalbera.ui.activity.SplashActivity;
import com.app.micai.zalbera.ui.fragment.CollectFragment;
import com.app.micai.zalbera.ui.fragment.CommunityContentFragment;
import com.app.micai.zalbera.ui.fragment.CommunityFragment;
import com.app.micai.zalbera.ui.fragment.PostsFragment;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.server.ApiServer;
import app.util.SdkInitializer;
import app.zalbera.data.UserSession;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Area P: the community jobs, from the screens the user reaches, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {
    /**
     * Backend handed out by AppTestSupport; its url() prefixes every api path and its smsCode
     * supplies the login captcha.
     */
    private ApiServer server;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        server = AppTestSupport.server();
        AppTestSupport.agree();
        SdkInitializer.init(app);
        // Clearing the singleton session makes each test start signed out; a session left by an
        // earlier test would otherwise change what the following feed shows.
        UserSession.getInstance().clear();
    }

    /**
     * Sends kv as alternating name and value pairs in a form body, so kv needs an even length: an
     * odd count throws ArrayIndexOutOfBoundsException at kv[i + 1]. The reply is parsed by Gson
     * into a Map, so JSON numbers come back as Double, which is why callers cast through Number.
     */
    Map<?, ?> api(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request request = new Request.Builder().url(server.url() + path).post(form.build()).build();
        // The call runs synchronously on the test thread, so the reply is complete when this
        // returns.
        return new Gson().fromJson(new OkHttpClient().newCall(request).execute().body().string(), Map.class);
    }

    /** Signs a user in on the backend; with keep, the app's session holds them as LoginActivity would. */
    String user(String phone, boolean keep) throws Exception {
        // The SMS request makes the server issue a code, which smsCode then reads back for the
        // login call.
        api("user/sendsms", "mobile", phone);
        Map<?, ?> answer = api("user/login", "mobile", phone, "captcha", server.smsCode(phone));
        // The login reply is round-tripped through JSON to turn the Map into the UserEntity shape
        // that saveUserInfo takes.
        if (keep) UserSession.getInstance().saveUserInfo(new Gson().fromJson(new Gson().toJson(answer), UserEntity.class));
        // userId arrives as a JSON number (a Double after Gson), so intValue drops the fraction:
        // 10000.0 becomes the string 10000.
        return String.valueOf(((Number) ((Map<?, ?>) answer.get("data")).get("userId")).intValue());
    }

    /** A post by another user, made through their own app. */
    String post(String author, String text) throws Exception {
        // commentId and rootPid of 0 make this a top-level post; the other topic/push calls in
        // this class pass a post or comment id there to make a comment or reply instead.
        Map<?, ?> data = (Map<?, ?>) api("topic/push", "fromUid", author, "content", text, "commentId", "0", "rootPid", "0", "imgList", "[]").get("data");
        return (String) data.get("id");
    }

    /**
     * Reads the adapter's backing list rather than the visible children, so rows not yet laid out
     * are counted too; the cast assumes the list uses a BaseRVAdapter.
     */
    static List<?> rows(RecyclerView list) {
        return ((BaseRVAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * Polls until the newest dialog contains the view id, because dialogs open after asynchronous
     * work; an older dialog without that id does not satisfy the wait.
     */
    static Dialog dialogWith(int id) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Types into the comment dialog and sends. */
    static void send(String text) {
        Dialog d = dialogWith(R.id.et_comment);
        ((EditText) d.findViewById(R.id.et_comment)).setText(text);
        d.findViewById(R.id.btn_comment).performClick();
    }

    DetailActivity detail(String id) {
        // setup runs create, start and resume; the id extra names the post to load.
        DetailActivity a = Robolectric.buildActivity(DetailActivity.class, new Intent(app, DetailActivity.class).putExtra("id", id)).setup().get();
        // detail and commentAdapter are set once the post and its comments have loaded, so the
        // returned screen is ready for clicks.
        waitFor(() -> field(a, "detail") != null && field(a, "commentAdapter") != null);
        return a;
    }

    /**
     * Depth-first walk that appends every instance of type to out in visit order, a fragment
     * before its children; child managers are searched only under fragments that are added.
     */
    static <T extends Fragment> List<T> find(FragmentManager fm, Class<T> type, List<T> out) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) out.add(type.cast(f));
            if (f.isAdded()) find(f.getChildFragmentManager(), type, out);
        }
        return out;
    }

    /** Starts Main and taps the community tab. */
    MainActivity community() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(1).select();
        // Runs the main looper clock 2.5 s forward so delayed work started by the tab switch can
        // run before callers look at the feeds.
        AppTestSupport.advance(2500);
        return main;
    }

    /**
     * Matches on the feed's private type field; the tests read type 1 as the latest feed, 2 as
     * recommended and 3 as following. A missing feed fails the test instead of returning null.
     */
    CommunityContentFragment feed(MainActivity main, String type) {
        for (CommunityContentFragment f : find(main.getSupportFragmentManager(), CommunityContentFragment.class, new ArrayList<>())) {
            if (type.equals(field(f, "type"))) return f;
        }
        throw new AssertionError("no feed " + type);
    }

    static RecyclerView listOf(CommunityContentFragment f) {
        return f.getView().findViewById(R.id.rv_community_content);
    }

    @Test
    public void communityFeedsAreListedAndPaged() throws Exception {
        // The author and the follower are different users and only the follower is kept in the
        // session, so the following feed should list the author's post.
        String author = user("13900000001", false);
        String id = post(author, "猎户座");
        api("user/addFoll", "fuid", user("13900000011", true), "tuid", author);
        MainActivity main = community();
        // All three feeds must have adapters before the tab trip, so the rebuilt views are checked
        // against data that had already loaded.
        waitFor(() -> listOf(feed(main, "2")).getAdapter() != null && listOf(feed(main, "1")).getAdapter() != null
                && listOf(feed(main, "3")).getAdapter() != null);
        // A trip to 我的 takes the feeds' views away; back on 社区 the lists shown have their rows.
        TabLayout tabs = main.findViewById(R.id.main_tab_layout);
        tabs.getTabAt(4).select();
        AppTestSupport.idle();
        tabs.getTabAt(1).select();
        AppTestSupport.idle();
        RecyclerView recommend = listOf(feed(main, "2")), latest = listOf(feed(main, "1")), following = listOf(feed(main, "3"));
        // The first page of the recommended feed holds exactly 10 rows; scrolling to its last row
        // asks for the next page, seen as a size above 10.
        assertEquals(10, rows(recommend).size());
        recommend.smoothScrollToPosition(recommend.getAdapter().getItemCount() - 1);
        waitFor(() -> rows(recommend).size() > 10);
        // The post made at the start is the newest, so it heads the latest feed.
        assertEquals(id, ((TopicIndexEntity.DataBean) rows(latest).get(0)).getId());
        // With one followed author who has posted once, the following feed holds exactly that
        // post.
        assertEquals(1, rows(following).size());
        assertEquals(id, ((TopicIndexEntity.DataBean) rows(following).get(0)).getId());
    }

    @Test
    public void followingFeedAsksToLogIn() {
        MainActivity main = community();
        // setUp left the session empty, so the following feed shows its not-logged-in state, and
        // tapping that state starts LoginActivity.
        View state = feed(main, "3").getView().findViewById(R.id.state_view);
        assertEquals("未登录", ((TextView) state.findViewById(R.id.tv_state_text)).getText().toString());
        state.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pullOnAnEmptyFollowingFeedEnds() throws Exception {
        // Signed in but following nobody, so the refresh returns an empty list.
        user("13900000012", true);
        MainActivity main = community();
        CommunityContentFragment following = feed(main, "3");
        SwipeRefreshLayout pull = following.getView().findViewById(R.id.srl_community_content);
        // Turning the spinner on by hand matches a user's pull; the wait then holds until the feed
        // turns it off after the empty reply.
        pull.setRefreshing(true);
        following.refresh();
        waitFor(() -> !pull.isRefreshing());
        assertEquals("暂无关注", ((TextView) following.getView().findViewById(R.id.tv_state_text)).getText().toString());
    }

    @Test
    public void readPostFromTheFeedWithImagesAndComments() throws Exception {
        MainActivity main = community();
        RecyclerView latest = listOf(feed(main, "1"));
        // Waits for laid-out children, not only an adapter, because the click below needs a view
        // holder at position 0.
        waitFor(() -> latest.getAdapter() != null && latest.getChildCount() > 0);
        TopicIndexEntity.DataBean first = (TopicIndexEntity.DataBean) rows(latest).get(0);
        String reader = user("13900000002", false);
        // The comment is added over the API after the feed loaded; commentId and rootPid both name
        // the post, making it a direct comment, and the detail screen must show it since it loads
        // comments on opening.
        api("topic/push", "fromUid", reader, "content", "好清楚", "commentId", first.getId(), "rootPid", first.getId(), "toUid", "" + first.getAuthorUid(), "focmt", "");
        latest.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity only returns the recorded intent; the detail screen is then built
        // by hand from it.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(first.getId(), open.getStringExtra("id"));
        DetailActivity a = Robolectric.buildActivity(DetailActivity.class, open).setup().get();
        waitFor(() -> field(a, "commentAdapter") != null);
        ItemCommentHeaderBinding header = field(a, "headerBinding");
        assertEquals(first.getContent(), header.content.getText().toString());
        // The header shows one image per entry in the post's image size list.
        assertEquals(first.getImgListwh().size(), header.imageList.getAdapter().getItemCount());
        assertEquals("好清楚", ((CommentEntity.DataBean.CommentListBean) rows(((ActivityDetailBinding) field(a, "binding")).commentList).get(0)).getContent());

        // A video post shows the play mark in the feed and its clip in the detail; a web post opens its page.
        View video = feedRow(latest, 1);
        assertEquals(View.VISIBLE, video.findViewById(R.id.view_icon_video_play).getVisibility());
        video.performClick();
        DetailActivity withVideo = Robolectric.buildActivity(DetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> field(withVideo, "commentAdapter") != null);
        assertEquals(1, ((ItemCommentHeaderBinding) field(withVideo, "headerBinding")).videoList.getAdapter().getItemCount());
        feedRow(latest, 2).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertTrue(web.getBooleanExtra("is_web", false));
        // The URL carried in the intent is fetched directly to check that it serves the expected
        // page text, without building the web screen.
        assertTrue(new OkHttpClient().newCall(new Request.Builder().url(web.getStringExtra("url")).build()).execute().body().string().contains("观测日志"));
        // The scroll may have asked for the next page: a finishing screen drops the late reply.
        main.finish();
    }

    /** The feed row of the first post with that cateId, scrolled into view; the feed pages on until it lists one. */
    static View feedRow(RecyclerView feed, int cateId) {
        int at = 0;
        // The loop goes on while at is past the loaded rows or at a row of another cateId; at
        // equal to the size means every loaded row was checked, so the feed is paged. Example:
        // with 10 rows and no match, at reaches 10, the feed scrolls to its end, and the search
        // resumes at index 10 once more rows arrive.
        while (at == rows(feed).size() || ((TopicIndexEntity.DataBean) rows(feed).get(at)).getCateId() != cateId) {
            if (at == rows(feed).size()) {
                // listed copies at into an effectively final local because the lambda cannot
                // capture the changing loop variable.
                int listed = at;
                // Jumping to the top first means the following smooth scroll moves the list again
                // even if it already rested at the end.
                feed.scrollToPosition(0);
                AppTestSupport.advance(100);
                feed.smoothScrollToPosition(feed.getAdapter().getItemCount() - 1);
                AppTestSupport.waitFor(() -> rows(feed).size() > listed);
            } else {
                at++;
            }
        }
        // Scrolling the match into view and advancing the looper lets the list bind a holder for
        // it; findViewHolderForAdapterPosition returns null for rows that are not laid out.
        feed.scrollToPosition(at);
        AppTestSupport.advance(100);
        return feed.findViewHolderForAdapterPosition(at).itemView;
    }

    /**
     * Depth-first search returning the first view, the root included, that is an instance of type,
     * or null when there is none.
     */
    static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Reads the user's gold balance from the server profile; Gson gives a Double, truncated here
     * to int.
     */
    int gold(String uid) throws Exception {
        return ((Number) ((Map<?, ?>) api("user/index", "uid", uid).get("data")).get("gold")).intValue();
    }

    /** Opens the album from the compose screen and picks the newest count pictures. */
    void pickPictures(SendPostsActivity a, int count) throws Exception {
        for (int i = 0; i < count; i++) {
            // Writes count PNG files of 640 by 480 pixels into the camera folder of external
            // storage for the album screen to list.
            File pic = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/m42-" + i + ".png");
            pic.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(pic)) {
                Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Camera and storage permissions are granted before the add-picture tap, so the tap can go
        // on to the album without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((ActivitySendPostsBinding) field(a, "binding")).addPicView.performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        // The album is an EasyPhotos activity built from the intent the compose screen started.
        EasyPhotosActivity album = Robolectric.buildActivity(EasyPhotosActivity.class, pick).setup().get();
        View root = album.findViewById(android.R.id.content);
        // The first ListView in the album's content tree holds the pictures; clicking positions 0
        // to count - 1 selects that many.
        ListView list = first(root, ListView.class);
        for (int i = 0; i < count; i++) list.performItemClick(null, i, i);
        ((ViewGroup) list.getParent()).getChildAt(((ViewGroup) list.getParent()).getChildCount() - 1).performClick();
        // Hands the album's result code and data back to the compose screen as if the album had
        // returned.
        shadowOf(a).receiveResult(pick, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
    }

    @Test
    public void publishPostWithPicturesThroughOss() throws Exception {
        user("13900000003", true);
        MainActivity main = community();
        ((FragmentCommunityBinding) field(find(main.getSupportFragmentManager(), CommunityFragment.class, new ArrayList<>()).get(0), "binding")).sendButton.performClick();
        SendPostsActivity a = Robolectric.buildActivity(SendPostsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ActivitySendPostsBinding b = field(a, "binding");
        b.contentEdit.setText("猎户座大星云");
        pickPictures(a, 2);
        waitFor(() -> ((List<?>) field(a, "selectedImages")).size() == 2);
        // Picks the first work type, the third requirement for publishing besides text and
        // pictures.
        b.typesList.findViewHolderForAdapterPosition(0).itemView.performClick();
        b.sendButton.performClick();
        // The compose screen finishing marks a successful publish.
        waitFor(a::isFinishing);
        RecyclerView latest = listOf(feed(main, "1"));
        // The feed refreshes asynchronously, so the test waits until the new post heads the latest
        // feed.
        waitFor(() -> "猎户座大星云".equals(((TopicIndexEntity.DataBean) rows(latest).get(0)).getContent()));
        List<TopicIndexEntity.ImgListwhBean> images = ((TopicIndexEntity.DataBean) rows(latest).get(0)).getImgListwh();
        assertEquals(2, images.size());
        // An HTTP 200 for the first image URL shows the picture was uploaded and is served.
        assertEquals(200, new OkHttpClient().newCall(new Request.Builder().url(images.get(0).getUrl()).build()).execute().code());
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(4).select();
        waitFor(() -> !find(main.getSupportFragmentManager(), PostsFragment.class, new ArrayList<>()).isEmpty());
        RecyclerView mine = find(main.getSupportFragmentManager(), PostsFragment.class, new ArrayList<>()).get(0).getView().findViewById(R.id.rv_posts);
        waitFor(() -> mine.getAdapter() != null);
        assertEquals("猎户座大星云", ((PostsEntity.DataBean) rows(mine).get(0)).getCommentText());
    }

    @Test
    public void publishNeedsTextPictureAndType() throws Exception {
        user("13900000013", true);
        SendPostsActivity a = Robolectric.buildActivity(SendPostsActivity.class).setup().get();
        ActivitySendPostsBinding b = field(a, "binding");
        // Each missing requirement is reported in turn by a toast: content first, then picture,
        // then work type.
        b.sendButton.performClick();
        assertEquals("请输入内容", toast());
        b.contentEdit.setText("月面");
        b.sendButton.performClick();
        assertEquals("请选择图片", toast());
        pickPictures(a, 1);
        waitFor(() -> ((List<?>) field(a, "selectedImages")).size() == 1);
        b.sendButton.performClick();
        assertEquals("请选择作品类型", toast());
        assertTrue(b.sendButton.isEnabled());
    }

    @Test
    public void commentOnAPost() throws Exception {
        String id = post(user("13900000004", false), "今晚木星很亮");
        user("13900000014", true);
        DetailActivity a = detail(id);
        ActivityDetailBinding b = field(a, "binding");
        b.tvComment.performClick();
        // The dialog's send button starts disabled while the input is empty.
        assertFalse(dialogWith(R.id.et_comment).findViewById(R.id.btn_comment).isEnabled());
        send("看到了");
        waitFor(() -> rows(b.commentList).size() == 1);
        assertEquals("看到了", ((CommentEntity.DataBean.CommentListBean) rows(b.commentList).get(0)).getContent());
        // The header count reads （1） in full-width brackets after the first comment.
        assertEquals("（1）", ((ItemCommentHeaderBinding) field(a, "headerBinding")).commentNum.getText().toString());
        // The server's reply count confirms the comment was stored, not only shown on screen.
        assertEquals(1, ((Number) ((Map<?, ?>) api("topic/detail", "id", id).get("data")).get("replyNum")).intValue());
    }

    @Test
    public void replyToACommentAndToAReply() throws Exception {
        String author = user("13900000005", false), other = user("13900000025", false);
        String id = post(author, "土星环");
        // cid is a comment directly on the post; the next push replies to that comment through
        // commentId while rootPid still names the post.
        String cid = (String) ((Map<?, ?>) api("topic/push", "fromUid", author, "content", "沙发", "commentId", id, "rootPid", id, "toUid", author, "focmt", "").get("data")).get("id");
        api("topic/push", "fromUid", other, "content", "清晰", "commentId", cid, "rootPid", id, "toUid", author, "focmt", "");
        user("13900000015", true);
        DetailActivity d = detail(id);
        RecyclerView comments = ((ActivityDetailBinding) field(d, "binding")).commentList;
        // Waits for a holder at position 1, the comment row tapped next to open the comment detail
        // screen.
        waitFor(() -> comments.findViewHolderForAdapterPosition(1) != null);
        comments.findViewHolderForAdapterPosition(1).itemView.performClick();
        CommentDetailActivity a = Robolectric.buildActivity(CommentDetailActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        ActivityCommentDetailBinding b = field(a, "binding");
        waitFor(() -> b.rvSubComment.findViewHolderForAdapterPosition(1) != null);
        // flBottom opens the dialog for a reply to the comment itself, which the sub-comment list
        // then counts as its second row.
        b.flBottom.performClick();
        send("同意");
        waitFor(() -> rows(b.rvSubComment).size() == 2);
        // Tapping the sub-comment row at position 1 starts a reply to that reply; the result is
        // expected to carry focmt 1 and the second user as target.
        b.rvSubComment.findViewHolderForAdapterPosition(1).itemView.performClick();
        send("谢谢分享");
        waitFor(() -> rows(b.rvSubComment).size() == 3);
        CommentEntity.DataBean.CommentListBean last = (CommentEntity.DataBean.CommentListBean) rows(b.rvSubComment).get(2);
        assertEquals("谢谢分享", last.getContent());
        assertEquals(1, last.getFocmt());
        assertEquals("用户0025", last.getToUserName());
    }

    @Test
    public void likeAndUnlikeAPost() throws Exception {
        String id = post(user("13900000006", false), "彗星");
        user("13900000016", true);
        TextView liked = ((ItemCommentHeaderBinding) field(detail(id), "headerBinding")).liked;
        liked.performClick();
        // The like view stays disabled while the request runs, so waiting for it to be enabled
        // waits for the reply.
        waitFor(liked::isEnabled);
        assertEquals("1", liked.getText().toString());
        // The server's praise count confirms the like was stored.
        assertEquals(1, ((Number) ((Map<?, ?>) api("topic/detail", "id", id).get("data")).get("praiseNum")).intValue());
        liked.performClick();
        waitFor(liked::isEnabled);
        // A second tap undoes the like, so both the label and the server count return to 0.
        assertEquals("0", liked.getText().toString());
        assertEquals(0, ((Number) ((Map<?, ?>) api("topic/detail", "id", id).get("data")).get("praiseNum")).intValue());
    }

    @Test
    public void collectAndUncollectAPost() throws Exception {
        String id = post(user("13900000007", false), "仙女座");
        String uid = user("13900000017", true);
        ActivityDetailBinding b = field(detail(id), "binding");
        b.collectLayout.performClick();
        // Same disable-until-reply pattern as the like view.
        waitFor(b.collectLayout::isEnabled);
        assertEquals(id, ((Map<?, ?>) ((List<?>) api("topic/getCollect", "uid", uid, "page", "1").get("data")).get(0)).get("id"));
        // The collected id is also kept on the device in a string set in the collect_posts
        // preferences.
        assertTrue(SPUtils.getInstance("collect_posts").getStringSet("id").contains(id));
        // A new MainActivity shows the collection list under tab 4, inner tab 2, loaded from the
        // server.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(4).select();
        ((TabLayout) main.findViewById(R.id.tl_info)).getTabAt(2).select();
        waitFor(() -> !find(main.getSupportFragmentManager(), CollectFragment.class, new ArrayList<>()).isEmpty());
        RecyclerView mine = find(main.getSupportFragmentManager(), CollectFragment.class, new ArrayList<>()).get(0).getView().findViewById(R.id.rv_collect);
        waitFor(() -> mine.getAdapter() != null);
        assertEquals(id, ((CollectListEntity.DataBean) rows(mine).get(0)).getId());
        b.collectLayout.performClick();
        waitFor(b.collectLayout::isEnabled);
        // Uncollecting empties the server list and is confirmed by a toast.
        assertTrue(((List<?>) api("topic/getCollect", "uid", uid, "page", "1").get("data")).isEmpty());
        assertEquals("取消收藏成功", toast());
    }

    @Test
    public void shareAPostEarnsTheShareReward() throws Exception {
        // Running the splash screen loads config into preferences; the test waits until a share
        // URL is stored before sharing.
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> !SPUtils.getInstance().getString("share_url").isEmpty());
        String uid = user("13900000008", true);
        // The post belongs to another user, and the gold checked is the signed-in reader's.
        DetailActivity a = detail(post(user("13900000018", false), "银河"));
        int before = gold(uid);
        ((ActivityDetailBinding) field(a, "binding")).ivMore.performClick();
        dialogWith(R.id.btn_share_wb).findViewById(R.id.btn_share_wb).performClick();
        // The reward appears as a toast with a custom view, so the wait requires a toast that has
        // a view before its gold label is read; the balance must rise by exactly 5.
        waitFor(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null);
        assertEquals("金币+5", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_reward_gold)).getText().toString());
        assertEquals(before + 5, gold(uid));
    }

    @Test
    public void actionsOnARemovedPostSayTryAgain() throws Exception {
        String author = user("13900000009", false);
        String id = post(author, "流星雨");
        user("13900000019", true);
        DetailActivity a = detail(id);
        // Deleting the post on the server after the detail screen loaded makes every action from
        // that screen target a removed post.
        api("user/deltopic", "uid", author, "cid", id);
        ActivityDetailBinding b = field(a, "binding");
        b.tvComment.performClick();
        send("好看");
        waitFor(() -> "评论失败,请重试".equals(toast()));
        // After the failed comment the dialog stays open.
        assertTrue(((Dialog) field(field(a, "commentDialog"), "dialog")).isShowing());
        TextView liked = ((ItemCommentHeaderBinding) field(a, "headerBinding")).liked;
        liked.performClick();
        waitFor(liked::isEnabled);
        assertEquals("点赞失败,请重试", toast());
        b.collectLayout.performClick();
        waitFor(b.collectLayout::isEnabled);
        assertEquals("收藏失败,请重试", toast());
    }
}
