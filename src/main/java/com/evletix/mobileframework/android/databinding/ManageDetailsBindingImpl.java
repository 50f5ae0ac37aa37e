/*
 * Binds the manage-details layout to a ManageDetailsViewModel and a PingFieldValidations object.
 * Setters and five LiveData observers record pending work as bits in dirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits, updates only the views whose
 * inputs changed, and re-registers each LiveData it re-reads. Three inverse-binding listeners copy
 * typed text from the edit fields back into view-model LiveData, and a click listener on
 * actionButton calls the view model's cancelEditing. All listeners are attached only during a full
 * invalidation, which the constructor triggers.
 */
package com.evletix.mobileframework.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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
import com.evletix.mobileframework.android.ping.ui.managedetails.ManageDetailsViewModel;
import com.evletix.mobileframework.android.ping.ui.validations.PingFieldValidations;
import com.evletix.mobileframework.android.widget.login.UnlabeledEditTextBindingAdaptersKt;

/**
 * Implements ClickCallback so the ViewClickListener built in the constructor can take this binding
 * as its callback.
 */
public class ManageDetailsBindingImpl extends ManageDetailsBinding
        implements com.evletix.mobileframework.android.generated.callback.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        // Slots 6 to 9 of the bindings array are found by view id; slots 0 to 5 are tagged views
        // read by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.progress_layout, 6);
        sViewsWithIds.put(ViewIds.username_validation, 7);
        sViewsWithIds.put(ViewIds.save, 8);
        sViewsWithIds.put(ViewIds.password_section, 9);
    }


    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    /**
     * Copies passwordField's text into the view model's getEmail() LiveData, which executeBindings
     * reads back into passwordField under bit 0. A null view model or null LiveData drops the
     * text.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {

        @Override public void onChange() {
            // Writes the text of passwordField back into viewModel.getEmail()
            java.lang.CharSequence nativeText = UnlabeledEditTextBindingAdaptersKt.getText(passwordField);
            // viewModel
            com.evletix.mobileframework.android.ping.ui.managedetails.ManageDetailsViewModel nativeValue = viewModel;
            // viewModel != null
            boolean nativeBoolean = nativeValue != null;
            if (nativeBoolean) {
                // viewModel.getEmail()
                MutableLiveData<java.lang.CharSequence> nativeValue_1 = nativeValue.getEmail();
                // viewModel.getEmail() != null
                boolean nativeBoolean_1 = nativeValue_1 != null;
                if (nativeBoolean_1) {
                    nativeValue_1.setValue(nativeText);
                }
            }
        }
    };
    /**
     * Pairs usernameField with getName(), the same LiveData that executeBindings reads back into
     * usernameField under bit 1.
     */
    private InverseBindingListener usernameListener = new InverseBindingListener() {

        @Override public void onChange() {
            // Writes the text of usernameField back into viewModel.getName()
            java.lang.CharSequence nativeText = UnlabeledEditTextBindingAdaptersKt.getText(usernameField);
            // viewModel
            com.evletix.mobileframework.android.ping.ui.managedetails.ManageDetailsViewModel nativeValue = viewModel;
            // viewModel != null
            boolean nativeBoolean = nativeValue != null;
            if (nativeBoolean) {
                // viewModel.getName()
                MutableLiveData<java.lang.CharSequence> nativeValue_1 = nativeValue.getName();
                // viewModel.getName() != null
                boolean nativeBoolean_1 = nativeValue_1 != null;
                if (nativeBoolean_1) {
                    nativeValue_1.setValue(nativeText);
                }
            }
        }
    };
    /**
     * Pairs newPasswordField with getUsername(), which executeBindings reads back into
     * newPasswordField under bit 2.
     */
    private InverseBindingListener newPasswordListener = new InverseBindingListener() {

        @Override public void onChange() {
            // Writes the text of newPasswordField back into viewModel.getUsername()
            java.lang.CharSequence nativeText = UnlabeledEditTextBindingAdaptersKt.getText(newPasswordField);
            // viewModel
            com.evletix.mobileframework.android.ping.ui.managedetails.ManageDetailsViewModel nativeValue = viewModel;
            // viewModel != null
            boolean nativeBoolean = nativeValue != null;
            if (nativeBoolean) {
                // viewModel.getUsername()
                MutableLiveData<java.lang.CharSequence> nativeValue_1 = nativeValue.getUsername();
                // viewModel.getUsername() != null
                boolean nativeBoolean_1 = nativeValue_1 != null;
                if (nativeBoolean_1) {
                    nativeValue_1.setValue(nativeText);
                }
            }
        }
    };

    /**
     * Built once in the constructor and attached to actionButton on each full invalidation.
     */
    private final View.OnClickListener clickListener;
    /**
     * The value -1 marks every bit dirty until the constructor's invalidateAll replaces it with
     * 0x80; the bit layout is in the flag mapping below.
     */
    private long dirtyFlags = -1;

    /**
     * Sets bit 5 (0x20). The notification uses BR.validations, the same id that setVariable
     * routes to this setter.
     */
    @Override
    public void setValidations(@Nullable PingFieldValidations validations) {
        this.validations = validations;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.validations);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the bits under one lock, so changes made during this pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PingFieldValidations validations = this.validations;
        java.lang.CharSequence viewModelUsernameValue = null;
        boolean viewModelSaveInProgressUnboxed = false;
        boolean viewModelSubmitEnabledUnboxed = false;
        com.evletix.mobileframework.android.ping.ui.managedetails.ManageDetailsViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelUsername = null;
        java.lang.Boolean viewModelSaveInProgressValue = null;
        java.lang.Boolean viewModelSubmitEnabledValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveInProgress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        java.lang.CharSequence viewModelNewPasswordValue = null;
        int validationsMaxFieldLength = 0;
        java.lang.CharSequence viewModelPasswordValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelNewPassword = null;
        int validationsMaxEmailLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelPassword = null;
        int validationsMaxUsernameLength = 0;

        // 0xa0 is bit 7 or bit 5: a full invalidation or new validations. With null validations,
        // all three lengths stay 0 and are still applied below.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (validations != null) {
                    // read validations.getMaxFieldLength()
                    validationsMaxFieldLength = validations.getMaxFieldLength();
                    // read validations.getMaxEmailLength()
                    validationsMaxEmailLength = validations.getMaxEmailLength();
                    // read validations.getMaxUsernameLength()
                    validationsMaxUsernameLength = validations.getMaxUsernameLength();
                }
        }
        // 0xdf is every bit except bit 5, so a validations-only change (0x20) skips all view-model
        // reads. Each inner mask is one LiveData's own bit plus 0x40 (new view model) and 0x80
        // (full invalidation).
        if ((dirtyFlags & 0xdfL) != 0) {


            // Example: an email change sets 0x1. Then 0x1 & 0xc1 is nonzero, while 0xc2, 0xc4,
            // 0xc8 and 0xd0 all give zero, so only this LiveData is read and only passwordField's
            // text is reset.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmail()
                        viewModelPassword = viewModel.getEmail();
                    }
                    // Id 0 must match case 0 in onFieldChange. Registering null when there is no
                    // view model drops the earlier observation.
                    updateLiveDataRegistration(0, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.getEmail().getValue()
                        viewModelPasswordValue = viewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getName()
                        viewModelUsername = viewModel.getName();
                    }
                    // Id 1 matches onUsernameChanged; the value read here goes to usernameField.
                    updateLiveDataRegistration(1, viewModelUsername);


                    if (viewModelUsername != null) {
                        // read viewModel.getName().getValue()
                        viewModelUsernameValue = viewModelUsername.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUsername()
                        viewModelNewPassword = viewModel.getUsername();
                    }
                    // Id 2 matches onNewPasswordChanged; the value read here goes to
                    // newPasswordField.
                    updateLiveDataRegistration(2, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.getUsername().getValue()
                        viewModelNewPasswordValue = viewModelNewPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoading()
                        viewModelSaveInProgress = viewModel.getLoading();
                    }
                    // Id 3 is the loading LiveData. safeUnbox below turns a missing view model,
                    // LiveData or value into false.
                    updateLiveDataRegistration(3, viewModelSaveInProgress);


                    if (viewModelSaveInProgress != null) {
                        // read viewModel.getLoading().getValue()
                        viewModelSaveInProgressValue = viewModelSaveInProgress.getValue();
                    }


                    // read safeUnbox(viewModel.getLoading().getValue())
                    viewModelSaveInProgressUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveInProgressValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEditing()
                        viewModelSubmitEnabled = viewModel.getEditing();
                    }
                    // Id 4 is the editing LiveData, whose unboxed value drives passwordSection's
                    // visibility.
                    updateLiveDataRegistration(4, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.getEditing().getValue()
                        viewModelSubmitEnabledValue = viewModelSubmitEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.getEditing().getValue())
                    viewModelSubmitEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledValue);
            }
        }
        // Listeners are set only on bit 7, so a new view model keeps the same listeners. They read
        // this.viewModel when they fire, so they reach the new view model.
        if ((dirtyFlags & 0x80L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
            UnlabeledEditTextBindingAdaptersKt.setTextWatcher(this.passwordField, null, passwordListener);
            UnlabeledEditTextBindingAdaptersKt.setTextWatcher(this.usernameField, null, usernameListener);
            UnlabeledEditTextBindingAdaptersKt.setTextWatcher(this.newPasswordField, null, newPasswordListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Each field gets its own limit: email length on passwordField, username length on
            // usernameField, and the general field length on newPasswordField.
            this.passwordField.setMaxLength(validationsMaxEmailLength);
            this.usernameField.setMaxLength(validationsMaxUsernameLength);
            this.newPasswordField.setMaxLength(validationsMaxFieldLength);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.passwordField.setText(viewModelPasswordValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // contentLayout's visibility follows the unboxed loading value.
            ComponentBindingAdapters.setVisible(this.contentLayout, viewModelSaveInProgressUnboxed);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.usernameField.setText(viewModelUsernameValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // passwordSection's visibility follows the unboxed editing value.
            ComponentBindingAdapters.setVisible(this.passwordSection, viewModelSubmitEnabledUnboxed);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Runs for bit 2, 6 or 7; a null view model or null value sets null text.
            this.newPasswordField.setText(viewModelNewPasswordValue);
        }
    }
    /**
     * The ClickCallback method for the ViewClickListener built with id 1. When no view model is
     * set the click does nothing; otherwise the clicked view is passed to cancelEditing.
     */
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ManageDetailsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.cancelEditing(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.username
        flag 2 (0x4L): viewModel.newPassword
        flag 3 (0x8L): viewModel.saveInProgress
        flag 4 (0x10L): viewModel.submitEnabled
        flag 5 (0x20L): validations
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/

    public ManageDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 10 slots, indices 0 to 9, covering the tagged views and the four looked up by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ManageDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields match LiveData ids 0 to 4 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.Button) bindings[5]
                , (com.evletix.mobileframework.android.widget.login.UnlabeledEditText) bindings[2]
                , (com.evletix.mobile.android.components.lists.LabeledValueActionRowView) bindings[9]
                , (com.evletix.mobileframework.android.widget.login.UnlabeledEditText) bindings[1]
                , (android.view.View) bindings[6]
                , (android.widget.Button) bindings[8]
                , (com.evletix.mobileframework.android.widget.login.UnlabeledEditText) bindings[3]
                , (com.evletix.mobileframework.android.widget.login.ValidationView) bindings[7]
                );
        // Clears the binding tags on the views that mapBindings located by tag, now that each is
        // held in a field.
        this.actionButton.setTag(null);
        this.passwordField.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.usernameField.setTag(null);
        this.newPasswordField.setTag(null);
        setRootTag(root);
        // Must exist before the first executeBindings, which attaches it to actionButton.
        clickListener = new com.evletix.mobileframework.android.generated.callback.ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so this bit alone reruns every
                // block and reattaches all listeners.
                dirtyFlags = 0x80L;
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
        // Routes a variable id to its typed setter and returns false for any other id. A wrongly
        // typed object makes the cast throw.
        if (BR.validations == variableId) {
            setValidations((com.evletix.mobileframework.android.ping.ui.validations.PingFieldValidations) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evletix.mobileframework.android.ping.ui.managedetails.ManageDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evletix.mobileframework.android.ping.ui.managedetails.ManageDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 6 (0x40) rereads all five LiveData for the new view model but leaves the max
            // lengths and listeners alone.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateLiveDataRegistration calls: 0 getEmail, 1 getName, 2
        // getUsername, 3 getLoading, 4 getEditing.
        switch (localFieldId) {
            case 0 :
                return onPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onUsernameChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onNewPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onProgressVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onSubmitEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onPasswordChanged(MutableLiveData<java.lang.CharSequence> viewModelPassword, int fieldId) {
        // Only BR._all, the id a LiveData change reports, sets bit 0 and returns true to request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onUsernameChanged(MutableLiveData<java.lang.CharSequence> viewModelUsername, int fieldId) {
        // Same pattern for getName, setting bit 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onNewPasswordChanged(MutableLiveData<java.lang.CharSequence> viewModelNewPassword, int fieldId) {
        // Same pattern for getUsername, setting bit 2 (0x4).
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressVisibleChanged(LiveData<java.lang.Boolean> viewModelSaveInProgress, int fieldId) {
        // Same pattern for getLoading, setting bit 3 (0x8).
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubmitEnabledChanged(LiveData<java.lang.Boolean> viewModelSubmitEnabled, int fieldId) {
        // Same pattern for getEditing, setting bit 4 (0x10).
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
