// Stand-in for roughike's BottomBar OnTabReselectListener (not served by a registry).
package com.roughike.bottombar;

import androidx.annotation.IdRes;

public interface OnTabReselectListener {
    void onTabReSelected(@IdRes int tabId);
}
