/*
 * Binds a Component to a card view. Setters record the new component, listener or insights value,
 * mark a dirty bit and request a rebind, and executeBindings later copies the formatted name,
 * amount and percentage text into the labels. Dirty bits live in mDirtyFlags and are guarded by
 * synchronizing on this, so setters and the binding pass can interleave without losing a change.
 * Two PositionClickListener callbacks, one on the card root and one on the icon, route back into
 * onItemClick, which reads the current listener, component and insights fields at click time
 * rather than caching them.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletix.wealth.my360.BR;

/**
 * Implements PositionClickHandler so that both click callbacks share one onItemClick, told apart
 * by the position number each was created with.
 */
public class ComponentCardBindingImpl extends ComponentCardBaseBinding implements com.evletix.wealth.my360.generated.callback.PositionClickListener.PositionClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout IDs to slots in the bindings array; slots 8 to 13 hold views found by ID,
        // while slots 0 to 7 are the views that carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.header_view, 8);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.divider, 9);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.onshore_indicator, 10);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.onshore_label, 11);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.offshore_indicator, 12);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.offshore_label, 13);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.widget.TextView mboundView10;
    @Nullable
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ComponentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, indices 0 to 13, before the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ComponentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is watched, which is why
        // onFieldChange has no work.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each bound view carried so that mapBindings could locate it.
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView10 takes slot 4 and later shows the formatted onshore value.
        this.mboundView10 = (android.widget.TextView) bindings[4];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.onshorePercentageLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evletix.wealth.my360.generated.callback.PositionClickListener(this, 2);
        mCallback2 = new com.evletix.wealth.my360.generated.callback.PositionClickListener(this, 1);
        // Sets the initial dirty state so that the first binding pass attaches the click listeners
        // and writes every label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x8 is the full-refresh bit, and executeBindings
                // treats it as covering both the text mask (0x9) and the listener mask (0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a setter whose pass has not run yet, means the
            // views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR variable ID picks the setter, and the listener is bound under the name viewModel.
        // An unknown ID returns false and leaves all state unchanged.
        if (BR.component == variableId) {
            setComponent((com.evletix.wealth.my360.model.Component) variable);
        }
        else if (BR.insights == variableId) {
            setInsights((com.evletix.wealth.my360.insights.InsightsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setListener((com.evletix.wealth.my360.base.ComponentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponent(@Nullable com.evletix.wealth.my360.model.Component Component) {
        this.component = Component;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute and rewrite all six text labels.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }
    public void setInsights(@Nullable com.evletix.wealth.my360.insights.InsightsListener Insights) {
        this.insights = Insights;
        synchronized(this) {
            // Bit 0x2 drives no view update in executeBindings; the insights value is only read
            // when the icon is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.insights);
        super.requestRebind();
    }
    public void setListener(@Nullable com.evletix.wealth.my360.base.ComponentClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Like insights, bit 0x4 changes no view; onItemClick picks up the new listener on the
            // next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets a fresh
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evletix.wealth.my360.model.Component component = this.component;
        java.lang.String componentOffshorePercentageLabelTextComponentOffshorePercentage = null;
        java.lang.String componentOnshorePercentageLabelTextComponentOnshorePercentage = null;
        java.lang.String componentNameLabelText = null;
        com.evletix.customerplatform.gateway.models.AmountCurrency componentOffshoreValue = null;
        com.evletix.customerplatform.gateway.models.AmountCurrency componentTotalValue = null;
        java.lang.String componentOnshoreValueLabelTextJavaLangStringOnshoreValueCountedTotalValue = null;
        float componentOffshorePercentage = 0f;
        float componentOnshorePercentage = 0f;
        com.evletix.customerplatform.gateway.models.AmountCurrency componentOnshoreValue = null;
        java.lang.String componentOffshoreValueLabelTextComponentOffshoreValue = null;
        java.lang.String componentTotalValueLabelTextComponentTotalValue = null;

        // 0x9 means component (0x1) or full refresh (0x8). With a null component the getters are
        // skipped and the formatters still run on null amounts and 0f percentages, so the labels
        // take whatever those calls produce for an empty card.
        if ((dirtyFlags & 0x9L) != 0) {
                if (component != null) {
                    componentOffshorePercentage = component.getOffshorePercentage();
                    componentOnshoreValue = component.getOnshoreValue();
                    componentTotalValue = component.getTotalValue();
                    componentOffshoreValue = component.getOffshoreValue();
                    componentOnshorePercentage = component.getOnshorePercentage();
                    componentNameLabelText = component.getName();
                }

                // Example: setComponent alone leaves dirtyFlags at 0x1, and 0x1 & 0x9 is nonzero,
                // so all five formatted strings are rebuilt here while the listener block below is
                // skipped.
                componentOffshoreValueLabelTextComponentOffshoreValue = com.evletix.wealth.my360.util.formatter.AmountFormatter.formatAmount(componentOffshoreValue);
                componentOnshoreValueLabelTextJavaLangStringOnshoreValueCountedTotalValue = com.evletix.wealth.my360.util.formatter.AmountFormatter.formatAmount(componentOnshoreValue);
                componentOffshorePercentageLabelTextComponentOffshorePercentage = com.evletix.wealth.my360.util.formatter.AmountFormatter.formatPercentage(componentOffshorePercentage);
                componentTotalValueLabelTextComponentTotalValue = com.evletix.wealth.my360.util.formatter.AmountFormatter.formatAmount(componentTotalValue);
                componentOnshorePercentageLabelTextComponentOnshorePercentage = com.evletix.wealth.my360.util.formatter.AmountFormatter.formatPercentage(componentOnshorePercentage);
        }

        // Listeners are attached only on a full refresh; they never need re-attaching because they
        // read the fields when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconView.setOnClickListener(mCallback1);
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The name label gets the raw name, not a formatted string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, componentNameLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, componentOnshoreValueLabelTextJavaLangStringOnshoreValueCountedTotalValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, componentOffshorePercentageLabelTextComponentOffshorePercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, componentOffshoreValueLabelTextComponentOffshoreValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, componentTotalValueLabelTextComponentTotalValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onshorePercentageLabel, componentOnshorePercentageLabelTextComponentOnshorePercentage);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        switch(position) {
            case 1: {
                // Copies the fields to locals so that one click sees a consistent listener and
                // component. A null listener drops the click, while a null component is still
                // passed through.
                com.evletix.wealth.my360.base.ComponentClickListener listener = this.listener;
                com.evletix.wealth.my360.model.Component component = this.component;

                if (listener != null) {
                    listener.onComponentClick(component);
                }
                break;
            }
            case 2: {
                com.evletix.wealth.my360.base.ComponentClickListener listener = this.listener;
                com.evletix.wealth.my360.model.Component component = this.component;
                com.evletix.wealth.my360.insights.InsightsListener insights = this.insights;

                // Both the listener and the component must be non-null here, since the component's
                // name is read; insights may be null and is forwarded as is.
                if (listener != null && component != null) {
                    listener.onInsightClick(callbackArg_0, component.getName(), insights);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): insights
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
