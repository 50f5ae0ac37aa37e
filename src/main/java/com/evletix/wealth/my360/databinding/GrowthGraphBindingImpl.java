/*
 * Implements the growth graph widget binding. The constructor maps the layout's eleven view slots
 * into an array, passes them to the base class and schedules a first full bind. setAmount and
 * setPeriod store their value and set a dirty bit. executeBindings later reads and clears those
 * bits under the object lock to decide which views to refresh. Bit 0x2 tracks amount, 0x4 tracks
 * period and 0x8 is the full-invalidate bit; bits 0x10 to 0x80 are set only inside
 * executeBindings, for the blank or non-blank period branch.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.util.TextFormatUtil;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.util.formatter.AmountFormatter;

public class GrowthGraphBindingImpl extends WidgetGrowthGraphBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 10 are resolved by view id. Slots 0 to 3 are not in this table, and the
        // constructor takes slot 0 as the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.btn_recent_transaction, 4);
        sViewsWithIds.put(ViewIds.add_icon, 5);
        sViewsWithIds.put(ViewIds.textView, 6);
        sViewsWithIds.put(ViewIds.last_updated, 7);
        sViewsWithIds.put(ViewIds.growth_graph_start_description, 8);
        sViewsWithIds.put(ViewIds.start_value_reinvested_label, 9);
        sViewsWithIds.put(ViewIds.line_chart, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set. invalidateAll at the end of the constructor replaces it with the
     * single full-rebind bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public GrowthGraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of view slots, indices 0 to 10, matching the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GrowthGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[10]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.legendSubtitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.periodSpinner.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x8 falls inside both the 0xa and
                // 0xc masks, so the next executeBindings refreshes the amount and period views
                // together.
                mDirtyFlags = 0x8L;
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
        if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.amount == variableId) {
            setAmount((com.evletix.customerplatform.gateway.models.AmountCurrency) variable);
        }
        else if (BR.period == variableId) {
            setPeriod((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        // Stores the value without setting a dirty bit or requesting a rebind. The legend text in
        // executeBindings is derived from mPeriod, not from this field.
        this.mSubtitle = Subtitle;
    }
    @Override
    public void setPeriod(@Nullable java.lang.String Period) {
        this.mPeriod = Period;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.period);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable AmountCurrency Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during the
            // bind marks new work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = null;
        com.evletix.customerplatform.gateway.models.AmountCurrency amount = mAmount;
        int subtitleLength = 0;
        java.lang.String javaLangStringAmount = null;
        java.lang.String period = mPeriod;
        boolean subtitleIsEmpty = false;

        // 0xa is amount (0x2) or full (0x8). For example, after setAmount alone dirtyFlags is 0x2;
        // 0x2 & 0xa is nonzero, so the amount is formatted while the 0xc period branch is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                javaLangStringAmount = AmountFormatter.format(amount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                subtitle = period;
                subtitleIsEmpty = TextFormatUtil.isBlank(subtitle);
            if((dirtyFlags & 0xcL) != 0) {
                if(subtitleIsEmpty) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

                // a blank period shows the growth label together with the period spinner
                subtitle = subtitleIsEmpty ? legendSubtitle.getResources().getString(StringIds.growth) : period;
                // Holds View.VISIBLE for a blank period and View.GONE otherwise. For example,
                // period "1Y" gives the legend "1Y" and hides the spinner.
                subtitleLength = subtitleIsEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legendSubtitle, subtitle);
            this.periodSpinner.setVisibility(subtitleLength);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // totalText is refreshed only when amount changed or on a full bind; a period change
            // alone leaves it untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, javaLangStringAmount);
        }
    }
}
