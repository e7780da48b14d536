/*
 * Exercises the home tab, the planet pages, the astronomy calendar, browsing history and settings
 * under Robolectric against the test backend from AppTestSupport. setUp wipes Room and Glide,
 * which last for the whole process, and fixes the device location and place search result through
 * system properties. tearDown closes any MainActivity held in main so its event-bus observers
 * stop. A private waitFor advances the looper clock on each poll, other helpers find fragments and
 * read texts and list counts from their views, and history is read on a separate thread. Two tests
 * point app.baseUrl at a refused port to force request failures.
 */
package com.app.micai.zalbera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.zalbera.adapter.MoonAdapter;
import com.app.micai.zalbera.entity.History;
import com.app.micai.zalbera.entity.UserEntity;
import com.app.micai.zalbera.ui.activity.CalendarActivity;
import com.app.micai.zalbera.ui.activity.DetailActivity;
import com.app.micai.zalbera.ui.activity.MainActivity;
import com.app.micai.zalbera.ui.activity.MapPlaceChooseActivity;
import com.app.micai.zalbera.ui.activity.SettingActivity;
import com.app.micai.zalbera.ui.activity.SpaceStationActivity;
import com.app.micai.zalbera.ui.activity.WebActivity;
import com.app.micai.zalbera.ui.fragment.ExtrasolarFragment;
import com.app.micai.zalbera.ui.fragment.FifteenDayForecastFragment;
import com.app.micai.zalbera.ui.fragment.HistoryFragment;
import com.app.micai.zalbera.ui.fragment.HomeFragment;
import com.app.micai.zalbera.ui.fragment.HourlyForecastFragment;
import com.app.micai.zalbera.ui.fragment.PlanetFragment;
import com.app.micai.zalbera.ui.fragment.QTZFragment;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.presenter.ConfigPresenter;
import app.util.SdkInitializer;
import app.util.SettingsManager;
import app.zalbera.core.common.util.LunarUtils;
import app.zalbera.data.HomeCache;
import app.zalbera.data.UserSession;

