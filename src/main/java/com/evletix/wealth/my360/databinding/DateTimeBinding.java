/*
 * Binds a "last updated" line made from a date and optional date and time formats. The line's text
 * goes to `dateText`, and `dateContainer` is hidden when there is no date. The three setters each
 * mark their own dirty bit and request a rebind. `executeBindings` rebuilds the text whenever any
 * input or a full invalidate is pending, but touches visibility only when the date changed or
 * everything was invalidated.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evletix.mobileframework.util.TextFormatUtil;
import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.StringIds;

import java.text.DateFormat;
import java.util.Date;

public class DateTimeBinding extends com.evletix.wealth.my360.databinding.DatedTextBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's `invalidateAll` replaces this with 0x8
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Date is bit 0x2, which lies in both the text mask 0xf and the visibility mask 0xa.
     */
    @Override
    public void setDate(Date date) {
        this.date = date;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.j);
        super.requestRebind();
    }

    /**
     * Date format is bit 0x4, which is in the text mask only.
     */
    @Override
    public void setDateFormat(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.k);
        super.requestRebind();
    }

    /**
     * Time format is bit 0x1, which is in the text mask only.
     */
    @Override
    public void setTimeFormat(DateFormat timeFormat) {
        this.timeFormat = timeFormat;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.T);
        super.requestRebind();
    }

    public DateTimeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the container and slot 1 is the text view, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DateTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.dateText.setTag(null);
        this.dateContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.text.DateFormat timeFormat = this.timeFormat;
        java.util.Date date = this.date;
        java.text.DateFormat dateFormat = this.dateFormat;
        int datedTextDateVISIBLEInvisible6 = 0;
        java.lang.String datedTextUpperCaseSafeDayOfWeek = null;

        // Mask 0xf covers all three inputs plus the full-invalidate bit 0x8. Any of them rebuilds
        // the whole text.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xa is the date bit 0x2 plus 0x8. Changing only a format skips the visibility
            // work.
            if ((dirtyFlags & 0xaL) != 0) {


                // read date == null
                boolean datedTextDateNull = (date) == (null);
                if ((dirtyFlags & 0xaL) != 0) {
                    if (datedTextDateNull) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read date == null ? View.GONE : View.VISIBLE
                datedTextDateVISIBLEInvisible6 = datedTextDateNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // read (timeFormat != null && date != null) ? (timeFormat.format(date)) : (null)
            java.lang.String datedTextTimeFormatNull = (timeFormat != null && date != null) ? (timeFormat.format(date)) : (null);
            // read (dateFormat != null && date != null) ? (dateFormat.format(date)) : (null)
            java.lang.String datedTextUpperCaseSafeDayOfWeekString = (dateFormat != null && date != null) ? (dateFormat.format(date)) : (null);
            // Both labels are read from `dateText`'s resources on every text pass, so they follow
            // the current locale configuration.
            java.lang.String datedTextLastUpdatedString = dateText.getResources().getString(StringIds.last_updated_date);
            java.lang.String datedTextTimezoneString = dateText.getResources().getString(StringIds.at);

            // The four parts are passed in a fixed order: the last-updated label, the formatted
            // date, the "at" label, then the formatted time. In the example above, the second
            // argument is null.
            datedTextUpperCaseSafeDayOfWeek = TextFormatUtil.joinNonEmpty(datedTextLastUpdatedString, datedTextUpperCaseSafeDayOfWeekString, datedTextTimezoneString, datedTextTimeFormatNull);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.dateText, datedTextUpperCaseSafeDayOfWeek);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The container's visibility is written only in a pass where the date bit or the
            // full-invalidate bit was set.
            this.dateContainer.setVisibility(datedTextDateVISIBLEInvisible6);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x8 is inside both masks, so a full invalidate rewrites both the text
                // and the visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.T == variableId) {
            setTimeFormat((DateFormat) variable);
        }
        else if (BR.j == variableId) {
            setDate((Date) variable);
        }
        else if (BR.k == variableId) {
            setDateFormat((DateFormat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): timeFormat
        flag 1 (0x2L): date
        flag 2 (0x4L): dateFormat
        flag 3 (0x8L): null
        flag 4 (0x10L): date == null false
        flag 5 (0x20L): date == null true
    flag mapping end*/
}
