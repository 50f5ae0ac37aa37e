/*
 * Declares the public view handles and four bindable values of the component list item card
 * layout, leaving the setters abstract. The inflate methods load that layout through the data
 * binding runtime and cast the result to this type. If the layout maps to any other binding class,
 * the cast throws ClassCastException.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evletix.wealth.my360.model.component.ComponentListItem;

public abstract class ComponentListItemCardBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final android.widget.RelativeLayout contentContainer;
    public final android.widget.RelativeLayout leftContainer;
    public final android.widget.RelativeLayout rightContainer;
    public final com.evletix.mobileframework.android.widget.AutofitTextViewWidget titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView valueView;
    public final android.widget.TextView percentageView;
    public final android.widget.TextView changeView;
    protected ComponentListItem component;
    protected com.evletix.wealth.my360.base.ComponentItemListener listener;
    protected float progress;
    protected String label;

    protected ComponentListItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout leftContainer, android.widget.RelativeLayout contentContainer
        , com.evletix.mobileframework.android.widget.AutofitTextViewWidget titleView, android.widget.TextView subtitleView
        , android.widget.TextView valueView, android.widget.TextView percentageView
        , androidx.appcompat.widget.AppCompatImageView iconView, android.widget.TextView changeView
        , android.widget.RelativeLayout rightContainer
        ) {
        // The superclass receives the binding component, the root view and the number of
        // observable local fields the concrete binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentContainer = contentContainer;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.percentageView = percentageView;
        this.changeView = changeView;
    }
    /**
     * Setting component, listener, progress or label is left to the concrete subclass, which
     * decides how each value reaches the views.
     */
    public abstract void setComponent(@Nullable ComponentListItem component);
    public abstract void setListener(@Nullable com.evletix.wealth.my360.base.ComponentItemListener listener);
    public abstract void setProgress(float progress);
    public abstract void setLabel(@Nullable String label);
    @NonNull
    public static ComponentListItemCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component. Call the four-argument form to supply
        // a different one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ComponentListItemCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a plain ViewDataBinding for the component_list_item_card layout,
        // and the cast narrows it to this type.
        return (ComponentListItemCardBinding)ViewDataBinding.inflateInternal(inflater, com.evletix.wealth.my360.LayoutIds.component_list_item_card, root, attachToRoot, bindingComponent);
    }
}
