/*
 * Binds a row of three buttons to a SpotlightButtonData, giving each button a text, a boolean flag
 * and an icon from nine observables. Each observable owns one local field id (0 to 8) and one
 * dirty bit, the data variable owns 0x200 and a full rebind owns 0x400. setData and the change
 * handlers only set bits and request a rebind. executeBindings then snapshots the bits, re-reads
 * and re-registers only the observables whose own bit, the data bit or the full-rebind bit is set,
 * and writes those values to the matching button.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evletix.mobile.android.components.databinding.ComponentBindingAdapters;
import com.evletix.mobile.android.components.module.BindingIds;
import com.evletix.mobile.android.components.spotlight.view.data.SpotlightButtonData;
import com.evletix.mobile.android.components.spotlight.view.data.SpotlightButtonStyler;

public class SpotlightButtonSingleBindingImpl extends SpotlightButtonSingleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public SpotlightButtonSingleBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // mapBindings yields four views: the root LinearLayout at 0 and the first, second and
        // third buttons at 1 to 3.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private SpotlightButtonSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields match the ids 0 to 8 that onFieldChange and updateRegistration use.
        super(bindingComponent, root, 9,
                (Button) bindings[1],
                (Button) bindings[2],
                (Button) bindings[3]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400, the full-rebind bit, which every mask in executeBindings includes, so
            // all nine values are read and written.
            dirtyFlags = 1024;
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
        // Only BindingIds.DATA is accepted; other ids return false, and a value that is not a
        // SpotlightButtonData fails the cast.
        if (BindingIds.DATA == variableId) {
            setData((SpotlightButtonData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable SpotlightButtonData Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x200 is part of every per-field mask, so a new data object re-reads all nine
            // observables from it and re-registers each slot.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingIds.DATA);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to its handler, and id n sets bit 1 << n; for example id 4
        // (secondButtonIcon) sets 0x10. An unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onTertiaryFlagChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onPrimaryTextChanged((ObservableField<CharSequence>) object, fieldId);
            case 2:
                return onPrimaryFlagChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onTertiaryTextChanged((ObservableField<CharSequence>) object, fieldId);
            case 4:
                return onSecondaryCountChanged((ObservableInt) object, fieldId);
            case 5:
                return onTertiaryCountChanged((ObservableInt) object, fieldId);
            case 6:
                return onPrimaryCountChanged((ObservableInt) object, fieldId);
            case 7:
                return onSecondaryTextChanged((ObservableField<CharSequence>) object, fieldId);
            case 8:
                return onSecondaryFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onSecondaryFlagChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        // Only a BindingIds.ALL notification marks the field dirty; returning true lets the base
        // class schedule a rebind, while any other property id returns false and leaves the views
        // as they are.
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onPrimaryTextChanged(ObservableField<CharSequence> ObservableField, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondaryTextChanged(ObservableField<CharSequence> ObservableField, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onTertiaryFlagChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPrimaryFlagChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTertiaryTextChanged(ObservableField<CharSequence> ObservableField, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondaryCountChanged(ObservableInt ObservableInt, int fieldId) {
        // Field 4 is secondButtonIcon; its bit 0x10 is what the 0x610 masks test, both when
        // reading and when writing.
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onTertiaryCountChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onPrimaryCountChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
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
        // Read into a local so every read in this pass uses the same data object.
        SpotlightButtonData data = this.mData;
        // These defaults are what the buttons receive when data or an observable is null: null
        // text, a false flag and icon 0.
        ObservableBoolean ObservableBoolean1 = null;
        ObservableBoolean ObservableBoolean2 = null;
        ObservableBoolean ObservableBoolean3 = null;
        ObservableField ObservableField1 = null;
        ObservableField ObservableField2 = null;
        ObservableField ObservableField3 = null;
        ObservableInt ObservableInt1 = null;
        ObservableInt ObservableInt2 = null;
        ObservableInt ObservableInt3 = null;
        boolean isFlagSet = false;
        boolean isFlagChecked1 = false;
        boolean isFlagChecked2 = false;
        CharSequence textContent = null;
        CharSequence textContent1 = null;
        CharSequence textContent2 = null;
        int iconCode = 0;
        int iconCode1 = 0;
        int appliedIcon = 0;

        // bit n (0..8) marks local field n as changed, 0x200 the data variable, 0x400 a full rebind
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each mask is 0x600 plus one field bit, so 0x601 passes on a full rebind, a new data
            // object or a change to thirdButtonVisible (field 0). Example: flags of 0x010 after a
            // secondButtonIcon change pass only the 0x610 test, so just that icon is re-read.
            if ((dirtyFlags & 0x601L) != 0) {
                if (data != null) {
                    ObservableBoolean1 = data.thirdButtonVisible;
                }
                // Points slot 0 at the current observable, replacing what it held before, so later
                // changes to it reach onFieldChange with id 0; with null data the slot gets null.
                updateRegistration(0, ObservableBoolean1);

                if (ObservableBoolean1 != null) {
                    isFlagChecked1 = ObservableBoolean1.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (data != null) {
                    ObservableField1 = data.firstButtonText;
                }
                updateRegistration(1, ObservableField1);

                if (ObservableField1 != null) {
                    textContent = (CharSequence) ObservableField1.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (data != null) {
                    ObservableBoolean2 = data.firstButtonVisible;
                }
                updateRegistration(2, ObservableBoolean2);

                if (ObservableBoolean2 != null) {
                    isFlagSet = ObservableBoolean2.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (data != null) {
                    ObservableField2 = data.thirdButtonText;
                }
                updateRegistration(3, ObservableField2);

                if (ObservableField2 != null) {
                    textContent2 = (CharSequence) ObservableField2.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (data != null) {
                    ObservableInt1 = data.secondButtonIcon;
                }
                updateRegistration(4, ObservableInt1);

                if (ObservableInt1 != null) {
                    iconCode1 = ObservableInt1.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (data != null) {
                    ObservableInt2 = data.thirdButtonIcon;
                }
                updateRegistration(5, ObservableInt2);

                if (ObservableInt2 != null) {
                    appliedIcon = ObservableInt2.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (data != null) {
                    ObservableInt3 = data.firstButtonIcon;
                }
                updateRegistration(6, ObservableInt3);

                if (ObservableInt3 != null) {
                    iconCode = ObservableInt3.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (data != null) {
                    ObservableField3 = data.secondButtonText;
                }
                updateRegistration(7, ObservableField3);

                if (ObservableField3 != null) {
                    textContent1 = (CharSequence) ObservableField3.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (data != null) {
                    ObservableBoolean3 = data.secondButtonVisible;
                }
                updateRegistration(8, ObservableBoolean3);

                if (ObservableBoolean3 != null) {
                    isFlagChecked2 = ObservableBoolean3.get();
                }
            }
        }
        // Each write uses the same mask as the read that produced its value, so a view is updated
        // only when its value was read in this pass; a wider mask here would push the null, false
        // or 0 default onto the view.
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.firstButton, textContent);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Passes the flag read from firstButtonVisible, which is false when data or the
            // observable is null.
            ComponentBindingAdapters.setBooleanValue(this.firstButton, isFlagSet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Passes the int read from firstButtonIcon, or 0 when there was none.
            SpotlightButtonStyler.applyStartIcon(this.firstButton, iconCode);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.secondButton, textContent1);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            ComponentBindingAdapters.setBooleanValue(this.secondButton, isFlagChecked2);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            SpotlightButtonStyler.applyStartIcon(this.secondButton, iconCode1);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.thirdButton, textContent2);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ComponentBindingAdapters.setBooleanValue(this.thirdButton, isFlagChecked1);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The nine writes are grouped by button (text, flag, icon) rather than by field id,
            // and each keeps the mask of its own field.
            SpotlightButtonStyler.applyStartIcon(this.thirdButton, appliedIcon);
        }
    }
}
