/*
 * Checks the main screen against the stub server: its two tabs and a pager that only they move,
 * the latest-trade panel that reloads on a pull and on an update event, the company notices on the
 * home and profile tabs, and the tiles chosen by the store's show_type. Each test changes the
 * server's orders, notices or store, then pulls, posts an event or logs in again. It then waits on
 * the main looper for the screen to follow. The tall screen from the class qualifiers lets a short
 * idle lay out every row, so view holders can be read by position.
 */
package com.torlemex.kgserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.torlemex.kgserver.activity.AccountListActivity;
import com.torlemex.kgserver.activity.BillDetailActivity;
import com.torlemex.kgserver.activity.CompanyNoticeDetailsActivity;
import com.torlemex.kgserver.activity.ComplanyNoticeActivity;
import com.torlemex.kgserver.activity.MemberManagerActivity;
import com.torlemex.kgserver.activity.ProductCoustomActivity;
import com.torlemex.kgserver.activity.UnionStageActivity;
import com.torlemex.kgserver.bean.EventUpdateBean;
import com.torlemex.kgserver.fragment.HomeFragment;
import com.torlemex.kgserver.fragment.UserInfoFragment;

import java.time.Duration;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@Config(qualifiers = "w360dp-h1600dp")
public class HomeTest extends AppTestBase {

    /** Adds an order of the manager's store, dated 2099-01-01 so that it is the latest, and returns it. */
    private StubServer.Order addOrder(String id, String amount, String status, String refundStatus) {
        StubServer.Order o = new StubServer.Order();
        o.id = id;
        // Staff and store are both 1, the manager's, so the manager's screens list this order; its
        // order number ends in the id.
        o.order_no = "KG2099010100000000" + id;
        o.staff_id = o.store_id = "1";
        o.amount = amount;
        o.status = status;
        o.refund_status = refundStatus;
        o.create_time = "2099-01-01 00:00:00";
        server.orders().add(o);
        return o;
    }

