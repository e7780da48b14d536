/*
 * Robolectric tests of the task centre, coin and points history, shop, exchange, orders, address
 * picker and medals, each run after logging a user in through the ApiServer from AppTestSupport.
 * Tests drive activities built by start or next, wait with until, which advances the main looper
 * in 50 ms steps, and read screens through text, which flattens visible TextViews into one
 * '|'-separated string. Backend state is set up and checked directly with ApiService calls built
 * by params, which adds the session's uid. Started activities are taken from Robolectric's queue,
 * so nextIntent consumes each request once and next turns it into a live activity.
 */
package com.app.micai.zalbera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.micai.zalbera.entity.ExchangeResultEntity;
import com.app.micai.zalbera.entity.GoodsEntity;
import com.app.micai.zalbera.entity.GoodsExchangeEntity;
import com.app.micai.zalbera.entity.PayResultEntity;
import com.app.micai.zalbera.entity.TaskResultEntity;
import com.app.micai.zalbera.ui.activity.AddressActivity;
import com.app.micai.zalbera.ui.activity.ConfirmExchangeActivity;
import com.app.micai.zalbera.ui.activity.ExchangeCenterActivity;
import com.app.micai.zalbera.ui.activity.ExchangeRecordsActivity;
import com.app.micai.zalbera.ui.activity.ExchangeSuccessActivity;
import com.app.micai.zalbera.ui.activity.GoldCoinOrPointsActivity;
import com.app.micai.zalbera.ui.activity.GoodsDetailActivity;
import com.app.micai.zalbera.ui.activity.OrderDetailActivity;
import com.app.micai.zalbera.ui.activity.TaskCenterActivity;
import com.app.micai.zalbera.ui.fragment.MedalFragment;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.net.ApiService;
import app.net.ApiServiceFactory;
import app.net.CommonParams;
import app.server.ApiServer;
import app.util.IntentNavigator;
import app.util.TaskRewardHelper;
import app.zalbera.data.UserSession;
import retrofit2.Call;

