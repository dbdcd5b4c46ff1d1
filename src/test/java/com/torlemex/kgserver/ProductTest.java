/*
 * Drives the custom purchase screen through its chain of picker screens (manufacturer, product,
 * spec), the delivery picker, pay way and stage. It checks the fee text, the price limits and the
 * extras handed to step two, where buyer details produce a server order and its QR screen. It also
 * walks the carrier package pickers, whose order is enforced and reset when an earlier choice
 * changes. The helpers share the req field: open() stores the intent that started a picker, and
 * tapRow() uses it to hand the picker's result back. A tapRow on another screen's list is
 * therefore only valid right after the open() that started that screen.
 */
package com.torlemex.kgserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.torlemex.kgserver.activity.CategoryActivity;
import com.torlemex.kgserver.activity.ComplanyActivity;
import com.torlemex.kgserver.activity.PackagePurchaseActivity;
import com.torlemex.kgserver.activity.PackagePurchaseStepTwoActivity;
import com.torlemex.kgserver.activity.ProductActivity;
import com.torlemex.kgserver.activity.ProductCoustomActivity;
import com.torlemex.kgserver.activity.ProductCoustomTwoActivity;
import com.torlemex.kgserver.activity.SkEwmActivity;
import com.torlemex.kgserver.bean.CarStepOneBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class ProductTest extends AppTestBase {
    /**
     * The intent of the picker screen last started by open(). tapRow() delivers that picker's
     * result with it, so it must match the list being tapped.
     */
    private Intent req;

    @Test
    public void customPurchaseCarriesTheChoicesToStepTwo() {
        ProductCoustomActivity pc = custom("3C产品");
        assertEquals("3C产品", text(pc, R.id.tv_title));
        pick(pc, R.id.etBrand1, ComplanyActivity.class, "苹果");
        pick(pc, R.id.etProduct, ProductActivity.class, "iPhone 15");
        Activity cat = open(pc, R.id.etBrand, CategoryActivity.class);
        tapRow(pc, cat, "256G 蓝色");
        // An out-of-stock spec is refused with a toast, and the spec screen stays open for another
        // choice.
        assertEquals("库存不足!!!", ShadowToast.getTextOfLatestToast());
        assertFalse(cat.isFinishing());
        tapRow(pc, cat, "128G 黑色");
        assertEquals("苹果", text(pc, R.id.etBrand1));
        assertEquals("iPhone 15", text(pc, R.id.etProduct));
        assertEquals("128G 黑色", text(pc, R.id.etBrand));
        assertEquals("5999.00", text(pc, R.id.etPrice));
        click(pc, R.id.etType);
        assertEquals("[平台发货, 厂家发货, 门店自提]", pickerItems().toString());
        choosePickerItem("门店自提");
        click(pc, R.id.rbHuab);
        tapRow(pc, pc, "12期");
        // Twelve taps stop at a count of 10.
        for (int i = 0; i < 12; i++) click(pc, R.id.ivAdd);
        assertEquals("10", text(pc, R.id.tvNum));
        // 10 * 5999.00 = 59990.00, and the 12-stage Huabei fee is 7.5% of it: 4499.25. The total
        // is over 50000, hence the limit note and the refused next.
        assertEquals("结算价：59990.00 顾客手续费：4499.25", text(pc, R.id.tvJs));
        assertEquals("商品总价必须在100-50000之间", text(pc, R.id.tvPriceNote));
        click(pc, R.id.btNext);
        assertEquals("商品总价必须在100-50000", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(pc).getNextStartedActivity());
        // Eight taps down leave 2: 2 * 5999.00 = 11998.00, with a fee of 11998.00 * 0.075 =
        // 899.85.
        for (int i = 0; i < 8; i++) click(pc, R.id.ivSub);
        assertEquals("结算价：11998.00 顾客手续费：899.85", text(pc, R.id.tvJs));
        assertEquals(View.GONE, pc.findViewById(R.id.tvPriceNote).getVisibility());
        // Clearing the price field does not block next, and step two still gets sigPrice 5999.00,
        // so the unit price passed on is not read from this field's text.
        type(pc, R.id.etPrice, "");
        click(pc, R.id.btNext);
        PackagePurchaseStepTwoActivity two = next(pc, PackagePurchaseStepTwoActivity.class);
        Intent in = two.getIntent();
        assertEquals("5999.00", in.getStringExtra("sigPrice"));
        // Product 301 and spec 3011 are the chosen iPhone; payWay 2 goes with Huabei; totalPrice
        // is the count times the unit price, without the fee.
        assertEquals("301/3011/门店自提/2/2/12/11998.00", in.getStringExtra("proId") + "/" + in.getStringExtra("cateId") + "/"
                + in.getStringExtra("theWay") + "/" + in.getStringExtra("num") + "/" + in.getStringExtra("payWay") + "/"
                + in.getStringExtra("fqNum") + "/" + in.getStringExtra("totalPrice"));
        assertEquals("花呗分期", text(two, R.id.tvStageTitle));
        assertEquals("¥11998.00(12期)", text(two, R.id.tvStagePay));
    }

    @Test
    public void customPurchaseGuardsAndResets() {
        ProductCoustomActivity pc = custom("3C产品");
        // Each view checks its prerequisite in chain order, and next without a manufacturer
        // reports the first gap.
        int[] fields = {R.id.etProduct, R.id.etBrand, R.id.etType, R.id.btNext};
        String[] msgs = {"请先选择厂家!!!", "请先选择商品!!!", "请先选择商品规格!!!", "请选择厂家!!!"};
        for (int i = 0; i < fields.length; i++) {
            click(pc, fields[i]);
            assertEquals(msgs[i], ShadowToast.getTextOfLatestToast());
        }
        pick(pc, R.id.etBrand1, ComplanyActivity.class, "华为");
        pick(pc, R.id.etProduct, ProductActivity.class, "华为 Mate 60");
        pick(pc, R.id.etBrand, CategoryActivity.class, "雅丹黑");
        click(pc, R.id.btNext);
        assertEquals("请选择发货方式!!!", ShadowToast.getTextOfLatestToast());
        // The count cannot go below 1.
        click(pc, R.id.ivSub);
        assertEquals("1", text(pc, R.id.tvNum));
        // Five taps up stop at 3 for this spec.
        for (int i = 0; i < 5; i++) click(pc, R.id.ivAdd);
        assertEquals("3", text(pc, R.id.tvNum));
        click(pc, R.id.etType);
        choosePickerItem("平台发货");
        // Once 平台发货 is chosen the price can no longer be edited.
        assertFalse(pc.findViewById(R.id.etPrice).isFocusable());
        click(pc, R.id.rbYl);
        click(pc, R.id.btNext);
        assertEquals("请选择分期数!!!", ShadowToast.getTextOfLatestToast());
        tapRow(pc, pc, "6期");
        // 银联 for a tile other than 运营商: the customer pays the fee grossed up on top.
        assertEquals("结算价：20997.00 顾客手续费：829.40", text(pc, R.id.tvJs));
        click(pc, R.id.btNext);
        assertEquals("21826.40", next(pc, PackagePurchaseStepTwoActivity.class).getIntent().getStringExtra("totalPrice"));
        // a new manufacturer clears the product and the spec
        pick(pc, R.id.etBrand1, ComplanyActivity.class, "苹果");
        // Changing the manufacturer clears product, spec and delivery, and the count goes back to
        // 1.
        assertEquals("", text(pc, R.id.etProduct) + text(pc, R.id.etBrand) + text(pc, R.id.etType));
        assertEquals("1", text(pc, R.id.tvNum));
        click(pc, R.id.btNext);
        assertEquals("请选择商品!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void carrierTileTakesTheFeeOutAndKeepsItsRange() {
        ProductCoustomActivity pc = custom("运营商");
        pick(pc, R.id.etBrand1, ComplanyActivity.class, "中国移动");
        pick(pc, R.id.etProduct, ProductActivity.class, "移动合约机");
        pick(pc, R.id.etBrand, CategoryActivity.class, "24个月");
        click(pc, R.id.etType);
        // This tile offers only store pickup.
        assertEquals("[门店自提]", pickerItems().toString());
        choosePickerItem("门店自提");
        click(pc, R.id.rbHuab);
        tapRow(pc, pc, "3期");
        // Here the fee comes out of the price: 126.10 + 2.90 = 129.00, and 126.10 is what step two
        // gets.
        assertEquals("结算价：126.10  手续费：2.90", text(pc, R.id.tvJs));
        click(pc, R.id.rbYl);
        tapRow(pc, pc, "3期");
        // Under UnionPay this tile's range is 500-100000, so a total of 129.00 is refused in the
        // note and again on next.
        assertEquals("商品总价必须在500-100000之间", text(pc, R.id.tvPriceNote));
        click(pc, R.id.btNext);
        assertEquals("商品总价必须在500-100000之间", ShadowToast.getTextOfLatestToast());
        click(pc, R.id.rbHuab);
        // Switching back to Huabei needs the stage picked again before next is accepted.
        tapRow(pc, pc, "3期");
        click(pc, R.id.btNext);
        assertEquals("126.10", next(pc, PackagePurchaseStepTwoActivity.class).getIntent().getStringExtra("totalPrice"));
    }

    @Test
    public void buyerDetailsMakeTheOrderAndShowItsQr() {
        PackagePurchaseStepTwoActivity two = stepTwo("平台发货", R.id.rbUnion, null);
        assertEquals("信息补充", text(two, R.id.tv_title));
        assertEquals("聚合支付", text(two, R.id.tvStageTitle));
        assertEquals("¥5999.00", text(two, R.id.tvStagePay));
        type(two, R.id.etPhone, "13912345678");
        type(two, R.id.etIdCard, "440301199001011234");
        type(two, R.id.etBrand, "王五");
        type(two, R.id.etModel, "深圳市福田区1号");
        click(two, R.id.btNext);
        SkEwmActivity sk = waitForNext(two, SkEwmActivity.class);
        StubServer.Order o = lastOrder();
        // Type 2 is a product purchase; send_way 1 is platform delivery; pay_way 1 goes with the
        // radio button chosen in stepTwo; num 1 and spec 3011 are the single iPhone.
        assertEquals("2|5999.00|13912345678|440301199001011234|王五|深圳市福田区1号|1|1|1|3011", o.type + "|" + o.amount + "|"
                + o.mobile + "|" + o.idcard + "|" + o.name + "|" + o.address + "|" + o.send_way + "|" + o.pay_way + "|" + o.num
                + "|" + o.norms_id);
        // The server reports the spec's stock as 9 after the order.
        assertEquals("9", server.norm("3011").stock);
        assertEquals("聚合支付", sk.getIntent().getStringExtra("title"));
        assertTrue(sk.getIntent().getStringExtra("ewmUrl").contains("/pay/qr?order_id=" + o.id + "&way=lft"));
        assertEquals("请顾客使用支付宝/微信扫码支付", text(sk, R.id.skDesc));
        // The QR screen has built an image for the URL.
        assertNotNull(((ImageView) sk.findViewById(R.id.ivEwm)).getDrawable());
    }

    @Test
    public void buyerDetailsAreCheckedAndEachPayWayGetsItsQr() {
        PackagePurchaseStepTwoActivity two = stepTwo("门店自提", R.id.rbHuab, "6期");
        assertEquals("¥5999.00(6期)", text(two, R.id.tvStagePay));
        // Store pickup hides the address field, so only phone and receiver are required here.
        assertEquals(View.GONE, two.findViewById(R.id.etModel).getVisibility());
        type(two, R.id.etPhone, "1391234");
        click(two, R.id.btNext);
        // A 7-digit number is rejected before the receiver check.
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());
        type(two, R.id.etPhone, "13912345678");
        click(two, R.id.btNext);
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());
        type(two, R.id.etBrand, "王五");
        click(two, R.id.btNext);
        SkEwmActivity sk = waitForNext(two, SkEwmActivity.class);
        StubServer.Order o = lastOrder();
        // send_way 3 is store pickup, with 6 stages paid through huabei.
        assertEquals("3|6|huabei", o.send_way + "|" + o.stages + "|" + o.pay_type);
        assertTrue(sk.getIntent().getStringExtra("ewmUrl").contains("order_id=" + o.id + "&way=huabei"));
        assertEquals("请顾客使用支付宝扫码支付", text(sk, R.id.skDesc));

        two = stepTwo("厂家发货", R.id.rbYl, "3期");
        type(two, R.id.etPhone, "13912345678");
        type(two, R.id.etBrand, "王五");
        click(two, R.id.btNext);
        // Manufacturer delivery shows the address field and requires it.
        assertEquals("请输入收货地址", ShadowToast.getTextOfLatestToast());
        type(two, R.id.etModel, "杭州市西湖区2号");
        // With the stock at 0 the server refuses the order with a toast and nothing is stored; the
        // stock is then set back to 5 and the same form succeeds.
        server.norm("3011").stock = "0";
        int orders = server.orders().size();
        click(two, R.id.btNext);
        waitForToast("库存不足");
        assertEquals(orders, server.orders().size());
        server.norm("3011").stock = "5";
        click(two, R.id.btNext);
        sk = waitForNext(two, SkEwmActivity.class);
        o = lastOrder();
        // send_way 2 is manufacturer delivery. The UnionPay amount includes a 3-stage fee on top:
        // 5999.00 + 122.43 = 6121.43.
        assertEquals("2|3|union|6121.43", o.send_way + "|" + o.stages + "|" + o.pay_type + "|" + o.amount);
        assertEquals("银联分期收款", sk.getIntent().getStringExtra("title"));
        assertTrue(sk.getIntent().getStringExtra("ewmUrl").endsWith("lbf_pay?order_id=" + o.id));
    }

    @Test
    public void carrierPackageStepOneOpensStepTwo() {
        login(MANAGER, PWD);
        PackagePurchaseActivity pp = start(PackagePurchaseActivity.class, null);
        assertEquals("套餐购机", text(pp, R.id.tv_title));
        type(pp, R.id.etMoney, "4800");
        click(pp, R.id.tvProvince);
        assertEquals("[广东省, 浙江省]", waitForPickerItems().toString());
        choosePickerItem("广东省");
        click(pp, R.id.tvCity);
        assertEquals("[广州市, 深圳市]", waitForPickerItems().toString());
        choosePickerItem("深圳市");
        click(pp, R.id.clOperator);
        assertEquals("[中国移动, 中国联通]", waitForPickerItems().toString());
        choosePickerItem("中国移动");
        click(pp, R.id.tvPackageType);
        waitForPickerItems();
        choosePickerItem("合约购机");
        // Choosing the package type fills the stage count for the selected region and operator: 24
        // here, 12 for the choices in the next test.
        assertEquals("24", text(pp, R.id.tvPackageStaging));
        click(pp, R.id.tvPackageName);
        waitForPickerItems();
        choosePickerItem("199元畅享套餐");
        // The chosen package brings a cash-back value of 80.
        assertEquals("80", text(pp, R.id.tvCashBack));
        click(pp, R.id.rbZeroApply);
        click(pp, R.id.btNext);
        PackagePurchaseStepTwoActivity two = waitForNext(pp, PackagePurchaseStepTwoActivity.class);
        CarStepOneBean data = (CarStepOneBean) two.getIntent().getSerializableExtra("data");
        // 零首购 takes the package's 2000 off: 199 + (4800 - 2000) / 24
        assertEquals("24/315.67", data.getFq() + "/" + data.getLf());
    }

    @Test
    public void carrierPackagePickersGoInOrderAndReset() {
        login(MANAGER, PWD);
        PackagePurchaseActivity pp = start(PackagePurchaseActivity.class, null);
        // Each picker refuses to open until the one before it is chosen, and next first asks for
        // an amount.
        int[] views = {R.id.tvCity, R.id.clOperator, R.id.tvPackageType, R.id.tvPackageName, R.id.btNext};
        String[] msgs = {"请先选择省!", "请先选择省市地区!!!", "请先选择运营商!!!", "请先选择套餐类型!!!", "请输入商品金额!"};
        for (int i = 0; i < views.length; i++) {
            click(pp, views[i]);
            assertEquals(msgs[i], ShadowToast.getTextOfLatestToast());
        }
        type(pp, R.id.etMoney, "3000");
        click(pp, R.id.btNext);
        assertEquals("请选择套餐类型!", ShadowToast.getTextOfLatestToast());
        click(pp, R.id.tvProvince);
        waitForPickerItems();
        choosePickerItem("浙江省");
        click(pp, R.id.tvCity);
        waitForPickerItems();
        choosePickerItem("杭州市");
        click(pp, R.id.clOperator);
        waitForPickerItems();
        choosePickerItem("中国电信");
        click(pp, R.id.tvPackageType);
        waitForPickerItems();
        choosePickerItem("合约购机");
        assertEquals("12", text(pp, R.id.tvPackageStaging));
        click(pp, R.id.btNext);
        assertEquals("请选择套餐名称!", ShadowToast.getTextOfLatestToast());
        click(pp, R.id.tvProvince);
        waitForPickerItems();
        choosePickerItem("广东省");
        // Picking a new province clears city, operator, package type and name back to their
        // prompts, sets the stage count to 0 and empties cash back.
        assertEquals("|请选择运营商|请选择套餐|0|选择套餐名称|", text(pp, R.id.tvCity) + "|" + text(pp, R.id.tvCarrier) + "|"
                + text(pp, R.id.tvPackageType) + "|" + text(pp, R.id.tvPackageStaging) + "|" + text(pp, R.id.tvPackageName)
                + "|" + text(pp, R.id.tvCashBack));
        click(pp, R.id.tvPackageType);
        // The operator has to be chosen again before the package type.
        assertEquals("请先选择运营商!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customProductTwoPicksAPaymentMethod() {
        login(MANAGER, PWD);
        ProductCoustomTwoActivity a = start(ProductCoustomTwoActivity.class, null);
        assertEquals("定制商品", text(a, R.id.tv_title));
        click(a, R.id.etTzf);
        assertEquals("[微信支付, 支付宝支付]", pickerItems().toString());
        choosePickerItem("支付宝支付");
        assertEquals("支付宝支付", text(a, R.id.etTzf));
    }

    // ---- helpers ----

    /** Logs in as the manager and taps the home tile, returning the custom purchase screen it opens. */
    private ProductCoustomActivity custom(String tile) {
        MainActivity main = login(MANAGER, PWD);
        View t = rowWithText(main.findViewById(R.id.rvItem), tile);
        assertNotNull(tile, t);
        t.performClick();
        ProductCoustomActivity pc = next(main, ProductCoustomActivity.class);
        waitFor(() -> pc.getFqSetting() != null);
        return pc;
    }

    /** The 3C iPhone 15 128G bought with the given delivery, pay way and stage, on step two. */
    private PackagePurchaseStepTwoActivity stepTwo(String way, int payWay, String stage) {
        ProductCoustomActivity pc = custom("3C产品");
        pick(pc, R.id.etBrand1, ComplanyActivity.class, "苹果");
        pick(pc, R.id.etProduct, ProductActivity.class, "iPhone 15");
        pick(pc, R.id.etBrand, CategoryActivity.class, "128G 黑色");
        click(pc, R.id.etType);
        choosePickerItem(way);
        click(pc, payWay);
        if (stage != null) tapRow(pc, pc, stage);
        click(pc, R.id.btNext);
        return next(pc, PackagePurchaseStepTwoActivity.class);
    }

    /**
     * Records the intent the click started, so that tapRow can deliver the picker's result back
     * with it, then starts that picker from the same intent.
     */
    private Activity open(Activity from, int field, Class<? extends Activity> cls) {
        click(from, field);
        req = startedIntent(from, cls);
        return start(cls, req);
    }

    private Activity pick(Activity from, int field, Class<? extends Activity> cls, String label) {
        Activity p = open(from, field, cls);
        tapRow(from, p, label);
        return p;
    }

    /** Taps the list row showing label; a picker that finishes hands its result back to from. */
    private void tapRow(Activity from, Activity list, String label) {
        View root = list.getWindow().getDecorView();
        // The rows may fill in after a request, so the tap waits until the label appears.
        waitFor(() -> rowWithText(root, label) != null);
        rowWithText(root, label).performClick();
        // Idling runs the click's posted work before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        // A list on the same screen (the stage rows) needs no hand-off. A picker screen that
        // finished after the tap has its result delivered to from; one that stayed open (an
        // out-of-stock spec) delivers nothing.
        if (list != from && list.isFinishing()) {
            shadowOf(from).receiveResult(req, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
