/*
 * Binds an ActionRowData to a descriptive action row. Each of its four observable fields drives
 * one group of views: enabled switches between the chevron and the progress widget, icon becomes
 * the left view's background and visibility, and label and sublabel fill the title and subtitle
 * and show them only when non-empty. setData, invalidateAll and the four change callbacks set bits
 * in mDirtyFlags under a lock. executeBindings takes the bits, rereads only the affected fields,
 * re-registers their listeners and writes only the matching views.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evletix.mobile.android.components.databinding.ComponentBindingAdapters;
import com.evletix.mobile.android.components.lists.DescriptiveActionRowView;
import com.evletix.mobile.android.components.module.BindingIds;
import com.evletix.mobile.android.components.module.ViewIds;
import com.evletix.mobile.android.components.progress.SbgProgressWidget;

public class DescriptiveActionRowViewBinding extends DescriptiveActionRowLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are found by ID into slots 6 to 9; slots 0 to 5 are filled from binding tags
        // in the layout.
        sViewsWithIds.put(ViewIds.left_view_container, 6);
        sViewsWithIds.put(ViewIds.checkbox, 7);
        sViewsWithIds.put(ViewIds.list_item_label_container_view, 8);
        sViewsWithIds.put(ViewIds.action_container, 9);
    }
    // views
    @NonNull
    private final RelativeLayout relativeRoot;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final SbgProgressWidget progressWidget;

    public DescriptiveActionRowViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 root, 1 left view, 2 title, 3 subtitle, 4 chevron, 5 progress widget, and 6
        // to 9 the ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DescriptiveActionRowViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields, registered as slot 0 enabled, 1 icon, 2 label and 3 sublabel; the
        // superclass receives its views in its own parameter order, not slot order.
        super(bindingComponent, root, 4
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[9]
            , (CheckBox) bindings[7]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[8]
        );
        // Tags are cleared on the six tag-mapped views, two through the superclass fields and four
        // through this class's own.
        this.actionChevron.setTag(null);
        this.leftViewContainer.setTag(null);
        this.relativeRoot = (RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.progressWidget = (SbgProgressWidget) bindings[5];
        this.progressWidget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough, because that bit is in all four branch masks, so
                // every view group is rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.DATA is stored; any other id returns false.
        if (BindingIds.DATA == variableId) {
            setData((DescriptiveActionRowView.ActionRowData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DescriptiveActionRowView.ActionRowData Data) {
        this.data = Data;
        synchronized(this) {
            // 0x10 is in every branch mask, so new data, including null, rewrites all four view
            // groups.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.DATA);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the updateRegistration slots in executeBindings; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onIconChanged((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onLabelChanged((ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onSublabelChanged((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onEnabledChanged(ObservableField<Boolean> ObservableBoolean, int fieldId) {
        // Only BindingIds.ALL marks a field dirty; each callback sets its own bit from 0x1 to 0x8,
        // and other field ids are ignored.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(ObservableField<Drawable> ObservableFieldDrawable, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(ObservableField<CharSequence> ObservableFieldString, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSublabelChanged(ObservableField<CharSequence> ObservableFieldString, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under one lock so a change during the pass is kept for the next
            // one.
            mDirtyFlags = 0;
        }
        CharSequence androidXDatabindingObservableFieldJavaLangCharSequenceActionRowDataGetSublabel = null;
        boolean hasActionRowDataLabel = false;
        boolean androidEnabled = false;
        ObservableField<Drawable> actionRowDataIcon = null;
        ObservableField<CharSequence> actionRowDataLabel = null;
        ObservableField<CharSequence> actionRowDataSublabel = null;
        boolean androidBindingObservableFieldGet = false;
        boolean notEnabled = false;
        CharSequence androidXDatabindingObservableFieldJavaLangCharSequenceActionRowDataGetLabelGet = null;
        ObservableField<Boolean> actionRowDataEnabled = null;
        Boolean androidXDatabindingObservableFieldJavaLangBooleanActionRowDataGetEnabled = null;
        Drawable androidXDatabindingObservableFieldDrawableGetActionRowDataIcon = null;
        boolean hasActionRowDataSublabel = false;
        DescriptiveActionRowView.ActionRowData actionRowData = data;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is enabled 0x1, data 0x10 and invalidate-all 0x20. Example: an enabled change
            // gives 0x1; 0x1 & 0x31 is nonzero while 0x1 & 0x32, 0x34 and 0x38 are zero, so only
            // the chevron and progress widget change.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (actionRowData != null) {
                        // read data.enabled
                        actionRowDataEnabled = actionRowData.getEnabled();
                    }
                    // Re-registering slot 0 on the current field, or on null when data or field is
                    // null, stops updates from a replaced field.
                    updateRegistration(0, actionRowDataEnabled);


                    // When data or the field is null, or get() returns null, safeUnbox yields
                    // false, so enabled counts as false.
                    if (actionRowDataEnabled != null) {
                        // read data.enabled.get()
                        androidXDatabindingObservableFieldJavaLangBooleanActionRowDataGetEnabled = actionRowDataEnabled.get();
                    }
                // read ViewDataBinding.safeUnbox(data.enabled.get())
                androidEnabled = ViewDataBinding.safeUnbox(androidXDatabindingObservableFieldJavaLangBooleanActionRowDataGetEnabled);
                // read !(android.enabled)
                notEnabled = ViewDataBinding.safeUnbox(!androidEnabled);
            }
            // 0x32 covers icon 0x2 together with data and invalidate-all.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (actionRowData != null) {
                        // read data.icon
                        actionRowDataIcon = actionRowData.getIcon();
                    }
                    updateRegistration(1, actionRowDataIcon);


                    // The drawable may be null; the flag computed from it is true only for a
                    // non-null drawable.
                    if (actionRowDataIcon != null) {
                        // read data.icon.get()
                        androidXDatabindingObservableFieldDrawableGetActionRowDataIcon = actionRowDataIcon.get();
                    }


                    // read data.icon.get() != null
                    androidBindingObservableFieldGet = androidXDatabindingObservableFieldDrawableGetActionRowDataIcon != null;
            }
            // 0x34 covers label 0x4 together with data and invalidate-all.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (actionRowData != null) {
                        // read data.label
                        actionRowDataLabel = actionRowData.getLabel();
                    }
                    updateRegistration(2, actionRowDataLabel);


                    if (actionRowDataLabel != null) {
                        // read data.label.get()
                        androidXDatabindingObservableFieldJavaLangCharSequenceActionRowDataGetLabelGet = actionRowDataLabel.get();
                    }


                    // read !TextUtils.isEmpty(data.label.get())
                    hasActionRowDataLabel = !TextUtils.isEmpty(androidXDatabindingObservableFieldJavaLangCharSequenceActionRowDataGetLabelGet);
            }
            // 0x38 covers sublabel 0x8 together with data and invalidate-all.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (actionRowData != null) {
                        // read data.sublabel
                        actionRowDataSublabel = actionRowData.getSublabel();
                    }
                    updateRegistration(3, actionRowDataSublabel);


                    if (actionRowDataSublabel != null) {
                        // read data.sublabel.get()
                        androidXDatabindingObservableFieldJavaLangCharSequenceActionRowDataGetSublabel = actionRowDataSublabel.get();
                    }
                // read !TextUtils.isEmpty(data.sublabel.get())
                hasActionRowDataSublabel = !TextUtils.isEmpty(androidXDatabindingObservableFieldJavaLangCharSequenceActionRowDataGetSublabel);
            }
        }
        // The two views take opposite values: with enabled true the progress widget gets true and
        // the chevron false; with enabled false or missing it is the reverse.
        if ((dirtyFlags & 0x31L) != 0) {

            ComponentBindingAdapters.setVisible(this.actionChevron, notEnabled);
            ComponentBindingAdapters.setVisible(this.progressWidget, androidEnabled);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The background is set even when the drawable is null, and visibility then gets
            // false.
            ViewBindingAdapter.setBackground(this.leftViewContainer, androidXDatabindingObservableFieldDrawableGetActionRowDataIcon);
            ComponentBindingAdapters.setVisible(this.leftViewContainer, androidBindingObservableFieldGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Null or empty label text gives setVisible false; the sublabel below follows the same
            // rule.
            TextViewBindingAdapter.setText(this.titleText, androidXDatabindingObservableFieldJavaLangCharSequenceActionRowDataGetLabelGet);
            ComponentBindingAdapters.setVisible(this.titleText, hasActionRowDataLabel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, androidXDatabindingObservableFieldJavaLangCharSequenceActionRowDataGetSublabel);
            ComponentBindingAdapters.setVisible(this.subtitleText, hasActionRowDataSublabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data.enabled
        0x2L: data.icon
        0x4L: data.label
        0x8L: data.sublabel
        0x10L: data
        0x20L: invalidate all
    */
}
