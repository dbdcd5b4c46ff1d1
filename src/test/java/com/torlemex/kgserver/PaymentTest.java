/*
 * Exercises the payment screens (cashier, Huabei and UnionPay stages, store QR code and the code
 * scanner) by logging in, typing into fields and tapping views, then checking what the test server
 * recorded. Each test reads the server's order list before and after to prove an order was made or
 * refused, and uses lastOrder() to compare the stored fields. QR codes are checked by decoding the
 * ImageView bitmap with ZXing, so the assertions cover the shown image and not just the intent
 * extra. Flows that load stage settings call settle() before touching the stage picker.
 */
package com.torlemex.kgserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.SourceData;
import com.torlemex.kgserver.activity.CheckoutCounterActivity;
import com.torlemex.kgserver.activity.EwmScanActivity;
import com.torlemex.kgserver.activity.FlowerStageActivity;
import com.torlemex.kgserver.activity.SkEwmActivity;
import com.torlemex.kgserver.activity.StoreEwmActivity;
import com.torlemex.kgserver.activity.UnionStageActivity;
import com.torlemex.kgserver.bean.EventUpdateBean;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer.Order;

public class PaymentTest extends AppTestBase {

    /** Waits for the screen's progress dialog to close (its request answered). */
    private static void settle() {
        // A dialog that was never shown, or one already dismissed, both count as settled.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    private static String decode(LuminanceSource src) throws Exception {
        // The text of the first QR code ZXing finds in the luminance source; it throws if the
        // image holds no readable code.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(src))).getText();
    }

