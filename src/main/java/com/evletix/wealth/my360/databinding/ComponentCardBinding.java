/*
 * Binds a component to a card that shows its name and either its onshore or its offshore value and
 * percentage, chosen by the onshore flag, together with a matching state label and indicator tint.
 * Each setter stores its value, sets a dirty bit and asks for a rebind. executeBindings then takes
 * and clears the bits under the lock and recomputes only the views whose inputs changed. Clicks on
 * the card and on the icon each go through a PositionClickListener tagged 1 or 2, and come back to
 * onItemClick, which reads the listener, component and insights when the click happens.
 */
package com.evletix.wealth.my360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletix.mobile.android.components.module.Colors;
import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.util.formatter.AmountFormatter;

public class ComponentCardBinding extends ComponentItemBaseBinding implements com.evletix.wealth.my360.generated.callback.PositionClickListener.PositionClickHandler  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The header and divider get slots 7 and 8. The views with binding expressions take slots
        // 0 to 6, and mapBindings finds them without entries here.
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.header_view, 7);
        sViewsWithIds.put(com.evletix.wealth.my360.ViewIds.divider, 8);
    }
    // views
    @Nullable
    private final android.widget.TextView allocationValueView;
    @Nullable
    private final android.widget.TextView allocationPercentageView;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView nameView;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener iconClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener cardClickListener;

    public ComponentCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ComponentCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3, 4, 7 and 8 go to the base class in the order its constructor declares. The
        // card root, name, percentage and value views are kept in this class from slots 0, 1, 5
        // and 6.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.iconView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.allocationValueView = (android.widget.TextView) bindings[6];
        this.allocationValueView.setTag(null);
        this.allocationPercentageView = (android.widget.TextView) bindings[5];
        this.allocationPercentageView.setTag(null);
        this.label.setTag(null);
        this.indicator.setTag(null);
        setRootTag(root);
        // listeners
        iconClickListener = new com.evletix.wealth.my360.generated.callback.PositionClickListener(this, 2);
        cardClickListener = new com.evletix.wealth.my360.generated.callback.PositionClickListener(this, 1);
        // invalidateAll is called after both listeners are created, so the first pass has them to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet it passes every mask in executeBindings (0x11, 0x19, 0x18
                // and 0x10). The first pass therefore fills all views and attaches both click
                // listeners.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.component == variableId) {
                setComponent((com.evletix.wealth.my360.model.Component) variable);
            }
            else if (BR.insights == variableId) {
                setInsights((com.evletix.wealth.my360.insights.InsightsListener) variable);
            }
            else if (BR.listener == variableId) {
                setListener((com.evletix.wealth.my360.base.ComponentClickListener) variable);
            }
            else if (BR.onshore == variableId) {
                // The value is cast to Boolean and unboxed for setOnshore, so null under
                // BR.onshore throws NullPointerException.
                setOnshore((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setComponent(@androidx.annotation.Nullable com.evletix.wealth.my360.model.Component Component) {
        this.component = Component;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }
    public void setInsights(@androidx.annotation.Nullable com.evletix.wealth.my360.insights.InsightsListener Insights) {
        this.insights = Insights;
        synchronized(this) {
            // The insights bit 0x2 and the listener bit 0x4 fall in no mask that executeBindings
            // tests, so changing either value updates no view. onItemClick reads both fields
            // directly on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.insights);
        super.requestRebind();
    }
    public void setListener(@androidx.annotation.Nullable com.evletix.wealth.my360.base.ComponentClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setOnshore(boolean Onshore) {
        // The onshore value is kept in the field named expanded, which executeBindings reads back
        // as onshore.
        this.expanded = Onshore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onshore);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evletix.wealth.my360.model.Component component = this.component;
        boolean onshore = this.expanded;
        java.lang.String componentName = null;
        int stateViewTintColor = 0;
        java.lang.String componentOffshoreValue = null;
        java.lang.String componentOnshoreValue = null;
        java.lang.String componentOffshorePercentage = null;
        java.lang.String componentOnshorePercentage = null;
        int stateLabelOnshore = 0;
        int stateLabelOffshore = 0;
        int stateLabel = 0;
        java.lang.String percentageText = null;
        java.lang.String valueText = null;

        // Mask 0x11 means the component changed or a full refresh is pending. With a null
        // component the name stays null, and the name view is given null text.
        if ((dirtyFlags & 0x11L) != 0) {


                if (component != null) {
                    // read component.name
                    componentName = component.getName();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Mask 0x18 means onshore changed or a full refresh is pending. Onshore marks bits 6
            // and 8 (0x140) for the onshore label and tint, while offshore marks bits 5 and 7
            // (0xa0), so only the chosen label id is loaded below.
            if((dirtyFlags & 0x18L) != 0) {
                if(onshore) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }
            // Onshore marks 0x1400, so only the onshore amount and percentage are formatted;
            // offshore marks 0xa00 for the offshore pair. For example, setComponent while onshore
            // is false gives 0x1, which passes 0x19 but not 0x18. The code adds 0xa00, builds only
            // the offshore strings, and leaves the label and tint unchanged.
            if((dirtyFlags & 0x19L) != 0) {
                if(onshore) {
                        dirtyFlags |= 0x1400L;
                }
                else {
                        dirtyFlags |= 0xa00L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                stateViewTintColor = ((onshore) ? (androidx.databinding.ViewDataBinding.getColorFromResource(indicator, Colors.white_label_extended_03_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(indicator, Colors.white_label_extended_05_color)));
            }
        }
        if ((dirtyFlags & 0x1e00L) != 0) {
            if((dirtyFlags & 0x800L) != 0) {
                    // A null component passes null to formatAmount and 0f to formatPercentage, so
                    // the text shown then comes from AmountFormatter's handling of those inputs.
                    componentOffshoreValue = AmountFormatter.formatAmount((component != null) ? (component.getOffshoreValue()) : (null));
            }
            if((dirtyFlags & 0x1000L) != 0) {
                    componentOnshoreValue = AmountFormatter.formatAmount((component != null) ? (component.getOnshoreValue()) : (null));
            }
            if((dirtyFlags & 0x200L) != 0) {
                    componentOffshorePercentage = AmountFormatter.formatPercentage((component != null) ? (component.getOffshorePercentage()) : (0f));
            }
            if((dirtyFlags & 0x400L) != 0) {
                    componentOnshorePercentage = AmountFormatter.formatPercentage((component != null) ? (component.getOnshorePercentage()) : (0f));
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                stateLabelOnshore = StringIds.onshore;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                stateLabelOffshore = StringIds.offshore;
        }
        // stateLabel is a string resource id, which label.setText(int) resolves further down.
        if ((dirtyFlags & 0x18L) != 0) {
                stateLabel = ((onshore) ? (stateLabelOnshore) : (stateLabelOffshore));
        }
        if ((dirtyFlags & 0x19L) != 0) {
                percentageText = ((onshore) ? (componentOnshorePercentage) : (componentOffshorePercentage));
                valueText = ((onshore) ? (componentOnshoreValue) : (componentOffshoreValue));
        }
        // Only a full refresh (0x10) attaches the listeners, so later setter calls never reattach
        // them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.iconView.setOnClickListener(iconClickListener);
            this.cardView.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, componentName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allocationPercentageView, percentageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allocationValueView, valueText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // setImageTintList exists only from API 21. On older builds the indicator keeps its
            // tint while the label still changes.
            if(getBuildSdkInt() >= 21) {
                this.indicator.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(stateViewTintColor));
            }
            this.label.setText(stateLabel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.evletix.wealth.my360.base.ComponentClickListener listener = this.listener;
                com.evletix.wealth.my360.model.Component component = this.component;



                // A card click with no listener does nothing. With a listener set, the component
                // is passed as it is, even when it is null.
                if (listener != null) {


                    listener.onComponentClick(component);
                }
                break;
            }
            case 2: {
                com.evletix.wealth.my360.base.ComponentClickListener listener = this.listener;
                com.evletix.wealth.my360.model.Component component = this.component;
                com.evletix.wealth.my360.insights.InsightsListener insights = this.insights;



                // An icon click needs both a listener and a component, because the component's
                // name is read. insights is passed through and may be null.
                if (listener != null) {
                    if (component != null) {

                        java.lang.String componentNameJavaLangStringListenerGetName = component.getName();


                        listener.onInsightClick(callbackArg_0, componentNameJavaLangStringListenerGetName, insights);
                    }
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
        flag 3 (0x8L): onshore
        flag 4 (0x10L): null
        flag 5 (0x20L): onshore ? onshore label : offshore label
        flag 6 (0x40L): onshore ? onshore label : offshore label
        flag 7 (0x80L): onshore ? extended 03 tint : extended 05 tint
        flag 8 (0x100L): onshore ? extended 03 tint : extended 05 tint
        flag 9 (0x200L): onshore ? onshore percentage : offshore percentage
        flag 10 (0x400L): onshore ? onshore percentage : offshore percentage
        flag 11 (0x800L): onshore ? onshore value : offshore value
        flag 12 (0x1000L): onshore ? onshore value : offshore value
    flag mapping end*/
}
