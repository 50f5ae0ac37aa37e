/*
 * Binds one product row from two inputs: a Product and a selected flag. Each setter marks a dirty
 * bit under the binding's lock and schedules a rebind, and executeBindings later reads a snapshot
 * of those bits so it recomputes only the affected views. The selected flag alone drives the value
 * text, the progress widget and whether the container is clickable. The product drives the
 * background colour, labels, account number, gauge tint and the formatted amount. The product's
 * own isSelected() is separate from the selected flag and decides which of the two gauges is
 * shown.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobile.android.components.progress.SbgProgressWidget;
import com.evletix.mobileframework.util.TextFormatUtil;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.model.Product;
import com.evletix.wealth.my360.products.viewmodel.ProductCallback;
import com.evletix.wealth.my360.util.formatter.AmountFormatter;
import com.evletix.wealth.my360.widget.CircularWidget;

public class AccountItemBindingImpl extends ProductSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the shore indicator holder's view id at slot 8 of the array that mapBindings fills, so
     * the constructor receives it as bindings[8].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.shore_indicator_holder, 8);
    }
    @NonNull
    private final TextView accountNumberText;
    @NonNull
    private final SbgProgressWidget progressWidget;

    /**
     * Scans the root's hierarchy once into nine view slots and hands that array to the private
     * constructor, which picks views out by index.
     */
    public AccountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because no observable values are tracked, which is also why
     * onFieldChange returns false. Slots 5 and 7 are kept here, and the other slots go to the
     * superclass fields.
     */
    private AccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (CircularWidget) bindings[1]
            , (FrameLayout) bindings[8]
            , (CircularWidget) bindings[2]
            , (TextView) bindings[6]
            );
        // Once mapBindings has located each bound view, that view's tag is cleared to null.
        this.container.setTag(null);
        this.valueText.setTag(null);
        this.accountNumberText = (TextView) bindings[5];
        this.accountNumberText.setTag(null);
        this.progressWidget = (SbgProgressWidget) bindings[7];
        this.progressWidget.setTag(null);
        this.labelText.setTag(null);
        this.gauge.setTag(null);
        this.secondaryGauge.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Starting with everything dirty makes the first executeBindings run both the selected
        // branch and the product branch, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means invalidate all. It lies inside both masks used by executeBindings
                // (0x9 for selected, 0xa for product), so both groups of views rebind. Replacing
                // the flags rather than OR-ing drops any per-variable bits, which 0x8 already
                // covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts as pending until executeBindings clears the flags,
            // including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.selected == variableId) {
            // The cast unboxes, so passing null for BR.selected throws.
            setSelected((boolean) variable);
        }
        else if (BR.product == variableId) {
            setProduct((com.evletix.wealth.my360.model.Product) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evletix.wealth.my360.products.viewmodel.ProductCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evletix.wealth.my360.products.viewmodel.ProductCallback ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setSelected(boolean Selected) {
        // Bit 0x1 marks only the selected-dependent views for the next pass: value text
        // visibility, progress visibility and container clickability.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Because the bits are OR-ed, the next executeBindings covers every setter call made
        // before it runs.
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.evletix.wealth.my360.model.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x2 marks every product-dependent view; a null product is accepted and binds
            // default values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, so it has nothing to refresh when
        // a field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during binding sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        Product product = mProduct;
        int valueTextVisibility = 0;
        int progressVisibility = 0;
        boolean containerClickable = false;
        String shoreText = null;
        int gaugeTintColor = 0;
        String formattedAccountNumber = null;
        String accountName = null;
        Integer numDecimals = null;
        boolean numDecimalsNull = false;
        int gaugeVisibility = 0;
        int containerColor = 0;
        int secondaryGaugeVisibility = 0;
        int accountNumberVisibility = 0;

        // Runs when selected changed or on a full invalidate. Example: selected true gives a GONE
        // value text, a VISIBLE progress widget and a non-clickable container; false gives the
        // reverse.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                         valueTextVisibility = ((selected) ? (View.GONE) : (View.VISIBLE));
                         progressVisibility = ((selected) ? (View.VISIBLE) : (View.GONE));
                         containerClickable = !(selected);
        }
        // Runs when the product changed or on a full invalidate. Each product getter is read once
        // here, except currentValue, which is read only when an amount string is built.
        if ((dirtyFlags & 0xaL) != 0) {
                boolean productIsOffShore = false;
                String productAccountNumber = null;
                boolean productSelected = false;

                // With a null product the defaults stand. Not offshore gives "Onshore" and the
                // onshore tint. Not selected gives a white background, the main gauge visible and
                // the secondary gauge gone. A null numDecimals gives the default amount format.
                if (product != null) {
                    // read product.isOffShore
                    productIsOffShore = product.isOffShore();
                    // read product.accountNumber
                    productAccountNumber = product.getAccountNumber();
                    // read product.numDecimals
                    numDecimals = product.getNumDecimals();
                    // read product.accountName
                    accountName = product.getAccountName();
                    // read product.isSelected()
                    productSelected = product.isSelected();
                }

                if((dirtyFlags & 0xaL) != 0) {
                    if(productIsOffShore) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(productSelected) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                         shoreText = ((productIsOffShore) ? ("Offshore") : ("Onshore"));
            // Offshore products tint the gauge with extended colour 05, onshore products with
            // extended colour 03.
            gaugeTintColor = ViewDataBinding.getColorFromResource(gauge, productIsOffShore ? Colors.white_label_extended_05_color : Colors.white_label_extended_03_color);

                        // read com.evletix.mobileframework.util.TextFormatUtil.isBlank(product.accountNumber)
                        boolean accountNumberBlank = TextFormatUtil.isBlank(productAccountNumber);
                        formattedAccountNumber = AmountFormatter.formatAccountNumber(productAccountNumber);
                        // read product.numDecimals == null
                        numDecimalsNull = (numDecimals) == (null);
                        // read product.isSelected() ? View.GONE : View.VISIBLE
                        gaugeVisibility = ((productSelected) ? (View.GONE) : (View.VISIBLE));
                        // A product whose isSelected() is true gets the pale grey background and
                        // shows the secondary gauge in place of the main gauge.
                        containerColor = ViewDataBinding.getColorFromResource(container, productSelected ? Colors.white_label_pale_grey_25_color : Colors.white_label_white_color);
                         secondaryGaugeVisibility = ((productSelected) ? (View.VISIBLE) : (View.GONE));

                if((dirtyFlags & 0xaL) != 0) {
                    // A blank account number hides the account number text (GONE); otherwise the
                    // text shows the formatted number.
                    if(accountNumberBlank) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // 0x8000 selects the default amount format, 0x4000 the format with explicit decimals
                if((dirtyFlags & 0xaL) != 0) {
                    // Example: a product with numDecimals 2 sets 0x4000, so the amount is
                    // formatAmountWithDecimals(value, 2); a null numDecimals sets 0x8000, so
                    // formatAmount(value) is used.
                    if(numDecimalsNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                        // read com.evletix.mobileframework.util.TextFormatUtil.isBlank(product.accountNumber) ? View.GONE : View.VISIBLE
                        accountNumberVisibility = ((accountNumberBlank) ? (View.GONE) : (View.VISIBLE));
        }
        int numDecimalsValue = 0;
        // Unboxing happens only on the 0x4000 path, where numDecimals is known to be non-null.
        if ((dirtyFlags & 0x4000L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(product.numDecimals)
                        numDecimalsValue = ViewDataBinding.safeUnbox(numDecimals);
        }
        String defaultAmountText = null;
        String decimalsAmountText = null;
        // Mask 0xc000 is either format bit, so the current value is fetched only on a product pass
        // that needs an amount string.
        if ((dirtyFlags & 0xc000L) != 0) {
                AmountCurrency productCurrentValue = null;
                if (product != null) {
                    // read product.currentValue
                    productCurrentValue = product.getCurrentValue();
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                        defaultAmountText = AmountFormatter.formatAmount(productCurrentValue);
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                        decimalsAmountText = AmountFormatter.formatAmountWithDecimals(productCurrentValue, numDecimalsValue);
                }
        }

        String amountText = null;
        // Picks the string that matches the bit chosen above; the other string stays null.
        if ((dirtyFlags & 0xaL) != 0) {
            amountText = ((numDecimalsNull) ? (defaultAmountText) : (decimalsAmountText));
        }
        // Product-dependent views are written only when a product change or full invalidate is
        // pending, so toggling selected alone leaves them as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(containerColor));
            TextViewBindingAdapter.setText(this.valueText, shoreText);
            this.accountNumberText.setVisibility(accountNumberVisibility);
            TextViewBindingAdapter.setText(this.accountNumberText, formattedAccountNumber);
            TextViewBindingAdapter.setText(this.labelText, accountName);
            CircularWidget.setTintColor(this.gauge, gaugeTintColor);
            this.gauge.setVisibility(gaugeVisibility);
            CircularWidget.setVisibility(this.gauge, gaugeVisibility);
            this.secondaryGauge.setVisibility(secondaryGaugeVisibility);
            CircularWidget.setVisibility(this.secondaryGauge, secondaryGaugeVisibility);
            TextViewBindingAdapter.setText(this.footerText, amountText);
        }
        // Selected-dependent views are written separately, so changing the product alone does not
        // touch clickability, the value text visibility or the progress widget.
        if ((dirtyFlags & 0x9L) != 0) {
            this.container.setClickable(containerClickable);
            this.valueText.setVisibility(valueTextVisibility);
            this.progressWidget.setVisibility(progressVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
