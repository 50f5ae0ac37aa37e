/*
 * Base type for the iconified label action row layout. It exposes the chevron, checkbox, left
 * container and icon views as final fields, holds the row data in mData and offers inflate
 * helpers. A subclass implements setData and passes the views in through the constructor.
 */
package com.evletix.mobile.android.components.module.databinding;

import com.evletix.mobile.android.components.lists.IconifiedLabelActionRowView;
import com.evletix.mobile.android.components.module.R;

public abstract class IconifiedLabelActionRowBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView chevronIcon;
    public final android.widget.CheckBox checkBox;
    public final android.widget.FrameLayout leftViewContainer;
    public final android.widget.ImageView iconImage;
    // variables
    protected IconifiedLabelActionRowView.IconifiedLabelActionRowData mData;

    public abstract void setData(IconifiedLabelActionRowView.IconifiedLabelActionRowData Data);

    public static IconifiedLabelActionRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static IconifiedLabelActionRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates iconified_label_action_row_view_layout and casts the result, so that layout's
        // binding must extend this type.
        return (IconifiedLabelActionRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.iconified_label_action_row_view_layout, root, attachToRoot, component);
    }

    protected IconifiedLabelActionRowBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView chevronIcon, android.widget.CheckBox checkBox, android.widget.FrameLayout leftViewContainer, android.widget.ImageView iconImage
        ) {
        // _localFieldCount tells the base class how many observable slots the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.chevronIcon = chevronIcon;
        this.checkBox = checkBox;
        this.leftViewContainer = leftViewContainer;
        this.iconImage = iconImage;
    }

}
