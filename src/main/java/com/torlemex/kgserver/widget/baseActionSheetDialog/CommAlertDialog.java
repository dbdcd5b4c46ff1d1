/*
 * Shows a confirm dialog whose views are built in onCreate from values gathered earlier. title and
 * showCancel are read only when onCreate runs, which is on the first show, so setters called after
 * that leave the views unchanged. Both buttons share one click handler.
 */
package com.torlemex.kgserver.widget.baseActionSheetDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirm dialog: title, content, "取消" and "确定". A click reports confirm to the listener, then
 * the dialog closes.
 */
public class CommAlertDialog extends Dialog implements View.OnClickListener {

    private final String content;
    private final OnCloseListener listener;
    private String title;
    private boolean showCancel = true;
    private TextView tvConfirm;

    /**
     * The listener is fixed at construction and may be null.
     */
    public CommAlertDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    public CommAlertDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommAlertDialog setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        TextView tvTitle = new TextView(context);
        tvTitle.setTextSize(18);
        tvTitle.setText(title);
        // A null title hides the title row instead of leaving an empty line.
        tvTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
        TextView tvContent = new TextView(context);
        tvContent.setText(content);
        tvContent.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView tvCancel = new TextView(context);
        tvCancel.setText("取消");
        tvCancel.setPadding(pad, 0, pad, 0);
        // With showCancel false only the confirm button remains, so the listener then always
        // receives true.
        tvCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        tvCancel.setOnClickListener(this);
        tvConfirm = new TextView(context);
        tvConfirm.setText("确定");
        tvConfirm.setPadding(pad, 0, 0, 0);
        tvConfirm.setOnClickListener(this);
        buttons.addView(tvCancel);
        buttons.addView(tvConfirm);
        layout.addView(tvTitle);
        layout.addView(tvContent);
        layout.addView(buttons);
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // confirm is true only for the confirm button and false for the cancel button. The
            // listener runs before dismiss, while the dialog is still showing.
            listener.onClick(this, v == tvConfirm);
        }
        // The dialog is dismissed whether or not a listener was given.
        dismiss();
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
