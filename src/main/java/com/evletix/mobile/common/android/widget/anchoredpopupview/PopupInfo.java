/*
 * Custom RelativeLayout that, from each of its three constructors, inflates the common
 * anchored-popup layout into itself and keeps a reference to its banner text view. The margin and
 * arrow height fields start at fixed values set in their declarations.
 */
package com.evletix.mobile.common.android.widget.anchoredpopupview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evletix.mobile.common.android.CommonIds;
import com.evletix.mobile.common.android.CommonLayouts;

public class PopupInfo extends RelativeLayout {

    TextView bannerText;
    int marginStart = 12;
    int arrowHeight = 25;
    int marginTop = 16;
    int marginEnd = 16;

    /**
     * Inflate the PopupInfo layout and initialize the UI elements.
     */
    private void init() {
        inflateLayout();
    }

    /**
     * Inflates the UI for the PopupInfo.
     */
    private void inflateLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is true, so the inflated views become children of this layout and
        // findViewById on this view can then reach the banner text.
        inflater.inflate(CommonLayouts.anchored_popup_view_common, this, true);
        bannerText = (TextView) findViewById(CommonIds.anchored_popup_banner_text);
    }

    public PopupInfo(Context context) {
        super(context);
        init();
    }

    public PopupInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PopupInfo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
}
