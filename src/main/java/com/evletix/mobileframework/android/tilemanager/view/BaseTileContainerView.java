/*
 * RelativeLayout that inflates a fixed frame into itself and then redirects later children into
 * the frame's inner content container. That container is padded evenly on all four sides, using
 * the btcv_padding attribute or the tile_default_padding dimension when the attribute is absent.
 */
package com.evletix.mobileframework.android.tilemanager.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evletix.mobileframework.android.DimenResources;
import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.mobileframework.android.StyleableResources;
import com.evletix.mobileframework.android.ViewIds;

public class BaseTileContainerView extends RelativeLayout {

    private final RelativeLayout contentView;

    public BaseTileContainerView(Context context) {
        this(context, null);
    }

    public BaseTileContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTileContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // This inflate calls addView while contentView is still null, so the frame's own views are
        // added to this layout itself.
        LayoutInflater.from(context).inflate(LayoutIds.base_tile_container, this);

        contentView = findViewById(ViewIds.tile_content_container);

        int defaultPadding = getResources().getDimensionPixelSize(DimenResources.tile_default_padding);

        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableResources.BaseTileContainerView, defStyle, 0);

        int contentPadding = a.getDimensionPixelSize(StyleableResources.BaseTileContainerView_btcv_padding, defaultPadding);

        // Recycled once the single value is read; the TypedArray must not be touched after this.
        a.recycle();

        contentView.setPadding(contentPadding, contentPadding, contentPadding, contentPadding);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // contentView is null only during construction. Afterwards children, including those
        // declared inside this view in XML, land in the content container.
        if (contentView == null)
            super.addView(child, index, params);
        else
            contentView.addView(child, index, params);
    }
}
