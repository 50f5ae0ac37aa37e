/*
 * Holds typed references to the views of a verification screen: a capture form with two
 * UnlabeledEditTexts, a radio group with two buttons, a submit button, a progress container and a
 * nested navigation bar. bind looks up each required child by ID in a fixed order and stops at the
 * first one missing, throwing an error that names its resource. Only when every lookup succeeds is
 * the binding built around the root cast to FrameLayout.
 */
package com.evletix.wealth.my360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.framework.widget.UnlabeledEditText;

/**
 * View binding for {@code verify_sbsa_account_fragment.xml}.
 */
public final class VerifySbsaAccountBinding implements ViewBinding {
  private final FrameLayout root;

  public final LinearLayoutCompat captureIdForm;

  public final UnlabeledEditText confirmIdNumber;

  public final UnlabeledEditText idNumberField;

  public final RadioButton idNumberRadio;

  public final RadioGroup idPassportGroup;

  public final LinearLayoutCompat mainContainer;

  /**
   * Nested binding built by DefaultNavigationBarBinding.bind from the navigation child view.
   */
  public final DefaultNavigationBarBinding navigation;

  public final RadioButton passportNumberRadio;

  public final RelativeLayout progressContainer;

  public final Button verifyIdSubmitButton;

  private VerifySbsaAccountBinding(FrameLayout root, LinearLayoutCompat captureIdForm,
      UnlabeledEditText confirmIdNumber, UnlabeledEditText idNumberField, RadioButton idNumberRadio,
      RadioGroup idPassportGroup, LinearLayoutCompat mainContainer,
      DefaultNavigationBarBinding navigation, RadioButton passportNumberRadio,
      RelativeLayout progressContainer, Button verifyIdSubmitButton) {
    this.root = root;
    this.captureIdForm = captureIdForm;
    this.confirmIdNumber = confirmIdNumber;
    this.idNumberField = idNumberField;
    this.idNumberRadio = idNumberRadio;
    this.idPassportGroup = idPassportGroup;
    this.mainContainer = mainContainer;
    this.navigation = navigation;
    this.passportNumberRadio = passportNumberRadio;
    this.progressContainer = progressContainer;
    this.verifyIdSubmitButton = verifyIdSubmitButton;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static VerifySbsaAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind works on the new root; with attachToParent true, parent must not
    // be null or addView fails.
    View rootView = inflater.inflate(LayoutIds.verify_sbsa_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  public static VerifySbsaAccountBinding bind(@NonNull View view) {
    // The single id variable always holds the ID being looked up, and the lookup order decides
    // which missing view is reported when several are absent.
    int id = ViewIds.capture_id_form;
    LinearLayoutCompat captureIdForm = ViewBindings.findChildViewById(view, id);
    if (captureIdForm == null) {
      return missingId(view, id);
    }

    id = ViewIds.confirm_id_number;
    UnlabeledEditText confirmIdNumber = ViewBindings.findChildViewById(view, id);
    if (confirmIdNumber == null) {
      return missingId(view, id);
    }

    id = ViewIds.id_number_field;
    UnlabeledEditText idNumberField = ViewBindings.findChildViewById(view, id);
    if (idNumberField == null) {
      return missingId(view, id);
    }

    id = ViewIds.id_number_rb;
    RadioButton idNumberRadio = ViewBindings.findChildViewById(view, id);
    if (idNumberRadio == null) {
      return missingId(view, id);
    }

    id = ViewIds.id_passport_group;
    RadioGroup idPassportGroup = ViewBindings.findChildViewById(view, id);
    if (idPassportGroup == null) {
      return missingId(view, id);
    }

    id = ViewIds.main_container;
    LinearLayoutCompat mainContainer = ViewBindings.findChildViewById(view, id);
    if (mainContainer == null) {
      return missingId(view, id);
    }

    id = ViewIds.navigation;
    // Found as a plain View and wrapped in its own binding instead of being stored directly.
    View navigationView = ViewBindings.findChildViewById(view, id);
    if (navigationView == null) {
      return missingId(view, id);
    }
    DefaultNavigationBarBinding navigation = DefaultNavigationBarBinding.bind(navigationView);

    id = ViewIds.passport_number_rb;
    RadioButton passportNumberRadio = ViewBindings.findChildViewById(view, id);
    if (passportNumberRadio == null) {
      return missingId(view, id);
    }

    id = ViewIds.progress_container;
    RelativeLayout progressContainer = ViewBindings.findChildViewById(view, id);
    if (progressContainer == null) {
      return missingId(view, id);
    }

    id = ViewIds.verify_id_submit_button;
    Button verifyIdSubmitButton = ViewBindings.findChildViewById(view, id);
    if (verifyIdSubmitButton == null) {
      return missingId(view, id);
    }

    // view must be a FrameLayout; any other root type fails this cast with ClassCastException.
    return new VerifySbsaAccountBinding((FrameLayout) view, captureIdForm, confirmIdNumber,
        idNumberField, idNumberRadio, idPassportGroup, mainContainer, navigation,
        passportNumberRadio, progressContainer, verifyIdSubmitButton);
  }

  /**
   * Never returns normally, since it always throws; the binding return type only lets bind write
   * return missingId(view, id) in one statement.
   */
  private static VerifySbsaAccountBinding missingId(View view, int id) {
    // getResourceName turns the numeric ID into its full resource name for the message, and itself
    // throws Resources.NotFoundException if the ID is unknown.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + resourceName);
  }
}
