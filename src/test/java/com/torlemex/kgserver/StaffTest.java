/*
 * Robolectric tests for the staff list, its pending-approval list and the member screen. Each test
 * logs in through staffList, which taps the staff entry on the main screen, then reads rows
 * through list, which lays out the RecyclerView and waits for an expected row count. Status
 * changes made on the member screen are checked in the server's staff records. They are also
 * checked in the lists after back hands the closing result to the list that opened the member. The
 * asserts show status 1 after approve, 2 after reject and 3 after disable.
 */
package com.torlemex.kgserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torlemex.kgserver.activity.ActivityMemberInfo;
import com.torlemex.kgserver.activity.MemberManagerActivity;
import com.torlemex.kgserver.activity.MemberShActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class StaffTest extends AppTestBase {

    /**
     * Lays the list out 1920 pixels high so its rows exist as views whose text can be read.
     */
    private static RecyclerView rows(Activity a) {
        return layOutList(a.findViewById(R.id.rvContent), 1920);
    }

    /** Waits for the list to hold n rows, laid out. */
    private static String list(Activity a, int n) {
        // The adapter count changes only when a load is applied, so waiting on it avoids reading
        // rows left from an earlier load.
        waitFor(() -> rows(a).getAdapter().getItemCount() == n);
        return allText(rows(a));
    }

    /** Pulls the list down with a finger. Robolectric draws no frames, so the spinner's listener is called by hand. */
    private static void pull(Activity a) throws Exception {
        PullLoadMoreRecyclerView list = a.findViewById(R.id.rvContent);
        drag(list.getChildAt(0), 100, 10, 100, 1010);
        callRefreshListener(list);
    }

    private static MemberManagerActivity staffList(String phone, String pwd) {
        MainActivity main = login(phone, pwd);
        // The staff entry appears only after the main screen has loaded, so the test waits for its
        // text before tapping.
        waitFor(() -> findByText(main.getWindow().getDecorView(), "员工管理") != null);
        tapText(main.getWindow().getDecorView(), "员工管理");
        return next(main, MemberManagerActivity.class);
    }

    /** Opens the row showing name and returns the member screen once it shows the member. */
    private static ActivityMemberInfo open(Activity list, String name) {
        // findByText gives the text view; climbing up to the RecyclerView's direct child reaches
        // the row itself, whose click opens the member.
        View row = findByText(rows(list), name);
        while (row.getParent() != rows(list)) row = (View) row.getParent();
        row.performClick();
        ActivityMemberInfo info = next(list, ActivityMemberInfo.class);
        // The member screen fills in after its own request, so this waits until the name is shown.
        waitFor(() -> allText(info.getWindow().getDecorView()).contains(name));
        return info;
    }

    /** Hands the member screen's close back to the list that started it, as Android does. */
    private static void back(Activity list, ActivityMemberInfo info) {
        assertTrue(info.isFinishing());
        // Delivers RESULT_CANCELED with the member screen's intent, then waits until the latest
        // dialog is hidden before the caller reads the list again.
        shadowOf(list).receiveResult(info.getIntent(), Activity.RESULT_CANCELED, null);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void staffListShowsApprovedStaffAndARowOpensTheMember() {
        MemberManagerActivity list = staffList(MANAGER, PWD);
        assertEquals("人员管理", text(list, R.id.tv_title));
        // Two rows, the manager and the clerk; the pending member is not listed until approved.
        String shown = list(list, 2);
        assertTrue(shown, shown.contains("张店长") && shown.contains("店长") && shown.contains("李店员"));
        assertFalse(shown, shown.contains("王新人"));
        ActivityMemberInfo info = open(list, "李店员");
        // The row passes the member's id as the string extra "id".
        assertEquals("2", info.getIntent().getStringExtra("id"));
    }

    @Test
    public void managerOpensPendingApprovals() {
        MemberManagerActivity list = staffList(MANAGER, PWD);
        list(list, 2);
        click(list, R.id.clMemberValidate);
        MemberShActivity sh = next(list, MemberShActivity.class);
        String shown = list(sh, 1);
        assertTrue(shown, shown.contains("王新人"));
        // The empty-list placeholder stays hidden while one pending row is listed.
        assertEquals(View.GONE, sh.findViewById(R.id.tvNone).getVisibility());
    }

    @Test
    public void memberDetailsShowAndApproveChangesTheServerAndTheLists() throws Exception {
        MemberManagerActivity list = staffList(MANAGER, PWD);
        list(list, 2);
        click(list, R.id.clMemberValidate);
        MemberShActivity sh = next(list, MemberShActivity.class);
        list(sh, 1);
        ActivityMemberInfo info = open(sh, "王新人");
        String shown = allText(info.getWindow().getDecorView());
        for (String s : new String[] {"13800000003", "示例手机专营店", "店员", "通过", "拒绝"}) assertTrue(shown, shown.contains(s));
        // A pending member offers approve and reject but no disable action.
        assertFalse(shown, shown.contains("停用该成员"));

        tapText(info.getWindow().getDecorView(), "通过");
        waitForToast("修改成功");
        // Approval sets status "1" and empties the pending list.
        assertEquals("1", server.staff("3").status);
        back(sh, info);
        list(sh, 0);

        // The staff list shows the approved member as its third row only after a pull.
        pull(list);
        shown = list(list, 3);
        assertTrue(shown, shown.contains("王新人"));
    }

    @Test
    public void rejectAndDisableShowInTheStaffListOnReturn() {
        MemberManagerActivity list = staffList(MANAGER, PWD);
        list(list, 2);
        click(list, R.id.clMemberValidate);
        MemberShActivity sh = next(list, MemberShActivity.class);
        list(sh, 1);
        ActivityMemberInfo info = open(sh, "王新人");
        tapText(info.getWindow().getDecorView(), "拒绝");
        waitForToast("修改成功");
        // Rejecting sets status "2"; disabling the clerk below sets "3", and both show in the
        // staff list on return with their labels.
        assertEquals("2", server.staff("3").status);
        back(sh, info);
        list(sh, 0);

        info = open(list, "李店员");
        tapText(info.getWindow().getDecorView(), "停用该成员");
        waitForToast("修改成功");
        assertEquals("3", server.staff("2").status);
        back(list, info);
        String shown = list(list, 3);
        assertTrue(shown, shown.contains("已停用") && shown.contains("已拒绝"));
    }

    @Test
    public void staffListPagesTenAndRefreshReplacesThePage() throws Exception {
        // Adds 12 approved clerks with ids 10 to 21 to the store. With the two approved staff
        // already listed, the first page of 10 ends at 员工17, so 员工18 must be absent.
        for (int i = 10; i < 22; i++) {
            StubServer.Staff s = new StubServer.Staff();
            s.id = "" + i;
            s.store_id = "1";
            s.mobile = "139000000" + i;
            s.password = "x";
            s.name = "员工" + i;
            s.type = "2";
            s.status = "1";
            server.staff().add(s);
        }
        MemberManagerActivity list = staffList(MANAGER, PWD);
        String shown = list(list, 10);
        assertTrue(shown, shown.contains("员工17") && !shown.contains("员工18"));
        // Renaming a listed member and then pulling shows that refresh replaces the first page:
        // the new name appears and the count stays 10 instead of growing.
        server.staff("2").name = "李组长";
        pull(list);
        waitFor(() -> allText(rows(list)).contains("李组长"));
        assertEquals(10, rows(list).getAdapter().getItemCount());
    }

    @Test
    public void clerkMayNeitherReviewNorDisable() {
        MemberManagerActivity list = staffList(CLERK, CLERK_PWD);
        list(list, 2);
        click(list, R.id.clMemberValidate);
        // A clerk is refused with a toast, and no review screen is started.
        waitForToast("您是店员不能进行该操作!!!");
        assertNull(shadowOf(list).getNextStartedActivity());

        ActivityMemberInfo info = open(list, "张店长");
        ShadowToast.reset();
        tapText(info.getWindow().getDecorView(), "停用该成员");
        waitForToast("您是店员不能进行该操作!!!");
        assertFalse(info.isFinishing());
        // The refused disable leaves the manager's status at "1".
        assertEquals("1", server.staff("1").status);
    }

    @Test
    public void refusedStatusChangeShowsTheServerMessageAndKeepsTheMemberOpen() {
        MemberManagerActivity list = staffList(MANAGER, PWD);
        list(list, 2);
        ActivityMemberInfo info = open(list, "张店长");
        tapText(info.getWindow().getDecorView(), "停用该成员");
        // The manager disabling their own record gets the server's refusal text as a toast; the
        // screen stays open and the status is unchanged.
        waitForToast("不能修改自己的状态");
        assertFalse(info.isFinishing());
        assertEquals("1", server.staff("1").status);
    }
}
