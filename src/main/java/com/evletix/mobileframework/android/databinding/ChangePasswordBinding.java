/*
 * Base binding for the change-password screen, giving typed access to the old and new password
 * fields, a validation view and a separator, and holding a ChangePasswordViewModel and
 * PingFieldValidations that implementations bind. The static inflate methods build it from the
 * fragment_ping_change_password layout.
 */
package com.evletix.mobileframework.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.mobileframework.android.ping.ui.managedetails.ChangePasswordViewModel;
import com.evletix.mobileframework.android.ping.ui.validations.PingFieldValidations;
import com.evletix.mobileframework.android.widget.login.UnlabeledEditText;
import com.evletix.mobileframework.android.widget.login.ValidationView;

public abstract class ChangePasswordBinding extends ViewDataBinding {

    public final UnlabeledEditText oldPasswordField;
    public final UnlabeledEditText newPasswordField;
    public final ValidationView validationView;
    public final View separator;

    protected PingFieldValidations fieldValidations;
    protected ChangePasswordViewModel viewModel;

    protected ChangePasswordBinding(Object bindingComponent, View root, int localFieldCount, UnlabeledEditText oldPasswordField, UnlabeledEditText newPasswordField, ValidationView validationView, View separator) {
        super(bindingComponent, root, localFieldCount);
        this.oldPasswordField = oldPasswordField;
        this.newPasswordField = newPasswordField;
        this.validationView = validationView;
        this.separator = separator;
    }

    public static ChangePasswordBinding inflate(LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChangePasswordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The view is inflated with no parent and not attached, so the caller must add the
        // binding's root to its own hierarchy; the cast fails if the layout yields a binding of
        // another type.
        return (ChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_ping_change_password, null, false, bindingComponent);
    }

    public abstract void setFieldValidations(PingFieldValidations fieldValidations);

    public abstract void setViewModel(ChangePasswordViewModel viewModel);
}
