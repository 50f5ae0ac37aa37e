/*
 * Binds a SpotlightItemData to a title, a subtitle and a spacer, reading the data's titleText and
 * subtitleText observable fields directly rather than through getters. setData, invalidateAll and
 * the two change callbacks set bits in mDirtyFlags under a lock. executeBindings takes them,
 * re-registers the affected fields and writes only the views whose bits are set. No view is looked
 * up by ID, so all four come from binding tags.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.evletix.mobile.android.components.module.BindingIds;
import com.evletix.mobile.android.components.databinding.ComponentBindingAdapters;
import com.evletix.mobile.android.components.spotlight.view.data.SpotlightItemData;

public class SpotlightContentLayoutBinding extends SpotlightItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ID lookups, mapBindings fills all four slots from binding tags: 0 container, 1
        // spacer, 2 title, 3 subtitle.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final Space spacer;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView titleText;

    public SpotlightContentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SpotlightContentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, slot 0 title and slot 1 subtitle; the superclass holds no views.
        super(bindingComponent, root, 2
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.spacer = (Space) bindings[1];
        this.spacer.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both branch masks, so the next pass rewrites title, subtitle and
                // spacer.
                mDirtyFlags = 0x8L;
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
        // Only BindingIds.DATA is stored; other ids return false.
        if (BindingIds.DATA == variableId) {
            setData((SpotlightItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SpotlightItemData Data) {
        this.data = Data;
        synchronized(this) {
            // 0x4 sits in both 0xd and 0xe, so new data, or null, refreshes both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.DATA);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the updateRegistration slots: the title is slot 0 and the subtitle slot 1.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onSubtitleChanged((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<CharSequence> ObservableFieldString, int fieldId) {
        // Only BindingIds.ALL marks the field dirty, with 0x1 for the title here and 0x2 for the
        // subtitle below.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<CharSequence> ObservableFieldString, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
            // Read and cleared under one lock so changes arriving during the pass go to the next
            // one.
            mDirtyFlags = 0;
        }
        CharSequence androidXDatabindingObservableFieldJavaLangCharSequenceSpotlightItemDataGetSubtitleText = null;
        SpotlightItemData spotlightItemData = data;
        boolean hasSpotlightItemDataSubtitleText = false;
        ObservableField<CharSequence> spotlightItemDataSubtitleText = null;
        ObservableField<CharSequence> spotlightItemDataTitleText = null;
        CharSequence androidXDatabindingObservableFieldJavaLangCharSequenceSpotlightItemDataGetTitleTextGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is title 0x1, data 0x4 and invalidate-all 0x8. Example: a title change alone
            // gives 0x1; 0x1 & 0xd is nonzero but 0x1 & 0xe is zero, so only the title text is
            // rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (spotlightItemData != null) {
                        // read data.titleText
                        spotlightItemDataTitleText = spotlightItemData.titleText;
                    }
                    // Re-points slot 0 at the current title field, or at null when data or field
                    // is null, so a replaced field stops firing onTitleChanged.
                    updateRegistration(0, spotlightItemDataTitleText);


                    if (spotlightItemDataTitleText != null) {
                        // read data.titleText.get()
                        androidXDatabindingObservableFieldJavaLangCharSequenceSpotlightItemDataGetTitleTextGet = spotlightItemDataTitleText.get();
                    }
            }
            // 0xe is subtitle 0x2, data 0x4 and invalidate-all 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (spotlightItemData != null) {
                        // read data.subtitleText
                        spotlightItemDataSubtitleText = spotlightItemData.subtitleText;
                    }
                    updateRegistration(1, spotlightItemDataSubtitleText);


                    if (spotlightItemDataSubtitleText != null) {
                        // read data.subtitleText.get()
                        androidXDatabindingObservableFieldJavaLangCharSequenceSpotlightItemDataGetSubtitleText = spotlightItemDataSubtitleText.get();
                    }
                // read !TextUtils.isEmpty(data.subtitleText.get())
                hasSpotlightItemDataSubtitleText = !TextUtils.isEmpty(androidXDatabindingObservableFieldJavaLangCharSequenceSpotlightItemDataGetSubtitleText);
            }
        }
        // The spacer and subtitle visibility follow the subtitle. An empty or null subtitle
        // hides both while the title stays visible, and a title-only change (0x1) never alters visibility.
        if ((dirtyFlags & 0xeL) != 0) {

            ComponentBindingAdapters.setVisible(this.spacer, hasSpotlightItemDataSubtitleText);
            // The title gets true here whatever its text, even null or empty.
            ComponentBindingAdapters.setVisible(this.titleText, true);
            TextViewBindingAdapter.setText(this.subtitleText, androidXDatabindingObservableFieldJavaLangCharSequenceSpotlightItemDataGetSubtitleText);
            ComponentBindingAdapters.setVisible(this.subtitleText, hasSpotlightItemDataSubtitleText);
        }
        // Title text is written on its own bits.
        if ((dirtyFlags & 0xdL) != 0) {

            // A null data object or title field writes null text.
            TextViewBindingAdapter.setText(this.titleText, androidXDatabindingObservableFieldJavaLangCharSequenceSpotlightItemDataGetTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data.titleText
        0x2L: data.subtitleText
        0x4L: data
        0x8L: invalidate all
    */
}
