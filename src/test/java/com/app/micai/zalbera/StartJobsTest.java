/*
 * Robolectric tests of startup: the consent dialog on SplashActivity, the hand-off to
 * MainActivity, the bottom tabs, the update offer, inflation of every generated binding, and the
 * account refresh when MainActivity starts. Each test instance gets the server from
 * AppTestSupport.server(), and some tests set its latestVersionCode, latestVersionName and
 * latestUpdateType fields to steer the update check. Time is moved with AppTestSupport.advance and
 * waitFor. Dialogs are found by fragment tag through the dialog helper.
 */
package com.app.micai.zalbera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.micai.zalbera.ui.activity.MainActivity;
import com.app.micai.zalbera.ui.activity.SettingActivity;
import com.app.micai.zalbera.ui.activity.SplashActivity;
import com.app.micai.zalbera.ui.fragment.CameraFragment;
import com.app.micai.zalbera.ui.fragment.CommunityFragment;
import com.app.micai.zalbera.ui.fragment.MainHomeFragment;
import com.app.micai.zalbera.ui.fragment.UserCenterFragment;
import com.app.micai.zalbera.ui.fragment.UpdateDialogFragment;
import com.blankj.utilcode.util.SPUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.net.ApiServiceFactory;
import app.server.ApiServer;
import app.util.SdkInitializer;
import app.zalbera.data.UserSession;

