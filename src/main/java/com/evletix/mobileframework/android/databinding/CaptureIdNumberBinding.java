/*
 * Base binding for a capture screen: it exposes the input field and next button views and holds
 * the CaptureIdNumberViewModel, which subclasses set and bind.
 */
package com.evletix.mobileframework.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.ping.ui.activateprofile.CaptureIdNumberViewModel;
import com.evletix.mobileframework.android.widget.login.UnlabeledEditText;

public abstract class CaptureIdNumberBinding extends ViewDataBinding {

    public final UnlabeledEditText inputField;
    public final Button nextButton;

    protected CaptureIdNumberViewModel viewModel;

    protected CaptureIdNumberBinding(Object bindingComponent, View root, int localFieldCount, UnlabeledEditText inputField, Button nextButton) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.nextButton = nextButton;
    }

    /**
     * In the implementation, setting a new model marks every model-driven view for a rebind.
     */
    public abstract void setViewModel(CaptureIdNumberViewModel viewModel);
}
