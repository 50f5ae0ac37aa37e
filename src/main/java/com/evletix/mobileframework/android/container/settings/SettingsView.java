/*
 * Base for a settings item view shown in a RecyclerView: subclasses supply a layout resource id,
 * build a view holder from the inflated view, and bind it. setupLayout is the entry point; it
 * fills the shared heading label first and then hands off to the subclass's bindViewHolder.
 */
package com.evletix.mobileframework.android.container.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.util.AppUtil;

public abstract class SettingsView extends View  {

    public SettingsView(Context context) {
        this(context, null);
    }

    public SettingsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected String heading;

    public void setHeading(String heading) {
        this.heading = heading;
    }

    protected SettingsViewHolder holder;
    protected Context context;

    /**
     * Casts the holder to SettingsViewHolder, so a holder of any other type fails with
     * ClassCastException. The heading falls back to "Settings" when unset. The stored context is
     * the one AppUtil.findActivity returns, while bindViewHolder receives the original context
     * argument.
     */
    public void setupLayout(RecyclerView.ViewHolder viewHolder, Context context) {
        this.context = AppUtil.findActivity(context);
        holder = (SettingsViewHolder) viewHolder;

        if (heading != null) {
            holder.labelView.setText(heading);
        } else {
            holder.labelView.setText("Settings");
        }

        bindViewHolder(viewHolder, context);
    }

    public abstract int getLayoutResId();

    public abstract RecyclerView.ViewHolder createViewHolder(View view);

    protected abstract void bindViewHolder(RecyclerView.ViewHolder viewHolder, Context context);

    public static abstract class SettingsViewHolder extends RecyclerView.ViewHolder {

        public int position;

        View containerView;
        TextView labelView;

        public SettingsViewHolder(View itemView) {
            super(itemView);
            containerView = itemView.findViewById(ViewIds.settings_container);
            labelView = (TextView) itemView.findViewById(ViewIds.labelView);
        }
    }
}
