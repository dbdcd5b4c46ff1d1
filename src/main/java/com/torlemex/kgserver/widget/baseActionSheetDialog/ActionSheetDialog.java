/*
 * Builds a bottom-anchored, full-width list dialog in code: a centered title over a ListView whose
 * rows are the given strings. Rows are styled as they are bound, reading the current item color
 * each time. Row taps go to whichever listener is set at that moment, and the dialog itself stays
 * open.
 */
package com.torlemex.kgserver.widget.baseActionSheetDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Bottom sheet with a title and one row per item; a row click goes to the OnOperItemClickL.
 */
public class ActionSheetDialog extends Dialog {

    private final TextView tvTitle;
    private final ArrayAdapter<String> adapter;
    private int itemTextColor = Color.BLACK;
    private OnOperItemClickL listener;

    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        // Must come before setContentView, since requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setPadding(pad, pad, pad, pad);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // simple_list_item_1 has a TextView as its root, so the cast holds for both
                // recycled and new rows.
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextColor(itemTextColor);
                return view;
            }
        };
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps made before a listener is set are ignored.
                if (listener != null) {
                    listener.onOperItemClick(parent, view, position, id);
                }
            }
        });
        layout.addView(tvTitle);
        layout.addView(listView);
        setContentView(layout);
        Window window = getWindow();
        // Set after setContentView so the window sits at the screen bottom at full width and is
        // only as tall as its content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void itemTextColor(int color) {
        // Rows already on screen keep their old color until rebound, so the adapter is told to
        // rebind them.
        itemTextColor = color;
        adapter.notifyDataSetChanged();
    }

    public void title(String title) {
        tvTitle.setText(title);
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        this.listener = listener;
    }

    public interface OnOperItemClickL {
        void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
