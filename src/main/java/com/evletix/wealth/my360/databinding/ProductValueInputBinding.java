/*
 * Binds a ProductValue to two InputFields in both directions and includes a navigation bar layout.
 * setProductValue stores the model, sets 0x2 and schedules a rebind. executeBindings copies the
 * model's current value into primaryInput and its initial value into secondaryInput. On a pass
 * after invalidateAll (0x4) it also attaches the two listeners that write user edits back into the
 * model. The navigation binding is a contained binding: invalidateAll, hasPendingBindings, the
 * lifecycle owner and every bind pass are passed on to it.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evletix.mobile.android.components.inputfield.InputFieldBindingAdapter;
import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.model.ProductValue;

public class ProductValueInputBinding extends LinkCaptureCurrentValueBinding {

  /**
   * 6 is the size of the slot array; the include list below fills one of those slots.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = new IncludedLayouts(6);
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    // The include under slot 0, the root, is default_navigation_bar, and its binding goes into
    // slot 3, which the constructor casts to DefaultNavigationBarBinding.
    includedLayouts.setIncludes(0,
      new String[] {"default_navigation_bar"},
      new int[] {3},
      new int[] {com.evletix.wealth.my360.LayoutIds.default_navigation_bar});
    viewsWithIds = new SparseIntArray();
    // Slots 4 and 5 hold the two title TextViews.
    viewsWithIds.put(ViewIds.initial_value_title, 4);
    viewsWithIds.put(ViewIds.current_value_title, 5);
  }
  // Inverse Binding Event Handlers

    private InverseBindingListener currentValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of currentValue
            //         is productValue.setCurrentValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = InputFieldBindingAdapter
                    .getText(primaryInput);
            // An edit made while productValue is null is dropped, and nothing keeps it for a
            // later model.
            ProductValue productValue = ProductValueInputBinding.this.productValue;
            boolean productValueJavaLangObjectNull = false;



            // True only when a model is set.
            productValueJavaLangObjectNull = (productValue) != (null);
            if (productValueJavaLangObjectNull) {




                productValue.setCurrentValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener initialValueListener = new InverseBindingListener() {
        // Mirrors currentValueListener for secondaryInput and initialValue, and follows the same
        // rule: an edit made with no model is dropped.
        @Override
        public void onChange() {
            // Inverse of initialValue
            //         is productValue.setInitialValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = InputFieldBindingAdapter
                    .getText(secondaryInput);
            // Reads the field when the edit happens, not when the listener was attached, so it
            // follows any model set later.
            ProductValue productValue = ProductValueInputBinding.this.productValue;
            boolean productValueJavaLangObjectNull = false;



            productValueJavaLangObjectNull = (productValue) != (null);
            if (productValueJavaLangObjectNull) {




                productValue.setInitialValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
  // dirty flags: 0x1 navigation, 0x2 productValue, 0x4 set by invalidateAll
  private long dirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public ProductValueInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Slots: 0 root, 1 secondaryInput, 2 primaryInput, 3 navigation, 4 and 5 titles.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }
  private  ProductValueInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One local field, the navigation binding, which onFieldChange handles as id 0. Slot 2 is
      // passed before slot 1 to match the parent's parameter order.
      super(bindingComponent, root, 1
            , (com.evletix.mobile.android.components.inputfield.InputField) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.evletix.mobile.android.components.inputfield.InputField) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.evletix.wealth.my360.databinding.DefaultNavigationBarBinding) bindings[3]
            );
        this.primaryInput.setTag(null);
        this.secondaryInput.setTag(null);
        // views
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the container of navigation.
        setContainedBinding(this.navigation);
        setRootTag(root);
        invalidateAll();
    }
    @Override   public void setProductValue(@Nullable ProductValue ProductValue)     {
        this.productValue = ProductValue;
        synchronized(this) {
            // OR keeps 0x4 if invalidateAll is still pending.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productValue);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String productValueInitialValue = null;
        java.lang.String productValueCurrentValue = null;
        com.evletix.wealth.my360.model.ProductValue productValue = this.productValue;

        // 0x6 is 0x2 from setProductValue or 0x4 from invalidateAll. With a null model both
        // strings stay null, and both inputs are set to null.
        if ((dirtyFlags & 0x6L) != 0) {




            if (productValue != null) {
                // read productValue.initialValue
                productValueInitialValue = productValue.getInitialValue();
                // read productValue.currentValue
                productValueCurrentValue = productValue.getCurrentValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Listener writes change only the model and set no flag here, so they do not cause the
            // inputs to be rewritten.
            this.primaryInput.setText(productValueCurrentValue);
            this.secondaryInput.setText(productValueInitialValue);
        }
        // Only an invalidateAll pass attaches the listeners. A later setProductValue sets 0x2
        // alone and keeps the listeners already attached.
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs after the setText calls above in the same pass.
            InputFieldBindingAdapter.setTextAttrChanged(this.primaryInput, null, currentValueListener);
            InputFieldBindingAdapter.setTextAttrChanged(this.secondaryInput, null, initialValueListener);
        }
        // The navigation binding is executed on every pass, whatever flags are set.
        executeBindingsOn(navigation);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the included navigation binding has work.
        if (navigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment. 0x4 passes both 0x6 tests and the 0x4 test, so the inputs and
                // the listeners are all refreshed.
                dirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views rebind as well.
        navigation.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.productValue == variableId) {
            setProductValue((com.evletix.wealth.my360.model.ProductValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the navigation binding, the only one declared through the count of 1
        // passed to the parent constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigation((com.evletix.wealth.my360.databinding.DefaultNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigation(DefaultNavigationBarBinding Navigation, int fieldId) {
        // Only BR._all sets 0x1. That bit drives no view update here beyond the pass that always
        // binds navigation.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding.
        navigation.setLifecycleOwner(lifecycleOwner);
    }
}
