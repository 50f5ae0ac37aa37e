/*
 * Binds a product form screen to its data: a MyOwnProduct, a LinkMyOwnViewModel, an editable flag,
 * a label list, form-field settings, a map of per-field entries and a selected index. Each setter
 * stores its value, sets a bit in dirtyFlags and requests a rebind; the product and the options
 * map are also observed, so their property changes set bits through onFieldChange. executeBindings
 * takes and clears the bits and derives texts, visibilities, colours and checked states only for
 * the bits that are set. It writes them to the views, then runs the included navigation-bar and
 * error-screen bindings. Typed input flows back into the product through two inverse listeners,
 * and five section clicks are routed by id through onItemClick to the view model.
 */
package com.evletix.wealth.my360.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evletix.mobile.android.components.inputfield.InputFieldBindingAdapter;
import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobileframework.util.DateUtil;
import com.evletix.mobileframework.util.TextFormatUtil;
import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.factory.UtilProviderFactory;
import com.evletix.wealth.my360.generated.callback.PositionClickListener;
import com.evletix.wealth.my360.model.products.LinkMyOwnFormFields;
import com.evletix.wealth.my360.model.products.MyOwnProduct;
import com.evletix.wealth.my360.products.unmanaged.viewmodel.FormFieldViewModel;
import com.evletix.wealth.my360.products.unmanaged.viewmodel.LinkMyOwnViewModel;
import com.evletix.wealth.my360.util.AmountFormatter;

import java.util.Date;
import java.util.List;

/**
 * Extends LinkMyOwnFormBinding, which holds the typed view fields and the m-prefixed variables
 * read here. Bits of dirtyFlags: 0x1 product, 0x2 observable slot 1, 0x4 options, 0x8 view model,
 * 0x10 editable, 0x20 items, 0x40 form fields and 0x80 selected index. 0x100 to 0x1000 are the
 * product properties subType, name, captureCurrentValue, currentValue and inceptionDate, and
 * 0x2000 is the full invalidation. Higher bits go only into the local copy inside executeBindings,
 * where they pick branches.
 */
public class MyOwnProductFormBinding2 extends LinkMyOwnFormBinding implements PositionClickListener.PositionClickHandler {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdToIndex;

    static {
        // Sizes the lookup for 39 views, indices 0 to 38, which must match the count passed to
        // mapBindings and the indices the constructor reads. Two layouts are included: the
        // navigation bar inside view 0, bound at index 26, and the error screen inside view 2,
        // bound at index 27.
        includedLayouts = new IncludedLayouts(39);
        includedLayouts.setIncludes(0, new String[]{"default_navigation_bar"}, new int[]{26}, new int[]{LayoutIds.default_navigation_bar});
        includedLayouts.setIncludes(2, new String[]{"my360_default_error_screen"}, new int[]{27}, new int[]{LayoutIds.my360_default_error_screen});
        // Views that have an id but no binding expression are mapped by id to indices 28 to 38, so
        // the constructor can hand them to the base class even though nothing here binds them.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.form_header, 28);
        viewIdToIndex.put(ViewIds.radio_buttons, 29);
        viewIdToIndex.put(ViewIds.line_1, 30);
        viewIdToIndex.put(ViewIds.onshore_offshore_label, 31);
        viewIdToIndex.put(ViewIds.currency_label, 32);
        viewIdToIndex.put(ViewIds.current_value_label, 33);
        viewIdToIndex.put(ViewIds.line_5, 34);
        viewIdToIndex.put(ViewIds.inception_date_label, 35);
        viewIdToIndex.put(ViewIds.information_container, 36);
        viewIdToIndex.put(ViewIds.information_icon, 37);
        viewIdToIndex.put(ViewIds.information_icon_description, 38);
    }

