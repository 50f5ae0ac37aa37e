/*
 * Binds the three observables of a LabeledValueActionRowData, an icon drawable, a label string and
 * a value string, to the icon's background and two TextViews, and hides each view whose value is
 * missing. Each observable has its own slot (0 icon, 1 label, 2 value) and its own dirty bit, so a
 * change to one field rebinds only the views that depend on it, while setData and invalidateAll
 * mark all three. executeBindings copies and clears mDirtyFlags under the lock, then reads and
 * re-registers each dirty group and writes it out under the same mask.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.databinding.ComponentBindingAdapters;
import com.evletix.mobile.android.components.module.BindingIds;
import com.evletix.mobile.android.components.module.ViewIds;

public class LabeledValueActionRowViewBindingImpl extends LabeledValueActionRowViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The container is the only view found by id, at index 4. Indexes 0 to 3 (the root, the
        // label text, the value text and the icon) come from their tags, which the constructor
        // then clears.
        sViewsWithIds.put(ViewIds.list_item_label_container_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LabeledValueActionRowViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LabeledValueActionRowViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three group masks, so a full rebind refreshes the icon, label and
                // value together.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.DATA == variableId) {
            setData((com.evletix.mobile.android.components.lists.LabeledValueActionRowView.LabeledValueActionRowData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evletix.mobile.android.components.lists.LabeledValueActionRowView.LabeledValueActionRowData viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 also sits in every group mask, because a new model means every observable must
            // be read again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.DATA);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the updateRegistration calls in executeBindings so that
        // each change reaches its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to the whole-object notification id; returning true makes
     * the base class schedule a rebind.
     */
    private boolean onIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> field, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onValueChanged(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelIconGet = null;
        boolean viewModelLabelVisible = false;
        boolean viewModelValueVisible = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
        boolean viewModelIconVisible = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;
        java.lang.String viewModelLabelGet = null;
        java.lang.String viewModelValueGet = null;
        com.evletix.mobile.android.components.lists.LabeledValueActionRowView.LabeledValueActionRowData viewModel = mViewModel;

        // 0x1f is the union of every bit. Each mask below combines one field bit with the data-set
        // and full-rebind bits: 0x19 = 0x10|0x8|0x1 for the icon, 0x1c = 0x10|0x8|0x4 for the
        // value, and 0x1a = 0x10|0x8|0x2 for the label.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: if only the icon changed, dirtyFlags is 0x1 and only this group passes its
            // mask, so the label and value locals stay null. The write-out below uses the same
            // masks, so those views keep their current text instead of being cleared.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    updateRegistration(0, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }

                    // read viewModel.icon.get() != null
                    viewModelIconVisible = viewModelIconGet != null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.getValue();
                    }
                    updateRegistration(2, viewModelValue);


                    if (viewModelValue != null) {
                        // read viewModel.value.get()
                        viewModelValueGet = viewModelValue.get();
                    }

                    // read !TextUtils.isEmpty(viewModel.value.get())
                    viewModelValueVisible = !TextUtils.isEmpty(viewModelValueGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
                    // The label uses slot 1 although its block runs after the value block. The
                    // order does not matter, because each block touches only its own locals and
                    // slot.
                    updateRegistration(1, viewModelLabel);


                    if (viewModelLabel != null) {
                        // read viewModel.label.get()
                        viewModelLabelGet = viewModelLabel.get();
                    }

                    // read !TextUtils.isEmpty(viewModel.label.get())
                    viewModelLabelVisible = !TextUtils.isEmpty(viewModelLabelGet);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The drawable becomes the icon's background, not its image content.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.icon, viewModelIconGet);
            ComponentBindingAdapters.setVisible(this.icon, viewModelIconVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLabelGet);
            ComponentBindingAdapters.setVisible(this.mboundView1, viewModelLabelVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelValueGet);
            ComponentBindingAdapters.setVisible(this.mboundView2, viewModelValueVisible);
        }
    }
    // dirty flags: 0x1 icon changed, 0x2 label changed, 0x4 value changed, 0x8 data set, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
