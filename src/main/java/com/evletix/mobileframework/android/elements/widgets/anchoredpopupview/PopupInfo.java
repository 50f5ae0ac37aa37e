package com.evletix.mobileframework.android.elements.widgets.anchoredpopupview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.android.IntegerResources;
import com.evletix.mobileframework.android.LayoutIds;

/**
 *
 * This class implements a RelativeLayout where a TextView is contained. The margins are read from the
 * integer resources defined for the item.
 *
 */

public class PopupInfo extends RelativeLayout {

    TextView bannerText;

    /**
     * These defaults are replaced in every constructor, since each one calls readMargins, which
     * reads all four margins from integer resources.
     */
    int topMargin = 12;
    int bottomMargin = 25;
    int leftMargin = 16;
    int rightMargin = 16;

    public PopupInfo(Context context) {
        super(context);
        readMargins();
    }

    public PopupInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        readMargins();
    }

    public PopupInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readMargins();
    }

    /*
     * This method retrieves the margins previously defined as integer resources and then initializes the views.
     */
    private void readMargins() {
        topMargin = getContext().getResources().getInteger(IntegerResources.popupinfo_topmargine);
        bottomMargin = getContext().getResources().getInteger(IntegerResources.popupinfo_bottommargine);
        leftMargin = getContext().getResources().getInteger(IntegerResources.popupinfo_leftmmargine);
        rightMargin = getContext().getResources().getInteger(IntegerResources.popupinfo_rightmmargine);

        // Inflation comes after the margins are read, so every constructor both sets the margins
        // and builds the child views.
        initViews();
    }

    /*
     * Initialize the container TextView
     */

    private void initViews() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout and
        // the lookup below searches inside it.
        inflater.inflate(LayoutIds.anchored_popup_view, this, true);
        bannerText = findViewById(ViewIds.anchored_popup_banner_text);


    }
}
