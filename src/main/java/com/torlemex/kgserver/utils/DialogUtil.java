/*
 * Builds and shows modal dialogs from layout resources. The constructors wrap a layout in a styled
 * Dialog, and one of them sizes the window in density-independent units. The static
 * confirmAlertDialog helpers inflate a confirm layout, fill in whichever texts are given, wire one
 * or two buttons to a CallBackConfirmDialog and show the dialog at once. A shared static disDialog
 * slot can be closed and cleared through setDialogDismiss.
 */
package com.torlemex.kgserver.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlemex.kgserver.R;

public class DialogUtil extends Dialog {

    /**
     * Static slot that setDialogDismiss dismisses and then resets to null.
     */
    public static Dialog disDialog;

    public DialogUtil(Context context) {
        super(context);
    }

    /**
     * Width and height are in dp and are multiplied by the screen density, so 300 at density 2.0
     * gives a 600-pixel window, centred on screen.
     */
    public DialogUtil(Context context, int width, int height, int layout, int style) {

        super(context, style);
        // set content
        setContentView(layout);
        // set window params
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        float density = getDensity(context);
        // set width,height by density and gravity
        params.width = (int) (width * density);
        params.height = (int) (height * density);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * Keeps the style's own window size and sets only the content layout.
     */
    public DialogUtil(Context context, int layout, int style) {
        super(context, style);
        // set content
        setContentView(layout);
    }

    private float getDensity(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.density;
    }

    /**
     * Same as the full overload, with the confirm label fixed to 确定.
     */
    public static void confirmAlertDialog(final Context context, String titleStr, String title02, String dialogMessage,
            boolean twoBtn, final CallBackConfirmDialog confirmAlertDialog) {

        confirmAlertDialog(context, titleStr, title02, dialogMessage, "确定", twoBtn, confirmAlertDialog);
    }

    /*
     * 弹出确认框
     */
    public static void confirmAlertDialog(final Context context, String titleStr, String title02, String dialogMessage,
            String confirmButtonStr, boolean twoBtn, final CallBackConfirmDialog confirmAlertDialog) {

        // A new Dialog is built on each call, so dialogs from earlier calls are neither reused nor
        // closed here.
        final Dialog dialog = new Dialog(context, R.style.dialog);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_layout, null);

        LinearLayout layout = (LinearLayout) dialogView.findViewById(R.id.button_view);
        TextView dialog_text01 = (TextView) dialogView.findViewById(R.id.dialog_text01);
        TextView dialog_text02 = (TextView) dialogView.findViewById(R.id.dialog_text02);
        /*
         * 确定按钮
         */
        TextView confirm_btn = (TextView) dialogView.findViewById(R.id.confirm_yes);
        TextView dialogTitle = (TextView) dialogView.findViewById(R.id.title);
        // hasLength trims first, so a null, empty or blank argument keeps the text the layout
        // already holds. The same rule applies to the title and both message lines below.
        if (StringUtils.hasLength(confirmButtonStr)) {
            confirm_btn.setText(confirmButtonStr);
        }
        /*
         * 取消按钮
         */
        TextView cancel_btn = (TextView) dialogView.findViewById(R.id.confirm_no);
        TextView confirm_btn_one = (TextView) dialogView.findViewById(R.id.confirm_no_only);
        if (StringUtils.hasLength(confirmButtonStr)) {
            confirm_btn_one.setText(confirmButtonStr);
        }
        if (StringUtils.hasLength(titleStr)) {
            dialogTitle.setText(titleStr);
        }

        if (StringUtils.hasLength(title02)) {
            dialog_text01.setText(title02);
        }

        if (StringUtils.hasLength(dialogMessage)) {
            dialog_text02.setText(dialogMessage);
        }
        // 确定按钮的响应事件
        View.OnClickListener lintener01 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();// 关闭弹出窗口
                if (null != confirmAlertDialog) {
                    confirmAlertDialog.confirm();
                }
            }
        };
        View.OnClickListener lintener02 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();// 关闭弹出窗口
                if (null != confirmAlertDialog) {
                    confirmAlertDialog.cancel();
                }

            }
        };

        // With two buttons, the button_view row carries confirm and cancel, and the single button
        // is hidden. Otherwise the row is hidden and the single button shows the confirm label and
        // calls confirm, so cancel is never reached in that mode.
        if (twoBtn) {
            layout.setVisibility(View.VISIBLE);
            confirm_btn_one.setVisibility(View.GONE);
            // 确定按钮的监听
            confirm_btn.setOnClickListener(lintener01);
            // 取消按钮的监听
            cancel_btn.setOnClickListener(lintener02);
        } else {
            // 确定按钮的监听
            layout.setVisibility(View.GONE);
            confirm_btn_one.setVisibility(View.VISIBLE);
            confirm_btn_one.setOnClickListener(lintener01);// 关闭窗口
        }

        // 将view添加到dialog上
        dialog.setContentView(dialogView);
        // 弹出窗口后是否有消失动作(false为无动作)
        dialog.setCanceledOnTouchOutside(false);
        // Outside touches and the back key do not close it, so the dialog stays up until one of
        // the wired buttons is pressed.
        dialog.setCancelable(false);
        // 显示对话框
        dialog.show();// 显示弹出窗口
    }

    /**
     * confirm runs after the confirm button, and cancel runs after the cancel button of the
     * two-button layout.
     */
    public interface CallBackConfirmDialog {

        public void confirm();

        public void cancel();

    }

    public interface CallBackListAlertDialog {

        public void choose(int position);

        public void cancel();

    }

    /**
     * Closes the shared dialog and clears the slot, so a second call does nothing.
     */
    public static void setDialogDismiss() {
        if (null != disDialog) {
            disDialog.dismiss();
            disDialog = null;
        }
    }
}
