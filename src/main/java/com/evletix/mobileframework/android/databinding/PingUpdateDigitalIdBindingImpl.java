/*
 * Binds an UpdateDigitalIdViewModel and a PingFieldValidations object to four UnlabeledEditText
 * fields and a progress container, in both directions. In one direction, executeBindings pushes
 * five LiveData values and four length limits into the views. In the other, four
 * InverseBindingListener watchers write edited text back into the view model's MutableLiveData.
 * Each source sets a bit in mDirtyFlags: bits 0x1 to 0x10 for the LiveData slots, 0x20 for
 * validations, 0x40 for the view model and 0x80 for invalidateAll. executeBindings then copies and
 * clears those bits and updates only the affected views. The watchers are attached only on passes
 * that carry 0x80.
 */
package com.evletix.mobileframework.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.ping.ui.activateprofile.UpdateDigitalIdViewModel;
import com.evletix.mobileframework.android.ping.ui.validations.PingFieldValidations;

/**
 * Has no click callbacks; input comes back from the views only through the four text watchers.
 */
public class PingUpdateDigitalIdBindingImpl extends PingUpdateDigitalIdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views are found by id, not by binding tags, and fill slots 6 to 11. They get fields
        // but no bindings in this class.
        sViewsWithIds.put(com.evletix.mobileframework.android.ViewIds.update_digital_id_container, 6);
        sViewsWithIds.put(com.evletix.mobileframework.android.ViewIds.update_digital_id_username_validation, 7);
        sViewsWithIds.put(com.evletix.mobileframework.android.ViewIds.update_digital_id_password_validation, 8);
        sViewsWithIds.put(com.evletix.mobileframework.android.ViewIds.update_digital_id_confirm_password, 9);
        sViewsWithIds.put(com.evletix.mobileframework.android.ViewIds.update_digital_id_next, 10);
        sViewsWithIds.put(com.evletix.mobileframework.android.ViewIds.update_digital_id_cancel, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout progressContainer;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener usernameWatcher = new androidx.databinding.InverseBindingListener() {
        // Pushes the typed password into viewModel.getPassword(); if the view model or its
        // LiveData is null, the text is dropped. setValue then marks flag 0x10, so the next pass
        // sets the same text back on usernameField.
        @Override
        public void onChange() {
            // writes the field's text back to viewModel.getPassword()
            java.lang.CharSequence text = com.evletix.mobileframework.android.widget.login.UnlabeledEditTextBindingAdaptersKt.getText(usernameField);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evletix.mobileframework.android.ping.ui.activateprofile.UpdateDigitalIdViewModel viewModel = PingUpdateDigitalIdBindingImpl.this.viewModel;
            // viewModel.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelUsername = null;
            // viewModel.getPassword() != null
            boolean viewModelUsernameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUsername = viewModel.getPassword();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {

                    viewModelUsername.setValue(((java.lang.CharSequence) text));
                }
            }
        }
    };
    /**
     * The watcher calls setValue, and MutableLiveData.setValue must be called on the main thread;
     * this holds as long as the field reports text changes on that thread.
     */
    private androidx.databinding.InverseBindingListener passwordWatcher = new androidx.databinding.InverseBindingListener() {
        // Same as usernameWatcher, for passwordField and viewModel.getEmailAddress(); its setValue
        // marks flag 0x1.
        @Override
        public void onChange() {
            // writes the field's text back to viewModel.getEmailAddress()
            java.lang.CharSequence text = com.evletix.mobileframework.android.widget.login.UnlabeledEditTextBindingAdaptersKt.getText(passwordField);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evletix.mobileframework.android.ping.ui.activateprofile.UpdateDigitalIdViewModel viewModel = PingUpdateDigitalIdBindingImpl.this.viewModel;
            // viewModel.getEmailAddress()
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelPassword = null;
            // viewModel.getEmailAddress() != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getEmailAddress();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.setValue(((java.lang.CharSequence) text));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newPasswordWatcher = new androidx.databinding.InverseBindingListener() {
        // Same pattern for newPasswordField and viewModel.getPreferredName(); marks flag 0x4.
        @Override
        public void onChange() {
            // writes the field's text back to viewModel.getPreferredName()
            java.lang.CharSequence text = com.evletix.mobileframework.android.widget.login.UnlabeledEditTextBindingAdaptersKt.getText(newPasswordField);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPreferredName()
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelNewPassword = null;
            // viewModel
            com.evletix.mobileframework.android.ping.ui.activateprofile.UpdateDigitalIdViewModel viewModel = PingUpdateDigitalIdBindingImpl.this.viewModel;
            // viewModel.getPreferredName() != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPassword = viewModel.getPreferredName();

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {

                    viewModelNewPassword.setValue(((java.lang.CharSequence) text));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener currentPasswordWatcher = new androidx.databinding.InverseBindingListener() {
        // Same pattern for currentPasswordField and viewModel.getUsername(); marks flag
        // 0x8.
        @Override
        public void onChange() {
            // writes the field's text back to viewModel.getUsername()
            java.lang.CharSequence text = com.evletix.mobileframework.android.widget.login.UnlabeledEditTextBindingAdaptersKt.getText(currentPasswordField);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evletix.mobileframework.android.ping.ui.activateprofile.UpdateDigitalIdViewModel viewModel = PingUpdateDigitalIdBindingImpl.this.viewModel;
            // viewModel.getUsername()
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelCurrentPassword = null;
            // viewModel.getUsername() != null
            boolean viewModelCurrentPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCurrentPassword = viewModel.getUsername();

                viewModelCurrentPasswordJavaLangObjectNull = (viewModelCurrentPassword) != (null);
                if (viewModelCurrentPasswordJavaLangObjectNull) {

                    viewModelCurrentPassword.setValue(((java.lang.CharSequence) text));
                }
            }
        }
    };

    public PingUpdateDigitalIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 12 slots: 0 is the root, 1 to 5 are the bound views, and 6 to 11 are the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PingUpdateDigitalIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, which matches registrations 0 to 4 in
        // executeBindings and the five cases in onFieldChange.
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
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressContainer = (android.widget.FrameLayout) bindings[5];
        this.progressContainer.setTag(null);
        // Only the views that carry bindings have their tags cleared; the six id-mapped views are
        // not touched.
        this.usernameField.setTag(null);
        this.passwordField.setTag(null);
        this.newPasswordField.setTag(null);
        this.currentPasswordField.setTag(null);
        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(root);
        // The first pass runs with bit 0x80, which fills every field and attaches all four
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which is enough because 0x80 is part of every mask
                // tested in executeBindings, so one full pass covers any pending bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // SECOND_INDEX selects validations and THIRD_INDEX selects the view model; any other id
        // returns false and changes nothing.
        if (com.evletix.mobileframework.android.DataBindingConstants.SECOND_INDEX == variableId) {
            setValidations((PingFieldValidations) variable);
        }
        else if (com.evletix.mobileframework.android.DataBindingConstants.THIRD_INDEX == variableId) {
            setViewModel((UpdateDigitalIdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValidations(@Nullable PingFieldValidations Validations) {
        this.validations = Validations;
        synchronized(this) {
            // Bit 0x20 appears only in the 0xa0 test, so a new validations object refreshes the
            // four length limits and reads no LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.evletix.mobileframework.android.DataBindingConstants.SECOND_INDEX);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable UpdateDigitalIdViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in 0xdf and in all five 0xc_ masks, so a new view model re-reads and
            // re-registers every LiveData. It is not in 0xa0, so the length limits are not
            // re-read.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.evletix.mobileframework.android.DataBindingConstants.THIRD_INDEX);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case follows the slot number used in executeBindings: 0 is the email address, 1 the
        // loading state, 2 the preferred name, 3 the username and 4 the password LiveData.
        switch (localFieldId) {
            case 0 :
                return onPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onNewPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onCurrentPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onUsernameChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelPassword, int fieldId) {
        // Only a change reported for ALL_INDEX marks bit 0x1; any other field id returns false.
        // The four handlers below follow the same rule for bits 0x2 to 0x10.
        if (fieldId == com.evletix.mobileframework.android.DataBindingConstants.ALL_INDEX) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading, int fieldId) {
        if (fieldId == com.evletix.mobileframework.android.DataBindingConstants.ALL_INDEX) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelNewPassword, int fieldId) {
        if (fieldId == com.evletix.mobileframework.android.DataBindingConstants.ALL_INDEX) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCurrentPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelCurrentPassword, int fieldId) {
        if (fieldId == com.evletix.mobileframework.android.DataBindingConstants.ALL_INDEX) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onUsernameChanged(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelUsername, int fieldId) {
        if (fieldId == com.evletix.mobileframework.android.DataBindingConstants.ALL_INDEX) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // pass, such as a watcher's setValue, sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evletix.mobileframework.android.ping.ui.validations.PingFieldValidations Validations = validations;
        java.lang.CharSequence viewModelCurrentPasswordGetValue = null;
        int validationsGetUsernameMaxLength = 0;
        int validationsGetNewPasswordMaxLength = 0;
        int validationsGetPasswordMaxLength = 0;
        java.lang.CharSequence viewModelUsernameGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean safeUnboxViewModelLoadingGetValue = false;
        int validationsGetCurrentPasswordMaxLength = 0;
        java.lang.CharSequence viewModelNewPasswordGetValue = null;
        com.evletix.mobileframework.android.ping.ui.activateprofile.UpdateDigitalIdViewModel viewModel = this.viewModel;
        java.lang.CharSequence viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelCurrentPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelUsername = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelPassword = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelNewPassword = null;

        // 0xa0 is validations plus full invalidation. When validations is null, all four limits
        // stay 0, and setMaxLength still receives those zeros.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (Validations != null) {
                    // read Validations.getMaxUsernameLength()
                    validationsGetCurrentPasswordMaxLength = Validations.getMaxUsernameLength();
                    // read Validations.getMaxEmailLength()
                    validationsGetPasswordMaxLength = Validations.getMaxEmailLength();
                    // read Validations.getMaxPasswordLength()
                    validationsGetUsernameMaxLength = Validations.getMaxPasswordLength();
                    // read Validations.getMaxFieldLength()
                    validationsGetNewPasswordMaxLength = Validations.getMaxFieldLength();
                }
        }
        // 0xdf is every bit except 0x20. Example: a validations-only change gives dirtyFlags 0x20,
        // and 0x20 & 0xdf is 0, so no LiveData is read and only the limits change.
        if ((dirtyFlags & 0xdfL) != 0) {

            // Example: when only the email address LiveData emits, dirtyFlags is 0x1. Only 0xc1
            // matches, so just that slot is read and passwordField alone gets new text.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEmailAddress()
                    viewModelPassword = viewModel.getEmailAddress();
                }
                // Registration runs even with null, so after the view model is removed the old
                // observer on this slot is dropped instead of staying attached.
                updateLiveDataRegistration(0, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.getEmailAddress().getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoadingState()
                    viewModelLoading = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(1, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.getLoadingState().getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value passes false to setVisible.
                safeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPreferredName()
                    viewModelNewPassword = viewModel.getPreferredName();
                }
                updateLiveDataRegistration(2, viewModelNewPassword);

                if (viewModelNewPassword != null) {
                    // read viewModel.getPreferredName().getValue()
                    viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUsername()
                    viewModelCurrentPassword = viewModel.getUsername();
                }
                updateLiveDataRegistration(3, viewModelCurrentPassword);

                if (viewModelCurrentPassword != null) {
                    // read viewModel.getUsername().getValue()
                    viewModelCurrentPasswordGetValue = viewModelCurrentPassword.getValue();
                }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPassword()
                    viewModelUsername = viewModel.getPassword();
                }
                updateLiveDataRegistration(4, viewModelUsername);

                if (viewModelUsername != null) {
                    // read viewModel.getPassword().getValue()
                    viewModelUsernameGetValue = viewModelUsername.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.evletix.mobile.android.components.databinding.ComponentBindingAdapters.setVisible(this.progressContainer, safeUnboxViewModelLoadingGetValue);
        }
        // This check uses the same 0xa0 bits as the read block above, so the limits are applied
        // only when they were read in this pass.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.usernameField.setMaxLength(validationsGetUsernameMaxLength);
            this.passwordField.setMaxLength(validationsGetPasswordMaxLength);
            this.newPasswordField.setMaxLength(validationsGetNewPasswordMaxLength);
            this.currentPasswordField.setMaxLength(validationsGetCurrentPasswordMaxLength);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // usernameField shows the password LiveData's value. On the first pass this text is
            // set before the watcher is attached below, while the other three fields get their
            // text after their watchers are attached.
            this.usernameField.setText(viewModelUsernameGetValue);
        }
        // Only invalidateAll sets bit 0x80, so each watcher is attached on full binds and not on
        // each data change.
        if ((dirtyFlags & 0x80L) != 0) {

            com.evletix.mobileframework.android.widget.login.UnlabeledEditTextBindingAdaptersKt.setTextWatcher(this.usernameField, null, usernameWatcher);
            com.evletix.mobileframework.android.widget.login.UnlabeledEditTextBindingAdaptersKt.setTextWatcher(this.passwordField, null, passwordWatcher);
            com.evletix.mobileframework.android.widget.login.UnlabeledEditTextBindingAdaptersKt.setTextWatcher(this.newPasswordField, null, newPasswordWatcher);
            com.evletix.mobileframework.android.widget.login.UnlabeledEditTextBindingAdaptersKt.setTextWatcher(this.currentPasswordField, null, currentPasswordWatcher);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Round trip example: typing "ab" into passwordField makes passwordWatcher store "ab"
            // in the email address LiveData. Its observer then sets 0x1, and the next pass reaches
            // this line and sets "ab" again.
            this.passwordField.setText(viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // newPasswordField shows the preferred-name value, and currentPasswordField below
            // shows the username value, matching the LiveData that their watchers write to.
            this.newPasswordField.setText(viewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.currentPasswordField.setText(viewModelCurrentPasswordGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getEmailAddress()
        flag 1 (0x2L): viewModel.getLoadingState()
        flag 2 (0x4L): viewModel.getPreferredName()
        flag 3 (0x8L): viewModel.getUsername()
        flag 4 (0x10L): viewModel.getPassword()
        flag 5 (0x20L): validations
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
