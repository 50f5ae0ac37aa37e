/*
 * A RelativeLayout that wraps its children in a shared settings frame. The constructor inflates
 * the frame layout into itself and then finds the inner FrameLayout, and addView sends later
 * children there.
 */
package com.evletix.wealth.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.ViewIds;

public class SettingsBaseView extends RelativeLayout
{
    private final FrameLayout container;

    public SettingsBaseView(Context context)
    {
        this(context, null);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params)
    {
        // container is still null while the constructor inflates the frame, so the frame's own
        // views attach to this layout. Once it is set, children added later, such as those
        // declared inside this view in XML, land in the inner FrameLayout.
        if (container == null)
        {
            super.addView(child, index, params);
        }
        else
        {
            container.addView(child, index, params);
        }
    }

    public SettingsBaseView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public SettingsBaseView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(LayoutIds.wealth_base_settings_container, this);

        container = findViewById(ViewIds.settings_container);
    }
}
