/*
 * Text and small-file helpers for the app's screens. They build labelled strings for amounts,
 * prices, stock and orders, and map payment-way keys and order status codes to icons and labels.
 * They also read a file into Base64 and create a .cfg file on demand. Most label builders replace
 * a null value with a default before concatenating, and accountInOrOutMoney passes its amounts
 * through MathExtend for two-decimal formatting.
 */
package com.torlemex.kgserver.utils;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.torlemex.kgserver.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

public class StringUtils {

    public static String unionStrForAccount(String income, String cost) {
        income = income == null ? "0.00" : income;
        cost = cost == null ? "0.00" : cost;
        return "合计：收¥" + income + "  退¥"
                + cost;
    }

    public static String accountInOrOutMoney(String income, String cost) {
        income = income == null ? "0.00" : income;
        cost = cost == null ? "0.00" : cost;
        // Adding "0" rounds both values HALF_UP to two decimals, so income "5" and cost "3.456"
        // give "收¥5.00  退¥-3.46". A non-numeric value leaves an empty amount.
        return "收¥" + MathExtend.add(income, "0", 2) + "  退¥-" + MathExtend.add(cost, "0", 2);
    }

    public static boolean compareStr(String str01, String str02) {
        // Null on either side gives false, including when both are null.
        if (str01 == null || str02 == null) {
            return false;
        }
        return str01.equals(str02) ? true : false;
    }

    public static String orderNumberStr(String orderNo) {
        return "订单号：" + orderNo;
    }

    public static String tcgjFqPrice(String price) {
        return "分期支付(包含手续费)：" + (price == null ? "0" : price);
    }

    public static String tcgjLfPrice(String price) {
        return "购机另付金额：" + (price == null ? "0" : price);
    }


    /**
     * Any key not listed, including null, falls through to the last icon.
     */
    public static int getPayWayImg(String key) {
        if ("alipay".equals(key)) {
            return R.mipmap.ic_bill_b;
        } else if ("wxpay".equals(key)) {
            return R.mipmap.pay_weixing;
        } else if ("huabei".equals(key)) {
            return R.mipmap.ic_home_3;
        } else {
            // unionpay
            return R.mipmap.ic_home_4;
        }
    }

    /**
     * As in getPayWayImg, an unknown or null key gets the final label.
     */
    public static String getPayWay(String payWay) {
        if ("alipay".equals(payWay)) {
            return "支付宝";
        } else if ("wxpay".equals(payWay)) {
            return "微信";
        } else if ("huabei".equals(payWay)) {
            return "花呗";
        } else {
            return "银联";
        }
    }

    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        // The buffer is sized from available() and filled by one read call. The bytes are encoded
        // with Base64.DEFAULT, which wraps lines, and any exception is printed and leaves the
        // result null.
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //读入数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not reading failed.
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Returns the text after the last dot: "a/photo.jpg" gives "jpg", and a name with no dot comes
     * back whole. split drops a trailing empty part, so "name." gives "name".
     */
    public static String getFileEro(String url) {
        String[] tmp = url.split("\\.");
        return tmp[tmp.length - 1];
    }

    public static String addPrice(String price) {
        return "价格：" + (price == null ? "" : price);
    }


    public static String addStock(String stock) {
        return "库存：" + (stock == null ? "" : stock);
    }


    public static String addFq(String fq) {
        return (fq == null ? "" : fq) + "期";
    }

    /**
     * The trim makes blank text count as empty, so "  " gives false.
     */
    public static boolean hasLength(String defaultStr) {
        return defaultStr != null && !"".equals(defaultStr.trim());

    }

    public static String parseNumber(double number_format){
        // At most two decimals, with trailing zeros dropped: 3.10 gives "3.1", 3.0 gives "3" and
        // 0.5 gives "0.5". The separator follows the default locale.
        DecimalFormat decimalFormat=new DecimalFormat("0.##");
       return  decimalFormat.format(number_format);
    }

    public static boolean isSdCardExist() {
        // A read-only mount reports a different state, so it counts as absent here.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 获取本地缓存File对象，不存在时创建
     *
     * @param name 文件路径，不含扩展名
     * @return 缓存文件
     */
    public static File getLocalCacheCfgFile(String name) {
        // The .cfg suffix is always appended. If creating the file fails, the error is only
        // printed and the File is still returned without the file existing.
        File file = new File(name + ".cfg");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public static String judgeOrderStatus(int status) {
        String status_str = "";
        // Codes 0 to 5 have labels, and any other code returns an empty string.
        switch (status) {
            case 0:
                status_str = "下单";
                break;
            case 1:
                status_str = "支付成功";
                break;
            case 2:
                status_str = "已取消";
                break;
            case 3:
                status_str = "正在退款";
                break;
            case 4:
                status_str = "退款成功";
                break;
            case 5:
                status_str = "退款失败";
                break;
        }
        return status_str;
    }

    public static boolean showDrawbackBt(int status) {
        // True only for status 1, the code judgeOrderStatus labels 支付成功.
        return status == 1;

    }

}
