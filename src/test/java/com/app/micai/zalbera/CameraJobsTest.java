/*
 * Drives the camera tab, the taken-photo screen, the album and viewer, the star-map pages and push
 * handling end to end, against the server from AppTestSupport and device services set up through
 * Robolectric shadows. Each test gets a fresh Application with consent recorded, SDKs initialised,
 * and camera, audio and storage permissions granted. Teardown resets RxJava scheduler hooks and
 * waits for the CameraX provider to finish shutting down before the next test. Helpers add a back
 * camera and wait for CameraX to report it, pick stickers, and follow each started intent into the
 * next screen. Some tests advance looper or scheduler time by hand to reach timer-driven states.
 */
package com.app.micai.zalbera;

import static com.app.micai.zalbera.AppTestSupport.advance;
import static com.app.micai.zalbera.AppTestSupport.field;
import static com.app.micai.zalbera.AppTestSupport.idle;
import static com.app.micai.zalbera.AppTestSupport.toast;
import static com.app.micai.zalbera.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.zalbera.entity.UserEntity;
import com.app.micai.zalbera.service.DemoIntentService;
import com.app.micai.zalbera.ui.activity.DetailActivity;
import com.app.micai.zalbera.ui.activity.LoginActivity;
import com.app.micai.zalbera.ui.activity.MainActivity;
import com.app.micai.zalbera.ui.activity.OriginalImgActivity;
import com.app.micai.zalbera.ui.activity.PhotoTakenActivity;
import com.app.micai.zalbera.ui.activity.PhotoViewActivity;
import com.app.micai.zalbera.ui.activity.PictureActivity;
import com.app.micai.zalbera.ui.activity.SendPostsActivity;
import com.app.micai.zalbera.ui.activity.SplashActivity;
import com.app.micai.zalbera.ui.activity.SubUnityPlayerActivity;
import com.app.micai.zalbera.ui.activity.VideoActivity;
import com.app.micai.zalbera.ui.fragment.CameraFragment;
import com.app.micai.zalbera.ui.fragment.PhotoViewFragment;
import com.app.micai.zalbera.ui.fragment.RequestPermissionDialog;
import com.app.micai.zalbera.ui.fragment.StarMapFragment;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.jaygoo.widget.RangeSeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.presenter.ConfigPresenter;
import app.server.ApiServer;
import app.util.MediaFiles;
import app.util.SdkInitializer;
import app.zalbera.data.UserSession;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Area C: camera, media, star map and push, from the app's screens against the host's camera and the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraJobsTest {
    /**
     * Field initialisers run before setUp, so server() has already reset the static caches for
     * this test's new Application.
     */
    private final ApiServer server = AppTestSupport.server();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // server() has just cleared SPUtils for this Application, so consent is written again
        // before SdkInitializer.init and before any activity starts.
        AppTestSupport.agree();
        SdkInitializer.init(app);
        // Granted for every test; withoutTheCameraPermissionTheShutterAsksForIt denies CAMERA
        // again for its own run.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Removes the computation-scheduler handler that recordingStartsStopsAndEndsAt600Seconds
        // installs, so later tests get real schedulers.
        RxJavaPlugins.reset();
        Future<Void> down = ProcessCameraProvider.shutdown();
        // waitFor idles the main looper between polls, for up to 10 s, until the shutdown future
        // reports done.
        waitFor(down::isDone);
    }

    /** The back camera the device reports to CameraX (the host has no camera until one is added). */
    private void addBackCamera() {
        // Characteristics for one back-facing camera with id 0, registered at the end of this
        // method.
        CameraCharacteristics info = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics c = shadowOf(info);
        c.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        c.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        c.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        c.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[]{0});
        // An exposure range of -12 to 12 in steps of 1/6; cameraTab waits for the exposure bar's
        // max to become 12.
        c.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-12, 12));
        c.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, new Rational(1, 6));
        // The lens's digital zoom limit, which zoomPastTheLensLimitIsCutFromTheShownFrame goes
        // beyond.
        c.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 8f);
        // The active array matches the largest output size listed below, 1920x1080.
        c.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 1920, 1080));
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        for (Size s : new Size[]{new Size(1920, 1080), new Size(640, 480), new Size(320, 240)}) {
            // Each of the three sizes is listed under two explicit formats and under the builder's
            // default format.
            sizes.addOutputSize(0x21, s).addOutputSize(0x23, s).addOutputSize(s);
        }
        c.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        // Until this call the shadow CameraManager reports no camera at all.
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", info);
    }

    private static MainActivity main() {
        // setup() runs create, start, resume and visible; idle() then runs the work those steps
        // posted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Main with the camera tab shown; waits until CameraX has bound the device's camera. */
    private MainActivity cameraTab() {
        addBackCamera();
        MainActivity main = main();
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(3).select();
        // Tab 3 is the camera tab. The bar's max reaching 12 matches the range from addBackCamera,
        // so it marks the point where the camera's values have reached the screen.
        RangeSeekBar exposure = main.findViewById(R.id.sbExposureCompensation);
        waitFor(() -> exposure.getMaxProgress() == 12);
        return main;
    }

    private static View camera(MainActivity main) {
        // Root view of the attached CameraFragment.
        return fragment(main, CameraFragment.class).getView();
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // Scans every fragment and keeps the last one of the type, or returns null when none
        // matches.
        T found = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) found = type.cast(f);
        }
        return found;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void tapRow(RecyclerView list, int position) {
        // The first idle lays out the list so the holder at position exists; the second runs
        // whatever the click posted.
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        // A wrong navigation fails on this class-name check instead of starting an unexpected
        // activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Picks the sticker at position and takes the photo; returns the intent that opens it. */
    private static Intent takePhotoWithSticker(MainActivity main, int position) {
        View cam = camera(main);
        // layout_filter opens the sticker dialog. The row at position in its rvFilter list is
        // tapped, and then the shutter. The result is null when nothing was started.
        cam.findViewById(R.id.layout_filter).performClick();
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rvFilter), position);
        cam.findViewById(R.id.ivTakePhoto).performClick();
        idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private void installWeChat() {
        // Makes the package appear installed. The share tests expect a failure toast before this
        // call and a success toast after it.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    private Map<?, ?> api(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // kv is read as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request request = new Request.Builder().url(server.url() + path).post(form.build()).build();
        // Gson parses the JSON reply into a Map whose numbers come back as Double.
        return new Gson().fromJson(new OkHttpClient().newCall(request).execute().body().string(), Map.class);
    }

    @Test
    public void starMapTabOpensTheUnityPlayerAfterThePermissionPrompt() {
        MainActivity main = main();
        // Clicks tab 2's custom view directly rather than selecting the tab.
        View starMap = ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(2).getCustomView();
        starMap.performClick();
        idle();
        // Without location permission, a RequestPermissionDialog appears and nothing starts until
        // its agree button is tapped.
        RequestPermissionDialog prompt = fragment(main, RequestPermissionDialog.class);
        assertNull(shadowOf(main).getNextStartedActivity());
        prompt.getView().findViewById(R.id.tv_agree).performClick();
        start(shadowOf(main).getNextStartedActivity(), SubUnityPlayerActivity.class);

        // With coarse location granted, the same tap starts SubUnityPlayerActivity with no prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        starMap.performClick();
        SubUnityPlayerActivity unity = start(shadowOf(main).getNextStartedActivity(), SubUnityPlayerActivity.class);
        // goHome is expected to finish the player.
        unity.goHome();
        assertTrue(unity.isFinishing());
    }

    @Test
    public void shutterTakesThePhotoWithTheStickerOverTheFrame() throws Exception {
        MainActivity main = cameraTab();
        // Row 1 is within the first four stickers, so no login is asked for.
        Intent taken = takePhotoWithSticker(main, 1);
        assertEquals(PhotoTakenActivity.class.getName(), taken.getComponent().getClassName());
        File photo = new File(taken.getStringExtra("photo_taken_path"));
        // The photo is saved in the camera directory as img_ followed by digits and .jpg, and its
        // name is also passed as a separate extra.
        assertEquals(MediaFiles.getCameraDirectory(), photo.getParent());
        assertTrue(photo.getName().matches("img_\\d+\\.jpg"));
        assertEquals(photo.getName(), taken.getStringExtra("photo_taken_file_name"));
        View preview = camera(main).findViewById(R.id.gL_cameraView_container);
        Bitmap jpeg;
        try (InputStream in = new FileInputStream(photo)) {
            jpeg = BitmapFactory.decodeStream(in);
        }
        // The saved photo is as wide as the preview container.
        assertEquals(preview.getWidth(), jpeg.getWidth());
        // the frame is black around the sticker, which shows in the middle
        assertTrue(brightness(jpeg.getPixel(2, 2)) < 30);
        // The sum of the three channels runs from 0 to 765: a corner pixel must sum below 30 and
        // the centre above 60.
        assertTrue(brightness(jpeg.getPixel(jpeg.getWidth() / 2, jpeg.getHeight() / 2)) > 60);
    }

    private static int brightness(int pixel) {
        // Alpha is ignored. Example: grey 20, 20, 20 gives 60.
        return Color.red(pixel) + Color.green(pixel) + Color.blue(pixel);
    }

    @Test
    public void stickersPastTheFourthNeedLogin() {
        MainActivity main = cameraTab();
        View cam = camera(main);
        cam.findViewById(R.id.layout_filter).performClick();
        // Row 5 starts LoginActivity instead of applying the sticker, and the overlay
        // iv_camera_filter stays GONE.
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rvFilter), 5);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, cam.findViewById(R.id.iv_camera_filter).getVisibility());
    }

    @Test
    public void withoutTheCameraPermissionTheShutterAsksForIt() {
        // CAMERA is denied after setUp granted it. No back camera is added, and three seconds of
        // looper time pass before the shutter tap.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        MainActivity main = main();
        ((TabLayout) main.findViewById(R.id.main_tab_layout)).getTabAt(3).select();
        advance(3000);
        camera(main).findViewById(R.id.ivTakePhoto).performClick();
        idle();
        // No screen starts; a dialog shows the permission rationale string instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        TextView asked = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.permission_rationale_message), asked.getText().toString());
    }

    @Test
    public void zoomPastTheLensLimitIsCutFromTheShownFrame() {
        MainActivity main = cameraTab();
        View cam = camera(main);
        // Twenty taps on zoom up, then 300 ms of looper time; the label then reads 16.5.
        for (int i = 0; i < 20; i++) cam.findViewById(R.id.ivZoomUp).performClick();
        advance(300);
        assertEquals("16.5", text(cam, R.id.tvZoomNum));
        // The preview is the TextureView at child 0 of the container. Its transform must carry an
        // X scale of 11/8, or 1.375, within 0.001.
        Matrix shown = ((TextureView) ((ViewGroup) cam.findViewById(R.id.gL_cameraView_container)).getChildAt(0)).getTransform(null);
        float[] m = new float[9];
        shown.getValues(m);
        assertEquals(11f / 8f, m[Matrix.MSCALE_X], 0.001f);
        // The shutter still opens PhotoTakenActivity at this zoom.
        cam.findViewById(R.id.ivTakePhoto).performClick();
        idle();
        assertEquals(PhotoTakenActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recordingStartsStopsAndEndsAt600Seconds() {
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler RxJava hands out becomes this TestScheduler, so timer ticks
        // happen only on advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        MainActivity main = cameraTab();
        View cam = camera(main);
        View modeSwitch = cam.findViewById(R.id.ivTakePhotoSwitch);
        // The switch moves to video mode and shows the llVideoTime row.
        modeSwitch.performClick();
        assertEquals(View.VISIBLE, cam.findViewById(R.id.llVideoTime).getVisibility());

        // The first tap starts recording. After 300 ms of looper time and 3 s of scheduler time,
        // the label reads 00:00:03.
        cam.findViewById(R.id.ivTakePhoto).performClick();
        advance(300);
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        idle();
        assertEquals("00:00:03", text(cam, R.id.tvVideoTime));
        // At this tick the red dot is INVISIBLE, and the mode switch stays disabled while
        // recording.
        assertEquals(View.INVISIBLE, cam.findViewById(R.id.viewRedPoint).getVisibility());
        assertFalse(modeSwitch.isEnabled());
        // A second tap stops recording: the label resets to 00:00:00, a save toast shows and the
        // switch is enabled again.
        cam.findViewById(R.id.ivTakePhoto).performClick();
        advance(300);
        assertEquals("00:00:00", text(cam, R.id.tvVideoTime));
        assertEquals("视频已保存", toast());
        assertTrue(modeSwitch.isEnabled());

        cam.findViewById(R.id.ivTakePhoto).performClick();
        advance(300);
        // After 598 s the label reads 00:09:58. One more second resets it to 00:00:00 and
        // re-enables the switch, with no stop tap.
        clock.advanceTimeBy(598, TimeUnit.SECONDS);
        idle();
        assertEquals("00:09:58", text(cam, R.id.tvVideoTime));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        assertEquals("00:00:00", text(cam, R.id.tvVideoTime));
        assertTrue(modeSwitch.isEnabled());
    }

    @Test
    public void keepShareAndRetakeTheTakenPhoto() {
        Intent taken = takePhotoWithSticker(cameraTab(), 1);
        File photo = new File(taken.getStringExtra("photo_taken_path"));
        PhotoTakenActivity a = start(taken, PhotoTakenActivity.class);
        // Before installWeChat, the first share target gives the missing-app toast; after it, the
        // friend target reports success.
        a.findViewById(R.id.layout_share_wechat).performClick();
        assertEquals("请安装微信", toast());
        installWeChat();
        a.findViewById(R.id.layout_share_wechat_friend).performClick();
        assertEquals("分享成功", toast());

        // Back keeps the photo: a toast shows, and the first insert recorded on the content
        // resolver carries the photo's file name as DISPLAY_NAME.
        a.findViewById(R.id.view_back).performClick();
        assertEquals("照片已保存", toast());
        ContentValues kept = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(photo.getName(), kept.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        assertTrue(a.isFinishing());

        // A second screen is built from the same intent. Taking again deletes the file and
        // finishes the screen.
        PhotoTakenActivity again = start(taken, PhotoTakenActivity.class);
        again.findViewById(R.id.layout_take_photo_again).performClick();
        assertFalse(photo.exists());
        assertTrue(again.isFinishing());
    }

    @Test
    public void postingTheTakenPhotoNeedsLoginThenOpensTheEditor() throws Exception {
        Intent taken = takePhotoWithSticker(cameraTab(), 1);
        PhotoTakenActivity a = start(taken, PhotoTakenActivity.class);
        // With no user logged in, posting opens LoginActivity.
        a.findViewById(R.id.layout_to_send_posts).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Logs in through the server: asks for an SMS code, reads it back with smsCode, logs in,
        // then stores the reply as the session user by turning the Map back into JSON and into
        // UserEntity.
        api("user/sendsms", "mobile", "13900000031");
        Map<?, ?> login = api("user/login", "mobile", "13900000031", "captcha", server.smsCode("13900000031"));
        UserSession.getInstance().saveUserInfo(new Gson().fromJson(new Gson().toJson(login), UserEntity.class));
        // Once logged in, the same tap opens SendPostsActivity and carries the photo path through.
        a.findViewById(R.id.layout_to_send_posts).performClick();
        Intent post = shadowOf(a).getNextStartedActivity();
        assertEquals(SendPostsActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(taken.getStringExtra("photo_taken_path"), post.getStringExtra("photo_taken_path"));
    }

    /** The device's media scanner: reports each path scanned. */
    @Implements(MediaScannerConnection.class)
    public static class MediaScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            // Calls back at once, in this thread, with a null Uri for each path, so scans finish
            // inside the click that asked for them. mimeTypes is ignored and callback must be
            // non-null.
            for (String path : paths) callback.onScanCompleted(path, null);
        }
    }

    /** The device's media store: the files under the asked folder, newest first. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor rows = new MatrixCursor(new String[]{"_id", "_data"});
            // args[0] becomes a folder path with every % removed; for example, /dir/% becomes
            // /dir/.
            File[] files = new File(args[0].replace("%", "")).listFiles();
            Arrays.sort(files, (x, y) -> Long.compare(y.lastModified(), x.lastModified()));
            // Rows get _id values 1 to n in newest-first order. Example: a video written now and a
            // photo a minute older give the video as _id 1 and the photo as _id 2.
            for (int i = 0; i < files.length; i++) rows.addRow(new Object[]{i + 1, files[i].getPath()});
            return rows;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Puts a photo and a newer video into the camera folder and opens the album from the camera tab. */
    private PictureActivity album(File photo, File video) throws Exception {
        // Registers MediaStoreProvider under the media authority, so the platform's media store
        // URIs are answered by its query.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        new File(MediaFiles.getCameraDirectory()).mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 40x30 bitmap written out as a JPEG at quality 90.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        try (FileOutputStream out = new FileOutputStream(video)) {
            // 1024 zero bytes under the .mp4 name.
            out.write(new byte[1024]);
        }
        // Backdating the photo by a minute makes the video newer, so the video is at position 0
        // and the photo at 1.
        photo.setLastModified(System.currentTimeMillis() - 60_000);
        MainActivity main = cameraTab();
        // ivPicture on the camera tab opens PictureActivity.
        camera(main).findViewById(R.id.ivPicture).performClick();
        return start(shadowOf(main).getNextStartedActivity(), PictureActivity.class);
    }

    @Test
    @Config(shadows = MediaScanner.class)
    public void albumListsViewsSharesAndDeletes() throws Exception {
        File photo = new File(MediaFiles.getCameraDirectory(), "img_1.jpg");
        PictureActivity album = album(photo, new File(MediaFiles.getCameraDirectory(), "video_2.mp4"));
        RecyclerView grid = album.findViewById(R.id.rvPhoto);
        // Two rows; row 0 is the video and shows the ivVideo marker.
        assertEquals(2, grid.getAdapter().getItemCount());
        idle();
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivVideo).getVisibility());

        // Row 1 is the photo. Its viewer shows the share row, and sharing succeeds once the
        // package is installed.
        tapRow(grid, 1);
        PhotoViewActivity viewer = start(shadowOf(album).getNextStartedActivity(), PhotoViewActivity.class);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.llShare).getVisibility());
        installWeChat();
        viewer.findViewById(R.id.ivWeChat).performClick();
        assertEquals("分享成功", toast());

        // Delete asks in an alert. Confirming removes the file, finishes the viewer and leaves the
        // album with one row.
        viewer.findViewById(R.id.ivDel).performClick();
        assertEquals("提示", ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(photo.exists());
        assertTrue(viewer.isFinishing());
        assertEquals(1, grid.getAdapter().getItemCount());

        // Deleting the remaining video the same way empties the grid and shows tvEmptyView.
        tapRow(grid, 0);
        start(shadowOf(album).getNextStartedActivity(), PhotoViewActivity.class).findViewById(R.id.ivDel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, album.findViewById(R.id.tvEmptyView).getVisibility());
    }

    @Test
    @Config(shadows = MediaScanner.class)
    public void aVideoInTheAlbumPlays() throws Exception {
        File video = new File(MediaFiles.getCameraDirectory(), "video_2.mp4");
        PictureActivity album = album(new File(MediaFiles.getCameraDirectory(), "img_1.jpg"), video);
        // Row 0 is the video; its viewer hides the share row.
        tapRow(album.findViewById(R.id.rvPhoto), 0);
        PhotoViewActivity viewer = start(shadowOf(album).getNextStartedActivity(), PhotoViewActivity.class);
        assertEquals(View.GONE, viewer.findViewById(R.id.llShare).getVisibility());
        PhotoViewFragment page = null;
        // Keeps the PhotoViewFragment whose menu is visible, and taps its photoView to get the
        // player intent carrying picturePath.
        for (Fragment f : viewer.getSupportFragmentManager().getFragments()) {
            if (f instanceof PhotoViewFragment && f.isMenuVisible()) page = (PhotoViewFragment) f;
        }
        page.getView().findViewById(R.id.photoView).performClick();
        Intent play = shadowOf(viewer).getNextStartedActivity();
        assertEquals(video.getPath(), play.getStringExtra("picturePath"));

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("file://" + video.getPath()), new ShadowMediaPlayer.MediaInfo(8000, 0));
        VideoActivity player = start(play, VideoActivity.class);
        View videoView = player.findViewById(R.id.video_player);
        // Reads the video view's private mHadPlay flag through reflection until it is true.
        waitFor(() -> AppTestSupport.<Boolean>field(videoView, "mHadPlay"));
    }

    @Test
    public void aPostImageOpensItsOriginal() throws Exception {
        // Page 1 of type 1 topics; the first post whose title has the seeded prefix is opened by
        // its id.
        List<?> posts = (List<?>) api("topic/index", "type", "1", "page", "1").get("data");
        // The newest of the seeded posts, which all have pictures (other test classes add posts too).
        String id = (String) posts.stream().map(p -> (Map<?, ?>) p)
                .filter(p -> String.valueOf(p.get("title")).startsWith("观测日志")).findFirst().get().get("id");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, new Intent(app, DetailActivity.class).putExtra("id", id)).setup().get();
        // The image list may be missing or empty until the detail data arrives, so each check
        // guards against null and a zero count.
        waitFor(() -> {
            RecyclerView images = detail.findViewById(R.id.rv_imgs);
            return images != null && images.getAdapter() != null && images.getAdapter().getItemCount() > 0;
        });
        tapRow(detail.findViewById(R.id.rv_imgs), 0);
        PhotoViewActivity viewer = start(shadowOf(detail).getNextStartedActivity(), PhotoViewActivity.class);
        // A post image opens the viewer with the bottom bar GONE, and the original-image link
        // passes a url ending in _y.
        assertEquals(View.GONE, viewer.findViewById(R.id.rlBottom).getVisibility());
        viewer.findViewById(R.id.tv_view_original_img).performClick();
        Intent open = shadowOf(viewer).getNextStartedActivity();
        assertTrue(open.getStringExtra("url").endsWith("_y"));
        OriginalImgActivity original = start(open, OriginalImgActivity.class);
        ImageView image = original.findViewById(R.id.photoView);
        // Passes once a drawable has been set on photoView.
        waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void aMissingOriginalSaysSo() {
        // Builds the url from an uploads file name, so the fetch goes to the server from
        // AppTestSupport.
        Intent open = new Intent(app, OriginalImgActivity.class).putExtra("url", server.url() + "uploads/none.jpg_y");
        OriginalImgActivity original = Robolectric.buildActivity(OriginalImgActivity.class, open).setup().get();
        TextView state = original.findViewById(R.id.state_view).findViewById(R.id.tv_state_text);
        // Polls until the state view shows the no-original text.
        waitFor(() -> "暂无原图".equals(state.getText().toString()));
    }

    @Test
    public void aPushMessageBecomesANotificationThatOpensTheApp() {
        // The message payload is JSON holding a title and content.
        byte[] payload = "{\"title\":\"流星雨\",\"content\":\"今晚双子座流星雨极大\"}".getBytes(StandardCharsets.UTF_8);
        Intent push = new Intent(app, DemoIntentService.class).putExtra(GTIntentService.EXTRA_MESSAGE,
                new GTTransmitMessage("app", "task", "msg", payload, app.getPackageName(), "client"));
        // The service is created and given the push intent with start id 1.
        Robolectric.buildService(DemoIntentService.class, push).create().startCommand(0, 1);
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification shows, with the payload's title and content as its title and
        // text.
        assertEquals(1, shown.size());
        assertEquals("流星雨", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("今晚双子座流星雨极大", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        // Its content intent opens SplashActivity.
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void starMapDownloadPageDownloadsThePartnerApp() throws Exception {
        // The config arrives later, so the test polls until xt_down_url is non-empty in SPUtils.
        new ConfigPresenter().loadConfig();
        waitFor(() -> !SPUtils.getInstance().getString("xt_down_url").isEmpty());
        String page = SPUtils.getInstance().getString("xt_down_url");
        // A plain FragmentActivity hosts StarMapFragment, and its WebView must have loaded exactly
        // that url.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StarMapFragment()).commitNow();
        WebView web = host.findViewById(R.id.webView);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        // as the WebView does when the page starts loading
        shadowOf(web).getWebViewClient().onPageStarted(web, page, null);

        // what the page's button calls
        String html = new OkHttpClient().newCall(new Request.Builder().url(page).build()).execute().body().string();
        // Captures the page's app_js.downloadApk call: three quoted strings, then a number.
        Matcher call = Pattern.compile("app_js\\.downloadApk\\('([^']*)','([^']*)','([^']*)',(\\d+)\\)").matcher(html);
        assertTrue(call.find());
        // Fetches the object registered under app_js and calls it with the captured arguments.
        StarMapFragment.JsBridge bridge = (StarMapFragment.JsBridge) shadowOf(web).getJavascriptInterface("app_js");
        bridge.downloadApk(call.group(1), call.group(2), call.group(3), Long.parseLong(call.group(4)));
        // The apk goes in the external cache directory, or the internal one when there is none,
        // named after the second argument plus .apk.
        File apk = new File(app.getExternalCacheDir() == null ? app.getCacheDir() : app.getExternalCacheDir(), call.group(2) + ".apk");
        // When an activity start appears, the file must be 65536 bytes, the start must be
        // ACTION_VIEW, and lastInstalledApp must hold the second argument.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(65536, apk.length());
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(call.group(2), StarMapFragment.lastInstalledApp);
    }
}
