/*
 * Binds the form for adding or editing a user-entered product. Variables arrive through
 * setVariable or the typed setters, each setting its own bit in mDirtyFlags: 0x1 product, 0x4
 * editable, 0x8 labels, 0x10 form fields, 0x20 form mode, 0x40 view model, and 0x80 for a full
 * refresh. The product is also observed, so its own change notifications set 0x1. executeBindings
 * derives currency text, a details title, radio selection, option labels, progress and
 * swipe-refresh state from these values. It then runs the contained errorBinding, whose
 * invalidation, pending state and lifecycle owner are kept in step with this binding.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evletix.mobileframework.util.TextFormatUtil;
import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.base.view.currencyinputwidget.CurrencyInputWidget;
import com.evletix.wealth.my360.factory.AppFactory;
import com.evletix.wealth.my360.model.products.LinkMyOwnFormFields;
import com.evletix.wealth.my360.model.products.MyOwnProduct;
import com.evletix.wealth.my360.products.viewmodel.ProductSaveViewModel;

import java.util.List;

public class MyOwnProductFormBinding extends EditMyOwnBinding  {
    
    /**
     * Created lazily and reused across passes; each pass rebinds it to the current view model.
     */
    private MyOwnProductFormBinding.RefreshListener refreshListener;
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        // Layout slot 9 is filled by an included default_navigation_bar binding instead of a plain
        // view.
        INCLUDES.setIncludes(0, new String[]{"default_navigation_bar"}, new int[]{9}, new int[]{LayoutIds.default_navigation_bar});
        VIEW_IDS = new SparseIntArray();
        // These views have no bound expressions and occupy slots 10–15 of the 16-slot array.
        VIEW_IDS.put(ViewIds.form_header, 10);
        VIEW_IDS.put(ViewIds.radio_buttons, 11);
        VIEW_IDS.put(ViewIds.name_label, 12);
        VIEW_IDS.put(ViewIds.name_field, 13);
        VIEW_IDS.put(ViewIds.current_value_label, 14);
        VIEW_IDS.put(ViewIds.amount_field, 15);
    }
    // views
    private final RelativeLayout rootContainer;
    /**
     * Taken from slot 2; its visibility follows the editable flag.
     */
    private final RelativeLayout progressContainer;

    public MyOwnProductFormBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, INCLUDES, VIEW_IDS));
    }
    @SuppressWarnings("unchecked")
    private MyOwnProductFormBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Binding count 2 reserves local field 0 for the observed product and field 1 for the
        // contained navigation bar binding, matching the cases in onFieldChange.
        super(component, root, 2
            , (CurrencyInputWidget) bindings[15]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (EditText) bindings[13]
            , (TextView) bindings[12]
            , (DefaultNavigationBarBinding) bindings[9]
            , (SwipeRefreshLayout) bindings[1]
            , (RadioGroup) bindings[11]
            );
        this.optionsContainer.setTag(null);
        this.progressContainer = (RelativeLayout) bindings[2];
        this.progressContainer.setTag(null);
        this.labelText.setTag(null);
        this.helperText.setTag(null);
        this.rootContainer = (RelativeLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.firstOption.setTag(null);
        this.secondOption.setTag(null);
        this.thirdOption.setTag(null);
        // Registers the contained binding so its changes reach onFieldChange under local id 1.
        setContainedBinding(this.errorBinding);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // A full refresh of this form also forces the contained binding to rebind everything.
        errorBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the contained binding counts as pending for this binding too.
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            // The BR.loading variable is routed to setEditable, so the loading value drives
            // progress visibility and the refresh spinner.
            setEditable((Boolean) variable);
        }
        else if (BR.product == variableId) {
            setProduct((MyOwnProduct) variable);
        }
        else if (BR.labels == variableId) {
            // The list is stored raw; executeBindings later casts its first three elements to
            // String.
            setLabels((List) variable);
        }
        else if (BR.formFields == variableId) {
            setFormFields((LinkMyOwnFormFields) variable);
        }
        else if (BR.formMode == variableId) {
            setFormMode((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ProductSaveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The contained binding gets the same lifecycle owner, so any LiveData it uses follows
        // this screen's lifecycle.
        errorBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    private boolean onNavigationBarChanged(DefaultNavigationBarBinding NavigationBar, int fieldId) {
        switch (fieldId) {
            // Only a notification for all properties (BR._all) sets a dirty bit; any other field
            // id returns false, and no rebind is requested.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onProductChanged(MyOwnProduct Product, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Product notifications reuse bit 0x1, which recomputes currency, title and
                    // radio selection exactly as setProduct would.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProductChanged((MyOwnProduct) object, fieldId);
            case 1 :
                return onNavigationBarChanged((DefaultNavigationBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setEditable(boolean Editable) {
        this.editable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setProduct(MyOwnProduct Product) {
        // Moves the change listener from any previous product to the new one, so later
        // notifyChange calls on it arrive as local field 0.
        updateRegistration(0, Product);
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    public void setFormFields(LinkMyOwnFormFields FormFields) {
        this.formFields = FormFields;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.formFields);
        super.requestRebind();
    }
    public void setLabels(List Labels) {
        this.items = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.labels);
        super.requestRebind();
    }
    public void setFormMode(Integer FormMode) {
        this.selectedIndex = FormMode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.formMode);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ProductSaveViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock; changes made during the pass set new bits
            // for another pass.
            mDirtyFlags = 0;
        }
        boolean editable = this.editable;
        MyOwnProduct product = this.product;
        List labels = this.items;
        LinkMyOwnFormFields formFields = this.formFields;
        Integer formMode = this.selectedIndex;
        ProductSaveViewModel viewModel = this.viewModel;
        int progressVisibility = 0;
        String productCurrencyCode = null;
        String productWealthType = null;
        boolean currencyCodeIsNull = false;
        boolean wealthTypeIsNull = false;
        boolean isLiability = false;
        boolean isProtection = false;
        boolean isAsset = false;
        String firstLabel = null;
        String secondLabel = null;
        String thirdLabel = null;
        int optionsVisibility = 0;
        boolean refreshEnabled = false;
        MyOwnProductFormBinding.RefreshListener viewModelRefreshListener = null;
        String defaultCurrencyCode = null;
        String detailsTitle = null;
        String currencyText = null;

        if ((dirtyFlags & 0x84L) != 0) {
            if((dirtyFlags & 0x84L) != 0) {
                if(editable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Example: editable true gives a VISIBLE progress container and an active refresh
                // spinner; false hides the container (GONE) and stops the spinner.
                progressVisibility = editable ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x81L) != 0) {
                if (product != null) {
                    // With a null product, currency code and wealth type both stay null, which
                    // selects the default-currency and asset branches below.
                    productCurrencyCode = product.getCurrencyCode();
                    productWealthType = product.getWealthType();
                }
                currencyCodeIsNull = productCurrencyCode == null;
                wealthTypeIsNull = productWealthType == null;
            if((dirtyFlags & 0x81L) != 0) {
                if(currencyCodeIsNull) {
                        // 0x800 requests the default currency. 0x1000/0x10000 request the asset
                        // comparison and wealth-type title when a type exists, while
                        // 0x2000/0x20000 are set when it does not.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(wealthTypeIsNull) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000L;
                }
            }
                if (productWealthType != null) {
                    // Wealth types match case-insensitively against the localized option strings,
                    // so a type spelled differently from those strings checks no option.
                    isLiability = productWealthType.equalsIgnoreCase(secondOption.getResources().getString(StringIds.my_own_liability));
                    isProtection = productWealthType.equalsIgnoreCase(thirdOption.getResources().getString(StringIds.my_own_protection));
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {
                if (labels != null) {
                    // When labels is non-null it must hold at least three entries, or get(2)
                    // throws IndexOutOfBoundsException; a null list leaves all three option texts
                    // null.
                    secondLabel = (String) labels.get(1);
                    thirdLabel = (String) labels.get(2);
                    firstLabel = (String) labels.get(0);
                }
        }
        if ((dirtyFlags & 0x90L) != 0) {
                boolean hasInitialValue = false;
                if (formFields != null) {
                    hasInitialValue = formFields.isHasInitialValue();
                }
            if((dirtyFlags & 0x90L) != 0) {
                if(hasInitialValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // Options are hidden once the form fields report an initial value; null form
                // fields count as no initial value, so the options show.
                optionsVisibility = hasInitialValue ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // Swipe-to-refresh is enabled only when the form mode is exactly 1; a null mode
                // counts as 0, which disables it.
                refreshEnabled = (formMode != null ? formMode.intValue() : 0) == 1;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // With a null view model the listener stays null, and the setOnRefreshListener
                    // call below removes any earlier listener.
                    viewModelRefreshListener = ((refreshListener == null) ? (refreshListener = new MyOwnProductFormBinding.RefreshListener()) : refreshListener).bindTo(viewModel);
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {
                // the product has no currency of its own
                defaultCurrencyCode = AppFactory.getInstance().getDefaultCurrencyCode();
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                // Joins the wealth type with the localized details word; the name suggests
                // TextFormatUtil.joinNonEmpty skips empty parts.
                detailsTitle = TextFormatUtil.joinNonEmpty(new String[]{productWealthType, helperText.getResources().getString(StringIds.details)});
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                if (productWealthType != null) {
                    // Only the asset option is tested here, under bit 0x1000; liability and
                    // protection were already decided above.
                    isAsset = productWealthType.equalsIgnoreCase(firstOption.getResources().getString(StringIds.my_own_asset));
                }
        }
        if ((dirtyFlags & 0x81L) != 0) {
                // Example: a product with currency code null shows AppFactory's default code, and
                // a product with a code shows that code.
                currencyText = currencyCodeIsNull ? defaultCurrencyCode : productCurrencyCode;
                // a product without a wealth type is shown as an asset
                if (wealthTypeIsNull) {
                    // Forcing isAsset here overrides any earlier result, and the title is built
                    // from the localized asset string instead of the missing type.
                    isAsset = true;
                    detailsTitle = TextFormatUtil.joinNonEmpty(new String[]{helperText.getResources().getString(StringIds.my_own_asset), helperText.getResources().getString(StringIds.details)});
                }
        }
        // batch finished
        if ((dirtyFlags & 0x90L) != 0) {
            this.optionsContainer.setVisibility(optionsVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Runs on any product change or full refresh, with the values derived in the blocks
            // above.
            TextViewBindingAdapter.setText(this.labelText, currencyText);
            TextViewBindingAdapter.setText(this.helperText, detailsTitle);
            CompoundButtonBindingAdapter.setChecked(this.firstOption, isAsset);
            CompoundButtonBindingAdapter.setChecked(this.secondOption, isLiability);
            CompoundButtonBindingAdapter.setChecked(this.thirdOption, isProtection);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.firstOption, firstLabel);
            TextViewBindingAdapter.setText(this.secondOption, secondLabel);
            TextViewBindingAdapter.setText(this.thirdOption, thirdLabel);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.progressContainer.setVisibility(progressVisibility);
            // Refreshing mirrors editable, so the spinner shows and hides together with the
            // progress container.
            this.refreshLayout.setRefreshing(editable);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.refreshLayout.setEnabled(refreshEnabled);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Set only when the view model changes (0x40) or on a full refresh (0x80), so the
            // listener is not replaced on unrelated changes.
            this.refreshLayout.setOnRefreshListener(viewModelRefreshListener);
        }
        // Runs the contained binding's pending work in the same pass, after this binding's own
        // views.
        executeBindingsOn(errorBinding);
    }
    /**
     * Adapts SwipeRefreshLayout's refresh callback to the bound view model.
     */
    public static class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        private ProductSaveViewModel value;
        public MyOwnProductFormBinding.RefreshListener bindTo(ProductSaveViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the layout's listener
            // instead of installing one with no target.
            return (value == null) ? null : this;
        }
        @Override
        public void onRefresh() {
            // Forwards every pull-to-refresh to refresh2 on the view model last passed to bindTo.
            this.value.refresh2();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
