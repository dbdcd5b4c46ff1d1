/*
 * Renders text as a QR code bitmap with ZXing. The encoder returns a BitMatrix of modules, which
 * is copied pixel by pixel into an ARGB_8888 Bitmap, with one colour for set bits and another for
 * clear bits. Empty content, a non-positive size or an encoding failure each yield null instead of
 * a bitmap.
 */
package com.torlemex.kgserver.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {

    /**
     * 生成二维码图片
     *
     * @param content   二维码图片内容
     * @param widthPix  生成的二维码图片的宽度
     * @param heightPix 生成的二维码图片的高度
     * @return bitmap
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix) throws WriterException {
        // Uses UTF-8 text, the highest error-correction level H, a margin of 2, and black modules
        // on a white background.
        return createQRCodeBitmap(content, widthPix, heightPix, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    /**
     * 生成二维码图片
     *
     * @param content        二维码图片内容
     * @param widthPix       生成的二维码图片的宽度
     * @param heightPix      生成的二维码图片的高度
     * @param character_set  编码方式
     * @param error_level    容错率
     * @param margin         边框距
     * @param color_black    二维码前景颜色
     * @param color_white    二维码背景颜色
     * @return bitmap
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix, @Nullable String character_set,
                                            @Nullable String error_level, @Nullable String margin, @ColorInt int color_black, @ColorInt int color_white)
            throws WriterException {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        // 宽和高>0
        if (widthPix <= 0 || heightPix <= 0) {
            // Bitmap.createBitmap rejects zero sizes, so they get no bitmap either.
            return null;
        }

        try {
            /* 1.设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            // Each hint is added only when given, so a null or empty value leaves that setting to
            // the encoder's own default.
            if (!TextUtils.isEmpty(character_set)) {
                hst.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            if (!TextUtils.isEmpty(error_level)) {
                // 容错级别 (H 最高)
                hst.put(EncodeHintType.ERROR_CORRECTION, error_level);
            }
            if (!TextUtils.isEmpty(margin)) {
                // 设置空白边距的宽度
                hst.put(EncodeHintType.MARGIN, margin);
            }
            /* 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);

            /* 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = color_black;
                    } else {
                        pixels[y * widthPix + x] = color_white;
                    }
                }
            }

            /* 4.创建bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,之后返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }

    }

}
