/*
 * Binds a title and a subtitle TextView inside a LinearLayout to two observables of a
 * SpotlightItemData. A title change sets bit 0x1, a subtitle change 0x2, a new data object 0x4 and
 * a full rebind 0x8. executeBindings tests 0xd for the title and 0xe for the subtitle, so a change
 * to one text leaves the other view untouched.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.module.BindingIds;

public class SpotlightPairBinding extends SpotlightPairBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    private final android.widget.TextView subtitleView;
    private long dirtyFlags = -1;

    public SpotlightPairBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the title at 1 and the subtitle at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    private SpotlightPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 for titleText and id 1 for subtitleText.
        super(bindingComponent, root, 2);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);

        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit, present in both the 0xd and 0xe masks.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BindingIds.DATA is accepted; other ids return false, and a value of another type
        // fails the cast.
        if (BindingIds.DATA == variableId) {
            setPairData((com.evletix.mobile.android.components.spotlight.view.data.SpotlightItemData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPairData(@Nullable com.evletix.mobile.android.components.spotlight.view.data.SpotlightItemData SpotlightPairData) {
        this.spotlightData = SpotlightPairData;
        synchronized (this) {
            // 0x4 is in both masks, so a new data object re-reads and re-registers both texts.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.DATA);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 sets 0x1 and id 1 sets 0x2; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onTitleTextChanged((ObservableField<CharSequence>) object, fieldId);
            case 1:
                return onSubtitleTextChanged((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onTitleTextChanged(ObservableField<CharSequence> ObservableField, int fieldId) {
        // Only a BindingIds.ALL notification marks the title dirty, and returning true lets the
        // base class schedule a rebind.
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleTextChanged(ObservableField<CharSequence> ObservableField, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.CharSequence textContent = null;
        ObservableField ObservableField1 = null;
        java.lang.CharSequence charSequence1 = null;
        ObservableField ObservableField = null;
        com.evletix.mobile.android.components.spotlight.view.data.SpotlightItemData pairData = this.spotlightData;

        // 0xf is the union of all four bits; the inner 0xd and 0xe checks decide which text to
        // re-read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8|0x4|0x1. Example: flags of 0x2 from a subtitle change fail this test (0x2
            // & 0xd is 0) but pass 0xe, so only the subtitle is read and written.
            if ((dirtyFlags & 0xdL) != 0) {
                if (pairData != null) {
                    ObservableField = pairData.titleText;
                }
                // Slot 0 is pointed at the current titleText, or at null when there is no data, so
                // later title changes arrive as local field 0.
                updateRegistration(0, ObservableField);

                if (ObservableField != null) {
                    textContent = (CharSequence) ObservableField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (pairData != null) {
                    ObservableField1 = pairData.subtitleText;
                }
                updateRegistration(1, ObservableField1);

                if (ObservableField1 != null) {
                    charSequence1 = (CharSequence) ObservableField1.get();
                }
            }
        }
        // Write masks match read masks, so a view only receives a value read in this pass and
        // never the null default of a skipped read.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, textContent);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, charSequence1);
        }
    }


}
