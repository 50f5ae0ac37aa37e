/*
 * Holds typed references to the views of the ID-capture screen, plus three bound values: a
 * listener, a validator and a consent flag. Subclasses store those values through the abstract
 * setters. Callers get an instance from inflate, which inflates the fragment_capture_id layout
 * through the data binding library and returns the binding that library maps to that layout. The
 * views are fixed at construction, while the three protected values change later and are read by
 * the concrete subclass when it reacts to clicks.
 */
package com.evletix.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evletix.mobile.android.components.inputfield.InputField;
import com.evletix.mobile.android.robo.databinding.SingleFrameBinding;
import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.my360.userverification.IdNumberValidator;
import com.evletix.wealth.my360.userverification.VerificationListener;

public abstract class FragmentCaptureIdBinding extends ViewDataBinding {

    public final ScrollView scrollView;
    public final LinearLayout linearLayout;
    public final Button button;
    public final InputField confirmIdNumberField;
    public final InputField idNumberField;
    public final RadioButton idNumberRadio;
    public final RadioGroup idPassportGroup;
    public final LinearLayoutCompat consentToggleLayout;
    public final View logo;
    public final RadioButton passportNumberRadio;
    public final SingleFrameBinding progressIndicator;
    public final SwitchCompat switchConsent;
    public final AppCompatTextView termsAndConditions;
    public final AppCompatTextView tvVerifyCredentialsConsent;
    /**
     * Written by setConsent in the subclass and read at click time, so the listener gets whatever
     * value was set last; it is false if setConsent was never called.
     */
    protected boolean consent;
    public final RelativeLayout captureIdContainer;
    /**
     * Null until setViewModel is called; while it is null, the subclass ignores clicks.
     */
    protected VerificationListener viewModel;
    /**
     * Filled by setUserVerification, not by a setter with its own name, and passed to the listener
     * as it is, possibly null.
     */
    protected IdNumberValidator userVerificationData;
    public final TextView verifyCredentialsSubtitle;
    public final TextView verifyCredentialsTitle;

    /**
     * Each view argument goes unchanged into its public final field. localFieldCount goes to
     * ViewDataBinding and tells it how many observable fields this binding tracks.
     */
    protected FragmentCaptureIdBinding(Object bindingComponent, View root, int localFieldCount
            , ScrollView scrollView, LinearLayout linearLayout, Button button, InputField confirmIdNumberField
            , InputField idNumberField, RadioButton idNumberRadio, RadioGroup idPassportGroup
            , LinearLayoutCompat consentToggleLayout, View logo, RadioButton passportNumberRadio
            , SingleFrameBinding progressIndicator, SwitchCompat switchConsent
            , AppCompatTextView termsAndConditions, AppCompatTextView tvVerifyCredentialsConsent, RelativeLayout captureIdContainer, TextView verifyCredentialsSubtitle, TextView verifyCredentialsTitle) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.linearLayout = linearLayout;
        this.button = button;
        this.confirmIdNumberField = confirmIdNumberField;
        this.idNumberField = idNumberField;
        this.idNumberRadio = idNumberRadio;
        this.idPassportGroup = idPassportGroup;
        this.consentToggleLayout = consentToggleLayout;
        this.logo = logo;
        this.passportNumberRadio = passportNumberRadio;
        this.progressIndicator = progressIndicator;
        this.switchConsent = switchConsent;
        this.termsAndConditions = termsAndConditions;
        this.tvVerifyCredentialsConsent = tvVerifyCredentialsConsent;
        this.captureIdContainer = captureIdContainer;
        this.verifyCredentialsSubtitle = verifyCredentialsSubtitle;
        this.verifyCredentialsTitle = verifyCredentialsTitle;
    }

    public abstract void setViewModel(@Nullable com.evletix.wealth.my360.userverification.VerificationListener viewModel);

    public abstract void setUserVerification(@Nullable com.evletix.wealth.my360.userverification.IdNumberValidator userVerification);

    /**
     * Takes a primitive, so the generic setVariable route in the subclass has to unbox the value
     * it receives.
     */
    public abstract void setConsent(boolean consent);

    @NonNull
    public static FragmentCaptureIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCaptureIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding registered for that layout id. The cast assumes that
        // binding extends this class.
        return (FragmentCaptureIdBinding) ViewDataBinding.<FragmentCaptureIdBinding>inflateInternal(inflater, LayoutIds.fragment_capture_id, root, attachToRoot, bindingComponent);
    }
}