    /** The text of the QR code an ImageView of the screen shows. */
    private static String qr(Activity a) throws Exception {
        // Expects the ImageView to hold a BitmapDrawable; any other drawable type fails the cast.
        Bitmap b = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.ivEwm)).getDrawable()).getBitmap();
        int w = b.getWidth(), h = b.getHeight();
        // One ARGB int per pixel, row by row, with stride w. This is the layout RGBLuminanceSource
        // reads.
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        return decode(new RGBLuminanceSource(w, h, px));
    }

    /**
     * The fixed buyer and goods values typed here are the ones the order assertions later expect
     * to see stored.
     */
    private static void fillGoods(Activity a, String price) {
        type(a, R.id.etMoney, price);
        type(a, R.id.etPhone, "13900008888");
        type(a, R.id.etBrand, "华为");
        type(a, R.id.etModel, "Mate 60");
        type(a, R.id.etImei, "861234567890123");
    }

    /**
     * Moving focus from the money field to the phone field fires the money field's focus-loss
     * check, which is where the range toast and red text come from.
     */
    private static void leaveMoney(Activity a) {
        a.findViewById(R.id.etMoney).requestFocus();
        a.findViewById(R.id.etPhone).requestFocus();
    }

    @Test
    public void cashierStoresTheOrderAndOpensItsPayUrl() throws Exception {
        MainActivity main = login(MANAGER, PWD);
        CheckoutCounterActivity c = clickToOpen(main, R.id.ivSy, CheckoutCounterActivity.class);
        assertEquals("收银台", text(c, R.id.tv_title));
        int before = server.orders().size();
        // Blank input counts as no amount, so the check rejects it before any request and the
        // order count stays the same.
        type(c, R.id.etMoney, "  ");
        click(c, R.id.btNextStep);
        assertEquals("请先输入金额!!!", ShadowToast.getTextOfLatestToast());

        // The padding is trimmed. The order stores the amount as 88.50, while the extra passed to
        // the QR screen keeps the typed form 88.5.
        type(c, R.id.etMoney, " 88.5 ");
        type(c, R.id.etPhone, "13900007777");
        type(c, R.id.etImei, "356789012345000");
        click(c, R.id.btNextStep);
        SkEwmActivity sk = waitForNext(c, SkEwmActivity.class);
        assertEquals(before + 1, server.orders().size());
        Order o = lastOrder();
        // Order type 1 is the cashier; staff_id 1 belongs to the manager login (the clerk's orders
        // carry 2); status 0 is unpaid.
        assertEquals("1|88.50|13900007777|356789012345000|1|0", String.join("|", o.type, o.amount, o.mobile, o.code, o.staff_id, o.status));
        assertEquals("88.5", sk.getIntent().getStringExtra("money"));
        assertEquals(server.host() + "/pay/qr?order_id=" + o.id + "&way=lft", sk.getIntent().getStringExtra("ewmUrl"));
    }

    @Test
    public void scannedCodeGoesBackToTheFieldThatAskedForIt() throws Exception {
        MainActivity main = login(CLERK, CLERK_PWD);
        // Three screens that each offer a scan button; each one must get its own code back.
        Activity[] askers = {clickToOpen(main, R.id.ivSy, CheckoutCounterActivity.class),
                clickToOpen(main, R.id.llFlower, FlowerStageActivity.class),
                clickToOpen(main, R.id.llYl, UnionStageActivity.class)};
        for (int i = 0; i < askers.length; i++) {
            Activity asker = askers[i];
            // The last digit differs per screen, so a code delivered to the wrong field would fail
            // the assertion.
            String code = "86123456789012" + i;
            click(asker, R.id.ivGoScan);
            ShadowActivity.IntentForResult req = shadowOf(asker).getNextStartedActivityForResult();
            // The scanner is started for a result with request code 1001, and it also finishes
            // with result code 1001.
            assertEquals(1001, req.requestCode);
            EwmScanActivity scan = start(EwmScanActivity.class, req.intent);
            assertEquals("扫描二维/条形码", text(scan, R.id.tv_title));

            // The camera is a device: the test makes the preview frame (luminance plane of a QR image)
            // and hands its decode to the barcode view's result handler, as its decoder thread does.
            int size = 240;
            BitMatrix m = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size, size);
            // An NV21 frame holds a full Y plane of size*size bytes, followed by size*size/2 bytes
            // of interleaved chroma: 240*240*3/2 = 86400 bytes. Only the Y plane is filled here.
            byte[] frame = new byte[size * size * 3 / 2];
            // Dark modules become luminance 0 and light ones 255, so the decoder sees the QR code
            // as a plain black and white image.
            for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) frame[y * size + x] = (byte) (m.get(x, y) ? 0 : 255);
            SourceData data = new SourceData(frame, size, size, ImageFormat.NV21, 0);
            data.setCropRect(new Rect(0, 0, size, size));
            BarcodeResult result = new BarcodeResult(new QRCodeReader().decode(
                    new BinaryBitmap(new HybridBinarizer(data.createSource()))), data);
            BarcodeView view = ((DecoratedBarcodeView) scan.findViewById(R.id.barcode_view)).getBarcodeView();
            // The view's result handler is a private field, so it is read by reflection.
            Field f = BarcodeView.class.getDeclaredField("resultHandler");
            f.setAccessible(true);
            // Posting the decode-succeeded message with the result as its object runs the same
            // callback path on the main looper that a real decode would.
            Message.obtain((Handler) f.get(view), com.google.zxing.client.android.R.id.zxing_decode_succeeded, result).sendToTarget();
            waitFor(scan::isFinishing);

            assertEquals(1001, shadowOf(scan).getResultCode());
            // The scanner was started on its own, so its result is handed back to the asking
            // screen by hand, with the original intent and the scanner's result code and data.
            shadowOf(asker).receiveResult(req.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
            assertEquals(code, text(asker, R.id.etImei));
        }
    }

    @Test
    public void payQrShowsUrlAmountAndTitleAndDoneReturnsHome() throws Exception {
        CheckoutCounterActivity c = clickToOpen(login(CLERK, CLERK_PWD), R.id.ivSy, CheckoutCounterActivity.class);
        type(c, R.id.etMoney, "120");
        click(c, R.id.btNextStep);
        SkEwmActivity sk = waitForNext(c, SkEwmActivity.class);
        String shown = allText(sk.getWindow().getDecorView());
        // Each string is checked on its own, so a failure message shows which one is missing and
        // the full screen text.
        for (String s : new String[] {"收款二维码", "二维码收款", "¥120", "请顾客使用支付宝/微信扫码支付", "完成"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        Order o = lastOrder();
        String url = qr(sk);
        assertEquals(server.host() + "/pay/qr?order_id=" + o.id + "&way=lft", url);
        // Fetching the URL stands for the payer scanning the code; the server then marks the order
        // paid (status 1).
        assertEquals("支付成功", fetch(url));  // the payer follows the code
        assertEquals("1", server.order(o.id).status);

        // Tapping done must post exactly one update event with the update code and return to the
        // home screen.
        List<Integer> codes = updateEventsDuring(() -> click(sk, R.id.rightMenu));
        next(sk, MainActivity.class);
        assertEquals(Arrays.asList(EventUpdateBean.Companion.getUPDATE_CODE()), codes);
    }

    @Test
    public void storeQrHoldsTheLoginsPayCodeAndNames() throws Exception {
        MainActivity main = login(MANAGER, PWD);
        // Tab index 1 holds the store QR entry.
        selectTab(main, R.id.btTab, 1);
        StoreEwmActivity s = clickToOpen(main, R.id.clGoEwm, StoreEwmActivity.class);
        assertEquals("店铺收款", text(s, R.id.tv_title));
        // The code holds the logged-in store's pay code, not a URL.
        assertEquals("KG20240001", qr(s));
        assertEquals("示例手机专营店", text(s, R.id.skDesc));
        assertEquals("示例商贸有限公司", text(s, R.id.skCom));

        // Back finishes the screen and posts one update event.
        List<Integer> codes = updateEventsDuring(s::onBackPressed);
        assertTrue(s.isFinishing());
        assertEquals(1, codes.size());
    }

    @Test
    public void huabeiPicksStagePreviewsFeeRefusesRangeAndMakesType3Order() throws Exception {
        FlowerStageActivity f = clickToOpen(login(CLERK, CLERK_PWD), R.id.llFlower, FlowerStageActivity.class);
        assertEquals("花呗分期", text(f, R.id.tv_title));
        // Waits for the stage settings request; the picker reads its items from that response.
        settle();
        click(f, R.id.etFq);
        assertEquals(Arrays.asList("3", "6", "12"), pickerItems());
        choosePickerItem("12");
        assertEquals("12期", text(f, R.id.etFq));
        fillGoods(f, "1000");
        // The fee at 12 stages is 7.5% of the price, added for the customer: 1000 * 0.075 = 75.00
        // and 2000 * 0.075 = 150.00.
        assertEquals("结算价：1000  顾客手续费：75.00", text(f, R.id.tvJs));
        assertEquals(View.VISIBLE, f.findViewById(R.id.tvJs).getVisibility());
        type(f, R.id.etMoney, "2000");
        assertEquals("结算价：2000  顾客手续费：150.00", text(f, R.id.tvJs));

        int before = server.orders().size();
        // 50 is below and 60000 is above the 100-50000 range. Each value is rejected both on focus
        // loss and again on next; the toast is reset between the two, so the second assertion
        // proves that next shows it again.
        for (String out : new String[] {"50", "60000"}) {
            type(f, R.id.etMoney, out);
            leaveMoney(f);
            assertEquals("商品价格必须在100-50000之间!!!", ShadowToast.getTextOfLatestToast());
            assertEquals(Color.RED, ((EditText) f.findViewById(R.id.etMoney)).getCurrentTextColor());
            ShadowToast.reset();
            click(f, R.id.btNext);
            assertEquals("商品价格必须在100-50000之间!!!", ShadowToast.getTextOfLatestToast());
        }
        // Neither rejected price reached the server.
        assertEquals(before, server.orders().size());

        type(f, R.id.etMoney, "1000");
        leaveMoney(f);
        // A price back in range turns the text black again.
        assertEquals(Color.BLACK, ((EditText) f.findViewById(R.id.etMoney)).getCurrentTextColor());
        click(f, R.id.btNext);
        SkEwmActivity sk = waitForNext(f, SkEwmActivity.class);
        Order o = lastOrder();
        // Order type 3 is Huabei, with 12 stages, pay_type huabei and the clerk's staff_id 2. The
        // goods fields come from fillGoods.
        assertEquals("3|1000.00|12|huabei|13900008888|华为|Mate 60|861234567890123|2", String.join("|",
                o.type, o.amount, o.stages, o.pay_type, o.mobile, o.product_name, o.product_model, o.code, o.staff_id));
        // The Huabei pay URL names the way twice, as way and as pay_type.
        assertEquals(server.host() + "/pay/qr?order_id=" + o.id + "&way=huabei&pay_type=huabei", qr(sk));
        String shown = allText(sk.getWindow().getDecorView());
        assertTrue(shown, shown.contains("花呗分期收款\n¥1000\n") && shown.contains("请顾客使用支付宝扫码支付"));
    }

    @Test
    public void unionFeesFollowTheVariantAndMakeType4Orders() throws Exception {
        MainActivity main = login(MANAGER, PWD);
        // Tapping this home row starts the first screen of the loop; next() inside the loop then
        // picks it up from main.
        rowWithText(main.findViewById(R.id.rvItem), "银联商贴").performClick();
        // 银联商贴 (isTx): the fee comes out of the price, the order is for the price.
        String[][] cases = {{"银联商贴", "结算价：932.00  手续费：68.00", "1000.00", "1000"},
                {"银联乐百分", "结算价：1000 顾客手续费：72.96", "1072.96", "1072.96"}};
        for (String[] c : cases) {
            UnionStageActivity u = next(main, UnionStageActivity.class);
            assertEquals(c[0], text(u, R.id.tv_title));
            settle();
            click(u, R.id.etFq);
            // UnionPay offers 24 stages as well, which Huabei does not.
            assertEquals(Arrays.asList("3", "6", "12", "24"), pickerItems());
            choosePickerItem("12");
            fillGoods(u, "1000");
            assertEquals(c[1], text(u, R.id.tvJs));
            click(u, R.id.btNext);
            SkEwmActivity sk = waitForNext(u, SkEwmActivity.class);
            Order o = lastOrder();
            assertEquals("4|" + c[2] + "|12|union|1", String.join("|", o.type, o.amount, o.stages, o.pay_type, o.staff_id));
            // UnionPay codes point at a separate pay host and carry only the order id, unlike the
            // server.host() URLs used for other ways.
            assertEquals("http://www.pay-host.example/index.php/home/pay/lbf_pay?order_id=" + o.id, qr(sk));
            String shown = allText(sk.getWindow().getDecorView());
            assertTrue(shown, shown.contains("银联分期收款\n¥" + c[3] + "\n") && shown.contains("请顾客使用微信扫码支付"));
            // then 银联乐百分 (home llYl): the customer pays the fee on top, the order is for price + fee.
            if (c[0].equals("银联商贴")) click(main, R.id.llYl);
        }
    }

    @Test
    public void cashierReportsTheServersRefusal() {
        CheckoutCounterActivity c = clickToOpen(login(MANAGER, PWD), R.id.ivSy, CheckoutCounterActivity.class);
        int before = server.orders().size();
        // Zero passes the client-side blank check, so a request is made; the refusal arrives as a
        // toast, which waitForToast waits for.
        type(c, R.id.etMoney, "0");
        click(c, R.id.btNextStep);
        waitForToast("金额必须大于0");
        assertEquals(before, server.orders().size());
        // No payment screen opened after the refusal.
        assertEquals(null, shadowOf(c).getNextStartedActivity());
    }

    @Test
    public void stageFormsAreCheckedFieldByFieldBeforeAnyOrder() {
        MainActivity main = login(CLERK, CLERK_PWD);
        int before = server.orders().size();
        for (Activity a : new Activity[] {clickToOpen(main, R.id.llFlower, FlowerStageActivity.class),
                clickToOpen(main, R.id.llYl, UnionStageActivity.class)}) {
            settle();
            // Pairs with says: each tap on next must report the first field still wrong, then the
            // test fills that field. The phone field appears twice because the 7-digit 1390000 is
            // still rejected with the same message before a valid number is typed. The trailing 0
            // means nothing is typed after the last, stage-count message.
            int[] ids = {R.id.etMoney, R.id.etPhone, R.id.etPhone, R.id.etBrand, R.id.etModel, R.id.etImei, 0};
            String[] then = {"1000", "1390000", "13900008888", "华为", "Mate 60", "861234567890123"};
            String[] says = {"请输入商品价格!", "请输入顾客手机号!", "请输入顾客手机号!", "请输入商品品牌!", "请输入商品型号!",
                    "请输入商品IMEI编码!", "请选择分期数!"};
            for (int i = 0; i < ids.length; i++) {
                ShadowToast.reset();
                click(a, R.id.btNext);
                assertEquals(says[i], ShadowToast.getTextOfLatestToast());
                if (ids[i] != 0) type(a, ids[i], then[i]);
            }
            // The fee line stays hidden until a stage is picked.
            assertEquals(View.INVISIBLE, a.findViewById(R.id.tvJs).getVisibility());  // no fee without a stage
        }
        assertEquals(before, server.orders().size());
    }

    @Test
    public void stageSettingsThatFailedToLoadAreFetchedAgainOnPick() {
        MainActivity main = login(MANAGER, PWD);
        RecyclerView notices = main.findViewById(R.id.rvFq);
        // the home screen's own requests are answered before the next one is made to fail
        waitFor(() -> notices.getAdapter().getItemCount() == 3
                && allText(main.getWindow().getDecorView()).contains(server.order("5").create_time));
        ShadowToast.reset();
        server.failNext(500);
        FlowerStageActivity f = clickToOpen(main, R.id.llFlower, FlowerStageActivity.class);
        // The failed load shows the HTTP status as a toast.
        waitFor(() -> ShadowToast.showedToast("HTTP 500 Internal Server Error"));
        settle();
        click(f, R.id.etFq);
        // Opening the picker after the failure loads the settings again; waitForPickerItems waits
        // for that reply.
        assertEquals(Arrays.asList("3", "6", "12"), waitForPickerItems());
        choosePickerItem("6");
        assertEquals("6期", text(f, R.id.etFq));
    }
}
