// Stand-in for roughike's BottomBar (not served by a registry): a horizontal bar whose tabs are its
// child views from the layout. A tap on a tab calls the select listener with the tab's id, or the
// reselect listener when that tab is already the selected one. No tab is selected at first.
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout {
    private View selectedTab;
    private OnTabSelectListener selectListener;
    private OnTabReselectListener reselectListener;

    public BottomBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        this.reselectListener = listener;
    }

    @Override
    public void onViewAdded(View tab) {
        super.onViewAdded(tab);
        tab.setClickable(true);
        tab.setOnClickListener(this::onTabTapped);
    }

    private void onTabTapped(View tab) {
        if (tab == selectedTab) {
            if (reselectListener != null) {
                reselectListener.onTabReSelected(tab.getId());
            }
            return;
        }
        if (selectedTab != null) {
            selectedTab.setSelected(false);
        }
        selectedTab = tab;
        tab.setSelected(true);
        if (selectListener != null) {
            selectListener.onTabSelected(tab.getId());
        }
    }
}
