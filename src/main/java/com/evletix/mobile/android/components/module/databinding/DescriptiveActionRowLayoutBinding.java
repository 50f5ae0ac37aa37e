/*
 * Declares the shared shape of the descriptive action row binding: the row's views as public final
 * fields set once by the constructor, an ActionRowData variable for subclasses to bind, and static
 * inflate methods. setData is abstract, so a concrete subclass decides how the data reaches the
 * views.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.lists.DescriptiveActionRowView;
import com.evletix.mobile.android.components.module.LayoutIds;

public abstract class DescriptiveActionRowLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView actionChevron;
    @NonNull
    public final FrameLayout actionContainer;
    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final CheckBox checkbox;
    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final FrameLayout iconContainer;
    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final ImageView leftViewContainer;
    // variables
    protected DescriptiveActionRowView.ActionRowData data;

    /**
     * Views arrive in a fixed parameter order and are stored as given; a subclass's mapped-view
     * array decides which view lands in each field, so reordering parameters needs matching
     * changes there.
     */
    protected DescriptiveActionRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView actionChevron
        , FrameLayout actionContainer
        , CheckBox checkbox
        , FrameLayout iconContainer
        , ImageView leftViewContainer
        , LinearLayout labelContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionChevron = actionChevron;
        this.actionContainer = actionContainer;
        this.checkbox = checkbox;
        this.iconContainer = iconContainer;
        this.leftViewContainer = leftViewContainer;
        this.labelContainer = labelContainer;
    }
    @SuppressWarnings("WeakerAccess")
    @NonNull
    public final LinearLayout labelContainer;

    public abstract void setData(@Nullable DescriptiveActionRowView.ActionRowData Data);

    @SuppressWarnings("WeakerAccess")
    @NonNull
    public static DescriptiveActionRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("WeakerAccess")
    @NonNull
    public static DescriptiveActionRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates descriptive_action_row_view_layout and returns its binding; the
        // cast holds only while that layout's binding extends this class.
        return (DescriptiveActionRowLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.descriptive_action_row_view_layout, parent, attachToParent, bindingComponent);
    }
}
