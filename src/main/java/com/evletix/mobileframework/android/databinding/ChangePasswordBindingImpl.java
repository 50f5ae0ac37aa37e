/*
 * Binds the change-password layout to a ChangePasswordViewModel and a PingFieldValidations object,
 * recording pending work as bits in dirtyFlags. Setters and LiveData callbacks only set bits and
 * request a rebind. Later, executeBindings takes and clears the bits in one locked step and
 * updates only the views whose inputs changed. The newPassword and loading LiveData are observed
 * under local field ids 0 and 1 and are re-registered each time they are re-read. Text typed into
 * newPasswordField flows back to the view model through passwordListener, which is attached only
 * on a full invalidation.
 */
package com.evletix.mobileframework.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evletix.mobile.android.components.databinding.ComponentBindingAdapters;
import com.evletix.mobileframework.android.BR;
import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.android.ping.ui.validations.PingFieldValidations;
import com.evletix.mobileframework.android.widget.login.UnlabeledEditTextBindingAdaptersKt;

/**
 * Concrete binding for this layout; the view fields and the viewModel and fieldValidations
 * variables it uses are inherited from ChangePasswordBinding.
 */
public class ChangePasswordBindingImpl extends ChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        // Maps view ids to slots of the bindings array that mapBindings fills: slots 3 and 4 are
        // found by id, while slots 0 to 2 are the tagged views the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.progress_layout, 3);
        sViewsWithIds.put(ViewIds.new_password_requirements, 4);
    }


    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Copies the field's current text into the view model's newPassword LiveData. If the view
     * model or that LiveData is null, the text is dropped. It is handed to the field in
     * executeBindings only when bit 0x10 is set.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {

        @Override public void onChange() {
            // Writes the text of newPasswordField back into viewModel.getNewPassword()
            java.lang.CharSequence nativeText = UnlabeledEditTextBindingAdaptersKt.getText(newPasswordField);
            // viewModel
            com.evletix.mobileframework.android.ping.ui.managedetails.ChangePasswordViewModel nativeValue = viewModel;
            if (nativeValue != null) {
                // viewModel.getNewPassword()
                MutableLiveData<java.lang.CharSequence> nativeNewPassword = nativeValue.getNewPassword();
                if (nativeNewPassword != null) {
                    nativeNewPassword.setValue(nativeText);
                }
            }
        }
    };

    /**
     * Pending-work bits, laid out in the flag mapping at the end of the class. The value -1 marks
     * everything dirty, but the constructor's invalidateAll replaces it with 0x10 before any bind.
     * Every read and write of this field happens under synchronized(this).
     */
    private long dirtyFlags = -1;

    @Override
    public void setFieldValidations(@Nullable PingFieldValidations fieldValidations) {
        this.fieldValidations = fieldValidations;
        // Sets bit 2 (0x4) so that the next executeBindings reapplies the max length to both
        // password fields.
        synchronized(this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.validations);
        super.requestRebind();
    }

    public ChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots, indices 0 to 4, and passes the filled array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (com.evletix.mobileframework.android.widget.login.UnlabeledEditText) bindings[2]
                , (com.evletix.mobileframework.android.widget.login.UnlabeledEditText) bindings[1]
                , (com.evletix.mobileframework.android.widget.login.ValidationView) bindings[4]
                , (android.view.View) bindings[3]
                );
        // Clears the binding tags that mapBindings used to locate the bound views and the root
        // layout, once each is held in a field.
        this.oldPasswordField.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newPasswordField.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation, so the first executeBindings applies every binding,
        // including the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 4 (0x10) is in every mask tested in
                // executeBindings, so this bit alone forces every block to run, and any earlier
                // bits are covered.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

        @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter and returns false for any other id. The cast
        // throws ClassCastException if the object has the wrong type.
        if (BR.validations == variableId) {
            setFieldValidations((com.evletix.mobileframework.android.ping.ui.validations.PingFieldValidations) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evletix.mobileframework.android.ping.ui.managedetails.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evletix.mobileframework.android.ping.ui.managedetails.ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 3 (0x8) reruns the reads of newPassword and loading, since a new view model
            // brings different LiveData objects. It does not rerun the max-length block.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the newPassword LiveData and id 1 the loading LiveData, as registered in
        // executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onPasswordChanged(MutableLiveData<java.lang.CharSequence> viewModelNewPassword, int fieldId) {
        // A LiveData change reports fieldId BR._all. Only then is bit 0 (0x1) set and true
        // returned, so the binding schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(LiveData<java.lang.Boolean> viewModelLoading, int fieldId) {
        // Same pattern as onPasswordChanged, but for the loading LiveData, setting bit 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and zeroes the field under one lock, so a change that arrives during
        // this pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.CharSequence viewModelNewPasswordJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        int fieldValidationsMaxPasswordLength = 0;
        com.evletix.mobileframework.android.ping.ui.validations.PingFieldValidations fieldValidations = this.fieldValidations;
        boolean viewModelLoadingGetValueJavaLangBooleanViewModelLoadingJavaLangBooleanFalse = false;
        com.evletix.mobileframework.android.ping.ui.managedetails.ChangePasswordViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelLoadingJavaLangBoolean = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelNewPassword = null;

        // 0x14 is bit 4 or bit 2: a full invalidation or a new fieldValidations. With a null
        // fieldValidations the length stays 0, and that 0 is still applied below.
        if ((dirtyFlags & 0x14L) != 0) {

                if (fieldValidations != null) {
                    // read fieldValidations.getMaxPasswordLength()
                    fieldValidationsMaxPasswordLength = fieldValidations.getMaxPasswordLength();
                }
        }
        // 0x1b covers bits 0, 1, 3 and 4, which all depend on the view model; a
        // fieldValidations-only change (0x4) skips this block. Example: after setViewModel only
        // 0x8 is set, and both 0x8 & 0x19 and 0x8 & 0x1a are nonzero, so both LiveData are re-read
        // and re-registered.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNewPassword()
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    // Registers the current LiveData under id 0, replacing any earlier one. With a
                    // null view model, null is registered and the text pushed to the field below
                    // is null.
                    updateLiveDataRegistration(0, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.getNewPassword().getValue()
                        viewModelNewPasswordJavaLangObjectNull = viewModelNewPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoading()
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Same re-registration for the loading LiveData under id 1.
                    updateLiveDataRegistration(1, viewModelLoading);


                    // If the view model, the LiveData or its value is null, safeUnbox below yields
                    // false.
                    if (viewModelLoading != null) {
                        // read viewModel.getLoading().getValue()
                        viewModelLoadingJavaLangBoolean = viewModelLoading.getValue();
                    }


                    // read safeUnbox(viewModel.getLoading().getValue())
                    viewModelLoadingGetValueJavaLangBooleanViewModelLoadingJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingJavaLangBoolean);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.oldPasswordField.setMaxLength(fieldValidationsMaxPasswordLength);
            this.newPasswordField.setMaxLength(fieldValidationsMaxPasswordLength);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Pushes the newPassword value into the field whenever bit 0, 3 or 4 was set.
            this.newPasswordField.setText(viewModelNewPasswordJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidation, so the watcher is installed once per invalidateAll
            // rather than on every data change.
            UnlabeledEditTextBindingAdaptersKt.setTextWatcher(this.newPasswordField, null, passwordListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the unboxed loading flag to the separator view's visibility adapter.
            ComponentBindingAdapters.setVisible(this.separator, viewModelLoadingGetValueJavaLangBooleanViewModelLoadingJavaLangBooleanFalse);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.newPassword
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): fieldValidations
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
