// Stand-in for FlycoTabLayout's CommonTabLayout: tabs with title and selected/unselected icon.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class CommonTabLayout extends SegmentTabLayout {
    private ArrayList<CustomTabEntity> tabs;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabs) {
        // An empty list leaves no tabs and a null one fails in the loop, unlike FlycoTabLayout,
        // which throws IllegalStateException for either.
        this.tabs = tabs;
        removeAllViews();
        for (CustomTabEntity tab : tabs) addTab(tab.getTabTitle());
        update();
    }

    @Override
    void update() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            CustomTabEntity entity = tabs.get(i);
            boolean selected = i == getCurrentTab();
            tab.setTextColor(selected ? ACCENT : Color.GRAY);
            tab.setCompoundDrawablesWithIntrinsicBounds(0,
                    selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon(), 0, 0);
        }
    }
}
