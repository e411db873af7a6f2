// Stand-in for roughike's BottomBar OnTabSelectListener (not served by a registry).
package com.roughike.bottombar;

import androidx.annotation.IdRes;

public interface OnTabSelectListener {
    void onTabSelected(@IdRes int tabId);
}
