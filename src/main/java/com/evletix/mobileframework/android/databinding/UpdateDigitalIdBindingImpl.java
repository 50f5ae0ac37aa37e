/*
 * Binds a layout to an UpdateDigitalIdViewModel and a PingFieldValidations object, copying view
 * model text into four UnlabeledEditText fields and carrying user edits back. Setters, LiveData
 * callbacks and invalidateAll record what changed as bits in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings later takes and clears those bits in one step and
 * refreshes only the views whose bits are set. Each of the five view model LiveData values is
 * observed through a numbered slot, and onFieldChange maps that slot back to its bit. The four
 * InverseBindingListener fields carry edits the other way and are attached only on a full rebind.
 */
package com.evletix.mobileframework.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletix.mobile.android.components.databinding.ComponentBindingAdapters;
import com.evletix.mobileframework.android.widget.login.UnlabeledEditTextBindingAdaptersKt;

public class UpdateDigitalIdBindingImpl extends PingUpdateDigitalIdBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings only has to locate views
     * directly in this hierarchy.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 11 of the 12-entry bindings array filled by mapBindings; the
     * constructor reads those slots by the same numbers, e.g. the cancel id at 11 is cast to
     * Button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evletix.mobileframework.android.ViewIds.update_digital_id_container, 6);
        sViewsWithIds.put(com.evletix.mobileframework.android.ViewIds.update_digital_id_username_validation, 7);
        sViewsWithIds.put(com.evletix.mobileframework.android.ViewIds.update_digital_id_password_validation, 8);
        sViewsWithIds.put(com.evletix.mobileframework.android.ViewIds.update_digital_id_confirm_password, 9);
        sViewsWithIds.put(com.evletix.mobileframework.android.ViewIds.update_digital_id_next, 10);
        sViewsWithIds.put(com.evletix.mobileframework.android.ViewIds.update_digital_id_cancel, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout containerLayout;
    /**
     * Slot 5 of the bindings array; its progress visibility follows viewModel.loadingState. The
     * root RelativeLayout above it is slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout frameContainer;
    // listeners
    private androidx.databinding.InverseBindingListener firstFieldListener = new androidx.databinding.InverseBindingListener() {
        // Runs when usernameField's text changes and stores that text in viewModel.password, the
        // same LiveData executeBindings copies into usernameField, so the two form a two-way pair.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            java.lang.CharSequence text = UnlabeledEditTextBindingAdaptersKt.getText(usernameField);
            // viewModel
            com.evletix.mobileframework.android.ping.ui.activateprofile.UpdateDigitalIdViewModel viewModel = UpdateDigitalIdBindingImpl.this.viewModel;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> password = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, or a null password LiveData, the typed text is dropped
            // rather than stored.
            if (viewModelJavaLangObjectNull) {


                password = viewModel.getPassword();

                if (password != null) {
                    // viewModel.password.setValue(text)
                    password.setValue(((java.lang.CharSequence) (text)));
                }
            }
        }
    };
    /**
     * Same pattern for passwordField: its text goes into viewModel.emailAddress, which
     * executeBindings writes back into passwordField. Nothing is stored while viewModel or that
     * LiveData is null.
     */
    private androidx.databinding.InverseBindingListener secondFieldListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailAddress.value
            java.lang.CharSequence text = UnlabeledEditTextBindingAdaptersKt.getText(passwordField);
            // viewModel.emailAddress
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> emailAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evletix.mobileframework.android.ping.ui.activateprofile.UpdateDigitalIdViewModel viewModel = UpdateDigitalIdBindingImpl.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                emailAddress = viewModel.getEmailAddress();

                if (emailAddress != null) {
                    // viewModel.emailAddress.setValue(text)
                    emailAddress.setValue(((java.lang.CharSequence) (text)));
                }
            }
        }
    };
    /**
     * newPasswordField's text goes into viewModel.preferredName, the value executeBindings shows
     * in newPasswordField. A null view model or LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener thirdFieldListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.preferredName.value
            java.lang.CharSequence text = UnlabeledEditTextBindingAdaptersKt.getText(newPasswordField);
            // viewModel.preferredName
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> preferredName = null;
            // viewModel
            com.evletix.mobileframework.android.ping.ui.activateprofile.UpdateDigitalIdViewModel viewModel = UpdateDigitalIdBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                preferredName = viewModel.getPreferredName();

                if (preferredName != null) {
                    // viewModel.preferredName.setValue(text)
                    preferredName.setValue(((java.lang.CharSequence) (text)));
                }
            }
        }
    };
    /**
     * currentPasswordField's text goes into viewModel.username, mirroring the username value
     * executeBindings writes into that field.
     */
    private androidx.databinding.InverseBindingListener fourthFieldListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.value
            java.lang.CharSequence text = UnlabeledEditTextBindingAdaptersKt.getText(currentPasswordField);
            // viewModel.username
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> username = null;
            // viewModel
            com.evletix.mobileframework.android.ping.ui.activateprofile.UpdateDigitalIdViewModel viewModel = UpdateDigitalIdBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                username = viewModel.getUsername();

                if (username != null) {
                    // viewModel.username.setValue(text)
                    username.setValue(((java.lang.CharSequence) (text)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 12-entry array, using sViewsWithIds for slots 6 to 11.
     * The private constructor then casts each slot to its view type.
     */
    public UpdateDigitalIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UpdateDigitalIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots. It matches registration indices 0 to 4 in
        // executeBindings and the cases handled by onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[11]
            , (com.evletix.mobileframework.android.widget.login.UnlabeledEditText) bindings[9]
            , (android.widget.ScrollView) bindings[6]
            , (com.evletix.mobileframework.android.widget.login.UnlabeledEditText) bindings[4]
            , (com.evletix.mobileframework.android.widget.login.UnlabeledEditText) bindings[2]
            , (android.widget.Button) bindings[10]
            , (com.evletix.mobileframework.android.widget.login.ValidationView) bindings[8]
            , (com.evletix.mobileframework.android.widget.login.UnlabeledEditText) bindings[1]
            , (com.evletix.mobileframework.android.widget.login.UnlabeledEditText) bindings[3]
            , (com.evletix.mobileframework.android.widget.login.ValidationView) bindings[7]
            );
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on each mapped view once it has been found; setRootTag then
        // associates root with this binding.
        this.containerLayout.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[5];
        this.frameContainer.setTag(null);
        this.usernameField.setTag(null);
        this.passwordField.setTag(null);
        this.newPasswordField.setTag(null);
        this.currentPasswordField.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit 0x80. The
        // first executeBindings therefore reads every value and attaches the four text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone is enough: every mask in
                // executeBindings includes it (e.g. 0xa0, 0xc1, 0xdf), so this one bit forces
                // every branch.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count; sIncludes is null, so there are no child bindings to
        // ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two variable ids this layout handles; any other id returns false
     * and changes nothing. A value of the wrong type for its id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.evletix.mobileframework.android.DataBindingConstants.SECOND_INDEX == variableId) {
            setValidations((com.evletix.mobileframework.android.ping.ui.validations.PingFieldValidations) variable);
        }
        else if (com.evletix.mobileframework.android.DataBindingConstants.THIRD_INDEX == variableId) {
            setViewModel((com.evletix.mobileframework.android.ping.ui.activateprofile.UpdateDigitalIdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, sets bit 0x20 and requests a rebind. executeBindings then redoes only
     * the max-length step, whose mask 0xa0 contains 0x20, and leaves text and loading views alone.
     */
    @Override
    public void setValidations(@Nullable com.evletix.mobileframework.android.ping.ui.validations.PingFieldValidations Validations) {
        this.validations = Validations;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.evletix.mobileframework.android.DataBindingConstants.SECOND_INDEX);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40, which every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0) contains. The next
     * pass therefore re-reads all five LiveData from the new view model and moves each observation
     * slot to it.
     */
    @Override
    public void setViewModel(@Nullable com.evletix.mobileframework.android.ping.ui.activateprofile.UpdateDigitalIdViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.evletix.mobileframework.android.DataBindingConstants.THIRD_INDEX);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 emailAddress, 1
     * loadingState, 2 preferredName, 3 username, 4 password. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onSecondLiveDataChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onThirdLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onFourthLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onFifthLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelEmailAddress, int fieldId) {
        // Sets this slot's bit and returns true only when fieldId is ALL_INDEX; other field ids
        // are ignored. Bit 0x1 then matches mask 0xc1, so only passwordField's text is refreshed.
        if (fieldId == com.evletix.mobileframework.android.DataBindingConstants.ALL_INDEX) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondLiveDataChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
        // Bit 0x2 selects the 0xc2 branches, which re-read loadingState and update the progress
        // view.
        if (fieldId == com.evletix.mobileframework.android.DataBindingConstants.ALL_INDEX) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelPreferredName, int fieldId) {
        if (fieldId == com.evletix.mobileframework.android.DataBindingConstants.ALL_INDEX) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelUsername, int fieldId) {
        if (fieldId == com.evletix.mobileframework.android.DataBindingConstants.ALL_INDEX) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFifthLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelPassword, int fieldId) {
        if (fieldId == com.evletix.mobileframework.android.DataBindingConstants.ALL_INDEX) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The locals below start as null, false or 0, and that default is what reaches a view when
        // its source is null.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the dirty bits in one locked step. A change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelPasswordGetValue = null;
        int validationsMinimumPasswordLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelPassword = null;
        boolean viewModelLoadingStateGetValue = false;
        com.evletix.mobileframework.android.ping.ui.activateprofile.UpdateDigitalIdViewModel viewModel = this.viewModel;
        int validationsMaxUsernameLength = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingState = null;
        java.lang.CharSequence viewModelPreferredNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelPreferredName = null;
        int validationsMinimumUsernameLength = 0;
        java.lang.CharSequence viewModelUsernameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelUsername = null;
        int validationsMaxPasswordLength = 0;
        com.evletix.mobileframework.android.ping.ui.validations.PingFieldValidations validations = this.validations;
        java.lang.CharSequence viewModelEmailAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelEmailAddress = null;

        // 0xa0 is the validations bit 0x20 plus the full-rebind bit 0x80. With validations null,
        // the four lengths stay 0 and are still applied below.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (validations != null) {
                    // read validations.MaxUsernameLength
                    validationsMinimumPasswordLength = validations.getMaxUsernameLength();
                    // read validations.MaxEmailLength
                    validationsMaxUsernameLength = validations.getMaxEmailLength();
                    // read validations.MaxPasswordLength
                    validationsMaxPasswordLength = validations.getMaxPasswordLength();
                    // read validations.MaxFieldLength
                    validationsMinimumUsernameLength = validations.getMaxFieldLength();
                }
        }
        // 0xdf is every bit except 0x20, i.e. any view-model, LiveData or full-rebind change; a
        // validations-only change skips this block.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each inner mask pairs one LiveData bit with 0x40 and 0x80. For example 0xc1 is
            // 0x80|0x40|0x1, so a new view model, a full rebind or an emailAddress change re-reads
            // it.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailAddress
                        viewModelEmailAddress = viewModel.getEmailAddress();
                    }
                // Called even when viewModelEmailAddress is null, so slot 0 stops observing any
                // LiveData taken from an earlier view model.
                updateLiveDataRegistration(0, viewModelEmailAddress);


                        if (viewModelEmailAddress != null) {
                            // read viewModel.emailAddress.value
                            viewModelEmailAddressGetValue = viewModelEmailAddress.getValue();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                // safeUnbox turns both a null LiveData and a null value into false.
                updateLiveDataRegistration(1, viewModelLoadingState);


                    // read viewModel.loadingState.value
                    viewModelLoadingStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.preferredName
                        viewModelPreferredName = viewModel.getPreferredName();
                    }
                updateLiveDataRegistration(2, viewModelPreferredName);


                        if (viewModelPreferredName != null) {
                            // read viewModel.preferredName.value
                            viewModelPreferredNameGetValue = viewModelPreferredName.getValue();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                updateLiveDataRegistration(3, viewModelUsername);


                        if (viewModelUsername != null) {
                            // read viewModel.username.value
                            viewModelUsernameGetValue = viewModelUsername.getValue();
                        }
            }
            // Slot 4 holds password, whose value is shown in usernameField below.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                updateLiveDataRegistration(4, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.value
                            viewModelPasswordGetValue = viewModelPassword.getValue();
                        }
            }
        }
        // Reuses mask 0xc2, so the progress view changes only when loadingState, the view model,
        // or a full rebind is dirty.
        if ((dirtyFlags & 0xc2L) != 0) {

            ComponentBindingAdapters.setProgressVisibility(this.frameContainer, viewModelLoadingStateGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Each field gets its limit from a different getter: usernameField from
            // getMaxPasswordLength, passwordField from getMaxEmailLength, newPasswordField from
            // getMaxFieldLength, and currentPasswordField from getMaxUsernameLength.
            this.usernameField.setMaxLength(validationsMaxPasswordLength);
            this.passwordField.setMaxLength(validationsMaxUsernameLength);
            this.newPasswordField.setMaxLength(validationsMinimumUsernameLength);
            this.currentPasswordField.setMaxLength(validationsMinimumPasswordLength);
        }
        // usernameField shows viewModel.password; a null view model or LiveData writes null text.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.usernameField.setText(viewModelPasswordGetValue);
        }
        // Watchers are attached only when 0x80 is set, which means on the first pass and after
        // invalidateAll, not on ordinary value changes.
        if ((dirtyFlags & 0x80L) != 0) {

            UnlabeledEditTextBindingAdaptersKt.setTextWatcher(this.usernameField, null, firstFieldListener);
            UnlabeledEditTextBindingAdaptersKt.setTextWatcher(this.passwordField, null, secondFieldListener);
            UnlabeledEditTextBindingAdaptersKt.setTextWatcher(this.newPasswordField, null, thirdFieldListener);
            UnlabeledEditTextBindingAdaptersKt.setTextWatcher(this.currentPasswordField, null, fourthFieldListener);
        }
        // passwordField shows emailAddress, newPasswordField shows preferredName, and
        // currentPasswordField shows username, each guarded by the same mask used when reading it.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.passwordField.setText(viewModelEmailAddressGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.newPasswordField.setText(viewModelPreferredNameGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.currentPasswordField.setText(viewModelUsernameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailAddress
        flag 1 (0x2L): viewModel.loadingState
        flag 2 (0x4L): viewModel.preferredName
        flag 3 (0x8L): viewModel.username
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): validations
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
      flag mapping end*/
}
