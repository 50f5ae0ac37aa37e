/*
 * A settings row with a title and an optional subtitle, inflated from its own layout. Only the
 * two-argument constructor, the one used when inflating from XML, reads prefTitle and
 * prefSubtitle. It stores the styled attributes before calling initViews so that method can apply
 * them, then recycles them.
 */
package com.evletix.wealth.settings.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.StyleableIds;
import com.evletix.wealth.ViewIds;

public class SettingsTextViewPreference extends LinearLayout
{
    private Context context;
    private TextView titleView;
    private TextView subtitleView;
    private TypedArray attributes;

    public SettingsTextViewPreference(Context context)
    {
        super(context);
        this.context = context;
        initViews();
    }

    public SettingsTextViewPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        attributes = getContext().obtainStyledAttributes(attrs,
                StyleableIds.SettingsPreference);
        initViews();
        attributes.recycle();
    }

    public SettingsTextViewPreference(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public void setSubtitle(CharSequence subtitle)
    {
        // A null subtitle changes nothing; an empty one is set but hidden, and any other text
        // makes it visible.
        if (subtitle != null)
        {
            subtitleView.setText(subtitle);
            subtitleView.setVisibility((subtitle.length() == 0) ? GONE : VISIBLE);
        }
    }

    public void setTitle(CharSequence title)
    {
        this.titleView.setText(title);
    }

    private void initViews()
    {
        LayoutInflater lf = LayoutInflater.from(context);
        // Attached to this layout, so the returned view is this one and the lookups below search
        // its inflated children.
        View view = lf.inflate(LayoutIds.my360_settings_textview_preference, this, true);

        titleView = view.findViewById(ViewIds.title);
        subtitleView = view.findViewById(ViewIds.subtitle);

        // Null for the one- and three-argument constructors, so those rows start with the layout's
        // default text.
        if (attributes != null)
        {
            setTitle(attributes.getString(StyleableIds.SettingsPreference_prefTitle));
            setSubtitle(attributes.getString(StyleableIds.SettingsPreference_prefSubtitle));
        }
    }
}