    @Test
    public void mainScreenHasTwoTabsThatSwitchFragmentsAndPagerDoesNotSwipe() {
        MainActivity main = login(MANAGER, PWD);
        frame();
        ViewGroup tabs = main.findViewById(R.id.btTab);
        ViewPager pager = main.findViewById(R.id.vpContainer);
        // The tab bar holds exactly two texts, and the home fragment starts as the visible one,
        // with the store and staff names in its header.
        assertEquals("首页\n我的\n", allText(tabs));
        assertEquals(0, pager.getCurrentItem());
        assertTrue(shown(main) instanceof HomeFragment);
        assertTrue(allText(main.getWindow().getDecorView()).contains("示例手机专营店\n张店长"));

        // Tapping the second tab moves the pager and leaves the profile fragment as the only
        // visible one.
        tabs.getChildAt(1).performClick();
        frame();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(shown(main) instanceof UserInfoFragment);

        // A rightward drag on page 1 would page back in a plain ViewPager, so the page staying put
        // shows swiping is off; the leftward drag on page 0 below checks the other direction.
        swipe(pager, 100, 1000);
        frame();
        assertEquals(1, pager.getCurrentItem());
        tabs.getChildAt(0).performClick();
        frame();
        swipe(pager, 1000, 100);
        frame();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void latestTradeReloadsOnPullAndUpdateEventAndOpensItsBill() throws Exception {
        MainActivity main = login(MANAGER, PWD);
        // The newest seeded manager order is order 5, unpaid.
        waitFor(() -> bill(main).contains("¥128.00"));
        assertTrue(bill(main).contains("未付款"));

        // The customer pays order 5; pulling the home tab shows it paid.
        new java.net.URL(server.host() + "/pay/qr?order_id=5").openStream().close();
        // The pay address marks order 5 paid on the server, but only a pull shows it, and the
        // spinner must stop once the answer arrives.
        SwipeRefreshLayout sp = main.findViewById(R.id.spLayout);
        pull(sp);
        waitFor(() -> bill(main).contains("已付款"));
        assertFalse(sp.isRefreshing());

        // A new order on the server, then the app's update event.
        addOrder("77", "66.60", "0", "0");
        // The update event alone reloads the panel, which now shows order 77.
        EventBus.getDefault().post(new EventUpdateBean(EventUpdateBean.Companion.getUPDATE_CODE()));
        waitFor(() -> bill(main).contains("¥66.60"));
        assertTrue(bill(main).contains("2099-01-01 00:00:00"));

        // Tapping the panel opens the bill detail for the order it shows.
        click(main, R.id.clBill);
        assertEquals("77", started(main, BillDetailActivity.class).getStringExtra("ID"));
    }

    @Test
    public void latestTradeKeepsWhatItShowsWhenTheServerHasNoneOrFails() throws Exception {
        server.orders().removeIf(o -> o.staff_id.equals("1"));
        MainActivity main = login(MANAGER, PWD);
        // Three notices on the home list show the home answers arrived; with no manager orders the
        // panel keeps its placeholder amount.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.rvFq)).getAdapter().getItemCount() == 3);
        assertTrue(bill(main).contains("¥0.0"));
        click(main, R.id.clBill);
        // With no order shown, the tap still opens the detail, but without an ID extra.
        assertNull(started(main, BillDetailActivity.class).getStringExtra("ID"));

        // A paid order with refund status 3 shows after a pull with the status text checked below.
        StubServer.Order o = addOrder("78", "10.00", "1", "3");
        SwipeRefreshLayout sp = main.findViewById(R.id.spLayout);
        pull(sp);
        waitFor(() -> bill(main).contains("已付款(退款成功)"));

        // Gone again, then the server down: silent reloads keep the notice, with no toast.
        server.orders().remove(o);
        // With the order gone and then the server down, the panel keeps order 78: no toast, and a
        // tap still opens it.
        pull(sp);
        waitFor(() -> !sp.isRefreshing());
        ShadowToast.reset();
        server.stop();
        // Nulling the field stops the @After hook from stopping the server a second time.
        server = null;
        pull(sp);
        waitFor(() -> !sp.isRefreshing());
        assertTrue(bill(main).contains("¥10.00"));
        assertNull(ShadowToast.getTextOfLatestToast());
        click(main, R.id.clBill);
        assertEquals("78", started(main, BillDetailActivity.class).getStringExtra("ID"));
    }

    @Test
    public void companyNoticesHomeListsThreeProfileListsAllAndRowOpensDetails() {
        MainActivity main = login(MANAGER, PWD);
        RecyclerView home = main.findViewById(R.id.rvFq);
        waitFor(() -> home.getAdapter().getItemCount() == 3);
        frame();
        String shown = allText(home);
        assertTrue(shown, shown.contains("关于端午节放假安排的通知") && shown.contains("新品上架：iPhone 15 系列"));
        assertFalse(shown.contains("收银台使用说明"));
        // Row 1 of the home list opens the second notice; its body reaches the WebView as HTML
        // data.
        home.findViewHolderForAdapterPosition(1).itemView.performClick();
        CompanyNoticeDetailsActivity details = next(main, CompanyNoticeDetailsActivity.class);
        waitFor(() -> text(details, R.id.tvTitle).equals("花呗分期费率调整公告"));
        assertEquals("公告详情", text(details, R.id.tv_title));
        assertTrue(shadowOf((WebView) details.findViewById(R.id.webContent)).getLastLoadDataWithBaseURL().data
                .contains("花呗12期费率调整为<b>7.5%</b>"));

        selectTab(main, R.id.btTab, 1);
        // The profile tab's notice entry opens the full list of four, including the one the home
        // list leaves out.
        click(main, R.id.clGoNotice);
        ComplanyNoticeActivity all = next(main, ComplanyNoticeActivity.class);
        RecyclerView rv = all.findViewById(R.id.rvContent);
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        frame();
        assertEquals("公司公告", text(all, R.id.tv_title));
        assertTrue(allText(rv).contains("收银台使用说明"));
        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        CompanyNoticeDetailsActivity last = next(all, CompanyNoticeDetailsActivity.class);
        assertEquals("4", last.getIntent().getStringExtra("id"));
        waitFor(() -> text(last, R.id.tvTitle).equals("收银台使用说明"));
        assertTrue(shadowOf((WebView) last.findViewById(R.id.webContent)).getLastLoadDataWithBaseURL().data
                .contains("<li>输入收款金额</li>"));

        // A notice withdrawn after the list loaded.
        server.notices().remove(3);
        // The stale row still opens details, but the server answers with a toast and the title
        // stays empty.
        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        CompanyNoticeDetailsActivity gone = next(all, CompanyNoticeDetailsActivity.class);
        waitForToast("公告不存在");
        assertEquals("", text(gone, R.id.tvTitle));
    }

    @Test
    public void tilesFollowShowTypeAndEachOpensItsScreenWithItsExtras() {
        MainActivity main = login(MANAGER, PWD);
        frame();
        // The same four tiles lead in both cases, and the store's types follow them.
        assertEquals("员工管理\n账单明细\n银联商贴\n综合商城\n运营商\n3C产品\n智能锁\n",
                allText(main.findViewById(R.id.rvItem)));

        // The tiles keep their own order, not that of show_type, and some labels differ from the
        // show_type strings; a new login loads the changed store.
        server.store("1").show_type = Arrays.asList("智能锁", "旅游", "医美", "教育", "电动车", "3C产品", "建材家装", "运营商");
        MainActivity all = login(MANAGER, PWD);
        frame();
        RecyclerView rv = all.findViewById(R.id.rvItem);
        assertEquals("员工管理\n账单明细\n银联商贴\n综合商城\n运营商\n建材家装\n3C产品\n电动车\n教育培训\n美业\n旅游\n智能锁\n",
                allText(rv));
        // Each entry gives the screen the tile opens, its type extra or null, and its isTx extra
        // or null when the intent has none.
        Object[][] expected = {
                {MemberManagerActivity.class, null, null}, {AccountListActivity.class, null, null},
                {UnionStageActivity.class, null, true}, {ProductCoustomActivity.class, "9", null},
                {ProductCoustomActivity.class, "1", true}, {ProductCoustomActivity.class, "5", null},
                {ProductCoustomActivity.class, "3", null}, {ProductCoustomActivity.class, "4", null},
                {ProductCoustomActivity.class, "6", null}, {ProductCoustomActivity.class, "7", null},
                {ProductCoustomActivity.class, "8", null}, {ProductCoustomActivity.class, "2", null}};
        for (int i = 0; i < expected.length; i++) {
            rv.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent intent = started(all, (Class<?>) expected[i][0]);
            assertEquals("tile " + i, expected[i][1], intent.getStringExtra("type"));
            assertEquals("tile " + i, expected[i][2], intent.hasExtra("isTx") ? intent.getBooleanExtra("isTx", false) : null);
        }
    }

    private static Intent started(Activity from, Class<?> cls) {
        // Idles first, so that a start the click posted has happened before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return startedIntent(from, cls);
    }

    private static String bill(Activity a) {
        return allText(a.findViewById(R.id.clBill));
    }

    /** Lets the window lay out (the class's screen is tall enough for every row). */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The pager fragment the user sees. */
    private static Fragment shown(MainActivity main) {
        Fragment seen = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Only the home and profile fragments count; a second one with the user-visible hint
            // fails the test.
            if ((f instanceof HomeFragment || f instanceof UserInfoFragment) && f.getUserVisibleHint()) {
                assertNull("two visible", seen);
                seen = f;
            }
        }
        return seen;
    }

    private static void swipe(View v, float fromX, float toX) {
        // A horizontal drag at a fixed height, then a second of idle so that any paging animation
        // finishes before the page is checked.
        drag(v, fromX, 500, toX, 500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    /** A downward drag on the home tab, as a user pulls to refresh. */
    private static void pull(SwipeRefreshLayout sp) throws Exception {
        frame();
        // A 400 pixel downward drag must show the spinner; the listener is then called by hand,
        // since the spinner's end animation never runs.
        drag(sp, 100, 50, 100, 450);
        assertTrue("spinner shown", sp.isRefreshing());
        callRefreshListener(sp);
    }
}
