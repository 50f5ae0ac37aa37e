/*
 * Base for settings sections that are bound through a RecyclerView holder. A subclass names its
 * layout, creates its holder and binds it. setupLayout is the entry point: it stores the context,
 * sets the section heading on the holder's label and then calls bindViewHolder. setHeading must be
 * called before setupLayout to take effect.
 */
package com.evletix.wealth.settings.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.wealth.ViewIds;

public abstract class SettingsView extends View
{
    public static abstract class SettingsViewHolder extends RecyclerView.ViewHolder
    {
        public int index;

        View settingsContainer;
        TextView label;

        public SettingsViewHolder(View itemView)
        {
            super(itemView);

            // setupLayout writes to label, so each section layout needs a view with the labelView
            // id.
            settingsContainer = itemView.findViewById(ViewIds.settings_container);
            label = itemView.findViewById(ViewIds.labelView);
        }
    }

    public SettingsView(Context context) {
        this(context, null);
    }

    public void setHeading(final String heading) {
        this.heading = heading;
    }

    public abstract int getLayoutResId();

    public abstract RecyclerView.ViewHolder createViewHolder(View v);

    protected abstract void bindViewHolder(RecyclerView.ViewHolder viewHolder, Context context);

    protected SettingsViewHolder viewHolder;
    protected Context context;
    protected String heading;

    public SettingsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setupLayout(RecyclerView.ViewHolder viewHolder, Context context) {
        // A non-Activity context is unwrapped one level, for example a wrapper around the
        // activity, so subclasses can cast context to an activity; this requires the context to be
        // a ContextWrapper.
        if (context instanceof  Activity) {
            this.context = context;
        }
        else {
            this.context = ((ContextWrapper)context).getBaseContext();
        }
        SettingsView.SettingsViewHolder sHolder = (SettingsViewHolder)viewHolder;
        this.viewHolder = sHolder;
        if (heading != null) {
            sHolder.label.setText(heading);
        }
        else {
            // Default heading when setHeading was not called.
            sHolder.label.setText("Settings");
        }
        // Subclasses get the context as it was passed in, not the unwrapped one stored in the
        // field.
        bindViewHolder(viewHolder, context);
    }
}