/** Area H: home and astronomy jobs, from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private Application app;
    /**
     * Controller of the MainActivity under test, kept so tearDown and lifecycle steps such as
     * recreate can drive it; a test that replaces it must close the old one first.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Room and Glide are process singletons; each test here is a fresh install.
        onDbThread(() -> AppDatabase.getInstance().clearAllTables());
        Glide.tearDown();
        AppTestSupport.server();
        AppTestSupport.agree();
        SdkInitializer.init(app);
        // Comma-separated latitude, longitude, city, district, street and altitude for the device
        // position; the header assertions and the space-station intent use the same values.
        System.setProperty("app.location", "39.9,116.4,北京市,东城区,长安街,44");
        // A single place search result, with name, address, city, latitude and longitude separated
        // by bars; the chooser's confirm picks it, moving the header to latitude 40.00.
        System.setProperty("app.places", "奥林匹克公园|朝阳区北辰东路|北京市|40.0|116.39");
        // Location permissions are granted so the screens can read the device position without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The event bus outlives a test: a screen left open would keep answering the next test's events. */
    @After
    public void tearDown() {
        if (main != null) main.pause().stop().destroy();
    }

    /** Waits as AppTestSupport.waitFor does, letting the main looper's clock run on as well. */
    private static void waitFor(BooleanSupplier done) {
        // Each poll first runs the main looper clock 50 ms forward, so work posted with a delay
        // can run between checks as well as asynchronous replies.
        AppTestSupport.waitFor(() -> {
            AppTestSupport.advance(50);
            return done.getAsBoolean();
        });
    }

    /**
     * Depth-first, returning the first match with a fragment checked before its children; only
     * added fragments are descended into, and null means no match.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static View view(FragmentActivity a, Class<? extends Fragment> type) {
        Fragment f = find(a.getSupportFragmentManager(), type);
        // null when the fragment is absent; getView can also give null while the fragment has no
        // view.
        return f == null ? null : f.getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    private static int count(View root, int id) {
        RecyclerView rv = list(root, id);
        // Gives 0 while no adapter is set, so polls can compare counts before the list is wired.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static String cachedConditions() {
        // null until home data is cached; otherwise the conditions value as a string, which
        // startHome compares with the header label.
        return HomeCache.getInstance().getHomeData() == null ? null : "" + HomeCache.getInstance().getHomeData().getStargaZing().getConditions();
    }

    /** Starts Main and waits until the home header shows the star index for the device place. */
    private MainActivity startHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = main.get();
        // Waiting for the label to equal the cache, not only for the cache, makes sure the view
        // has been bound from loaded data.
        waitFor(() -> view(a, HomeFragment.class) != null && cachedConditions() != null
                && text(view(a, HomeFragment.class), R.id.tv_conditions).equals(cachedConditions()));
        return a;
    }

    /** Room refuses the main thread: read the history table on another one. */
    private static List<History> histories() {
        // The AtomicReference carries the result across threads; join in onDbThread makes the
        // write visible before get.
        AtomicReference<List<History>> out = new AtomicReference<>();
        onDbThread(() -> out.set(AppDatabase.getInstance().historyDao().getAll()));
        return out.get();
    }

    /**
     * Runs work on a new thread and blocks until it ends; an interrupt while waiting fails the
     * test.
     */
    private static void onDbThread(Runnable work) {
        Thread t = new Thread(work);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The history tab and logout are for a signed-in user: the stand-in's own account. */
    private static void signIn() {
        // A fixed login reply with user id 10000 is parsed into a UserEntity and stored in the
        // session without any network call.
        UserSession.getInstance().saveUserInfo(new Gson().fromJson("{\"code\":0,\"data\":{\"userId\":10000,\"userName\":\"星空观测站\"}}", UserEntity.class));
    }

    private static void tapPost(View home, int position) {
        RecyclerView rv = list(home, R.id.rv_recommend_posts);
        // Scrolling and a 100 ms advance get the row laid out, since
        // findViewHolderForAdapterPosition returns null for rows without a view.
        rv.scrollToPosition(position);
        AppTestSupport.advance(100);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void stargazingIndexIsLoadedAndCached() {
        View home = view(startHome(), HomeFragment.class);
        assertEquals("北京市", text(home, R.id.tv_location_city));
        assertEquals("东城区长安街", text(home, R.id.tv_location_street));
        // Longitude 116.4 is shown with two decimals.
        assertTrue(text(home, R.id.tv_location_longitude_latitude).contains("116.40"));
        assertEquals(HomeCache.getInstance().getHomeData().getStargaZing().getCondes(), text(home, R.id.tv_condes));
        assertEquals(HomeCache.getInstance().getHomeData().getWeather().getText(), text(home, R.id.tv_weather));
    }

    @Test
    public void failedIndexShowsBannerAndRetryOverCachedData() {
        startHome();
        // The first activity is destroyed so it no longer answers events; the home cache it filled
        // stays in place.
        main.pause().stop().destroy();
        String base = System.getProperty("app.baseUrl");
        // Pointing the base URL at a port that refuses connections makes the new screen's requests
        // fail.
        System.setProperty("app.baseUrl", "http://127.0.0.1:1/");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = main.get();
        waitFor(() -> view(a, HomeFragment.class) != null
                && view(a, HomeFragment.class).findViewById(R.id.layout_no_network).getVisibility() == View.VISIBLE);
        View home = view(a, HomeFragment.class);
        // Despite the failure the header shows the conditions cached by the first run.
        assertEquals(cachedConditions(), text(home, R.id.tv_conditions));
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(retry.isShowing());
        // The real base URL is restored before the retry, so the retry succeeds and the banner
        // hides.
        System.setProperty("app.baseUrl", base);
        retry.findViewById(R.id.tv_retry).performClick();
        waitFor(() -> home.findViewById(R.id.layout_no_network).getVisibility() == View.GONE);
    }

    @Test
    public void weatherLightPollutionAndMoonDialogs() {
        View home = view(startHome(), HomeFragment.class);
        home.findViewById(R.id.layout_weather).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(HomeCache.getInstance().getHomeData().getWeather().getTemp() + " ℃", text(d.getWindow().getDecorView(), R.id.tv_temperature_value));
        // Pressure is shown with one decimal in kPa, for example 101.3 kPa, and seeing as a grade
        // from 1 to 5.
        assertTrue(text(d.getWindow().getDecorView(), R.id.tv_atmospheric_pressure_value).matches("\\d{2,3}\\.\\d kPa"));
        assertTrue(text(d.getWindow().getDecorView(), R.id.tv_seeing_value).matches("[1-5] 级"));
        home.findViewById(R.id.layout_level_info).performClick();
        d = ShadowDialog.getLatestDialog();
        // The light pollution dialog shows the sqm value of the cached level.
        assertEquals(HomeCache.getInstance().getHomeData().getBoTeReInfo().getTLevel().getSqm(), text(d.getWindow().getDecorView(), R.id.tv_sqm_value));
        home.findViewById(R.id.layout_moon_watch).performClick();
        d = ShadowDialog.getLatestDialog();
        assertEquals(HomeCache.getInstance().getHomeData().getMoon().getGazingText(), text(d.getWindow().getDecorView(), R.id.tv_title));
    }

    @Test
    public void recommendedPostsArePagedAndATapOpensThePostAndRecordsHistory() {
        MainActivity a = startHome();
        View home = view(a, HomeFragment.class);
        RecyclerView rv = list(home, R.id.rv_recommend_posts);
        // first is the size of the first page; scrolling to its last row should load more.
        int first = rv.getAdapter().getItemCount();
        rv.smoothScrollToPosition(first - 1);
        waitFor(() -> rv.getAdapter().getItemCount() > first);
        tapPost(home, 1);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        String id = detail.getStringExtra("id");
        // The tap records exactly one history row whose id matches the id sent to the detail
        // screen.
        waitFor(() -> histories().size() == 1 && String.valueOf(histories().get(0).id).equals(id));
    }

    @Test
    public void aChosenPlaceReloadsAllThreePagesAndRelocationComesBack() {
        MainActivity a = startHome();
        // GPS is enabled on the shadow location manager ahead of the relocation event below.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        View home = view(a, HomeFragment.class);
        home.findViewById(R.id.layout_location).performClick();
        Intent choose = shadowOf(a).getNextStartedActivity();
        assertEquals(MapPlaceChooseActivity.class.getName(), choose.getComponent().getClassName());
        MapPlaceChooseActivity chooser = Robolectric.buildActivity(MapPlaceChooseActivity.class, choose).setup().get();
        // Idling lets the chooser load its place list before confirm is tapped.
        AppTestSupport.idle();
        chooser.findViewById(R.id.tv_comfirm).performClick();
        assertTrue(chooser.isFinishing());
        waitFor(() -> text(home, R.id.tv_location_street).equals("奥林匹克公园"));
        assertTrue(text(home, R.id.tv_location_longitude_latitude).contains("北纬40.00"));
        // The planet page moves to the chosen place as well.
        assertTrue(text(view(a, PlanetFragment.class), R.id.tv_location_longitude_latitude).contains("北纬40.00"));
        // The relocation event on the bus brings the header back to the device place.
        LiveEventBus.get("relocation", Boolean.class).post(true);
        waitFor(() -> text(home, R.id.tv_location_street).equals("东城区长安街"));
    }

    @Test
    public void deepSkyObjectsByTypeAndSort() {
        MainActivity a = startHome();
        View deep = view(a, ExtrasolarFragment.class);
        waitFor(() -> count(deep, R.id.rv_extrasolar) > 0);
        // Before any filter the list's header item is the one named here, and its day text
        // contains a dash.
        assertEquals("太阳", text(deep, R.id.tv_name));
        assertTrue(text(deep, R.id.tv_day).contains("-"));
        RecyclerView rv = list(deep, R.id.rv_extrasolar);
        AppTestSupport.advance(100);
        // The default order does not start with the galaxy name that the brightness sort later
        // puts first.
        assertNotEquals("仙女座星系", text(rv.getChildAt(0), R.id.tv_name));
        deep.findViewById(R.id.radio_button_galaxy).performClick();
        waitFor(() -> rv.getChildCount() > 0 && text(rv.getChildAt(0), R.id.tv_name).endsWith("星系"));
        deep.findViewById(R.id.radio_button_brightness).performClick();
        waitFor(() -> rv.getChildCount() > 0 && text(rv.getChildAt(0), R.id.tv_name).equals("仙女座星系"));
    }

    @Test
    public void planetsPageWithForecasts() {
        MainActivity a = startHome();
        View planet = view(a, PlanetFragment.class);
        // The planet page lists 6 planets and a 7-day moon strip.
        waitFor(() -> count(planet, R.id.rv_planet) == 6 && count(planet, R.id.rv_moon) == 7);
        assertTrue(count(planet, R.id.rv_planet_simplify) > 0);
        assertTrue(count(planet, R.id.rv_stargazing_index) > 0);
        AppTestSupport.advance(100);
        assertTrue(count(view(a, QTZFragment.class), R.id.rv_qtz_right) > 0);
        // An hour's values stand in the order of the row labels beside them (日期 heads the day).
        RecyclerView days = list(view(a, HourlyForecastFragment.class), R.id.rv_hourly_forecast_right);
        // The first hour of the first day: child 2 holds wind text and child 5 a percentage,
        // matching the order of the row labels.
        ViewGroup hour = (ViewGroup) list(days.getChildAt(0), R.id.rv_hourly_forecast_sub).getChildAt(0);
        assertTrue(((TextView) hour.getChildAt(2)).getText().toString().endsWith("风"));
        assertTrue(((TextView) hour.getChildAt(5)).getText().toString().endsWith("%"));
        assertTrue(text(planet, R.id.tv_date).startsWith("农历"));

        // A trip to 我的 takes the home pages' views away: they come back filled.
        waitFor(() -> count(view(a, ExtrasolarFragment.class), R.id.rv_extrasolar) > 0);
        tripToMe(a);
        View back = view(a, PlanetFragment.class);
        assertTrue(count(back, R.id.rv_planet) == 6 && count(back, R.id.rv_moon) == 7);
        assertTrue(count(view(a, HourlyForecastFragment.class), R.id.rv_hourly_forecast_right) > 0);
        assertTrue(count(view(a, QTZFragment.class), R.id.rv_qtz_right) > 0);
        // The fifteen-day list holds exactly 15 entries.
        assertEquals(15, count(view(a, FifteenDayForecastFragment.class), R.id.rv_weather));
        assertTrue(count(view(a, ExtrasolarFragment.class), R.id.rv_extrasolar) > 0);

        // Turning the device builds Main anew around the restored pages: they fill as well.
        main.recreate();
        MainActivity turned = main.get();
        waitFor(() -> count(view(turned, PlanetFragment.class), R.id.rv_planet) == 6
                && count(view(turned, HourlyForecastFragment.class), R.id.rv_hourly_forecast_right) > 0);
    }

    /**
     * Selects tab 4 and then tab 0, idling after each so the home pages drop their views and then
     * rebuild them.
     */
    private static void tripToMe(MainActivity a) {
        TabLayout tabs = a.findViewById(R.id.main_tab_layout);
        tabs.getTabAt(4).select();
        AppTestSupport.idle();
        tabs.getTabAt(0).select();
        AppTestSupport.idle();
    }

    @Test
    public void moonStripPagesAtBothEdgesAndJumpsToADate() throws Exception {
        MainActivity a = startHome();
        View planet = view(a, PlanetFragment.class);
        RecyclerView rv = list(planet, R.id.rv_moon);
        waitFor(() -> count(planet, R.id.rv_moon) == 7);
        MoonAdapter moons = (MoonAdapter) rv.getAdapter();
        // firstTime is the first day of the initial 7-day strip.
        long firstTime = moons.getData().get(0).getTime();
        planet.findViewById(R.id.view_date_left).performClick();
        // The left arrow prepends 7 earlier days: the size goes from 7 to 14 and the first entry
        // moves 7 × 86,400,000 ms earlier.
        waitFor(() -> moons.getItemCount() == 14);
        assertEquals(firstTime - 7 * 86400000L, moons.getData().get(0).getTime());
        // Scrolling to the last index, 13, appends 7 later days: 21 entries, the last being
        // firstTime plus 13 days, that is, the original week's 6 days after firstTime plus 7 more.
        rv.smoothScrollToPosition(13);
        waitFor(() -> moons.getItemCount() == 21);
        assertEquals(firstTime + 13 * 86400000L, moons.getData().get(20).getTime());

        planet.findViewById(R.id.planet_tv_date).performClick();
        AppTestSupport.idle();
        // The date label opens a calendar dialog fragment under the tag CalendarDialogFragment.
        DialogFragment pick = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("CalendarDialogFragment");
        CalendarView calendar = pick.getView().findViewById(R.id.dialog_calendar);
        // CalendarView forwards to a private delegate; the date listener is found by walking the
        // delegate's class and its superclasses for a field of type OnDateChangeListener.
        Object delegate = field(CalendarView.class, calendar, "mDelegate");
        CalendarView.OnDateChangeListener listener = null;
        for (Class<?> c = delegate.getClass(); listener == null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == CalendarView.OnDateChangeListener.class) listener = (CalendarView.OnDateChangeListener) field(c, delegate, f.getName());
            }
        }
        // Calling the listener directly stands for a user picking a day; the month argument is
        // zero-based as in Calendar, so 0 is January.
        listener.onSelectedDayChange(calendar, 2024, 0, 15);
        // After a jump the strip holds 7 days with the chosen day at index 2, two days before it
        // first.
        waitFor(() -> moons.getItemCount() == 7 && "2024-01-15".equals(day(moons.getData().get(2).getTime())));
        waitFor(() -> text(planet, R.id.planet_tv_date).equals("2024年01月15日"));
    }

    /**
     * Reads a private field by reflection from the named class, so a field declared in a
     * superclass is reached by passing that superclass.
     */
    private static Object field(Class<?> c, Object o, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Formats in the JVM's default time zone.
     */
    private static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    @Test
    public void spaceStationPassesOnThePlanetPageAndTheirOwnScreen() {
        MainActivity a = startHome();
        View planet = view(a, PlanetFragment.class);
        waitFor(() -> count(planet, R.id.rv_space_station_cn) > 0 && count(planet, R.id.rv_space_station_international) > 0);
        // The space-station screen reads the observer position from extras; the values match the
        // fixed device location.
        Intent intent = new Intent(app, SpaceStationActivity.class)
                .putExtra("longitude", 116.4).putExtra("latitude", 39.9).putExtra("altitude", 44.0);
        SpaceStationActivity s = Robolectric.buildActivity(SpaceStationActivity.class, intent).setup().get();
        waitFor(() -> count(s.getWindow().getDecorView(), R.id.rv_space_station_cn) > 0);
        assertTrue(count(s.getWindow().getDecorView(), R.id.rv_space_station_international) > 0);
        // The loading dialog must be closed once the lists have loaded.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void astronomicalEventsCalendarByMonth() {
        CalendarActivity c = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        View root = c.getWindow().getDecorView();
        // The events list becomes visible once a month has loaded.
        waitFor(() -> root.findViewById(R.id.rv_event).getVisibility() == View.VISIBLE && count(root, R.id.rv_event) > 0);
        String month = text(root, R.id.tv_current_month);
        root.findViewById(R.id.view_next_month).performClick();
        waitFor(() -> root.findViewById(R.id.rv_event).getVisibility() == View.VISIBLE);
        // The next-month arrow changes the month label and loads that month's events.
        assertNotEquals(month, text(root, R.id.tv_current_month));
        assertTrue(count(root, R.id.rv_event) > 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedMonthEndsTheSpinnerAndShowsNoEvents() {
        CalendarActivity c = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        View root = c.getWindow().getDecorView();
        waitFor(() -> root.findViewById(R.id.rv_event).getVisibility() == View.VISIBLE);
        // Pointing requests at a refused port makes the next month's load fail.
        System.setProperty("app.baseUrl", "http://127.0.0.1:1/");
        root.findViewById(R.id.view_next_month).performClick();
        // The spinner shows as soon as the arrow is tapped, before the request ends.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // On failure the spinner closes and the list is hidden.
        assertEquals(View.GONE, root.findViewById(R.id.rv_event).getVisibility());
    }

    @Test
    public void clockAndLunarDateFollowTheMinuteTick() {
        MainActivity a = startHome();
        View home = view(a, HomeFragment.class);
        View planet = view(a, PlanetFragment.class);
        for (View v : new View[]{home, planet}) {
            ((TextView) v.findViewById(R.id.tv_time)).setText("");
            ((TextView) v.findViewById(R.id.tv_date)).setText("");
        }
        // ACTION_TIME_TICK is the per-minute broadcast; both pages must refresh their time and
        // date from LunarUtils.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        AppTestSupport.idle();
        for (View v : new View[]{home, planet}) {
            assertEquals(LunarUtils.getTimeText(), text(v, R.id.tv_time));
            assertEquals(LunarUtils.getDateText(), text(v, R.id.tv_date));
        }
        assertTrue(LunarUtils.getDateText().startsWith("农历"));
    }

    @Test
    public void historyListsTappedPostsNewestFirst() {
        // The history tab needs a signed-in user.
        signIn();
        MainActivity a = startHome();
        View home = view(a, HomeFragment.class);
        tapPost(home, 1);
        tapPost(home, 2);
        waitFor(() -> histories().size() == 2);
        ((TabLayout) a.findViewById(R.id.main_tab_layout)).getTabAt(4).select();
        AppTestSupport.advance(100);
        ((TabLayout) a.findViewById(R.id.tl_info)).getTabAt(3).select();
        waitFor(() -> view(a, HistoryFragment.class) != null);
        // Cycles main through pause, stop, restart, start and resume before reading the history
        // list.
        main.pause().stop().restart().start().resume();
        View history = view(a, HistoryFragment.class);
        RecyclerView rv = list(history, R.id.rv_history);
        waitFor(() -> count(history, R.id.rv_history) == 2);
        AppTestSupport.advance(100);
        // histories() lists newest first, so its first title belongs to the post tapped last and
        // must head the list.
        String second = histories().get(0).title;
        assertEquals(second, text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));
        // Tapping the older entry opens it again and makes it the newest, so the top title changes
        // both in the database and, after another lifecycle cycle, on screen.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> !histories().get(0).title.equals(second));
        main.pause().stop().restart().start().resume();
        waitFor(() -> !text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title).equals(second));
    }

    @Test
    public void historyKeepsAtMost100DroppingTheOldest() {
        // Fills the table with 100 rows; going by the assertion below, their click times run from
        // 1 to 100.
        onDbThread(() -> {
            for (int i = 1; i <= 100; i++) {
                AppDatabase.getInstance().historyDao().insert(new History(i, null, 0, 0, "t" + i, "", "", "", "", 0, null, i));
            }
        });
        // One more tap would make 101 rows; the oldest, click time 1, is dropped, leaving 100 with
        // the new tap first and click time 2 last.
        tapPost(view(startHome(), HomeFragment.class), 1);
        waitFor(() -> {
            List<History> all = histories();
            return all.size() == 100 && all.get(0).clickTime > 100 && all.get(99).clickTime == 2;
        });
    }

    @Test
    public void settingsTogglesCacheAgreementPagesAndLogout() throws Exception {
        // Loading config stores the agreement URL that the settings page opens.
        new ConfigPresenter().loadConfig();
        waitFor(() -> !SPUtils.getInstance().getString("private_agreement_url").isEmpty());
        signIn();
        File cache = new File(app.getCacheDir(), "image_manager_disk_cache");
        cache.mkdirs();
        // A 2 MiB file in Glide's disk cache folder makes the shown cache size at least 2.0 MB.
        try (FileOutputStream out = new FileOutputStream(new File(cache, "x.0"))) {
            out.write(new byte[2 * 1024 * 1024]);
        }
        MainActivity a = startHome();
        ((TabLayout) a.findViewById(R.id.main_tab_layout)).getTabAt(4).select();
        AppTestSupport.idle();
        a.findViewById(R.id.layout_setting).performClick();
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The size label ends in MB, which is stripped before parsing the number.
        assertTrue(Double.parseDouble(text(s.getWindow().getDecorView(), R.id.tv_cache_size).replace("MB", "")) >= 2.0);
        int[][] toggles = {{R.id.rl_push_switch, R.id.tv_push_switch}, {R.id.rl_personalized_recommendation_switch, R.id.tv_personalized_recommendation_switch},
                {R.id.rl_camera_sound_switch, R.id.tv_camera_sound_switch}, {R.id.rl_camera_vibrate_switch, R.id.tv_camera_vibrate_switch}};
        // Expected labels after one tap each: push and recommendation turn off, camera sound turns
        // on, vibration turns off; the preference checks below agree.
        String[] after = {"关", "关", "开", "关"};
        for (int i = 0; i < toggles.length; i++) {
            s.findViewById(toggles[i][0]).performClick();
            assertEquals(after[i], text(s.getWindow().getDecorView(), toggles[i][1]));
        }
        assertFalse(SPUtils.getInstance().getBoolean("is_push", true));
        assertFalse(SPUtils.getInstance().getBoolean("is_recommend", true));
        assertTrue(SettingsManager.getInstance().isSoundEnabled());
        assertFalse(SettingsManager.getInstance().isVibrateEnabled());
        s.findViewById(R.id.fl_clear_cache).performClick();
        // The label shows 0.00MB at once, while the file itself is deleted asynchronously.
        assertEquals("0.00MB", text(s.getWindow().getDecorView(), R.id.tv_cache_size));
        waitFor(() -> !new File(cache, "x.0").exists());
        s.findViewById(R.id.fl_private_agreement).performClick();
        Intent web = shadowOf(s).getNextStartedActivity();
        String url = SPUtils.getInstance().getString("private_agreement_url");
        assertEquals(url, web.getStringExtra("url"));
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        // The web screen loads exactly the stored agreement URL.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        s.findViewById(R.id.btn_logout).performClick();
        // Logout clears the session and closes the settings screen.
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertTrue(s.isFinishing());
    }
}
