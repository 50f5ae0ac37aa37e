/*
 * Declares the view references and bindable variables for the manage-details layout, and inflates
 * that layout through the data-binding library, which returns the concrete subclass. The
 * constructor only stores the views it is given. setValidations and setViewModel are left to the
 * subclass, which fills validations and viewModel for its executeBindings.
 */
package com.evletix.mobileframework.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.lists.LabeledValueActionRowView;
import com.evletix.mobileframework.android.R.layout;
import com.evletix.mobileframework.android.ping.ui.managedetails.ManageDetailsViewModel;
import com.evletix.mobileframework.android.ping.ui.validations.PingFieldValidations;
import com.evletix.mobileframework.android.widget.login.UnlabeledEditText;
import com.evletix.mobileframework.android.widget.login.ValidationView;

public abstract class ManageDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final UnlabeledEditText passwordField;
    @NonNull
    public final LabeledValueActionRowView notificationRow;
    @NonNull
    public final UnlabeledEditText usernameField;
    @NonNull
    public final View passwordSection;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final UnlabeledEditText newPasswordField;
    @NonNull
    public final ValidationView validationView;

    /**
     * Both variables stay null until the subclass's setters store a value.
     */
    protected PingFieldValidations validations;
    protected ManageDetailsViewModel viewModel;

    /**
     * The views arrive already cast from the subclass's bindings array; _localFieldCount is the
     * number of observables the subclass tracks.
     */
    protected ManageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button actionButton, UnlabeledEditText passwordField, LabeledValueActionRowView notificationRow,
                                   UnlabeledEditText usernameField, View passwordSection, Button saveButton, UnlabeledEditText newPasswordField,
                                   ValidationView validationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.passwordField = passwordField;
        this.notificationRow = notificationRow;
        this.usernameField = usernameField;
        this.passwordSection = passwordSection;
        this.saveButton = saveButton;
        this.newPasswordField = newPasswordField;
        this.validationView = validationView;
    }

    public abstract void setValidations(@Nullable PingFieldValidations validations);

    public abstract void setViewModel(@Nullable ManageDetailsViewModel viewModel);

    @NonNull
    public static ManageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent, which is null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ManageDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the root comes back detached and
        // the caller must add it to a container. The cast relies on the library returning the
        // subclass generated for this layout.
        return (ManageDetailsBinding) ViewDataBinding.inflateInternal(inflater, layout.fragment_ping_manage_details, null, false, component);
    }
}
