/*
 * Drives the bill screens against the stub server: the paged bill notification list with its
 * manager-only scope toggle, the bill list grouped by day, the bill detail with its refund button,
 * and the message centre. Each test adds or changes orders on the server, then waits on the main
 * looper until a screen shows the row counts that the server's paging and scope give, ten rows a
 * page. Lists are laid out by hand before each read, since Robolectric draws nothing. A finished
 * bill detail is handed back through receiveResult to make the list that opened it reload.
 */
package com.torlemex.kgserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.torlemex.kgserver.activity.AccountBillMsgActivity;
import com.torlemex.kgserver.activity.AccountListActivity;
import com.torlemex.kgserver.activity.BillDetailActivity;
import com.torlemex.kgserver.activity.NoticeCenterActivity;
import com.torlemex.kgserver.bean.EventUpdateBean;
import com.torlemex.kgserver.databinding.ActivityBillDeatilBinding;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class BillTest extends AppTestBase {

    /** The list laid out in a short window, so that its rows can be found and scrolled. */
    private static RecyclerView laidOut(View list) { return layOutList(list, 400); }

    /**
     * The adapter's item count, not the number of laid-out rows, so rows beyond the short window
     * still count.
     */
    private static int count(View list) { return laidOut(list).getAdapter().getItemCount(); }

    private static View row(View list, int pos) {
        // Scrolling only requests a layout; the second layOutList call binds the row at pos,
        // without which findViewHolderForAdapterPosition would return null.
        laidOut(list).scrollToPosition(pos);
        return laidOut(list).findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Scrolls the list a little up and then down to its end, as a user does to load more. */
    private static void scrollToEnd(View list) {
        // A one-pixel step up, then a jump far past any list length, leaves the last row at the
        // bottom whatever the start position; the idle then runs what the scroll posted to the
        // main thread.
        laidOut(list).scrollBy(0, -1);
        laidOut(list).scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds n paid orders of one staff member, all newer than the seed (locked like a request). */
    private void addOrders(String staffId, int n) {
        synchronized (server) {
            for (int i = 0; i < n; i++) {
                StubServer.Order o = new StubServer.Order();
                // Ids grow with the list size: with the six seeded orders the first added gets id
                // 106, order number ending in 106, the next 107, and so on.
                o.id = String.valueOf(100 + server.orders().size());
                o.order_no = "KG2024060110" + o.id;
                o.staff_id = staffId;
                o.store_id = "1";
                o.type = "1";
                o.amount = "10.00";
                o.pay_type = "wxpay";
                o.status = "1";
                o.refund_status = "0";
                // The minute equals the list size at insertion, so each added order is newer than
                // the one before, and lists sorted newest first show the last added at the top.
                o.create_time = o.update_time = String.format("2024-06-01 10:%02d:00", server.orders().size());
                server.orders().add(o);
            }
        }
    }

    private static ShadowActivity.IntentForResult opened(android.app.Activity a) {
        // Reads the next activity started for a result and checks that it is the bill detail with
        // request code 10008; the holder's intent is what receiveResult gets back.
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(BillDetailActivity.class.getName(), r.intent.getComponent().getClassName());
        assertEquals(10008, r.requestCode);
        return r;
    }

    private static AccountBillMsgActivity billMsgs(MainActivity main) {
        return clickToOpen(main, R.id.ivMsg, AccountBillMsgActivity.class);
    }

    @Test
    public void billNotificationsPageRefreshToggleScopeAndOpenABill() throws Exception {
        // Twelve added orders plus the manager's three seeded ones make fifteen own bills, a page
        // of ten and one of five; the whole store reaches twenty after the two later additions.
        addOrders("1", 12);
        AccountBillMsgActivity msg = billMsgs(login(MANAGER, PWD));
        View list = msg.findViewById(R.id.rvContent);
        waitFor(() -> count(list) == 10);
        // A manager starts in own scope, since fifteen rows are own bills; the menu label is the
        // one that switches to the store.
        assertEquals("看全店", text(msg, R.id.rightMenu));
        assertEquals(View.GONE, msg.findViewById(R.id.tvNone).getVisibility());
        // The failed page load shows the HTTP error as a toast and keeps the ten rows, so the next
        // scroll asks for page two again and gets the last five.
        server.failNext(500);
        scrollToEnd(list);
        waitFor(() -> ShadowToast.showedToast("HTTP 500 Internal Server Error"));
        scrollToEnd(list);
        waitFor(() -> count(list) == 15);
        assertTrue(allText(row(list, 14)).contains("KG202405201015000001"));
        addOrders("1", 1);
        // A refresh goes back to page one, now topped by id 118, the thirteenth added order.
        callRefreshListener(list);
        waitFor(() -> count(list) == 10);
        assertTrue(allText(row(list, 0)).contains("KG2024060110118"));

        addOrders("2", 1);
        // Store scope reloads from page one, with the staff-2 order, id 119, as the newest.
        click(msg, R.id.rightMenu);
        assertEquals("看自己", text(msg, R.id.rightMenu));
        waitFor(() -> allText(row(list, 0)).contains("KG2024060110119"));
        scrollToEnd(list);
        waitFor(() -> count(list) == 20);
        // In store scope rows 0 to 13 are the fourteen added orders, so row 14 is the newest
        // seeded order, id 6.
        row(list, 14).performClick();
        Intent bill = opened(msg).intent;
        assertEquals("6", bill.getStringExtra("ID"));
        // A result from the detail, even code 0, makes the list reload its first page in the
        // current scope.
        shadowOf(msg).receiveResult(bill, 0, null);
        waitFor(() -> count(list) == 10);
        assertTrue(allText(row(list, 0)).contains("KG2024060110119"));
        click(msg, R.id.rightMenu);
        assertEquals("看全店", text(msg, R.id.rightMenu));
        waitFor(() -> count(list) == 10);
    }

    @Test
    public void clerkSeesOnlyOwnBillsWithNoToggle() {
        // The clerk's list holds three seeded orders; the menu has no label and no click listener,
        // so the scope never changes.
        AccountBillMsgActivity msg = billMsgs(login(CLERK, CLERK_PWD));
        View list = msg.findViewById(R.id.rvContent);
        waitFor(() -> count(list) == 3);
        assertEquals("", text(msg, R.id.rightMenu));
        assertFalse(msg.findViewById(R.id.rightMenu).hasOnClickListeners());
        String shown = allText(row(list, 0)) + allText(row(list, 1)) + allText(row(list, 2));
        assertTrue(shown, shown.contains("¥66.00") && shown.contains("¥2599.00") && shown.contains("已付款(退款审核)"));
        assertFalse(shown.contains("¥299.00"));
        // The manager's order 1 opened directly is refused by the server with a toast, and the
        // detail fields stay empty.
        BillDetailActivity other = start(BillDetailActivity.class, new Intent().putExtra("ID", "1"));
        waitForToast("订单不存在");
        assertEquals("", other.getMBinding().tvMoney.getText().toString());
    }

    @Test
    public void billListByDayToggleEmptyAnswerAndReloadOnReturn() {
        // With the manager's orders removed, own scope is empty: a toast and no rows.
        server.orders().removeIf(o -> o.staff_id.equals("1"));
        MainActivity main = login(MANAGER, PWD);
        rowWithText(main.findViewById(R.id.rvItem), "账单明细").performClick();
        AccountListActivity days = next(main, AccountListActivity.class);
        View list = days.findViewById(R.id.rvContent);
        waitForToast("您还没有订单数据!");
        assertEquals(0, count(list));

        // Store scope groups the remaining orders into two day rows, newest day first; the second
        // day holds two orders, and its second child opens order 3.
        click(days, R.id.rightMenu);
        assertEquals("看自己", text(days, R.id.rightMenu));
        waitFor(() -> count(list) == 2);
        String day = allText(row(list, 0));
        assertTrue(day, day.contains("2024-05-22") && day.contains("66.00"));
        ViewGroup children = row(list, 1).findViewById(R.id.llContainer);
        assertEquals(2, children.getChildCount());
        children.getChildAt(1).performClick();
        Intent bill = opened(days).intent;
        assertEquals("3", bill.getStringExtra("ID"));

        // The order added while the detail is open falls on a later day, so the reload after the
        // result shows three day rows with that day first.
        addOrders("2", 1);
        shadowOf(days).receiveResult(bill, 0, null);
        waitFor(() -> count(list) == 3);
        assertTrue(allText(row(list, 0)).contains("2024-06-01"));
    }

    @Test
    public void billDetailShowsTheOrderAndRefundsIt() {
        AccountBillMsgActivity msg = billMsgs(login(MANAGER, PWD));
        View list = msg.findViewById(R.id.rvContent);
        waitFor(() -> count(list) == 3);
        // Row 2, the oldest of the manager's three orders, is order 1; the detail fields show its
        // server record.
        row(list, 2).performClick();
        BillDetailActivity detail = next(msg, BillDetailActivity.class);
        ActivityBillDeatilBinding b = detail.getMBinding();
        waitFor(() -> b.tvMoney.getText().length() > 0);
        assertEquals("299.00", b.tvMoney.getText().toString());
        assertEquals("已付款", b.tvOrderStatus.getText().toString());
        assertEquals("KG202405201015000001", b.tvSkAcctNumber.getText().toString());
        assertEquals("T20240520101530000001", b.tvSkLsNumber.getText().toString());
        assertEquals("13900001111", b.tvGkPhone.getText().toString());
        assertEquals("张店长", b.tvStaffName.getText().toString());
        assertEquals(View.VISIBLE, b.btDrawback.getVisibility());

        // One tap posts exactly one update event, sets the server's refund status to 1, sets
        // result code 10008 and finishes the detail.
        List<Integer> codes = updateEventsDuring(() -> {
            b.btDrawback.performClick();
            waitForToast("退款申请已提交");
        });
        assertEquals("1", server.order("1").refund_status);
        assertEquals(List.of(EventUpdateBean.Companion.getUPDATE_CODE()), codes);
        assertEquals(10008, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());
        // Handing that result to the list reloads it, and order 1's row then shows the new status
        // text.
        shadowOf(msg).receiveResult(detail.getIntent(), 10008, null);
        waitFor(() -> allText(row(list, 2)).contains("已付款(退款审核)"));
    }

    private BillDetailActivity detail(String id) {
        // Opens a detail under the current login and waits for the amount, which only the server's
        // answer fills in.
        BillDetailActivity d = start(BillDetailActivity.class, new Intent().putExtra("ID", id));
        waitFor(() -> d.getMBinding().tvMoney.getText().length() > 0);
        return d;
    }

    @Test
    public void refundButtonOnlyForRefundableOrdersAndServerRefusal() {
        login(MANAGER, PWD);
        // Orders 2, 4 and 5 hide the refund button, while order 6 shows it.
        for (String id : new String[] {"2", "4", "5"}) {
            assertEquals(id, View.GONE, detail(id).getMBinding().btDrawback.getVisibility());
        }
        assertEquals(View.VISIBLE, detail("6").getMBinding().btDrawback.getVisibility());
        BillDetailActivity d = detail("1");
        // The record changes after the button was shown, so only the server's check can refuse: a
        // toast, and the detail stays open.
        server.order("1").refund_status = "1";
        d.getMBinding().btDrawback.performClick();
        waitForToast("该订单不能退款");
        assertFalse(d.isFinishing());
    }

    @Test
    public void messageCentrePagesToTheEndAndOpensABill() throws Exception {
        addOrders("1", 12);
        // The message centre here lists all eighteen orders, twelve added plus six seeded, so
        // paging gives ten and then eight.
        login(CLERK, CLERK_PWD);
        NoticeCenterActivity centre = start(NoticeCenterActivity.class, null);
        View list = centre.findViewById(R.id.rvContent);
        waitFor(() -> count(list) == 10);
        assertEquals("消息中心", text(centre, R.id.tv_title));
        // A failed refresh leaves no rows, unlike the failed page load in the first test.
        server.failNext(500);
        callRefreshListener(list);
        waitFor(() -> ShadowToast.showedToast("HTTP 500 Internal Server Error"));
        assertEquals(0, laidOut(list).getChildCount());
        callRefreshListener(list);
        waitFor(() -> count(list) == 10);
        scrollToEnd(list);
        waitFor(() -> count(list) == 18);
        String last = allText(row(list, 17));
        assertTrue(last, last.contains("¥299.00") && last.contains("2024-05-20 10:15:00"));
        // The wrapper's second child; the first is the SwipeRefreshLayout that callRefreshListener
        // reaches. A further scroll at the end must leave it gone and load nothing.
        View loading = ((ViewGroup) list).getChildAt(1);
        scrollToEnd(list);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(18, count(list));
        callRefreshListener(list);
        waitFor(() -> count(list) == 10);
        // After a refresh, counting from id 117 at the top, row 7 is id 110.
        row(list, 7).performClick();
        assertEquals("110", opened(centre).intent.getStringExtra("ID"));
    }
}
