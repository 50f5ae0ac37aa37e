// Stand-in for the AHBottomNavigation library (com.aurelhubert:ahbottomnavigation): one tab of the bar.
package com.aurelhubert.ahbottomnavigation;

public class AHBottomNavigationItem {
    final String title;
    int drawableRes;

    public AHBottomNavigationItem(String title, int drawableRes) {
        this.title = title;
        this.drawableRes = drawableRes;
    }

    public void setDrawable(int drawableRes) {
        this.drawableRes = drawableRes;
    }
}
