/*
 * Robolectric tests that drive the profile tab and the screens it opens: user info edits, birthday
 * and avatar upload, cache clearing, sharing, phone change, version check with APK download, and
 * the about screen. Most tests start with profileTab, which logs in as the manager, builds
 * MainActivity from the intent login started and keeps it in main and mainCtl. From there, open
 * clicks a profile row and takes the screen started from main. Dialogs are read through
 * ShadowDialog's latest dialog, and results are checked both on screen and in the server fixture's
 * stored records.
 */
package com.torlemex.kgserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.torlemex.kgserver.activity.AboutActivity;
import com.torlemex.kgserver.activity.ChangePhoneActivity;
import com.torlemex.kgserver.activity.ChangeUserInfoActivity;
import com.torlemex.kgserver.activity.CheckVersionActivity;
import com.torlemex.kgserver.activity.HelpFeedBackActivity;
import com.torlemex.kgserver.activity.LoginActivity;
import com.torlemex.kgserver.activity.UserInfoActivity;
import com.torlemex.kgserver.databinding.FragmentUserInfoBinding;
import com.torlemex.kgserver.fragment.UserInfoFragment;
import com.torlemex.kgserver.widget.UpgradeDialogManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class ProfileTest extends AppTestBase {
    /**
     * Kept by profileTab so the camera test can pause and resume MainActivity later; main is the
     * activity that hosts the fragment, and the screens the profile rows open are taken from it.
     */
    private ActivityController<MainActivity> mainCtl;
    private MainActivity main;

    /** FileProvider keeps the first test's temp folders in a static cache; each test has new ones. */
    @Before
    public void forgetFileProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** Logs in as the manager and opens the "我的" tab; returns the profile fragment. */
    private UserInfoFragment profileTab() {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.etAccount, MANAGER);
        type(login, R.id.etPwd, PWD);
        click(login, R.id.btLogin);
        // Login goes through the server and may finish later, so the test waits until a next
        // screen has been started before taking its intent.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // MainActivity is built from the very intent login started, so it sees whatever extras
        // login put there; getNextStartedActivity also removes that intent from the queue.
        mainCtl = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        main = mainCtl.get();
        // Tab index 1 is the profile tab named in the comment above.
        selectTab(main, R.id.btTab, 1);
        // The fragment manager holds every tab's fragment, so the profile one is picked by type;
        // if none was added, the AssertionError fails the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserInfoFragment) return (UserInfoFragment) f;
        }
        throw new AssertionError("no profile tab");
    }

    /**
     * Clicks a row of the profile fragment, runs the posted main-looper work so the start request
     * is made, and takes the started screen of type cls from main, which hosts the fragment.
     */
    private <T extends Activity> T open(UserInfoFragment tab, int row, Class<T> cls) {
        tab.getView().findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return next(main, cls);
    }

    /**
     * Gives the data binding attached to the fragment's root view; tests read the avatar path the
     * fragment bound through getImageUrl.
     */
    private static FragmentUserInfoBinding binding(UserInfoFragment tab) {
        return DataBindingUtil.getBinding(tab.getView());
    }

    /**
     * Returns the decor view of the dialog shown last, so a call made right after a click sees the
     * dialog that click opened; fails the test if no dialog has been shown.
     */
    private static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d.getWindow().getDecorView();
    }

    /** Picks an avatar through the action sheet item and answers the picker with the given result. */
    private static Intent pickAvatar(UserInfoActivity info, int item) {
        click(info, R.id.clMyHeaderImg);
        // The action sheet's ListView has no children until it is measured and laid out, so a 1080
        // by 1920 layout is forced before getChildAt can return the row to click.
        ListView list = findFirstOfClass(dialog(), ListView.class);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Item 0 leads to the camera and item 1 to the gallery, as the two tests check with
        // ACTION_IMAGE_CAPTURE and ACTION_GET_CONTENT.
        list.performItemClick(list.getChildAt(item), item, item);
        shadowOf(Looper.getMainLooper()).idle();
        // Taking the intent removes it from the queue; the same intent object is later passed to
        // receiveResult to answer the picker.
        Intent picker = shadowOf(info).getNextStartedActivity();
        assertNotNull(picker);
        return picker;
    }

    @Test
    public void profileTabShowsNameStoreRoleAndAvatar() {
        // Set before login so the profile the app loads already carries this avatar path; the
        // binding must hold the path exactly as stored.
        server.staff("1").head_img = "head/20240101/me.png";
        UserInfoFragment tab = profileTab();
        String shown = allText(tab.getView());
        assertTrue(shown, shown.contains("张店长"));
        assertTrue(shown, shown.contains("(示例手机专营店店长)"));
        assertEquals("head/20240101/me.png", binding(tab).getImageUrl());
    }

    @Test
    public void weChatAndQqAreSavedOnServerAndShown() {
        UserInfoActivity info = open(profileTab(), R.id.clGoInfo, UserInfoActivity.class);
        assertEquals("zhang_dz", text(info, R.id.tvUserWChart));
        // Each pair is the row to click and the text view on the info screen that shows its value;
        // index 0 is WeChat and 1 is QQ, matching titles and values below.
        int[][] rows = {{R.id.clUserWChart, R.id.tvUserWChart}, {R.id.clUserQQ, R.id.tvUserQQ}};
        String[] titles = {"修改微信", "修改QQ"}, values = {"zhang_new", "778899"};
        for (int i = 0; i < 2; i++) {
            click(info, rows[i][0]);
            ChangeUserInfoActivity edit = next(info, ChangeUserInfoActivity.class);
            assertEquals(titles[i], text(edit, R.id.tv_title));
            // Saving with the field empty must be refused with a toast while the edit screen stays
            // open; only then is the value typed and saved for real.
            click(edit, R.id.btSave);
            assertEquals("请输入修改内容后提交", ShadowToast.getTextOfLatestToast());
            assertFalse(edit.isFinishing());
            type(edit, R.id.etChangeContent, values[i]);
            click(edit, R.id.btSave);
            // The edit screen closes after the save, and by then the info screen must already show
            // the new value.
            waitFor(edit::isFinishing);
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            assertEquals(values[i], text(info, rows[i][1]));
        }
        // Both values must reach the stored staff record, not only the screen.
        assertEquals("zhang_new", server.staff("1").wx);
        assertEquals("778899", server.staff("1").qq);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // real pixels, to see the loaded photo
    public void birthdayAndCameraAvatarAreStoredAndShown() throws Exception {
        UserInfoFragment tab = profileTab();
        UserInfoActivity info = open(tab, R.id.clGoInfo, UserInfoActivity.class);
        click(info, R.id.clUserBirth);
        View picker = dialog();
        // DatePicker months count from 0, so month 4 is May and the server is expected to store
        // 1990-05-03.
        findFirstOfClass(picker, DatePicker.class).updateDate(1990, 4, 3);
        tapText(picker, "确定");
        // The birthday is saved straight from the picker dialog; the test waits for the stored
        // value, then for the success toast.
        waitFor(() -> "1990-05-03".equals(server.staff("1").birthday));
        waitForToast("修改成功");
        assertTrue(allText(info.getWindow().getDecorView()).contains("1990-05-03"));

        // The test plays the camera: the app names an output URI in the capture intent, and the
        // photo is written to the external cache file named by that URI's last path segment.
        Intent camera = pickAvatar(info, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A solid red 40 by 30 JPEG, so the avatar shown later can be recognised by its centre
        // pixel after compression and scaling.
        BufferedImage red = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        Graphics paint = red.getGraphics();
        paint.setColor(java.awt.Color.RED);
        paint.fillRect(0, 0, 40, 30);
        ByteArrayOutputStream jpg = new ByteArrayOutputStream();
        ImageIO.write(red, "jpg", jpg);
        byte[] photo = jpg.toByteArray();
        Files.write(new File(info.getExternalCacheDir(), out.getLastPathSegment()).toPath(), photo);
        // No data intent comes back here, only RESULT_OK; the app must then upload the file it
        // named itself.
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        // head_img starts empty for this staff member, so any non-empty value means the upload
        // finished; the stored upload must equal the photo byte for byte.
        waitFor(() -> !"".equals(server.staff("1").head_img));
        String path = server.staff("1").head_img;
        assertTrue(path, path.endsWith(".jpg"));
        assertArrayEquals(photo, server.upload(path));
        // The app's own user profile must be updated as well as the server record, so the test
        // waits for it too.
        waitFor(() -> path.equals(App.getInstance().user.getProfile()));
        info.finish();
        // Once the info screen is finished, pausing and resuming MainActivity brings it back to
        // the front; after that the profile fragment must have bound the new path.
        mainCtl.pause().resume();
        assertEquals(path, binding(tab).getImageUrl());
        ImageView avatar = tab.getView().findViewById(R.id.ivImg);  // the photo, loaded from the server
        // The image loads in the background, so this waits until it shows. The centre pixel must
        // be strongly red (red over 200, green and blue under 50), which allows for JPEG colour
        // drift.
        waitFor(() -> {
            Bitmap shown = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
            int middle = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
            return Color.red(middle) > 200 && Color.green(middle) < 50 && Color.blue(middle) < 50;
        });
    }

    @Test
    public void galleryAvatarUploadsThePickedFile() throws Exception {
        UserInfoActivity info = open(profileTab(), R.id.clGoInfo, UserInfoActivity.class);
        // The gallery answer is a file URI to this internal cache file; the test only compares its
        // bytes.
        File picked = new File(info.getCacheDir(), "gallery.png");
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 9, 8, 7};
        Files.write(picked.toPath(), png);
        Intent gallery = pickAvatar(info, 1);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Unlike the camera answer, the gallery result carries the picked file's URI as its data.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor(() -> !"".equals(App.getInstance().user.getProfile()));
        // The app and the server must agree on the path, and the upload must hold the picked file
        // byte for byte.
        assertEquals(server.staff("1").head_img, App.getInstance().user.getProfile());
        assertArrayEquals(png, server.upload(server.staff("1").head_img));
    }

    @Test
    public void failedSavesKeepTheOldValues() throws Exception {
        UserInfoActivity info = open(profileTab(), R.id.clGoInfo, UserInfoActivity.class);
        // The avatar upload fails: an error shows and nothing changes.
        Intent camera = pickAvatar(info, 0);
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Three arbitrary bytes serve as the photo; the upload fails anyway because the server
        // answers the next request with 500.
        Files.write(new File(info.getExternalCacheDir(), out.getLastPathSegment()).toPath(), new byte[]{1, 2, 3});
        server.failNext(500);
        // Reset so a toast count above zero can only come from this failed upload.
        ShadowToast.reset();
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        // Both the server record and the app's profile must keep the empty avatar path they
        // started with.
        assertEquals("", server.staff("1").head_img);
        assertEquals("", App.getInstance().user.getProfile());

        // The WeChat save meets an ended session: the forced-logout dialog shows and the edit stays open.
        click(info, R.id.clUserWChart);
        ChangeUserInfoActivity edit = next(info, ChangeUserInfoActivity.class);
        type(edit, R.id.etChangeContent, "other");
        // Sessions end after the text is typed, so only the save request meets them.
        server.expireSessions();
        click(edit, R.id.btSave);
        waitFor(() -> allText(dialog()).contains("登录异常"));
        assertFalse(edit.isFinishing());
        // The typed text, the stored WeChat value and the shown WeChat value all stay as they
        // were.
        assertEquals("other", text(edit, R.id.etChangeContent));
        assertEquals("zhang_dz", server.staff("1").wx);
        assertEquals("zhang_dz", text(info, R.id.tvUserWChart));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolderAfterConfirming() throws Exception {
        UserInfoFragment tab = profileTab();
        // A file in a subfolder of the cache dir, so the clear must remove nested content, not
        // just top-level files.
        File cached = new File(main.getCacheDir(), "img/old.jpg");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        tab.getView().findViewById(R.id.clClearCatch).performClick();
        String shown = allText(dialog());
        assertTrue(shown, shown.contains("清理缓存") && shown.contains("将清理应用缓存资源,确认清理？"));
        // Cancelling must leave the file in place; the second click opens a fresh dialog, which
        // dialog() then returns.
        tapText(dialog(), "取消");
        assertTrue(cached.exists());
        tab.getView().findViewById(R.id.clClearCatch).performClick();
        tapText(dialog(), "确定");
        assertFalse(cached.exists());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheAppLinkToTheWeChatTargets() {
        // Cleared so a non-null value afterwards can only come from this click on the share row.
        ShareAction.last = null;
        profileTab().getView().findViewById(R.id.clGoShare).performClick();
        ShareAction share = ShareAction.last;
        assertNotNull(share);
        assertEquals("http://www.sample-store.example", share.getMedia().getUrl());
        assertEquals("示例商家", share.getMedia().getTitle());
        assertEquals(R.drawable.ic_share_logo, share.getMedia().getThumb().getResId());
        assertArrayEquals(new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE},
                share.getDisplayList());
    }

    @Test
    public void changePhoneRefusesEmptyFieldsAndReturnsThePhone() {
        ChangePhoneActivity a = start(ChangePhoneActivity.class, null);
        assertEquals("换绑手机", text(a, R.id.tv_title));
        String[] fields = {"13900009999", "1234", "pwd123"};
        int[] ids = {R.id.etPhone, R.id.etYzm, R.id.etPwd};
        // Each pass presses confirm with 0, then 1, then 2 of the 3 fields filled; every press
        // must be refused with the screen kept open, and one more field is typed after each
        // refusal.
        for (int i = 0; i < 3; i++) {
            ShadowToast.reset();
            click(a, R.id.btConfirm);
            assertEquals("请输入所有内容后提交!", ShadowToast.getTextOfLatestToast());
            assertFalse(a.isFinishing());
            type(a, ids[i], fields[i]);
        }
        // With all three fields filled, the screen closes and returns the typed phone number under
        // the extra "result".
        click(a, R.id.btConfirm);
        assertTrue(a.isFinishing());
        assertEquals(1002, shadowOf(a).getResultCode());
        assertEquals("13900009999", shadowOf(a).getResultIntent().getStringExtra("result"));
    }

    private CheckVersionActivity checkVersion() {
        // Marked mounted so the download branch is allowed; versionCheckBranches later switches it
        // to removed to check the refusal.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HelpFeedBackActivity help = open(profileTab(), R.id.clGoHelp, HelpFeedBackActivity.class);
        assertEquals("帮助和反馈", text(help, R.id.tv_title));
        click(help, R.id.clCheckVersion);
        CheckVersionActivity check = next(help, CheckVersionActivity.class);
        // The running app shows itself as V1 here; the server offers V2 unless a test lowers it.
        assertEquals("当前版本V1", text(check, R.id.tvVersion));
        return check;
    }

    /** Confirms the update and waits for the install request; returns it. */
    private static Intent update(CheckVersionActivity check) {
        click(check, R.id.btUpdate);
        View d = dialog();
        assertTrue(allText(d).contains("示例应用出新版啦"));
        tapText(d, "确定");
        // The install request arrives asynchronously, so the test waits for it;
        // getNextStartedActivity then removes it from the queue.
        waitFor(() -> shadowOf(check).peekNextStartedActivity() != null);
        return shadowOf(check).getNextStartedActivity();
    }

    @Test
    public void newerVersionDownloadsTheApkWithProgressAndAsksToInstall() throws Exception {
        CheckVersionActivity check = checkVersion();
        // The button text changes once the server's version reply arrives, and only then must the
        // button be clickable.
        waitFor(() -> text(check, R.id.btUpdate).equals("检测到最新版V2点击更新"));
        assertTrue(check.findViewById(R.id.btUpdate).isClickable());
        Intent install = update(check);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString(), install.getData().toString().endsWith("app.apk"));
        View progress = UpgradeDialogManager.build.getWindow().getDecorView();
        // The progress bar counts bytes, so its maximum must equal the size of the APK the server
        // sends.
        assertEquals(server.apk().length, findFirstOfClass(progress, ProgressBar.class).getMax());
        assertTrue(allText(progress).contains("下载完成"));
        // The finished app.apk in the external cache must match the served APK byte for byte.
        assertArrayEquals(server.apk(), Files.readAllBytes(new File(check.getExternalCacheDir(), "app.apk").toPath()));
    }

    @Test
    public void versionCheckBranches() throws Exception {
        // A partial download of the same version resumes with a ranged request.
        CheckVersionActivity check = checkVersion();
        waitFor(() -> check.findViewById(R.id.btUpdate).isClickable());
        byte[] apk = server.apk();
        File dir = check.getExternalCacheDir();
        // A 1000-byte partial file of zeros plus its .cfg; the cfg's first line equals those 1000
        // bytes and its second line the full APK length.
        Files.write(new File(dir, "app.apk.cache").toPath(), new byte[1000]);
        Files.write(new File(dir, "app.apk.cache.cfg").toPath(), ("1000\n" + apk.length + "\n2").getBytes());
        assertNotNull(update(check));
        byte[] got = Files.readAllBytes(new File(dir, "app.apk").toPath());
        // A resumed download keeps the partial file's 1000 zeros and fetches only the rest. For an
        // APK of N bytes, bytes 0 to 999 stay zero and bytes 1000 to N-1 come from the ranged
        // reply, hence this fill.
        Arrays.fill(apk, 0, 1000, (byte) 0);
        assertArrayEquals(apk, got);

        // A failed download closes the progress dialog with an error.
        new File(dir, "app.apk").delete();
        server.failNext(500);
        click(check, R.id.btUpdate);
        tapText(dialog(), "确定");
        waitForToast("下载出现问题，请稍后再试!");
        // UpgradeDialogManager.build holds the progress dialog, which must be closed after the
        // error.
        assertFalse(UpgradeDialogManager.build.isShowing());
        assertFalse(new File(dir, "app.apk").exists());

        // Without external storage nothing is downloaded.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        click(check, R.id.btUpdate);
        tapText(dialog(), "确定");
        assertEquals("请先插入SDK", ShadowToast.getTextOfLatestToast());
        // After the refusal toast, no dialog is left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A server version that is not newer keeps the button disabled.
        server.version().version = "1";
        CheckVersionActivity same = start(CheckVersionActivity.class, null);
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The last shown dialog is the loading one opened when the check starts; once it closes,
        // the reply has been handled.
        Dialog loading = shown.get(shown.size() - 1);
        assertTrue(allText(loading.getWindow().getDecorView()).contains("加载中..."));
        waitFor(() -> !loading.isShowing());
        assertEquals("当前版本已是最新版", text(same, R.id.btUpdate));
        // The button must not be clickable, so it cannot start an update.
        assertFalse(same.findViewById(R.id.btUpdate).isClickable());
    }

    @Test
    public void aboutDialsTheShownNumbers() {
        HelpFeedBackActivity help = open(profileTab(), R.id.clGoHelp, HelpFeedBackActivity.class);
        click(help, R.id.clAbout);
        AboutActivity about = next(help, AboutActivity.class);
        // Each number row must dial exactly the number text it shows.
        for (int id : new int[]{R.id.tvTel, R.id.tvPhone}) {
            click(about, id);
            Intent dial = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + text(about, id), dial.getData().toString());
        }
    }
}
