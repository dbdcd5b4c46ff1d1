/*
 * Wraps a platform DatePicker in a title-less dialog with a cancel, title and confirm bar on top,
 * all built in the constructor. The Builder carries only the title and three text colors, and the
 * range comes from the two dates. show must be given a date, which presets the picker before the
 * dialog appears. Each confirm hands one Date to the ResultHandler.
 */
package com.torlemex.kgserver.widget.dataTimePicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Date picker dialog between two dates (either order); "确定" hands the picked day to the
 * ResultHandler.
 */
public class DateTimePicker {

    private final Dialog dialog;
    private final DatePicker datePicker;

    public DateTimePicker(Activity activity, final ResultHandler handler, Date start, Date end, Builder builder) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        datePicker = new DatePicker(activity);
        // Taking the min and max of the two times lets callers pass the bounds in either order.
        // For example, start 5000 ms and end 1000 ms still give the range 1000 to 5000.
        datePicker.setMinDate(Math.min(start.getTime(), end.getTime()));
        datePicker.setMaxDate(Math.max(start.getTime(), end.getTime()));
        TextView tvCancel = new TextView(activity);
        tvCancel.setText("取消");
        tvCancel.setTextColor(builder.cancelTextColor);
        TextView tvTitle = new TextView(activity);
        tvTitle.setText(builder.title);
        tvTitle.setTextColor(builder.titleTextColor);
        tvTitle.setGravity(Gravity.CENTER);
        TextView tvOk = new TextView(activity);
        tvOk.setText("确定");
        tvOk.setTextColor(builder.okTextColor);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the handler runs, so the handler sees it already
                // dismissed.
                dialog.dismiss();
                Calendar calendar = Calendar.getInstance();
                // Clearing first zeroes the time fields, so the result is local midnight of the
                // picked day rather than carrying the current time.
                calendar.clear();
                // DatePicker months are zero-based like Calendar.MONTH, so they pass through
                // unchanged.
                calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                handler.handle(calendar.getTime());
            }
        });
        LinearLayout bar = new LinearLayout(activity);
        bar.setPadding(pad, pad, pad, 0);
        bar.addView(tvCancel);
        // Zero width with weight 1 gives the title all the space the two buttons leave. This
        // pushes cancel to the left edge and confirm to the right.
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(tvOk);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(bar);
        layout.addView(datePicker);
        dialog.setContentView(layout);
    }

    public void show(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The preset goes through Calendar in the default time zone, the same way confirm builds
        // its result.
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    public enum ShowType {
        DAY
    }

    public interface ResultHandler {
        void handle(Date date);
    }

    public static class Builder {
        private String title;
        /**
         * Colors that are never set stay 0 and are passed to setTextColor as they are.
         */
        private int cancelTextColor;
        private int okTextColor;
        private int titleTextColor;

        public Builder(Context context) {
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCancelTextColor(int color) {
            cancelTextColor = color;
            return this;
        }

        public Builder setOkTextColor(int color) {
            okTextColor = color;
            return this;
        }

        public Builder setTitleTextColor(int color) {
            titleTextColor = color;
            return this;
        }

        /** Only the day picker is built, which has no selected-text color, labels or memory. */
        public Builder setSelectedTextColor(int color) {
            return this;
        }

        public Builder setKeepLastSelected(boolean keep) {
            return this;
        }

        public Builder setShowYMDHMLabel(boolean show) {
            return this;
        }

        public Builder setShowType(ShowType showType) {
            return this;
        }
    }
}