    /**
     * Click handlers are built once in the constructor, and each carries the id that onItemClick
     * switches on: 1 for the footer section, 2 the third, 3 the first, 4 the second and 5 the
     * fourth. They are attached to the sections only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener headerClickCallback;
    @Nullable
    private final View.OnClickListener infoClickCallback;
    @Nullable
    private final View.OnClickListener deleteClickCallback;
    @Nullable
    private final View.OnClickListener nextClickCallback;
    @Nullable
    private final View.OnClickListener retryClickCallback;
    /**
     * The views at indices 0, 2 and 3 are kept only in this class. The error screen binding is a
     * child, and this binding forwards invalidation, pending state, lifecycle owner and execution
     * to it.
     */
    @NonNull
    private final RelativeLayout navigationBarContainer;
    @NonNull
    private final RelativeLayout errorScreenContainer;
    @NonNull
    private final DefaultErrorScreenBinding errorScreenBinding;
    @NonNull
    private final RelativeLayout overlayContainer;
    /**
     * Inverse listener for the amount input: on each text change it copies the text of inputField
     * into the product's captureCurrentValue, and with no product set the text is dropped. It is
     * attached on a full rebind only.
     */
    private InverseBindingListener captureValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nonReadableInstanceResolution2 = InputFieldBindingAdapter.getText(inputField);
            MyOwnProduct nonReadableInstanceResolution = mProduct;
            if (nonReadableInstanceResolution != null) {

                // If this setter notifies BR.captureCurrentValue, onProductChanged sets bit 0x400
                // and the amount input and the amount error are bound again.
                nonReadableInstanceResolution.setCaptureCurrentValue(nonReadableInstanceResolution2);
            }
        }
    };
    /**
     * Same pattern for the name input: the text of otherInputField is written to the product's
     * name, or dropped when no product is set.
     */
    private InverseBindingListener nameValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nonReadableInstanceResolution1 = InputFieldBindingAdapter.getText(otherInputField);
            MyOwnProduct nonReadableInstanceResolution0 = mProduct;
            if (nonReadableInstanceResolution0 != null) {

                nonReadableInstanceResolution0.setName(nonReadableInstanceResolution1);
            }
        }
    };
    /**
     * Created on the first bind that has a view model and reused afterwards; a rebind only swaps
     * the view model it forwards refreshes to.
     */
    private MyOwnProductFormBinding2.PullRefreshListener refreshListener;
    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x2000.
     * Every read and write in this class happens under the lock on this.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks view0 with includedLayouts and viewIdToIndex and returns the 39 views by
     * index, and the private constructor unpacks that array.
     */
    public MyOwnProductFormBinding2(@NonNull DataBindingComponent barginalLogic, @NonNull View view0) {
        this(barginalLogic, view0, ViewDataBinding.mapBindings(barginalLogic, view0, 39, includedLayouts, viewIdToIndex));
    }

    private MyOwnProductFormBinding2(DataBindingComponent barginalLogic, View view0, Object[] booleans) {
        // The 3 is the number of observable slots: 0 for the product, 1 for the navigation-bar
        // case in onFieldChange and 2 for the options map. Array entries go to the base class in
        // its declared parameter order, and each cast must match the actual view type, or it
        // throws at runtime.
        super(barginalLogic, view0, 3
                , (android.widget.TextView) booleans[15]
                , (com.evletix.mobile.android.components.inputfield.InputField) booleans[14]
                , (android.widget.TextView) booleans[13]
                , (android.widget.TextView) booleans[10]
                , (android.widget.LinearLayout) booleans[19]
                , (android.widget.TextView) booleans[32]
                , (android.widget.TextView) booleans[20]
                , (android.widget.LinearLayout) booleans[22]
                , (android.widget.TextView) booleans[23]
                , (android.widget.TextView) booleans[33]
                , (android.widget.LinearLayout) booleans[16]
                , (android.widget.TextView) booleans[28]
                , (android.widget.LinearLayout) booleans[24]
                , (android.widget.TextView) booleans[35]
                , (android.widget.TextView) booleans[25]
                , (android.widget.RelativeLayout) booleans[36]
                , (androidx.appcompat.widget.AppCompatImageView) booleans[37]
                , (androidx.appcompat.widget.AppCompatTextView) booleans[38]
                , (android.widget.LinearLayout) booleans[7]
                , (android.widget.TextView) booleans[8]
                , (android.widget.TextView) booleans[9]
                , (android.view.View) booleans[30]
                , (android.view.View) booleans[18]
                , (android.view.View) booleans[21]
                , (android.view.View) booleans[34]
                , (android.widget.RadioButton) booleans[4]
                , (android.widget.RadioButton) booleans[5]
                , (android.widget.RadioButton) booleans[6]
                , (android.widget.TextView) booleans[12]
                , (com.evletix.mobile.android.components.inputfield.InputField) booleans[11]
                , (com.evletix.wealth.my360.databinding.DefaultNavigationBarBinding) booleans[26]
                , (android.widget.TextView) booleans[31]
                , (android.widget.TextView) booleans[17]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) booleans[1]
                , (android.widget.RadioGroup) booleans[29]
        );
        // Once mapped, each bound view has its lookup tag cleared.
        firstSectionValue.setTag(null);
        inputField.setTag(null);
        labelText.setTag(null);
        valueText.setTag(null);
        firstSection.setTag(null);
        secondSectionValue.setTag(null);
        secondSection.setTag(null);
        this.secondSectionTitle.setTag(null);
        thirdSection.setTag(null);
        fourthSection.setTag(null);
        fourthSectionValue.setTag(null);
        footerSection.setTag(null);
        footerTitle.setTag(null);
        this.footerValue.setTag(null);
        middleDivider.setTag(null);
        bottomDivider.setTag(null);
        yesRadio.setTag(null);
        noRadio.setTag(null);
        otherRadio.setTag(null);
        // The root container at index 0 holds the included navigation bar.
        this.navigationBarContainer = (android.widget.RelativeLayout) booleans[0];
        this.navigationBarContainer.setTag(null);
        this.errorScreenContainer = (android.widget.RelativeLayout) booleans[2];
        this.errorScreenContainer.setTag(null);
        this.errorScreenBinding = (com.evletix.wealth.my360.databinding.DefaultErrorScreenBinding) booleans[27];
        // Registers the included error screen as a child binding; the navigation bar held by the
        // base class is registered the same way a few steps later.
        setContainedBinding(this.errorScreenBinding);
        this.overlayContainer = (android.widget.RelativeLayout) booleans[3];
        this.overlayContainer.setTag(null);
        otherText.setTag(null);
        otherInputField.setTag(null);
        setContainedBinding(this.navigation);
        helpText.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(view0);
        // The ids given here are the cases of onItemClick, so changing an id means changing the
        // matching case.
        this.headerClickCallback = new PositionClickListener(this, 3);
        this.infoClickCallback = new PositionClickListener(this, 4);
        this.nextClickCallback = new PositionClickListener(this, 1);
        this.deleteClickCallback = new PositionClickListener(this, 2);
        this.retryClickCallback = new PositionClickListener(this, 5);
        // Marks everything dirty and schedules a rebind, so the first executeBindings runs every
        // block, attaches the listeners and binds the included layouts.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int barginalLogic, View view0) {
		switch (barginalLogic) {
			case 1: {

				final boolean notnull_retry = (mViewModel) != null;
				final boolean notnull_product = (mFormFields) != null;

				// Both the view model and the form fields are needed, because the sub type name
				// comes from mFormFields. Both flags are computed before the test, so & gives the
				// same result as && here.
				if (notnull_retry & notnull_product) {
					mViewModel.showSubTypes(mFormFields.getSubTypeName());
				}
				break;
			}


			case 2: {

				final boolean notnull_close = (mViewModel) != null;

				if (notnull_close) {
					mViewModel.closeFlow();
				}
				break;
			}


			case 3: {

				final boolean notnull_open = (mViewModel) != null;

				if (notnull_open) {
					mViewModel.openFlow();
				}
				break;
			}


			case 4: {

				final boolean notnull_delete = (mViewModel) != null;

				if (notnull_delete) {
					// The current product is passed as it stands, possibly null.
					mViewModel.openProduct(mProduct);
				}
				break;
			}


			case 5: {

				final boolean notnull_fragActionBar = (mViewModel) != null;

				if (notnull_fragActionBar) {
					mViewModel.bindViewStatus();
				}
				break;
			}


		}
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2000, which every section mask in executeBindings includes,
            // so each block recomputes. It shares the lock that executeBindings uses to take and
            // clear the bits.
            dirtyFlags = 8192L;
        }
        // The included bindings keep their own flags, so they are invalidated separately before
        // the rebind is requested.
        navigation.invalidateAll();
        errorScreenBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A rebind is pending when this binding or either included binding still has unprocessed
        // bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (navigation.hasPendingBindings()) {
            return true;
        }
        if (errorScreenBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // ignored. Each value is cast to its setter's type, so an object of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.evletix.wealth.my360.model.products.MyOwnProduct) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.evletix.wealth.my360.products.unmanaged.viewmodel.LinkMyOwnViewModel) variable);
        } else if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        } else if (BR.items == variableId) {
            setItems((java.util.List) variable);
        } else if (BR.formFields == variableId) {
            setFormFields((com.evletix.wealth.my360.model.products.LinkMyOwnFormFields) variable);
        } else if (BR.options == variableId) {
            setOptions((androidx.databinding.ObservableArrayMap) variable);
        } else if (BR.selectedIndex == variableId) {
            setSelectedIndex((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.evletix.wealth.my360.model.products.MyOwnProduct Product) {
        // Registers the product in observable slot 0 in place of any earlier one, so its property
        // changes reach onProductChanged. Bit 0x1 then marks every product-derived value dirty.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.evletix.wealth.my360.products.unmanaged.viewmodel.LinkMyOwnViewModel ViewModel) {
        // The view model is not registered for observation here; this setter sets bit 0x8, which
        // rebinds the refresh listener and the error screen's view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean Editable) {
        // Bit 0x10 drives the error screen's details flag, the refreshing indicator and, together
        // with the selected index, the overlay.
        this.mEditable = Editable;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable java.util.List Items) {
        // Bit 0x20 rebinds the three radio labels, which are read from the list at indices 0 to 2.
        this.mItems = Items;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    public void setFormFields(@Nullable com.evletix.wealth.my360.model.products.LinkMyOwnFormFields FormFields) {
        // Bit 0x40 recomputes the value label, the sub type name and the visibilities that depend
        // on whether an initial value exists.
        this.mFormFields = FormFields;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.formFields);
        super.requestRebind();
    }

    @Override
    public void setOptions(@Nullable androidx.databinding.ObservableArrayMap Options) {
        // The map is registered in slot 2, so any change in it sets bit 0x4 through
        // onFieldMapChanged and recomputes the field messages and hint colours.
        updateRegistration(2, Options);
        this.mOptions = Options;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.options);
        super.requestRebind();
    }

    @Override
    public void setSelectedIndex(@Nullable java.lang.Integer SelectedIndex) {
        // Bit 0x80 feeds the error screen status, the refresh-enabled state and the overlay.
        this.mSelectedIndex = SelectedIndex;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.selectedIndex);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so they observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navigation.setLifecycleOwner(lifecycleOwner);
        errorScreenBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // Routes a change notification by observable slot. Returning true tells the base class the
        // change matters, and a rebind follows; unknown slots return false.
        switch (variableId) {
            case 0:
                return onProductChanged((com.evletix.wealth.my360.model.products.MyOwnProduct) variable, fieldId);
            case 1:
                return onViewModelChanged((com.evletix.wealth.my360.databinding.DefaultNavigationBarBinding) variable, fieldId);
            case 2:
                return onFieldMapChanged((androidx.databinding.ObservableArrayMap) variable, fieldId);
        }
        return false;
    }

    /**
     * Slot 1 reacts only to a whole-object change (BR._all) and then sets bit 0x2; changes to
     * single properties are ignored.
     */
    private boolean onViewModelChanged(DefaultNavigationBarBinding barginalLogic, int fragActionBar) {
        if (fragActionBar == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each watched product property to its own bit, so executeBindings recomputes only the
     * views that depend on it. For example, a change to BR.name sets 0x200, which reruns the name
     * input and the name error but nothing tied to currency. A whole-object change sets 0x1,
     * covering every product-derived value, and any other property returns false without a rebind.
     */
    private boolean onProductChanged(MyOwnProduct barginalLogic, int fragActionBar) {
        if (fragActionBar == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fragActionBar == BR.subType) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fragActionBar == BR.name) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fragActionBar == BR.captureCurrentValue) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fragActionBar == BR.currentValue) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fragActionBar == BR.inceptionDate) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any change to the options map is treated as a whole change and marks bit 0x4.
     */
    private boolean onFieldMapChanged(ObservableArrayMap barginalLogic, int fragActionBar) {
        if (fragActionBar == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Because the flags are taken and cleared under the lock, a setter running during this
        // pass sets fresh bits and triggers another pass, and its change is not lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one set of values
        // even if a setter replaces a field meanwhile.
        MyOwnProduct product = this.mProduct;
        LinkMyOwnViewModel viewModel = this.mViewModel;
        boolean editable = this.mEditable;
        List items = this.mItems;
        LinkMyOwnFormFields formFields = this.mFormFields;
        ArrayMap options = this.mOptions;
        Integer selectedIndex = this.mSelectedIndex;
        int goneVisibility = View.GONE;
        String currencyCode;
        String wealthType;
        boolean offShore;
        boolean offShoreIsNull;
        boolean hasCurrencyCode;
        boolean wealthTypeIsNull;
        String subType;
        boolean subTypeIsNull;
        String currentValue;
        boolean currentValueIsNull;
        Date inceptionDate;
        boolean hasInceptionDate;
        boolean isProtection;
        boolean isLiability;
        String name;
        String captureCurrentValue;
        int offShoreVisibility;
        // Mask 0x3f01 is the product bit, its five property bits and the full-invalidation bit;
        // when none is set, every product-derived local keeps its default.
        if ((dirtyFlagsLocal & 0x3f01L) != 0L) {
            // Mask 0x2201: the name is read only when the product or its name changed, or on a
            // full rebind.
            if ((dirtyFlagsLocal & 0x2201L) != 0L && product != null) {
                name = product.getName();
            } else {
                name = null;
            }
            // The offshore flag, currency code and wealth type depend only on the whole product
            // (0x1) or a full rebind, not on any single-property bit.
            long productFieldsDirty = dirtyFlagsLocal & 0x2001L;
            if (productFieldsDirty != 0L) {
                Boolean offShoreBoxed;
                if (product != null) {
                    offShoreBoxed = product.isOffShore();
                    currencyCode = product.getCurrencyCode();
                    wealthType = product.getWealthType();
                } else {
                    wealthType = null;
                    offShoreBoxed = null;
                    currencyCode = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing offshore flag hides the
                // offshore rows; offShoreIsNull keeps the null case apart for the label text.
                offShore = ViewDataBinding.safeUnbox(offShoreBoxed);
                offShoreIsNull = offShoreBoxed == null;
                hasCurrencyCode = currencyCode != null;
                wealthTypeIsNull = wealthType == null;
                if (productFieldsDirty != 0L) {
                    dirtyFlagsLocal |= offShore ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlagsLocal & 0x4000000L) != 0L) {
                    dirtyFlagsLocal |= offShore ? 549755813888L : 274877906944L;
                }
                // A non-null offshore flag sets 0x4000000, which later selects the onshore or
                // offshore label; a null flag sets 0x8000000, and the label ends up empty.
                if ((dirtyFlagsLocal & 0x2001L) != 0L) {
                    if (offShoreIsNull) {
                        dirtyFlagsLocal |= 0x8000000L;
                    } else {
                        dirtyFlagsLocal |= 0x4000000L;
                    }
                }
                // With no currency code, 0x40000000000000 is set, which later fetches the default
                // currency; with a code, 0x80000000000000 is set and the product's own code is
                // shown.
                if ((dirtyFlagsLocal & 0x2001L) != 0L) {
                    if (hasCurrencyCode) {
                        dirtyFlagsLocal |= 0x80000000000000L;
                    } else {
                        dirtyFlagsLocal |= 0x40000000000000L;
                    }
                }
                // A non-null wealth type adds 281543696187392, which is 0x1000000000 plus
                // 0x1000000000000. Those bits later build the header from the wealth type and test
                // it against the asset label. A null type sets a different pair, and the header
                // and asset radio fall back further down.
                if ((dirtyFlagsLocal & 0x2001L) != 0L) {
                    dirtyFlagsLocal |= wealthTypeIsNull ? 563087392374784L : 281543696187392L;
                }
                // The wealth type is compared, ignoring case, with the liability and protection
                // strings from resources. A null type checks neither of those two radios.
                if (wealthType != null) {
                    isLiability = wealthType.equalsIgnoreCase(noRadio.getResources()
                            .getString(StringIds.my_own_liability));
                    isProtection = wealthType.equalsIgnoreCase(otherRadio.getResources()
                            .getString(StringIds.my_own_protection));
                } else {
                    isProtection = false;
                    isLiability = false;
                }
                // The first section and the middle divider are visible only when the offshore flag
                // is true.
                offShoreVisibility = offShore ? View.VISIBLE : View.GONE;
            } else {
                isProtection = false;
                offShoreVisibility = 0;
                wealthType = null;
                isLiability = false;
                offShoreIsNull = false;
                currencyCode = null;
                offShore = false;
                hasCurrencyCode = false;
                wealthTypeIsNull = false;
            }
            // The sub type also depends on bit 0x100 besides the product and full-rebind bits, and
            // a null sub type is later shown as an empty string.
            long subTypeDirty = dirtyFlagsLocal & 0x2101L;
            if (subTypeDirty != 0L) {
                if (product != null) {
                    subType = product.getSubType();
                } else {
                    subType = null;
                }
                subTypeIsNull = subType == null;
                if (subTypeDirty != 0L) {
                    dirtyFlagsLocal |= subTypeIsNull ? 2305843009213693952L : 1152921504606846976L;
                }
            } else {
                subType = null;
                subTypeIsNull = false;
            }
            // Same pattern for the current value, keyed on bit 0x800.
            long currentValueDirty = dirtyFlagsLocal & 0x2801L;
            if (currentValueDirty != 0L) {
                if (product != null) {
                    currentValue = product.getCurrentValue();
                } else {
                    currentValue = null;
                }
                currentValueIsNull = currentValue == null;
                if (currentValueDirty != 0L) {
                    dirtyFlagsLocal |= currentValueIsNull ? 2199023255552L : 1099511627776L;
                }
            } else {
                currentValue = null;
                currentValueIsNull = false;
            }
            // Mask 0x2401: the captured amount is read for the amount input. If this read is
            // skipped, it is read again later for the amount check.
            if ((dirtyFlagsLocal & 0x2401L) != 0L && product != null) {
                captureCurrentValue = product.getCaptureCurrentValue();
            } else {
                captureCurrentValue = null;
            }
            // The inception date is keyed on bit 0x1000. A non-null date sets 0x200000000, so it
            // is formatted later, while a null date skips formatting and shows as an empty string.
            long inceptionDateDirty = dirtyFlagsLocal & 0x3001L;
            if (inceptionDateDirty != 0L) {
                if (product != null) {
                    inceptionDate = product.getInceptionDate();
                } else {
                    inceptionDate = null;
                }
                hasInceptionDate = inceptionDate != null;
                if (inceptionDateDirty != 0L) {
                    if (hasInceptionDate) {
                        dirtyFlagsLocal |= 0x200000000L;
                    } else {
                        dirtyFlagsLocal |= 0x100000000L;
                    }
                }
            } else {
                inceptionDate = null;
                hasInceptionDate = false;
            }
        } else {
            isProtection = false;
            offShoreVisibility = 0;
            name = null;
            wealthType = null;
            isLiability = false;
            captureCurrentValue = null;
            subType = null;
            offShoreIsNull = false;
            currencyCode = null;
            offShore = false;
            hasCurrencyCode = false;
            wealthTypeIsNull = false;
            subTypeIsNull = false;
            currentValue = null;
            currentValueIsNull = false;
            inceptionDate = null;
            hasInceptionDate = false;
        }
        MyOwnProductFormBinding2.PullRefreshListener refreshListenerValue;
        // Mask 0x2008: the refresh listener is rebound only when the view model changed or on a
        // full rebind. Without a view model the value stays null, and the layout's refresh
        // listener is cleared.
        if ((dirtyFlagsLocal & 0x2008L) != 0L && viewModel != null) {
            MyOwnProductFormBinding2.PullRefreshListener listener = this.refreshListener;
            if (listener == null) {
                listener = new MyOwnProductFormBinding2.PullRefreshListener();
                this.refreshListener = listener;
            }
            refreshListenerValue = listener.bindViewModel(viewModel);
        } else {
            refreshListenerValue = null;
        }
        // Mask 0x2090 covers editable, the selected index and a full rebind. When not editable,
        // bit 0x100000 is set, which later derives the overlay from the selected index; when
        // editable, 0x200000 is set and the overlay is simply hidden.
        long editableDirty = dirtyFlagsLocal & 0x2090L;
        if (editableDirty != 0L) {
            if (editable) {
                dirtyFlagsLocal |= 0x200000L;
            } else {
                dirtyFlagsLocal |= 0x100000L;
            }
        }
        String otherRadioText;
        String noRadioText;
        String yesRadioText;
        // The labels are taken by position: index 0 for the yes radio, 1 for no and 2 for other. A
        // non-null list needs at least three entries or get throws, and a null list leaves all
        // three texts null.
        if ((dirtyFlagsLocal & 0x2020L) != 0L && items != null) {
            otherRadioText = (String) items.get(2);
            yesRadioText = (String) items.get(0);
            noRadioText = (String) items.get(1);
        } else {
            noRadioText = null;
            yesRadioText = null;
            otherRadioText = null;
        }
        long formFieldsDirty = dirtyFlagsLocal & 0x2040L;
        int initialValueHiddenVisibility;
        String subTypeName;
        int subTypeNameVisibility;
        String valueLabel;
        int initialValueVisibility;
        // hasInitialValue switches the value row between two layouts, and a null formFields counts
        // as false.
        if (formFieldsDirty != 0L) {
            boolean hasInitialValue;
            if (formFields != null) {
                subTypeName = formFields.getSubTypeName();
                hasInitialValue = formFields.isHasInitialValue();
                valueLabel = formFields.getValueLabel();
            } else {
                valueLabel = null;
                subTypeName = null;
                hasInitialValue = false;
            }
            if (formFieldsDirty != 0L) {
                dirtyFlagsLocal |= hasInitialValue ? 537001984L : 268500992L;
            }
            boolean hasSubTypeName = subTypeName != null;
            // Example: with hasInitialValue true, the second section and bottom divider show while
            // the amount input and its label hide; with false it is the reverse.
            initialValueVisibility = hasInitialValue ? View.VISIBLE : View.GONE;
            initialValueHiddenVisibility = hasInitialValue ? View.GONE : View.VISIBLE;
            if ((dirtyFlagsLocal & 0x2040L) != 0L) {
                dirtyFlagsLocal |= hasSubTypeName ? 576460752303423488L : 288230376151711744L;
            }
            // The footer section appears only when a sub type name exists.
            subTypeNameVisibility = hasSubTypeName ? View.VISIBLE : View.GONE;
        } else {
            valueLabel = null;
            initialValueHiddenVisibility = 0;
            subTypeName = null;
            initialValueVisibility = 0;
            subTypeNameVisibility = 0;
        }
        FormFieldViewModel amountField;
        boolean amountFieldIsNull;
        boolean nameFieldIsNull;
        int onshoreOffshoreHintColor;
        int currentValueHintColor;
        FormFieldViewModel nameField;
        int inceptionDateHintColor;
        int subTypeHintColor;
        // Mask 0x2605 covers options, product, name, captured amount and a full rebind. Field
        // entries are looked up in the options map by resource-string keys, and a missing entry or
        // a null map means that field has no message.
        if ((dirtyFlagsLocal & 0x2605L) != 0L) {
            long optionsDirty = dirtyFlagsLocal & 0x2004L;
            if (optionsDirty != 0L) {
                FormFieldViewModel onshoreOffshoreField;
                FormFieldViewModel currentValueField;
                FormFieldViewModel inceptionDateField;
                FormFieldViewModel subTypeField;
                if (options != null) {
                    onshoreOffshoreField = (FormFieldViewModel) options.get(helpText.getResources()
                            .getString(StringIds.my_own_onshore_offshore_field));
                    currentValueField = (FormFieldViewModel) options.get(this.secondSectionTitle.getResources()
                            .getString(StringIds.my_own_current_value_field));
                    inceptionDateField = (FormFieldViewModel) options.get(fourthSectionValue.getResources()
                            .getString(StringIds.my_own_inception_date_field));
                    subTypeField = (FormFieldViewModel) options.get(this.footerValue.getResources()
                            .getString(StringIds.my_own_subtype_field));
                } else {
                    subTypeField = null;
                    onshoreOffshoreField = null;
                    currentValueField = null;
                    inceptionDateField = null;
                }
                boolean onshoreOffshoreFieldIsNull = onshoreOffshoreField == null;
                boolean currentValueFieldIsNull = currentValueField == null;
                boolean inceptionDateFieldIsNull = inceptionDateField == null;
                boolean subTypeFieldIsNull = subTypeField == null;
                if (optionsDirty != 0L) {
                    dirtyFlagsLocal |= onshoreOffshoreFieldIsNull ? 140737488355328L : 70368744177664L;
                }
                if ((dirtyFlagsLocal & 0x2004L) != 0L) {
                    dirtyFlagsLocal |= currentValueFieldIsNull ? 35184372088832L : 17592186044416L;
                }
                if ((dirtyFlagsLocal & 0x2004L) != 0L) {
                    dirtyFlagsLocal |= inceptionDateFieldIsNull ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlagsLocal & 0x2004L) != 0L) {
                    dirtyFlagsLocal |= subTypeFieldIsNull ? 34359738368L : 17179869184L;
                }
                // Fields without a validation entry get the neutral hint colour, others the error colour.
                onshoreOffshoreHintColor = ViewDataBinding.getColorFromResource(helpText,
                        onshoreOffshoreFieldIsNull ? Colors.white_label_light_grey_color
                        : Colors.white_label_negative_color);
                currentValueHintColor = ViewDataBinding.getColorFromResource(this.secondSectionTitle,
                        currentValueFieldIsNull ? Colors.white_label_light_grey_color
                        : Colors.white_label_negative_color);
                inceptionDateHintColor = ViewDataBinding.getColorFromResource(fourthSectionValue,
                        inceptionDateFieldIsNull ? Colors.white_label_light_grey_color
                        : Colors.white_label_negative_color);
                subTypeHintColor = ViewDataBinding.getColorFromResource(this.footerValue,
                        subTypeFieldIsNull ? Colors.white_label_light_grey_color
                        : Colors.white_label_negative_color);
            } else {
                inceptionDateHintColor = 0;
                currentValueHintColor = 0;
                onshoreOffshoreHintColor = 0;
                subTypeHintColor = 0;
            }
            // Mask 0x2405: the amount entry is looked up on an options, product, captured-amount
            // or full-rebind change. A present entry sets 0x40000, which enables the amount check
            // below, and when options are dirty it also sets 0x10000000000000, so its message is
            // read.
            long amountDirty = dirtyFlagsLocal & 0x2405L;
            if (amountDirty != 0L) {
                if (options != null) {
                    amountField = (FormFieldViewModel) options.get(firstSectionValue.getResources()
                            .getString(StringIds.my_own_amount_field));
                } else {
                    amountField = null;
                }
                amountFieldIsNull = amountField == null;
                if (amountDirty != 0L) {
                    if (amountFieldIsNull) {
                        dirtyFlagsLocal |= 0x80000L;
                    } else {
                        dirtyFlagsLocal |= 0x40000L;
                    }
                }
                if ((dirtyFlagsLocal & 0x2004L) != 0L) {
                    dirtyFlagsLocal |= amountFieldIsNull ? 9007199254740992L : 4503599627370496L;
                }
            } else {
                amountField = null;
                amountFieldIsNull = false;
            }
            // The name entry works the same way: a present entry sets 0x400000 for the blank-name
            // check, and when options are dirty it also sets 0x4000000000000, so its message is
            // read.
            long nameDirty = dirtyFlagsLocal & 0x2205L;
            if (nameDirty != 0L) {
                if (options != null) {
                    nameField = (FormFieldViewModel) options.get(otherText.getResources()
                            .getString(StringIds.my_own_name_field));
                } else {
                    nameField = null;
                }
                nameFieldIsNull = nameField == null;
                if (nameDirty != 0L) {
                    dirtyFlagsLocal |= nameFieldIsNull ? 8388608L : 4194304L;
                }
                if ((dirtyFlagsLocal & 0x2004L) != 0L) {
                    dirtyFlagsLocal |= nameFieldIsNull ? 2251799813685248L : 1125899906842624L;
                }
            } else {
                nameFieldIsNull = false;
                nameField = null;
            }
        } else {
            inceptionDateHintColor = 0;
            currentValueHintColor = 0;
            onshoreOffshoreHintColor = 0;
            nameFieldIsNull = false;
            amountFieldIsNull = false;
            subTypeHintColor = 0;
            nameField = null;
            amountField = null;
        }
        int selectedIndexValue;
        boolean refreshEnabled;
        // A null selected index counts as 0, and refresh is enabled only at index 1. For example,
        // index 1 enables pull-to-refresh, while 0, 2 or null disables it.
        if ((dirtyFlagsLocal & 0x2080L) != 0L) {
            if (selectedIndex != null) {
                selectedIndexValue = selectedIndex;
            } else {
                selectedIndexValue = 0;
            }
            refreshEnabled = selectedIndexValue == 1;
            if ((dirtyFlagsLocal & 0x100000L) != 0L) {
                dirtyFlagsLocal |= refreshEnabled ? 32768L : 16384L;
            }
        } else {
            refreshEnabled = false;
            selectedIndexValue = 0;
        }
        // The default currency provider is called only when bit 0x40000000000000 was set, that is
        // when the product was dirty and had no currency code.
        String defaultCurrencyCode = (dirtyFlagsLocal & 0x40000000000000L) != 0L
                ? UtilProviderFactory.createUtil().getDefaultCurrency() : null;
        int amountErrorVisibility;
        int nameErrorVisibility;
        // Mask 0x440000: this runs only when the name entry or the amount entry exists.
        if ((dirtyFlagsLocal & 0x440000L) != 0L) {
            long nameErrorDirty = dirtyFlagsLocal & 0x400000L;
            // The name is read again here because this block can run from an options change alone,
            // and then the earlier read left the name null.
            if (nameErrorDirty != 0L) {
                if (product != null) {
                    name = product.getName();
                }
                boolean nameBlank = TextFormatUtil.isBlank(name);
                if (nameErrorDirty != 0L) {
                    dirtyFlagsLocal |= nameBlank ? 144115188075855872L : 72057594037927936L;
                }
                // The name error shows when TextFormatUtil.isBlank reports the name blank, and
                // hides otherwise.
                nameErrorVisibility = !nameBlank ? View.GONE : View.VISIBLE;
            } else {
                nameErrorVisibility = 0;
            }
            long amountErrorDirty = dirtyFlagsLocal & 0x40000L;
            // The captured amount is read again for the same reason. The amount error shows when
            // AmountFormatter.isPositive returns false for it.
            if (amountErrorDirty != 0L) {
                if (product != null) {
                    captureCurrentValue = product.getCaptureCurrentValue();
                }
                boolean amountPositive = AmountFormatter.isPositive(captureCurrentValue);
                if (amountErrorDirty != 0L) {
                    dirtyFlagsLocal |= !amountPositive ? 33554432L : 16777216L;
                }
                amountErrorVisibility = !amountPositive ? View.VISIBLE : View.GONE;
            } else {
                amountErrorVisibility = 0;
            }
        } else {
            nameErrorVisibility = 0;
            amountErrorVisibility = 0;
        }
        String headerText;
        // Bit 36 is set only for a non-null wealth type; the header joins that type with the
        // details label through joinNonEmpty.
        if ((dirtyFlagsLocal & 0x1000000000L) != 0L) {
            String[] headerParts = new String[2];
            headerParts[0] = wealthType;
            headerParts[1] = valueText.getResources().getString(StringIds.details);
            headerText = TextFormatUtil.joinNonEmpty(headerParts);
        } else {
            headerText = null;
        }
        String formattedInceptionDate;
        // Formats the date only when it is non-null.
        if ((dirtyFlagsLocal & 0x200000000L) != 0L) {
            formattedInceptionDate = DateUtil.formatDate(inceptionDate);
        } else {
            formattedInceptionDate = null;
        }
        // The name entry's value becomes the message only when options were dirty and the entry is
        // present.
        String nameError = (dirtyFlagsLocal & 0x4000000000000L) != 0L && nameField != null ? nameField.getValue() : null;
        String onshoreOffshoreText;
        // Bit 0x4000000 means the offshore flag is non-null; true picks the offshore label and
        // false the onshore one.
        if ((dirtyFlagsLocal & 0x4000000L) != 0L) {
            Resources resources;
            int textId;
            if (offShore) {
                resources = helpText.getResources();
                textId = StringIds.offshore;
            } else {
                resources = helpText.getResources();
                textId = StringIds.onshore;
            }
            onshoreOffshoreText = resources.getString(textId);
        } else {
            onshoreOffshoreText = null;
        }
        String currentValueText;
        // A null current value is shown as an empty string.
        if ((dirtyFlagsLocal & 0x2801L) != 0L) {
            currentValueText = currentValueIsNull ? "" : currentValue;
        } else {
            currentValueText = null;
        }
        String amountError = (dirtyFlagsLocal & 0x10000000000000L) != 0L && amountField != null ? amountField.getValue() : null;
        boolean isAsset;
        // Bit 48 marks a non-null wealth type; the yes radio is checked when that type equals the
        // asset label, ignoring case.
        if ((dirtyFlagsLocal & 0x1000000000000L) != 0L && wealthType != null) {
            isAsset = wealthType.equalsIgnoreCase(yesRadio.getResources()
                    .getString(StringIds.my_own_asset));
        } else {
            isAsset = false;
        }
        // The selected-index result is recomputed for the overlay because bit 0x100000 can be set
        // by an editable change alone. In that case the earlier selected-index block was skipped
        // and left the index at 0.
        long selectedIndexDirty = dirtyFlagsLocal & 0x100000L;
        int selectedIndexVisibility;
        if (selectedIndexDirty != 0L) {
            if (selectedIndex != null) {
                selectedIndexValue = selectedIndex;
            }
            refreshEnabled = selectedIndexValue == 1;
            if (selectedIndexDirty != 0L) {
                dirtyFlagsLocal |= refreshEnabled ? 32768L : 16384L;
            }
            // Visible only at index 1.
            selectedIndexVisibility = !refreshEnabled ? View.GONE : View.VISIBLE;
        } else {
            selectedIndexVisibility = 0;
        }
        long subTypeTextDirty = dirtyFlagsLocal & 0x2101L;
        String subTypeText;
        if (subTypeTextDirty != 0L) {
            subTypeText = subTypeIsNull ? "" : subType;
        } else {
            subTypeText = null;
        }
        // Without an amount entry, the amount error view is gone; with one, it follows the
        // positivity check.
        long amountViewDirty = dirtyFlagsLocal & 0x2405L;
        int amountErrorViewVisibility;
        if (amountViewDirty != 0L) {
            amountErrorViewVisibility = amountFieldIsNull ? View.GONE : amountErrorVisibility;
        } else {
            amountErrorViewVisibility = 0;
        }
        long overlayDirty = dirtyFlagsLocal & 0x2090L;
        // Example: editable false with selected index 1 shows the overlay, editable true always
        // hides it, and editable false with index 0 or null hides it.
        int overlayVisibility = overlayDirty != 0L ? editable ? View.GONE : selectedIndexVisibility : 0;
        long nameViewDirty = dirtyFlagsLocal & 0x2205L;
        // Without a name entry, the name error is gone; with one, it follows the blank-name check.
        int nameErrorViewVisibility = nameViewDirty != 0L ? !nameFieldIsNull ? nameErrorVisibility : goneVisibility : 0;
        long productDirty = dirtyFlagsLocal & 0x2001L;
        boolean assetChecked;
        String currencyText;
        // Settles the product-derived values. A null offshore flag gives an empty label, and a
        // null wealth type builds the header from the asset label and the details label and checks
        // the yes radio by default.
        if (productDirty != 0L) {
            if (offShoreIsNull) {
                onshoreOffshoreText = "";
            }
            if (wealthTypeIsNull) {
                String[] headerParts = new String[2];
                headerParts[0] = valueText.getResources().getString(StringIds.my_own_asset);
                headerParts[1] = valueText.getResources().getString(StringIds.details);
                headerText = TextFormatUtil.joinNonEmpty(headerParts);
            }
            // When the wealth type is present, the yes radio follows the asset comparison.
            assetChecked = wealthTypeIsNull ? true : isAsset;
            // Falls back to the default currency when the product has none.
            currencyText = !hasCurrencyCode ? defaultCurrencyCode : currencyCode;
        } else {
            onshoreOffshoreText = null;
            headerText = null;
            currencyText = null;
            assetChecked = false;
        }
        long inceptionDateTextDirty = dirtyFlagsLocal & 0x3001L;
        // A present date shows formatted, a missing one shows as an empty string, and null means
        // the view is not written.
        String inceptionDateText = inceptionDateTextDirty != 0L ? hasInceptionDate ? formattedInceptionDate : "" : null;
        long optionsTextDirty = dirtyFlagsLocal & 0x2004L;
        String nameErrorText;
        String amountErrorText;
        // A missing entry sets the message to an empty string, so old text does not remain.
        if (optionsTextDirty != 0L) {
            nameErrorText = nameFieldIsNull ? "" : nameError;
            amountErrorText = amountFieldIsNull ? "" : amountError;
        } else {
            amountErrorText = null;
            nameErrorText = null;
        }
        // View writes follow, each guarded by the mask of the block that computed its value.
        if (optionsTextDirty != 0L) {
            TextViewBindingAdapter.setText(firstSectionValue, amountErrorText);
            this.secondSectionTitle.setHintTextColor(currentValueHintColor);
            fourthSectionValue.setHintTextColor(inceptionDateHintColor);
            this.footerValue.setHintTextColor(subTypeHintColor);
            TextViewBindingAdapter.setText(otherText, nameErrorText);
            helpText.setHintTextColor(onshoreOffshoreHintColor);
        }
        if (amountViewDirty != 0L) {
            firstSectionValue.setVisibility(amountErrorViewVisibility);
        }
        if ((dirtyFlagsLocal & 0x2040L) != 0L) {
            this.inputField.setVisibility(initialValueHiddenVisibility);
            TextViewBindingAdapter.setText(labelText, valueLabel);
            labelText.setVisibility(initialValueHiddenVisibility);
            secondSection.setVisibility(initialValueVisibility);
            footerSection.setVisibility(subTypeNameVisibility);
            TextViewBindingAdapter.setText(footerTitle, subTypeName);
            bottomDivider.setVisibility(initialValueVisibility);
        }
        // The currency text serves both as the amount input's prefix and as the second section's
        // value.
        if (productDirty != 0L) {
            this.inputField.setPrefixText(currencyText);
            TextViewBindingAdapter.setText(valueText, headerText);
            firstSection.setVisibility(offShoreVisibility);
            TextViewBindingAdapter.setText(secondSectionValue, currencyText);
            this.middleDivider.setVisibility(offShoreVisibility);
            // The three radios are set together from the wealth type, so when the three resource
            // labels differ, at most one is checked.
            CompoundButtonBindingAdapter.setChecked(yesRadio, assetChecked);
            CompoundButtonBindingAdapter.setChecked(noRadio, isLiability);
            CompoundButtonBindingAdapter.setChecked(otherRadio, isProtection);
            TextViewBindingAdapter.setText(helpText, onshoreOffshoreText);
        }
        // Mask 0x2401: the amount input shows the product's captured amount after the product or
        // that property changes.
        if ((dirtyFlagsLocal & 0x2401L) != 0L) {
            this.inputField.setText(captureCurrentValue);
        }
        // Bit 0x2000 comes only from invalidateAll, so the inverse listeners and click handlers
        // are attached on the first bind and on later full invalidations, not on every property
        // change.
        if ((0x2000L & dirtyFlagsLocal) != 0L) {
            InputFieldBindingAdapter.setTextAttrChanged(this.inputField, null, captureValueListener);
            firstSection.setOnClickListener(headerClickCallback);
            secondSection.setOnClickListener(infoClickCallback);
            thirdSection.setOnClickListener(deleteClickCallback);
            fourthSection.setOnClickListener(retryClickCallback);
            footerSection.setOnClickListener(nextClickCallback);
            InputFieldBindingAdapter.setTextAttrChanged(otherInputField, null, nameValueListener);
        }
        if ((dirtyFlagsLocal & 0x2801L) != 0L) {
            TextViewBindingAdapter.setText(this.secondSectionTitle, currentValueText);
        }
        if (inceptionDateTextDirty != 0L) {
            TextViewBindingAdapter.setText(fourthSectionValue, inceptionDateText);
        }
        if (subTypeTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.footerValue, subTypeText);
        }
        if ((dirtyFlagsLocal & 0x2020L) != 0L) {
            TextViewBindingAdapter.setText(yesRadio, yesRadioText);
            TextViewBindingAdapter.setText(noRadio, noRadioText);
            TextViewBindingAdapter.setText(otherRadio, otherRadioText);
        }
        // The error screen gets the same view model, and the refresh layout gets its listener or
        // null.
        if ((dirtyFlagsLocal & 0x2008L) != 0L) {
            errorScreenBinding.setViewModel(viewModel);
            refreshLayout.setOnRefreshListener(refreshListenerValue);
        }
        // The editable flag both shows the error details and drives the refreshing indicator.
        if ((0x2010L & dirtyFlagsLocal) != 0L) {
            errorScreenBinding.setShowDetails(editable);
            refreshLayout.setRefreshing(editable);
        }
        // The raw Integer, possibly null, goes to the error screen as its status.
        if ((0x2080L & dirtyFlagsLocal) != 0L) {
            errorScreenBinding.setStatus(selectedIndex);
            refreshLayout.setEnabled(refreshEnabled);
        }
        if (overlayDirty != 0L) {
            overlayContainer.setVisibility(overlayVisibility);
        }
        if (nameViewDirty != 0L) {
            otherText.setVisibility(nameErrorViewVisibility);
        }
        if ((dirtyFlagsLocal & 0x2201L) != 0L) {
            otherInputField.setText(name);
        }
        // The included bindings run after the values above have been passed to them, so they bind
        // the new view model, details flag and status in this same pass.
        ViewDataBinding.executeBindingsOn(navigation);
        ViewDataBinding.executeBindingsOn(errorScreenBinding);
    }

    /**
     * Forwards pull-to-refresh to refresh on the bound view model.
     */
    public static class PullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        private LinkMyOwnViewModel viewModel;

        /**
         * Returns itself only when a view model is given, so the result can go straight to
         * setOnRefreshListener and clear the listener when there is none.
         */
        public PullRefreshListener bindViewModel(LinkMyOwnViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        /**
         * Calls refresh on the view model bound last; the layout holds this listener only while
         * that view model is non-null.
         */
        @Override
        public void onRefresh() {
            viewModel.refresh();
        }
    }
}
