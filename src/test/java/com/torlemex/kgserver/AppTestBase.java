package com.torlemex.kgserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.torlemex.kgserver.activity.LoginActivity;
import com.torlemex.kgserver.bean.EventUpdateBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Starts the replacement server for each test and drives screens the way a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String MANAGER = "13800000001", CLERK = "13800000002", PWD = "123456", CLERK_PWD = "654321";
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // One port per test JVM, so that several builds on this machine don't meet.
        if (System.getProperty("kgserver.baseUrl") == null) {
            try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
                System.setProperty("kgserver.baseUrl", "http://localhost:" + s.getLocalPort() + "/app/");
            }
        }
        server = StubServer.start(java.net.URI.create(System.getProperty("kgserver.baseUrl")).getPort());
        while (AppManager.Companion.getInstance().getActivitySize() > 0) {
            AppManager.Companion.getInstance().finishActivity(AppManager.Companion.getInstance().currentActivity());
        }
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /** The order the server stored last. */
    public StubServer.Order lastOrder() { return server.orders().get(server.orders().size() - 1); }

    /** Runs the main looper until cond holds (requests run on Rx's io threads). */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text that the server answers at this address. */
    public static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The intent from started last, checked to be for class cls. */
    public static Intent startedIntent(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The activity that from started last, checked to be of class cls, created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        return start(cls, startedIntent(from, cls));
    }

    /** Waits until from starts an activity (after a server answer), then next(from, cls). */
    public static <T extends Activity> T waitForNext(Activity from, Class<T> cls) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, cls);
    }

    /** Clicks the view id and returns the activity of class cls that it opens. */
    public static <T extends Activity> T clickToOpen(Activity from, int id, Class<T> cls) {
        click(from, id);
        return next(from, cls);
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the login screen and returns the main screen it opens. */
    public static MainActivity login(String phone, String pwd) {
        // A user who logged in before is logged in again by the screen itself: forget that first.
        App.instance.getSharedPreferences("kgserver", 0).edit().clear().commit();
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.etAccount, phone);
        type(login, R.id.etPwd, pwd);
        click(login, R.id.btLogin);
        return waitForNext(login, MainActivity.class);
    }

    /** Clicks child index of the view group tabsId (a tab bar). */
    public static void selectTab(Activity a, int tabsId, int index) {
        ((ViewGroup) a.findViewById(tabsId)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every visible text under v, for checks on what a screen shows. */
    public static String allText(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }

    /** The first view of class cls under v (v included), or null. */
    public static <T extends View> T findFirstOfClass(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = findFirstOfClass(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The visible view showing exactly this text under v, or null. */
    public static View findByText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findByText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps the text shown under root (or the clickable view around it), with the toasts reset. */
    public static void tapText(View root, String text) {
        View v = findByText(root, text);
        assertTrue(text + " not shown in " + allText(root), v != null);
        while (!v.hasOnClickListeners() && !v.isClickable()) v = (View) v.getParent();
        ShadowToast.reset();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger dragged across v in ten moves. */
    public static void drag(View v, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /**
     * Calls the refresh listener of a SwipeRefreshLayout (or of the one a PullLoadMoreRecyclerView wraps):
     * the spinner calls it when its view animation ends, which Robolectric doesn't draw.
     */
    public static void callRefreshListener(View layout) throws ReflectiveOperationException {
        View sp = layout instanceof PullLoadMoreRecyclerView ? ((ViewGroup) layout).getChildAt(0) : layout;
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(sp)).onRefresh();
    }

    /** The list (a RecyclerView or the one a PullLoadMoreRecyclerView wraps) laid out 1080 wide and height tall. */
    public static RecyclerView layOutList(View list, int height) {
        RecyclerView rv = list instanceof PullLoadMoreRecyclerView
                ? ((PullLoadMoreRecyclerView) list).getRecyclerView() : (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, height);
        return rv;
    }

    /** The laid-out row whose text contains label, in the first shown list under v that has one. */
    public static View rowWithText(View v, String label) {
        List<RecyclerView> rvs = new ArrayList<>();
        shownLists(v, rvs);
        for (RecyclerView rv : rvs) {
            layOutList(rv, 1920);
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (allText(rv.getChildAt(i)).contains(label)) return rv.getChildAt(i);
            }
        }
        return null;
    }

    private static void shownLists(View v, List<RecyclerView> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        else if (v instanceof PullLoadMoreRecyclerView) out.add(((PullLoadMoreRecyclerView) v).getRecyclerView());
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shownLists(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The items of the picker dialog (OnPickerDialog) on screen. */
    public static List<String> pickerItems() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        ListView lv = findFirstOfClass(d.getWindow().getDecorView(), ListView.class);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) l.add(String.valueOf(lv.getAdapter().getItem(i)));
        return l;
    }

    /** Waits for a picker that a server answer opens, and returns its items. */
    public static List<String> waitForPickerItems() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findFirstOfClass(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class) != null);
        return pickerItems();
    }

    /** Checks item in the picker dialog on screen and confirms. */
    public static void choosePickerItem(String item) {
        Dialog d = ShadowDialog.getLatestDialog();
        ListView lv = findFirstOfClass(d.getWindow().getDecorView(), ListView.class);
        int i = pickerItems().indexOf(item);
        assertTrue(item + " in " + pickerItems(), i >= 0);
        lv.setItemChecked(i, true);
        findFirstOfClass(d.getWindow().getDecorView(), Button.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Collects the codes of the refresh events the screens post. */
    public static class UpdateEvents {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(EventUpdateBean e) { codes.add(e.getEventType()); }
    }

    /** The codes of the refresh events posted while action runs. */
    public static List<Integer> updateEventsDuring(Runnable action) {
        UpdateEvents events = new UpdateEvents();
        EventBus.getDefault().register(events);
        try {
            action.run();
        } finally {
            EventBus.getDefault().unregister(events);
        }
        return events.codes;
    }
}
