/*
 * Concrete binding for the ID-capture layout that wires two click targets to a
 * VerificationListener. The constructor maps the view tree into an 18-slot array, hands the views
 * to the superclass and creates two ClickDelegate listeners tagged 1 and 2. invalidateAll then
 * schedules the first executeBindings, which attaches those listeners. Later clicks arrive in
 * handleClick, which reads the viewModel, userVerificationData and consent fields as they are at
 * that moment. The setters only record values and mark dirty bits, and the bits are guarded by
 * synchronizing on this instance.
 */
package com.evletix.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.inputfield.InputField;
import com.evletix.mobile.android.robo.databinding.SingleFrameBinding;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.my360.userverification.IdNumberValidator;
import com.evletix.wealth.my360.userverification.VerificationListener;

public class FragmentCaptureIdBindingImpl extends FragmentCaptureIdBinding implements com.evletix.wealth.generated.callback.ClickDelegate.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = new SparseIntArray();

    static {
        sparseIntArray.put(ViewIds.logo, 3);
        sparseIntArray.put(ViewIds.sbg_progress_indicator, 4);
        sparseIntArray.put(ViewIds.capture_id_container, 5);
        sparseIntArray.put(ViewIds.capture_id_form, 6);
        sparseIntArray.put(ViewIds.verify_credentials_title, 7);
        sparseIntArray.put(ViewIds.verify_credentials_subtitle, 8);
        sparseIntArray.put(ViewIds.id_passport_group, 9);
        sparseIntArray.put(ViewIds.id_number_rb, 10);
        sparseIntArray.put(ViewIds.passport_number_rb, 11);
        sparseIntArray.put(ViewIds.id_number_field, 12);
        sparseIntArray.put(ViewIds.confirm_id_number, 13);
        sparseIntArray.put(ViewIds.layout_consent_toggle, 14);
        sparseIntArray.put(ViewIds.tv_verify_credentials_consent, 15);
        sparseIntArray.put(ViewIds.switch_consent, 16);
        sparseIntArray.put(ViewIds.terms_and_conditions, 17);
    }

    private final View.OnClickListener onFirstClickListener;
    private final View.OnClickListener onSecondClickListener;
    private long dirtyFlags;
    @NonNull
    private final TextView submitLabel;

    public FragmentCaptureIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot index used, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, sparseIntArray));
    }

    private FragmentCaptureIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the tagged root and goes to captureIdContainer. Slots 1 and 2 are the button
        // and the submit label, both found by tag. When slot 4 is null, progressIndicator is left
        // null rather than bound.
        super(bindingComponent, root, 0
                , (ScrollView) bindings[5]
                , (LinearLayout) bindings[6]
                , (Button) bindings[1]
                , (InputField) bindings[13]
                , (InputField) bindings[12]
                , (RadioButton) bindings[10]
                , (RadioGroup) bindings[9]
                , (LinearLayoutCompat) bindings[14]
                , (View) bindings[3]
                , (RadioButton) bindings[11]
                , (bindings[4] != null) ? SingleFrameBinding.bind((View) bindings[4]) : null
                , (SwitchCompat) bindings[16]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[15]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[8]
                , (TextView) bindings[7]);
        // invalidateAll overwrites this at the end of the constructor.
        dirtyFlags = -1L;
        // Clears the binding markers that mapBindings used to find these views.
        this.button.setTag(null);
        this.submitLabel = (TextView) bindings[2];
        this.submitLabel.setTag(null);
        this.captureIdContainer.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        onFirstClickListener = new com.evletix.wealth.generated.callback.ClickDelegate(this, 1);
        onSecondClickListener = new com.evletix.wealth.generated.callback.ClickDelegate(this, 2);
        // Sets only bit 0x8 and schedules a bind, so the first executeBindings attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field is tracked and there is never a change to
        // react to.
        return false;
    }

    @Override
    public final void handleClick(int caller, View view) {
        // Caller 1 is the button. The listener receives the validator and consent values current
        // at the click, for example consent false if setConsent was never called.
        if (caller == 1) {
            IdNumberValidator userVerificationIdNumberValidator = userVerificationData;
            VerificationListener viewModel = this.viewModel;
            boolean viewModelConsent = consent;
            // With no view model set, the click does nothing.
            if (viewModel != null) {
                viewModel.onVerificationResult(userVerificationIdNumberValidator, viewModelConsent);
            }
        } else if (caller == 2) {
            VerificationListener viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onRetry();
            }
        }
    }

    @Override
    public void setViewModel(@Nullable com.evletix.wealth.my360.userverification.VerificationListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks the view model, 0x1 the validator, 0x4 consent and 0x8 a full rebind.
            dirtyFlags |= 0x2L;
        }
        // 17 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit matters because the listeners read the other values when
        // clicked. For example, setConsent alone leaves flags 0x4, which this test clears without
        // touching any view.
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setOnClickListener(onFirstClickListener);
            this.submitLabel.setOnClickListener(onSecondClickListener);
        }
    }

    @Override
    public void setUserVerification(@Nullable com.evletix.wealth.my360.userverification.IdNumberValidator userVerification) {
        this.userVerificationData = userVerification;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setConsent(boolean consent) {
        this.consent = consent;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending setter bits are dropped; they need no view work
            // anyway.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 20, 17 and 35 match the ids announced by the three setters. An unknown id returns
        // false and stores nothing.
        if (20 == variableId) {
            setUserVerification((com.evletix.wealth.my360.userverification.IdNumberValidator) variable);
        } else if (17 == variableId) {
            setViewModel((com.evletix.wealth.my360.userverification.VerificationListener) variable);
        } else if (35 == variableId) {
            // Unboxes a Boolean, so a null variable throws NullPointerException and a non-Boolean
            // throws ClassCastException.
            setConsent((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
