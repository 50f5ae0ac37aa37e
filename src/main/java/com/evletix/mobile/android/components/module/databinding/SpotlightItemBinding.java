/*
 * Binds a SpotlightItemData's observable title and subtitle to two text views. Whether the
 * subtitle is non-empty sets the visibility flags of the spacer and the text views. setData and
 * changes to either field set bits in dirtyFlags. executeBindings takes and clears those bits
 * under the lock, then refreshes title work and subtitle work separately by mask. The item is
 * stored in the inherited data field.
 */
package com.evletix.mobile.android.components.module.databinding;

import com.evletix.mobile.android.components.module.BR;

public class SpotlightItemBinding extends SpotlightHeaderLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No views are mapped by id, so all four come from mapBindings by slot.
     */
    private static final android.util.SparseIntArray viewsIdMap = null;

    // views
    private final android.widget.LinearLayout containerLayout;
    private final androidx.legacy.widget.Space spacer;
    private final android.widget.TextView titleView;
    private final android.widget.TextView subtitleView;

    /**
     * Bits of pending work: 0x1 means the title field changed, 0x2 the subtitle field changed, 0x4
     * the item was replaced and 0x8 a full rebind.
     */
    private long dirtyFlags = -1L;

    public SpotlightItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Four slots: the container, spacer, title and subtitle at 0 to 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsIdMap));
    }
    private SpotlightItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observable slots, title in 0 and subtitle in 1; no views are passed up, so they are
        // held privately here.
        super(bindingComponent, root, 2
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.spacer = (androidx.legacy.widget.Space) bindings[1];
        this.spacer.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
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
                setData((com.evletix.mobile.android.components.spotlight.view.data.SpotlightItemData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(com.evletix.mobile.android.components.spotlight.view.data.SpotlightItemData Data) {
        // Bit 0x4 sits in both masks, so a new item refreshes the title and the subtitle.
        this.data = Data;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 match the updateRegistration calls for title and subtitle.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeDataSubtitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField DataTitle, int fieldId) {
        // Only BR._all notifications mark the field dirty and schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSubtitle(androidx.databinding.ObservableField DataSubtitle, int fieldId) {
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
            // Taking and clearing the flags under the lock keeps changes made during this pass for
            // a later one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.CharSequence dataTitleGet = null;
        androidx.databinding.ObservableField dataTitle = null;
        androidx.databinding.ObservableField dataSubtitle = null;
        com.evletix.mobile.android.components.spotlight.view.data.SpotlightItemData data = this.data;
        boolean dataSubtitleNotEmpty = false;
        java.lang.CharSequence dataSubtitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together, so a subtitle-only change (0x2) skips the title.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.titleText;
                    }
                    // Re-registering moves the listener to the current title field, or drops it
                    // when there is none.
                    updateRegistration(0, dataTitle);


                    if (dataTitle != null) {
                        // read data.title.get()
                        dataTitleGet = (java.lang.CharSequence) dataTitle.get();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 together, so a title-only change (0x1) skips the subtitle.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.subtitle
                        dataSubtitle = data.subtitleText;
                    }
                    updateRegistration(1, dataSubtitle);


                    if (dataSubtitle != null) {
                        // read data.subtitle.get()
                        dataSubtitleGet = (java.lang.CharSequence) dataSubtitle.get();
                    }


                    // read !TextUtils.isEmpty(data.subtitle.get())
                    dataSubtitleNotEmpty = !android.text.TextUtils.isEmpty(dataSubtitleGet);
            }
        }
        // For example, setting the subtitle to "" yields 0x2, which matches 0xe, so the
        // subtitle-dependent visibilities are recomputed with false.
        if ((dirtyFlags & 0xeL) != 0) {

            com.evletix.mobile.android.components.databinding.ComponentBindingAdapters.setViewVisibility(this.spacer, dataSubtitleNotEmpty);
            com.evletix.mobile.android.components.databinding.ComponentBindingAdapters.setViewVisibility(this.titleView, dataSubtitleNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, dataSubtitleGet);
            com.evletix.mobile.android.components.databinding.ComponentBindingAdapters.setViewVisibility(this.subtitleView, dataSubtitleNotEmpty);
        }
        // Uses the same mask as the title read, so only a freshly read title is applied.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitleGet);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data.title
        flag 1 (0x2L): data.subtitle
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
