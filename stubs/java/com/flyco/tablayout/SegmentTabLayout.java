// Stand-in for FlycoTabLayout's SegmentTabLayout: a row of text tabs, the current one filled.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends LinearLayout {
    static final int ACCENT = 0xFF2196F3;
    private int current;
    private OnTabSelectListener listener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    /**
     * FlycoTabLayout's tl_ styling attributes are not read here, so colours stay fixed to ACCENT
     * and white.
     */
    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Empty titles just clear the row here, unlike FlycoTabLayout, which throws
     * IllegalStateException for null or empty titles.
     */
    public void setTabData(String[] titles) {
        removeAllViews();
        for (String title : titles) addTab(title);
        update();
    }

    void addTab(String title) {
        final int index = getChildCount();
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(8, 4, 8, 4);
        tab.setOnClickListener(v -> {
            if (index == current) {
                if (listener != null) listener.onTabReselect(index);
            } else {
                setCurrentTab(index);
                if (listener != null) listener.onTabSelect(index);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    void update() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setBackgroundColor(i == current ? ACCENT : Color.WHITE);
            tab.setTextColor(i == current ? Color.WHITE : ACCENT);
        }
    }

    public void setCurrentTab(int index) {
        current = index;
        update();
    }

    public int getCurrentTab() {
        return current;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
