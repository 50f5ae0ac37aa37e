/*
 * Binds one component card. It shows the component's name and either its onshore or its offshore
 * formatted amount and percentage. The onshore flag also sets the title icon tint and the
 * onshore/offshore label. Taps on the card and on its arrow go to a click listener. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and updates only the views that depend on them. Click
 * handling reads the stored fields at tap time, so listener and insight changes need no view
 * update.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.R;
import com.evletix.wealth.my360.base.ComponentClickListener;
import com.evletix.wealth.my360.insights.InsightsListener;
import com.evletix.wealth.my360.model.Component;

/**
 * Implements the position handler so that both click listeners built in the constructor call back
 * into onItemClick, each with its own id.
 */
public class ComponentItemBinding extends ComponentBindingBase implements com.evletix.wealth.my360.generated.callback.PositionClickListener.PositionClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get the slots after the bound ones:
        // mapBindings fills a 9-slot array, and slots 7 and 8 feed the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    private final CardView card;
    @NonNull
    private final TextView titleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 is the component, 0x2 the insight, 0x4 the action handler, 0x8 onshore and 0x10 a
     * full rebind. Higher bits are added inside executeBindings to mark which onshore or offshore
     * values to format. It starts at -1 (all bits pending) until invalidateAll in the constructor
     * narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ComponentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ComponentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views
        // in the layout.
        this.cardArrow.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.titleIcon.setTag(null);
        this.titleOffshore.setTag(null);
        this.titlePrice.setTag(null);
        this.titleSubCategory.setTag(null);
        setRootTag(root);
        // The ids choose the branch in onItemClick: 1 for a tap on the whole card, 2 for a tap on
        // the arrow.
        mCallback2 = new com.evletix.wealth.my360.generated.callback.PositionClickListener(this, 2);
        mCallback1 = new com.evletix.wealth.my360.generated.callback.PositionClickListener(this, 1);
        // Both listeners must exist before this call, because the full pass it schedules is what
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every mask tested in executeBindings (0x11, 0x18,
                // 0x19) includes it, so a full pass recomputes every view.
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
        if (BR.component == variableId) {
            setComponent((com.evletix.wealth.my360.model.Component) variable);
        }
        else if (BR.insights == variableId) {
            setInsight((com.evletix.wealth.my360.insights.InsightsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setActionHandler((com.evletix.wealth.my360.base.ComponentClickListener) variable);
        }
        else if (BR.onshore == variableId) {
            setOnshore((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers of the property, then schedule a rebind; the views change later, in
     * executeBindings.
     */
    public void setComponent(@Nullable Component Component) {
        this.mComponent = Component;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }
    /**
     * Only onItemClick reads the insight, so its bit 0x2 matches no mask in executeBindings and
     * causes no view work.
     */
    public void setInsight(@Nullable InsightsListener Insight) {
        this.mInsight = Insight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.insights);
        super.requestRebind();
    }
    /**
     * Like the insight, the handler is read only at tap time, so bit 0x4 updates no views.
     */
    public void setActionHandler(@Nullable ComponentClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the icon tint, the onshore/offshore label, and which amount and percentage
     * are shown.
     */
    public void setOnshore(boolean Onshore) {
        this.mOnshore = Onshore;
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
        // Taking and clearing the flags under the same lock the setters use means a setter that
        // runs during this pass marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evletix.wealth.my360.model.Component component = mComponent;
        boolean Onshore = mOnshore;
        java.lang.String componentGetName = null;
        java.lang.String componentGetOffshoreValueComSbgWealthMy360UtilFormatterAmountFormatterA = null;
        java.lang.String componentGetOnshoreValueComSbgWealthMy360UtilFormatterAmountFormatterA = null;
        java.lang.String OnshoreComSbgWealthMy360UtilFormatterAmountFormatterBComponentGetOffshorePercentageFComponentGetOnshorePercentageF = null;
        java.lang.String onshoreComSbgWealthMy360UtilFormatterAmountFormatterBComponentGetOnshorePercentageF = null;
        java.lang.String onshoreOffshoreValue = null;
        int OnshoreTitleOffshoreAndroidTextColorColorPrimaryAndroidTextColorTextInverse = 0;
        int OnshoreStringOnshoreStringOffshore = 0;

        if ((dirtyFlags & 0x11L) != 0) {

                    // read component != null ? component.getName() : null
                    componentGetName = ((component) != (null) ? (component.getName()) : (null));
        }
        // Turns the onshore flag into derived bits so that only the pair that will be shown is
        // formatted: onshore adds 0x1000 and 0x400, offshore adds 0x800 and 0x200. Example:
        // setting the component while onshore is true gives 0x1, which matches 0x19 and adds
        // 0x1400, so the two offshore blocks below are skipped.
        if ((dirtyFlags & 0x19L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(Onshore) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(Onshore) {
                        dirtyFlags |= 0x1400L;
                }
                else {
                        dirtyFlags |= 0xa00L;
                }
            }
        }
        // The colour is resolved through the icon view's resources, so it follows that view's
        // context.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read Onshore ? @color/white_label_extended_03_color : @color/white_label_extended_05_color
                    OnshoreTitleOffshoreAndroidTextColorColorPrimaryAndroidTextColorTextInverse = ((Onshore) ? (getColorFromResource(this.titleIcon, com.evletix.mobile.android.components.module.R.color.white_label_extended_03_color)) : (getColorFromResource(this.titleIcon, com.evletix.mobile.android.components.module.R.color.white_label_extended_05_color)));
        }
        // With a null component the formatter receives null here, and 0f in the two percentage
        // reads below.
        if ((dirtyFlags & 0x800L) != 0) {

                    // read AmountFormatter.formatAmount(component != null ? component.getOffshoreValue() : null)
                    componentGetOffshoreValueComSbgWealthMy360UtilFormatterAmountFormatterA = com.evletix.wealth.my360.util.formatter.AmountFormatter.formatAmount(((component) != (null) ? (component.getOffshoreValue()) : (null)));
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                    // read AmountFormatter.formatAmount(component != null ? component.getOnshoreValue() : null)
                    componentGetOnshoreValueComSbgWealthMy360UtilFormatterAmountFormatterA = com.evletix.wealth.my360.util.formatter.AmountFormatter.formatAmount(((component) != (null) ? (component.getOnshoreValue()) : (null)));
        }
        if ((dirtyFlags & 0x200L) != 0) {

                    // read AmountFormatter.formatPercentage(component != null ? component.getOffshorePercentage() : 0f)
                    OnshoreComSbgWealthMy360UtilFormatterAmountFormatterBComponentGetOffshorePercentageFComponentGetOnshorePercentageF = com.evletix.wealth.my360.util.formatter.AmountFormatter.formatPercentage(((component) != (null) ? (component.getOffshorePercentage()) : (0f)));
        }
        if ((dirtyFlags & 0x400L) != 0) {

                    // read AmountFormatter.formatPercentage(component != null ? component.getOnshorePercentage() : 0f)
                    onshoreComSbgWealthMy360UtilFormatterAmountFormatterBComponentGetOnshorePercentageF = com.evletix.wealth.my360.util.formatter.AmountFormatter.formatPercentage(((component) != (null) ? (component.getOnshorePercentage()) : (0f)));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                    // read Onshore ? @string/onshore : @string/offshore
                    OnshoreStringOnshoreStringOffshore = ((Onshore) ? (R.string.onshore) : (R.string.offshore));
        }
        // The percentage variable named for onshore ends up holding whichever percentage is shown,
        // because it is overwritten with the offshore one when onshore is false. Example: onshore
        // false yields 0xa00, so the offshore amount and percentage are formatted and copied into
        // both outputs.
        if ((dirtyFlags & 0x19L) != 0) {

                    // pick the onshore or offshore percentage and value
                    if (!Onshore) {
                        onshoreComSbgWealthMy360UtilFormatterAmountFormatterBComponentGetOnshorePercentageF = OnshoreComSbgWealthMy360UtilFormatterAmountFormatterBComponentGetOffshorePercentageFComponentGetOnshorePercentageF;
                    }
                    onshoreOffshoreValue = ((!Onshore) ? (componentGetOffshoreValueComSbgWealthMy360UtilFormatterAmountFormatterA) : (componentGetOnshoreValueComSbgWealthMy360UtilFormatterAmountFormatterA));
        }
        // Listeners are attached only on a full pass, since the callback objects never change
        // after the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cardArrow.setOnClickListener(mCallback2);
            this.card.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, componentGetName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Image tint lists exist only from API 21, so on older devices this binding leaves the
            // icon tint untouched.
            if(getBuildSdkInt() >= 21) {

                this.titleIcon.setImageTintList(Converters.convertColorToColorStateList(OnshoreTitleOffshoreAndroidTextColorColorPrimaryAndroidTextColorTextInverse));
            }
            // The int overload of setText takes a string resource id, here either onshore or
            // offshore.
            this.titleOffshore.setText(OnshoreStringOnshoreStringOffshore);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titlePrice, onshoreOffshoreValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSubCategory, onshoreComSbgWealthMy360UtilFormatterAmountFormatterBComponentGetOnshorePercentageF);
        }
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        switch(position) {
            // Card tap: only the handler is checked, so onComponentClick can receive a null
            // component.
            case 1: {
                // actionHandler
                com.evletix.wealth.my360.base.ComponentClickListener mActionHandler = this.mActionHandler;
                // component
                com.evletix.wealth.my360.model.Component mComponent = this.mComponent;


                // actionHandler != null
                boolean mActionHandlerJavaLangObjectNull = false;
                mActionHandlerJavaLangObjectNull = (mActionHandler) != (null);
                if(mActionHandlerJavaLangObjectNull) {



                    mActionHandler.onComponentClick(mComponent);
                }
                break;
            }
            // Arrow tap: needs both a handler and a component because the component name is read.
            // The tapped view and the insight listener are passed along, the insight even when it
            // is null.
            case 2: {
                // insight
                com.evletix.wealth.my360.insights.InsightsListener mInsight = this.mInsight;
                // actionHandler
                com.evletix.wealth.my360.base.ComponentClickListener mActionHandler = this.mActionHandler;
                // actionHandler != null
                boolean mActionHandlerJavaLangObjectNull = false;
                // component
                com.evletix.wealth.my360.model.Component mComponent = this.mComponent;
                // component.getName()
                java.lang.String ComponentGetName = null;
                // actionHandler != null && component != null
                boolean mActionHandlerJavaLangObjectNullMComponentJavaLangObjectNull = false;


                mActionHandlerJavaLangObjectNull = (mActionHandler) != (null);
                mActionHandlerJavaLangObjectNullMComponentJavaLangObjectNull = (mActionHandlerJavaLangObjectNull) && ((mComponent) != (null));
                if (mActionHandlerJavaLangObjectNullMComponentJavaLangObjectNull) {


                    // read component.getName()
                    ComponentGetName = mComponent.getName();


                    mActionHandler.onInsightClick(callbackArg_0, ComponentGetName, mInsight);
                }
                break;
            }
        }
    }
}
