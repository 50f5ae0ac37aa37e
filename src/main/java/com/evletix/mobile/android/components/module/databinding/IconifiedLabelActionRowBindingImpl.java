/*
 * Binds an IconifiedLabelActionRowData to the row. data.icon sets the icon image's background and
 * its visibility flag, and data.label sets the label's text and its visibility flag. setData and
 * changes to either observed field set bits in dirtyFlags. executeBindings takes and clears those
 * bits, then re-reads only the half whose mask matches. Icon and label use separate slots (0 and
 * 1), so a change to one leaves the other alone.
 */
package com.evletix.mobile.android.components.module.databinding;

import com.evletix.mobile.android.components.module.BR;
import com.evletix.mobile.android.components.module.R;

public class IconifiedLabelActionRowBindingImpl extends IconifiedLabelActionRowBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Sends the three id-only views to slots 3 to 5; the root, icon and label come from slots 0 to
     * 2.
     */
    private static final android.util.SparseIntArray viewsIdMap = new android.util.SparseIntArray();

    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView labelView;

    /**
     * Bits of pending work: 0x1 means the icon field changed, 0x2 the label field changed, 0x4 the
     * holder was replaced and 0x8 a full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        viewsIdMap.put(R.id.left_view_container, 3);
        viewsIdMap.put(R.id.checkbox, 4);
        viewsIdMap.put(R.id.action_chevron, 5);
    }

    public IconifiedLabelActionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsIdMap));
    }
    private IconifiedLabelActionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observable slots are used: data.icon in slot 0 and data.label in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.iconImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because both masks, 0xd and 0xe, include it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.data == variableId) {
                setData((com.evletix.mobile.android.components.lists.IconifiedLabelActionRowView.IconifiedLabelActionRowData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(com.evletix.mobile.android.components.lists.IconifiedLabelActionRowView.IconifiedLabelActionRowData Data) {
        // Bit 0x4 is in both masks, so replacing the holder refreshes both the icon and the label.
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIcon((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeDataLabel((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIcon(androidx.databinding.ObservableField DataIcon, int fieldId) {
        // Only BR._all notifications mark the icon dirty, and returning true schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLabel(androidx.databinding.ObservableField DataLabel, int fieldId) {
        // Works like onChangeDataIcon but sets the label bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock so changes made during this pass trigger
            // another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField dataIcon = null;
        boolean dataLabelNotEmpty = false;
        boolean dataIconJavaLangObjectNull = false;
        androidx.databinding.ObservableField dataLabel = null;
        java.lang.CharSequence dataLabelGet = null;
        com.evletix.mobile.android.components.lists.IconifiedLabelActionRowView.IconifiedLabelActionRowData data = this.mData;
        android.graphics.drawable.Drawable dataIconGet = null;

        // 0xf is the union of all bits; the inner masks then split the work between icon and
        // label.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together. For example, a label-only change gives 0x2, and
            // 0x2 & 0xd is 0, so the icon is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.icon
                        dataIcon = data.getIcon();
                    }
                    // Re-registering slot 0 moves the listener to the current icon field, or drops
                    // it when there is none.
                    updateRegistration(0, dataIcon);


                    if (dataIcon != null) {
                        // read data.icon.get()
                        dataIconGet = (android.graphics.drawable.Drawable) dataIcon.get();
                    }


                    // read (data.icon.get()) != (null)
                    dataIconJavaLangObjectNull = (dataIconGet) != (null);
            }
            // 0xe is 0x2, 0x4 and 0x8 together, so the label refreshes on a label change, a new
            // holder or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.label
                        dataLabel = data.getLabel();
                    }
                    updateRegistration(1, dataLabel);


                    if (dataLabel != null) {
                        // read data.label.get()
                        dataLabelGet = (java.lang.CharSequence) dataLabel.get();
                    }


                    // read !TextUtils.isEmpty(data.label.get())
                    dataLabelNotEmpty = !android.text.TextUtils.isEmpty(dataLabelGet);
            }
        }
        // Uses the same mask as the read block, so only values computed in this pass are applied.
        if ((dirtyFlags & 0xdL) != 0) {

            // The drawable is set as the view's background, not as its image source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconImage, dataIconGet);
            com.evletix.mobile.android.components.databinding.ComponentBindingAdapters.setViewVisibility(this.iconImage, dataIconJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, dataLabelGet);
            com.evletix.mobile.android.components.databinding.ComponentBindingAdapters.setViewVisibility(this.labelView, dataLabelNotEmpty);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data.icon
        flag 1 (0x2L): data.label
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
