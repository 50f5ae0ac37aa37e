// Stand-in for the AHBottomNavigation library (com.aurelhubert:ahbottomnavigation), served only for the old support library.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;

import java.util.ArrayList;
import java.util.List;

/** A row of tabs, each an icon over its title, tinted with the accent colour when selected. */
public class AHBottomNavigation extends LinearLayout {
    /** Titles are always shown. */
    public enum TitleState { ALWAYS_SHOW }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final SparseArray<AHNotification> notifications = new SparseArray<>();
    private OnTabSelectedListener listener;
    private int currentItem;
    private int accentColor = 0xff000000;
    private int inactiveColor = 0xff808080;

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItems(List<AHBottomNavigationItem> newItems) {
        items.addAll(newItems);
        render();
    }

    public void removeAllItems() {
        items.clear();
        notifications.clear();
        render();
    }

    public int getItemsCount() {
        return items.size();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects the tab at position, as a tap on it does, if the listener allows it. */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        if (listener == null || listener.onTabSelected(position, position == currentItem)) {
            currentItem = position;
        }
        render();
    }

    /**
     * Any position is stored here, even one with no tab; the library throws
     * IndexOutOfBoundsException for a position outside the items.
     */
    public void setNotification(AHNotification notification, int position) {
        notifications.put(position, notification);
        render();
    }

    public void setAccentColor(int color) {
        accentColor = color;
        render();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        render();
    }

    /**
     * The title state is ignored in this stub and every tab shows its title; in the library it
     * decides when titles are shown.
     */
    public void setTitleState(TitleState titleState) {
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    private void render() {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            AHBottomNavigationItem item = items.get(i);
            int color = i == currentItem ? accentColor : inactiveColor;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(item.title);
            tab.setTextColor(color);
            if (item.drawableRes != 0) {
                Drawable icon = getContext().getDrawable(item.drawableRes).mutate();
                icon.setTint(color);
                tab.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            }
            FrameLayout cell = new FrameLayout(getContext());
            cell.addView(tab);
            AHNotification badge = notifications.get(i);
            if (badge != null && !TextUtils.isEmpty(badge.getText())) {
                TextView text = new TextView(getContext());
                text.setText(badge.getText());
                text.setTextColor(badge.getTextColor());
                text.setBackgroundColor(badge.getBackgroundColor());
                cell.addView(text, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            final int position = i;
            cell.setOnClickListener(v -> setCurrentItem(position));
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