/** Area T: tasks, coins and the shop, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    /**
     * Handed out by AppTestSupport; tests read SMS codes from it and ship or mark orders paid on
     * it directly.
     */
    private ApiServer server;

    @Before
    public void logIn() {
        server = AppTestSupport.server();
        Utils.init(RuntimeEnvironment.getApplication());
        // Eight digits of nanoTime after the prefix give an 11-digit number, e.g. nanoTime ending
        // 12345678 gives 13912345678, so each test usually logs in with a different mobile.
        String mobile = String.format("139%08d", System.nanoTime() % 100000000);
        Map<String, String> p = params("mobile", mobile);
        call(api().sendVerificationCode(p));
        // The code sent by the previous call is read back from the server into the same map, so
        // login gets the mobile plus the captcha.
        p.put("captcha", server.smsCode(mobile));
        // Saving the login reply makes params add this uid to every later request.
        UserSession.getInstance().saveUserInfo(call(api().login(p)));
    }

    @Test
    public void dailySignInGivesCoinsAndTheRewardDialog() {
        // The is_sign_in extra makes the task centre sign in on opening; the wait ends once the
        // signed-in label shows.
        Activity a = start(TaskCenterActivity.class, new Intent().putExtra("is_sign_in", true));
        until(() -> text(a).contains("已签到"));
        // The reward screen is the next activity the task centre asks for; '20|' requires a text
        // that ends in 20.
        Activity reward = next();
        assertTrue(text(reward), text(reward).contains("签到成功|") && text(reward).contains("20|"));
        // 30 coins is the 10 from the daily login plus the 20 from signing in, the two entries the
        // history test lists; the server's goods list must report the same balance.
        assertTrue(text(a).contains("金币：30"));
        assertEquals(30, call(api().getGoodsList(params("page", "1"))).getData().getUserGold());
    }

    @Test
    public void taskCentreShowsLevelCoinsAndTaskProgress() {
        // A bare host activity is enough for IntentNavigator; the task centre it asks for is then
        // built by next.
        IntentNavigator.openTaskCenter(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), false);
        Activity a = next();
        // With the 5 points from the daily login, 95 short puts the next level at 100 points.
        until(() -> text(a).contains("距离下一等级还差95积分"));
        assertTrue(text(a).contains("金币：10    积分：5"));
        assertEquals("已完成", ((TextView) a.findViewById(R.id.btn_task_login)).getText().toString());
        assertEquals("签到", ((TextView) a.findViewById(R.id.btn_sign)).getText().toString());
        assertTrue(text(a).contains("每日发帖 (0/2)"));
        // Opening without the sign-in extra must leave the latest dialog hidden.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void doingATaskGivesTheRewardToast() {
        Activity a = start(TaskCenterActivity.class, new Intent());
        until(() -> text(a).contains("距离下一等级"));
        // One-element array so the observer lambda can write the flag.
        Boolean[] jumped = {false};
        LiveEventBus.get("jump_to_community_page", Boolean.class).observeForever(b -> jumped[0] = b);
        // Clicking share posts true on jump_to_community_page and finishes the task centre; the
        // wait needs both.
        a.findViewById(R.id.btn_task_share).performClick();
        until(() -> jumped[0] && a.isFinishing());
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        // Reporting the share is what brings the reward toast with +5 coins and raises today's
        // share count to 1.
        new app.presenter.SharePresenter().reportShare();
        until(() -> toast().contains("分享成功") && toast().contains("金币+5"));
        assertEquals(1, call(api().getTaskList(params())).getData().getTodayTask().getShare());
    }

    @Test
    public void goldCoinAndPointsHistoryListTheRewards() {
        // Signing in first puts a +20 entry into the coin history beside the +10 from the login.
        call(api().signIn(params()));
        // Type 1 opens the coin history and type 2 the points history, judged by the headings the
        // waits check.
        Activity coins = start(GoldCoinOrPointsActivity.class, new Intent().putExtra("type", "1"));
        until(() -> text(coins).contains("签到|") && text(coins).contains("+20"));
        assertTrue(text(coins).contains("我的金币") && text(coins).contains("+10"));
        Activity points = start(GoldCoinOrPointsActivity.class, new Intent().putExtra("type", "2"));
        until(() -> text(points).contains("我的积分") && text(points).contains("每日登录") && text(points).contains("+5"));
    }

    @Test
    public void shopListsGoodsAndOpensOneByItsLongId() {
        Activity a = start(ExchangeCenterActivity.class, new Intent());
        until(() -> text(a).contains("星空主题帆布袋") && text(a).contains("100金币 + 19.9元"));
        assertTrue(text(a).contains("10|") && text(a).contains("30金币"));
        click(a, "星空主题帆布袋");
        // The row's click hands the goods id on as a long extra; the -1 default makes a missing
        // extra fail the comparison.
        assertEquals(goodsId("星空主题帆布袋"), nextIntent().getLongExtra("id", -1));
    }

    @Test
    public void goodsDetailWithAnOptionLeadsToConfirmation() {
        call(api().signIn(params()));
        Activity a = start(GoodsDetailActivity.class, new Intent().putExtra("id", goodsId("星空主题帆布袋")));
        until(() -> text(a).contains("库存："));
        click(a, "立即兑换");
        // Exchange opens a bottom sheet as the latest dialog; its options load later, hence the
        // wait before clicking.
        Dialog sheet = ShadowDialog.getLatestDialog();
        until(() -> text(sheet.getWindow().getDecorView()).contains("白色"));
        click(sheet.getWindow().getDecorView(), "白色");
        click(sheet.getWindow().getDecorView(), "兑换");
        // Confirming the sheet passes the choice on as a Parcelable carrying the picked option and
        // the 30-coin price.
        GoodsExchangeEntity goods = nextIntent().getParcelableExtra("goods_info");
        assertEquals("白色", goods.getSpecif());
        assertEquals(30, goods.getPoints());
    }

    @Test
    public void exchangeForCoinsWithAnAddress() {
        call(api().signIn(params()));
        // After sign-in the user holds 30 coins, exactly the 30-coin, no-cash price of type 1, so
        // the balance falls to 0 and the order is paid at once.
        Activity a = confirm("星空主题帆布袋", 30, 0, 1, "黑色");
        a.findViewById(R.id.btn_exchange).performClick();
        Activity success = next();
        assertEquals(ExchangeSuccessActivity.class, success.getClass());
        assertEquals(0, call(api().getGoodsList(params("page", "1"))).getData().getUserGold());
        long order = success.getIntent().getLongExtra("id", -1);
        assertEquals(1, call(api().getOrderDetail(params("id", "" + order))).getData().getPayStatus());
    }

    @Test
    public void cashRemainderIsAnsweredUnpaidAndShowsTheFailurePath() {
        // Cash price 39, no coins, type 2 and no option: exchanging creates an order and opens its
        // detail, which shows a pay-failure dialog.
        Activity a = confirm("星座图鉴", 0, 39, 2, null);
        a.findViewById(R.id.btn_exchange).performClick();
        Activity detail = next();
        until(() -> text(detail).contains("星座图鉴|") && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(text(detail).contains("去支付|"));
        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue(text(failed.getWindow().getDecorView()).contains("支付失败,是否重新支付？"));
        // Retrying still fails, and the server keeps the order at pay status 0.
        click(failed.getWindow().getDecorView(), "重新支付");
        until(() -> toast().contains("支付失败"));
        long order = detail.getIntent().getLongExtra("id", -1);
        assertEquals(0, call(api().getOrderDetail(params("id", "" + order))).getData().getPayStatus());
    }

    @Test
    public void exchangeRecordsListOrdersAndCancelAnUnpaidOne() {
        // buy places the order straight on the server, so the records list starts with it.
        long order = buy("星座图鉴", "");
        Activity a = start(ExchangeRecordsActivity.class, new Intent());
        // A price of 39 shows as a 39.00 total; the loading footer must be gone once the list is
        // filled.
        until(() -> text(a).contains("星座图鉴") && text(a).contains("总计：39.00"));
        assertFalse(text(a).contains("加载中"));
        click(a, "取消订单");
        until(() -> text(a).contains("已取消"));
        // Cancelling from the list leaves order status 2 on the server.
        assertEquals(2, call(api().getOrderDetail(params("id", "" + order))).getData().getOrderStatus());
        // Clicking the row itself asks for the detail of the same order id.
        click(a, "星座图鉴");
        assertEquals(order, nextIntent().getLongExtra("id", -1));
    }

    @Test
    public void orderDetailCancelAndConfirmReceipt() {
        call(api().signIn(params()));
        Activity unpaid = start(OrderDetailActivity.class, new Intent().putExtra("id", buy("星座图鉴", "")));
        until(() -> text(unpaid).contains("星座图鉴|") && text(unpaid).contains("取消订单"));
        unpaid.findViewById(R.id.btn_cancel).performClick();
        until(() -> text(unpaid).contains("已取消"));
        long order = buy("星空主题帆布袋", "黑色");
        // Shipping on the server with a carrier and tracking number turns the detail into the
        // confirm-receipt state showing SF100.
        server.shipOrder(order, "顺丰速运", "SF100");
        Activity shipped = start(OrderDetailActivity.class, new Intent().putExtra("id", order));
        until(() -> text(shipped).contains("确认收货") && text(shipped).contains("SF100"));
        click(shipped, "确认收货");
        until(() -> text(shipped).contains("已完成"));
        // Confirming receipt leaves order status 6 on the server.
        assertEquals(6, call(api().getOrderDetail(params("id", "" + order))).getData().getOrderStatus());
    }

    @Test
    public void addressWithTheAreaPicker() {
        AppCompatActivity a = (AppCompatActivity) start(AddressActivity.class, new Intent());
        a.findViewById(R.id.layout_area).performClick();
        // The picker is a DialogFragment and dialogOf takes the first fragment, so the wait also
        // requires one to exist.
        until(() -> a.getSupportFragmentManager().getFragments().size() > 0 && text(dialogOf(a)).contains("广东省"));
        // Province, city and district are picked in turn; each idle lets the next level load
        // before its label is clicked.
        for (String place : new String[]{"广东省", "深圳市", "南山区"}) {
            click(dialogOf(a), place);
            idle();
        }
        assertEquals("广东省深圳市南山区", ((TextView) a.findViewById(R.id.tv_area)).getText().toString());
        ((TextView) a.findViewById(R.id.et_name)).setText("张三");
        ((TextView) a.findViewById(R.id.et_phone_num)).setText("13800000000");
        ((TextView) a.findViewById(R.id.et_address)).setText("科技园1号");
        // Saving with all fields set returns result code 1 with the joined area and finishes the
        // screen.
        a.findViewById(R.id.tv_right_text).performClick();
        assertEquals(1, shadowOf(a).getResultCode());
        assertEquals("广东省深圳市南山区", shadowOf(a).getResultIntent().getStringExtra("area"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void claimAndWearAMedal() {
        // Following uid 10000 and reloading the user info is the setup after which the medal list
        // offers a claim.
        call(api().addFollow(params("fuid", UserSession.getInstance().getUid(), "tuid", "10000")));
        UserSession.getInstance().saveUserInfo(call(api().getUserInfo(params())));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once so its views exist for the first wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MedalFragment()).commitNow();
        until(() -> text(host).contains("可领取"));
        click(host, "可领取");
        until(() -> toast().contains("领取成功") && text(host).contains("佩戴|"));
        click(host, "佩戴");
        until(() -> toast().contains("佩戴成功") && text(host).contains("已佩戴"));
        // Wearing the medal stores it in the session, whose JSON then holds type 3.
        assertTrue(UserSession.getInstance().getMedalJson().contains("\"type\":3"));
    }

    @Test
    public void levelUpNoticeOpensAndLeadsToTheTaskCentre() {
        Activity a = start(TaskCenterActivity.class, new Intent());
        // Feeding a result with isLevel 1 and levelGrade 3 straight to TaskRewardHelper makes the
        // app ask for a level-up notice, which next builds.
        TaskRewardHelper.handleTaskResult(TaskRewardHelper.TASK_POSTS,
                new Gson().fromJson("{\"missionStatus\":1,\"isLevel\":1,\"levelGrade\":3}", TaskResultEntity.class), null);
        Activity notice = next();
        assertTrue(text(notice).contains("3"));
        // The other-tasks button asks for the task centre and finishes only the notice, leaving
        // the first task centre open.
        notice.findViewById(R.id.tv_other_task).performClick();
        assertEquals(TaskCenterActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(notice.isFinishing() && !a.isFinishing());
    }

    @Test
    public void exchangeStopsOnNoStockTooFewCoinsOrNoAddress() {
        List<Long> orders = new ArrayList<>();
        // buy returns -1 once the server gives no order data, so the loop keeps ordering until
        // stock runs out and collects every order id.
        for (long o = buy("星座图鉴", ""); o > 0; o = buy("星座图鉴", "")) orders.add(o);
        Activity soldOut = start(GoodsDetailActivity.class, new Intent().putExtra("id", goodsId("星座图鉴")));
        until(() -> text(soldOut).contains("库存：0"));
        assertTrue(text(soldOut).contains("库存不足"));
        // At zero stock the button shows the out-of-stock label, and clicking it starts no
        // activity.
        click(soldOut, "库存不足");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // This item has stock 20, but without sign-in the user holds only the 10 login coins, so
        // exchange stops at the too-few-coins toast.
        Activity dear = start(GoodsDetailActivity.class, new Intent().putExtra("id", goodsId("手机天文望远镜支架")));
        until(() -> text(dear).contains("库存：20"));
        click(dear, "立即兑换");
        until(() -> toast().contains("金币不足"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Built without going through the address picker, the confirm screen has no address, so
        // exchange stops with a toast.
        Activity noAddress = start(ConfirmExchangeActivity.class, new Intent().putExtra("goods_info",
                new GoodsExchangeEntity(goodsId("星空主题帆布袋"), "星空主题帆布袋", "", 0, 30, 1, 0, null, null)));
        noAddress.findViewById(R.id.btn_exchange).performClick();
        until(() -> toast().contains("请填写收货地址"));
        // Each order the loop placed gets operateOrder type 1 at the end.
        for (long o : orders) call(api().operateOrder(params("id", "" + o, "type", "1")));
    }

    @Test
    public void onlyTheServersPayStatusLeadsToExchangeSuccess() {
        long order = buy("星座图鉴", "");
        Activity a = start(OrderDetailActivity.class, new Intent().putExtra("id", order));
        until(() -> text(a).contains("星座图鉴|"));
        // A pay_success event carrying only the order id is not taken as payment while the server
        // still has the order unpaid: the failure toast shows and the screen stays.
        PayResultEntity paid = new PayResultEntity();
        paid.orderId = "" + order;
        LiveEventBus.get("pay_success", PayResultEntity.class).post(paid);
        until(() -> toast().contains("支付失败"));
        assertFalse(a.isFinishing());
        // After markPaid the same event finishes the screen and asks for the success screen with
        // that order id.
        server.markPaid(order);
        LiveEventBus.get("pay_success", PayResultEntity.class).post(paid);
        until(a::isFinishing);
        Intent success = nextIntent();
        assertEquals(ExchangeSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(order, success.getLongExtra("id", -1));
    }

    /** ConfirmExchange for a goods item, with the address the address screen hands back. */
    private Activity confirm(String title, int points, double price, int type, String specif) {
        // A null option also leaves the option name null; otherwise the option is named under the
        // colour key.
        Activity a = start(ConfirmExchangeActivity.class, new Intent().putExtra("goods_info",
                new GoodsExchangeEntity(goodsId(title), title, "", price, points, type, 0, specif, specif == null ? null : "颜色")));
        a.findViewById(R.id.layout_address).performClick();
        // The address screen's request is taken from the queue and answered with result code 1 and
        // its extras; the confirm screen then shows area and address joined.
        Intent pick = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(pick, 1, new Intent().putExtra("name", "张三").putExtra("phone_num", "13800000000")
                .putExtra("area", "北京市北京市东城区").putExtra("address", "1号"));
        assertTrue(text(a).contains("北京市北京市东城区1号"));
        return a;
    }

    private static ApiService api() {
        return ApiServiceFactory.create();
    }

    /**
     * Pairs are key then value, so kv needs an even length; an odd one throws
     * ArrayIndexOutOfBoundsException. The uid goes in first, only while a session is logged in.
     */
    private static Map<String, String> params(String... kv) {
        CommonParams p = new CommonParams();
        if (UserSession.getInstance().isLoggedIn()) p.putParam("uid", UserSession.getInstance().getUid());
        for (int i = 0; i < kv.length; i += 2) p.putParam(kv[i], kv[i + 1]);
        return p.getParams();
    }

    /**
     * Runs the request synchronously on the test thread; an I/O failure becomes an AssertionError
     * that fails the test, and a non-2xx reply yields Retrofit's null body.
     */
    private static <T> T call(Call<T> c) {
        try {
            return c.execute().body();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Looks only at page 1 of the goods list; an unknown title fails with the title as the
     * message.
     */
    private static long goodsId(String title) {
        for (GoodsEntity.DataDTO.PointsListDTO g : call(api().getGoodsList(params("page", "1"))).getData().getPointsList()) {
            if (g.getTitle().equals(title)) return g.getId();
        }
        throw new AssertionError(title);
    }

    /**
     * Orders straight through subBuy with a fixed name, phone and address, an empty specif meaning
     * no option. Returns the new order id, or -1 when the reply has no data, as when stock is
     * gone.
     */
    private static long buy(String title, String specif) {
        ExchangeResultEntity r = call(api().subBuy(params("id", "" + goodsId(title), "name", "张三", "mobile", "13800000000",
                "address", "北京市东城区1号", "specif", specif)));
        return r.getData() == null ? -1 : r.getData().getOrderId();
    }

    private static Activity start(Class<? extends Activity> cls, Intent intent) {
        // setClass points the intent at cls, so intents taken from the queue are reused as they
        // are; setup takes the activity through to resumed and visible.
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** Waits for the app to ask for an activity. */
    private static Intent nextIntent() {
        Intent[] intent = {null};
        // getNextStartedActivity removes the intent it returns, so each request is seen once; the
        // assignment inside the lambda keeps it.
        until(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return intent[0];
    }

    /** Starts the activity the app asks for next. */
    private static Activity next() {
        Intent intent = nextIntent();
        try {
            // The class comes from the intent's component, so the intent must name one explicitly.
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static View dialogOf(AppCompatActivity a) {
        // Assumes the first fragment is a DialogFragment whose dialog has been created.
        return ((androidx.fragment.app.DialogFragment) a.getSupportFragmentManager().getFragments().get(0)).getDialog().getWindow().getDecorView();
    }

    private static void idle() {
        // Advancing the main looper 50 ms runs posted work and short delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void until(BooleanSupplier done) {
        // The looper is advanced before every check so each check sees newly run work.
        AppTestSupport.waitFor(() -> {
            idle();
            return done.getAsBoolean();
        });
    }

    private static String text(Activity a) {
        // Idling first lets pending layout and callbacks land before reading.
        idle();
        return text(a.getWindow().getDecorView());
    }

    /** The visible texts under a view, each followed by '|'. */
    private static String text(View v) {
        // An invisible or gone view hides its whole subtree, so text behind hidden panels never
        // matches.
        if (v == null || v.getVisibility() != View.VISIBLE) return "";
        // Example: a layout holding TextViews with 签到成功 and 20 yields '签到成功|20|', which is why
        // tests match 'x|' for a whole text ending in x.
        StringBuilder s = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(text(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /**
     * Empty when no toast was shown; otherwise the toast text plus the texts inside its view, so a
     * match in either counts.
     */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : ShadowToast.getTextOfLatestToast() + "|" + text(t.getView());
    }

    private static void click(Activity a, String label) {
        idle();
        click(a.getWindow().getDecorView(), label);
    }

    /** Clicks the first visible view showing label that reacts to a click, or the list row holding it. */
    private static void click(View root, String label) {
        assertTrue(label, clickIn(root, label));
        idle();
    }

    private static boolean clickIn(View v, String label) {
        if (v.getVisibility() != View.VISIBLE) return false;
        // The whole text must equal label, not merely contain it.
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
            // Climbs from the matching TextView; the first ancestor with a click listener, or a
            // direct child of a RecyclerView, is clicked and its performClick result returned.
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners() || p.getParent() instanceof RecyclerView) return p.performClick();
            }
        }
        // Children are searched in order, so the first match in layout order wins.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (clickIn(((ViewGroup) v).getChildAt(i), label)) return true;
        }
        return false;
    }
}