/** Consent, splash to main, the bottom tabs, the update check, the account refresh. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * JUnit builds a new instance for each test, so this initialiser runs once before every test
     * method.
     */
    private final ApiServer server = AppTestSupport.server();

    /**
     * Idles first so that a dialog fragment shown by an activity that has just started is
     * committed before the lookup. Returns null when no fragment has the tag.
     */
    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        AppTestSupport.idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void refusingConsentClosesTheAppAndRecordsNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DialogFragment consent = dialog(splash, "AgreeDialogFragment");
        // A consent dialog that is not cancelable cannot be dismissed with back or an outside tap,
        // so the user has to pick one of its two buttons.
        assertFalse(consent.isCancelable());
        consent.getView().findViewById(R.id.tv_not_agree).performClick();
        assertTrue(splash.isFinishing());
        // getBoolean reads false both when the key was stored as false and when it was never
        // stored.
        assertFalse(SPUtils.getInstance().getBoolean("is_agree"));
        // Six seconds without a started activity shows that the splash's timed path to the next
        // screen does not run after a refusal.
        AppTestSupport.advance(6000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void agreeingRecordsConsentStartsSdksLoadsConfigAndOpensMainBeforeTheFallback() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Under Robolectric, uptimeMillis follows the scheduler clock, so the elapsed time below
        // counts only the time that advance has moved.
        long start = SystemClock.uptimeMillis();
        dialog(splash, "AgreeDialogFragment").getView().findViewById(R.id.tv_agree).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("is_agree"));
        assertTrue(TTAdSdk.isInitSuccess());
        // The agreement URL counts as loaded once SPUtils returns a non-empty string for it.
        AppTestSupport.waitFor(() -> !SPUtils.getInstance().getString("user_agreement_url").isEmpty());
        // Moves time in 100 ms steps until the splash starts an activity. If MainActivity opens at
        // 300 ms, the check below passes; if only the 5000 ms fallback starts it, the check fails.
        while (shadowOf(splash).peekNextStartedActivity() == null) {
            AppTestSupport.advance(100);
        }
        assertTrue(SystemClock.uptimeMillis() - start < 5000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterStartsSkipTheConsentDialog() {
        // Consent is recorded before the splash is built, so the splash finds it already given.
        AppTestSupport.agree();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(dialog(splash, "AgreeDialogFragment"));
        // Five seconds of scheduler time gives the splash's timed path time to start MainActivity.
        AppTestSupport.advance(5000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bottomTabsSwitchBetweenTheMainPages() {
        AppTestSupport.agree();
        SdkInitializer.init(RuntimeEnvironment.getApplication());
        // Set together with the coarse-location permission before MainActivity is built, so the
        // home page starts with both already in place.
        System.setProperty("app.location", "39.9,116.4,北京市,东城区,长安街,44");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.idle();
        TabLayout tabs = main.findViewById(R.id.main_tab_layout);
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        // Expected page class for each tab index. Index 2 is never selected in the loop, so it has
        // no class.
        Class<?>[] pages = {MainHomeFragment.class, CommunityFragment.class, null, CameraFragment.class, UserCenterFragment.class};
        // Switching starts only after the home list holds more than one item, so the final check
        // can tell that the list came back.
        AppTestSupport.waitFor(() -> shownRows(main) > 1);
        for (int i : new int[]{1, 4, 3, 0}) {
            tabs.getTabAt(i).select();
            AppTestSupport.idle();
            assertEquals(i, pager.getCurrentItem());
            // Asks the adapter for the page at position i and checks its class against the
            // expected one for that tab.
            assertEquals(pages[i], pager.getAdapter().instantiateItem(pager, i).getClass());
        }
        // Home lost its view on the way to 我的: it comes back with its header and posts.
        assertTrue(shownRows(main) > 1);
    }

    /** Header and post rows of the home list that the screen shows. */
    private static int shownRows(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.rv_recommend_posts);
        // Returns 0 while the home list is not in the view hierarchy or has no adapter yet.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void updateIsOfferedOnStartOnceADayAndFromSettings() {
        AppTestSupport.agree();
        // Integer.MAX_VALUE is larger than any installed version code, so the server always
        // reports a newer version.
        server.latestVersionCode = Integer.MAX_VALUE;
        server.latestVersionName = "9.9.9";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor(() -> dialog(main, "UpdateDialogFragment") != null);
        assertTrue(dialog(main, "UpdateDialogFragment") instanceof UpdateDialogFragment);

        // A second MainActivity in the same run shows no dialog within a second, because the
        // start-up offer is limited to once a day.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.advance(1000);
        assertNull(dialog(again, "UpdateDialogFragment"));

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The settings check shows the dialog even though the daily offer has already been used.
        settings.findViewById(R.id.fl_check_version).performClick();
        AppTestSupport.waitFor(() -> dialog(settings, "UpdateDialogFragment") != null);

        // With update type 2 the dialog cannot be cancelled, as the assertion below checks.
        server.latestUpdateType = 2;
        MainActivity forced = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor(() -> dialog(forced, "UpdateDialogFragment") != null);
        assertFalse(dialog(forced, "UpdateDialogFragment").isCancelable());
        // Puts the server fields back. This runs only when every assertion above passes.
        server.latestUpdateType = 1;
        server.latestVersionCode = 0;
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The theme wrapper lets layouts resolve the app theme's attributes while they inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Reads compiled binding classes from the build output. File.list() returns null if this
        // directory does not exist, and the loop then throws NullPointerException.
        File dir = new File("target/classes/com/app/micai/zalbera/databinding");
        int count = 0;
        for (String name : dir.list()) {
            if (name.endsWith("Binding.class")) {
                Class<?> binding = Class.forName("com.app.micai.zalbera.databinding." + name.replace(".class", ""));
                // inflate(LayoutInflater) is a static method on each generated binding, so it is
                // invoked with a null target. The file name is the failure message.
                assertNotNull(name, binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
                count++;
            }
        }
        // The exact count makes the test fail whenever a layout binding is added or removed, until
        // this number is updated.
        assertEquals(137, count);
    }

    @Test
    public void returningToMainRefreshesTheAccount() throws Exception {
        Map<String, String> phone = new HashMap<>();
        phone.put("mobile", "13800000005");
        // Logs in through the API without any screen: request a code, read it back from the
        // server, log in, and store the returned user in the session.
        ApiServiceFactory.create().sendVerificationCode(phone).execute();
        phone.put("captcha", server.smsCode("13800000005"));
        UserSession.getInstance().updateUser(ApiServiceFactory.create().login(phone).execute().body());
        // Gold is read before the sign-in so the final wait can see it grow.
        int gold = UserSession.getInstance().getGold();
        Map<String, String> uid = new HashMap<>();
        uid.put("uid", UserSession.getInstance().getUid());
        assertNotNull(ApiServiceFactory.create().signIn(uid).execute().body());

        AppTestSupport.agree();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Passes only when the session's gold rises above the earlier value, which needs a fresh
        // account read after MainActivity starts.
        AppTestSupport.waitFor(() -> UserSession.getInstance().getGold() > gold);
    }
}
