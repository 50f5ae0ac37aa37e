/*
 * Binds the help-request form layout: inflate expands LayoutIds.fragment_help and passes the
 * result to bind. bind looks up each required child by id and wraps two included layouts in their
 * own binding classes. It returns one object holding every view or nested binding as a final
 * field. Lookups run in a fixed order inside a labelled block, and the first one that returns null
 * breaks out with its id still in id. The code after the block turns that id into a resource name
 * for the thrown NullPointerException, so a binding exists only when every lookup succeeded.
 */
package com.evletix.mobile.android.robo.databinding;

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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;
import com.evletix.mobile.android.robo.widget.UnlabeledEditText;

public final class FragmentHelpBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the given view to RelativeLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout captureHelpForm;

  @NonNull
  public final Button captureHelpSubmitButton;

  @NonNull
  public final UnlabeledEditText cellphoneField;

  @NonNull
  public final RadioGroup contactGroup;

  @NonNull
  public final UnlabeledEditText emailField;

  @NonNull
  public final RadioButton emailRb;

  /**
   * Holds a nested binding, not a view: bind finds the included view under error_view and passes
   * it to NoResultBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final NoResultBinding errorView;

  @NonNull
  public final TextView helpCancel;

  @NonNull
  public final RelativeLayout helpCancelContent;

  @NonNull
  public final TextView helpContactInfo;

  @NonNull
  public final AppCompatImageView helpContactInfoImg;

  @NonNull
  public final ScrollView helpContainer;

  /**
   * Refers to the same RelativeLayout object as rootView, because bind fills it by casting the
   * root rather than by looking up an id.
   */
  @NonNull
  public final RelativeLayout helpContentRoot;

  @NonNull
  public final TextView helpFieldCounter;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final UnlabeledEditText helpWithField;

  @NonNull
  public final UnlabeledEditText nameField;

  @NonNull
  public final RadioButton phoneRb;

  /**
   * Nested binding built by SingleFrameBinding.bind from the view with id sbg_progress_indicator.
   */
  @NonNull
  public final SingleFrameBinding sbgProgressIndicator;

  @NonNull
  public final UnlabeledEditText surnameField;

  @NonNull
  public final AppCompatSpinner topicOption;

  @NonNull
  public final TextView topicOptionSubheading;

  /**
   * Called only from bind after all lookups succeed, so each argument is either a found view or a
   * nested binding built from one.
   */
  private FragmentHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout captureHelpForm, @NonNull Button captureHelpSubmitButton,
      @NonNull UnlabeledEditText cellphoneField, @NonNull RadioGroup contactGroup,
      @NonNull UnlabeledEditText emailField, @NonNull RadioButton emailRb,
      @NonNull NoResultBinding errorView, @NonNull TextView helpCancel,
      @NonNull RelativeLayout helpCancelContent, @NonNull TextView helpContactInfo,
      @NonNull AppCompatImageView helpContactInfoImg, @NonNull ScrollView helpContainer,
      @NonNull RelativeLayout helpContentRoot, @NonNull TextView helpFieldCounter,
      @NonNull TextView helpTitle, @NonNull UnlabeledEditText helpWithField,
      @NonNull UnlabeledEditText nameField, @NonNull RadioButton phoneRb,
      @NonNull SingleFrameBinding sbgProgressIndicator, @NonNull UnlabeledEditText surnameField,
      @NonNull AppCompatSpinner topicOption, @NonNull TextView topicOptionSubheading) {
    this.rootView = rootView;
    this.captureHelpForm = captureHelpForm;
    this.captureHelpSubmitButton = captureHelpSubmitButton;
    this.cellphoneField = cellphoneField;
    this.contactGroup = contactGroup;
    this.emailField = emailField;
    this.emailRb = emailRb;
    this.errorView = errorView;
    this.helpCancel = helpCancel;
    this.helpCancelContent = helpCancelContent;
    this.helpContactInfo = helpContactInfo;
    this.helpContactInfoImg = helpContactInfoImg;
    this.helpContainer = helpContainer;
    this.helpContentRoot = helpContentRoot;
    this.helpFieldCounter = helpFieldCounter;
    this.helpTitle = helpTitle;
    this.helpWithField = helpWithField;
    this.nameField = nameField;
    this.phoneRb = phoneRb;
    this.sbgProgressIndicator = sbgProgressIndicator;
    this.surnameField = surnameField;
    this.topicOption = topicOption;
    this.topicOptionSubheading = topicOptionSubheading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters, and the
    // view is added by hand below, which keeps the new root as the value handed to bind. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if contact_group is absent, capture_help_form, capture_help_submit_button and
    // cellphone_field are found first. The fourth check then breaks out with id equal to
    // IdResources.contact_group, and no later view is looked up.
    missingId: {
      id = IdResources.capture_help_form;
      LinearLayout captureHelpForm = ViewBindings.findChildViewById(rootView, id);
      if (captureHelpForm == null) {
        break missingId;
      }

      id = IdResources.capture_help_submit_button;
      Button captureHelpSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (captureHelpSubmitButton == null) {
        break missingId;
      }

      id = IdResources.cellphone_field;
      UnlabeledEditText cellphoneField = ViewBindings.findChildViewById(rootView, id);
      if (cellphoneField == null) {
        break missingId;
      }

      id = IdResources.contact_group;
      RadioGroup contactGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactGroup == null) {
        break missingId;
      }

      id = IdResources.email_field;
      UnlabeledEditText emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = IdResources.email_rb;
      RadioButton emailRb = ViewBindings.findChildViewById(rootView, id);
      if (emailRb == null) {
        break missingId;
      }

      id = IdResources.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Any exception thrown by NoResultBinding.bind, such as its own missing-view
      // NullPointerException, propagates from here, and no FragmentHelpBinding is built.
      NoResultBinding binding_errorView = NoResultBinding.bind(errorView);

      id = IdResources.help_cancel;
      TextView helpCancel = ViewBindings.findChildViewById(rootView, id);
      if (helpCancel == null) {
        break missingId;
      }

      id = IdResources.help_cancel_content;
      RelativeLayout helpCancelContent = ViewBindings.findChildViewById(rootView, id);
      if (helpCancelContent == null) {
        break missingId;
      }

      id = IdResources.help_contact_info;
      TextView helpContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (helpContactInfo == null) {
        break missingId;
      }

      id = IdResources.help_contact_info_img;
      AppCompatImageView helpContactInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (helpContactInfoImg == null) {
        break missingId;
      }

      id = IdResources.help_container;
      ScrollView helpContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpContainer == null) {
        break missingId;
      }

      // No lookup here: ViewBindings.findChildViewById searches only below the root, so a view
      // that is the root itself is taken by casting. This step cannot break out of the block.
      RelativeLayout helpContentRoot = (RelativeLayout) rootView;

      id = IdResources.help_field_counter;
      TextView helpFieldCounter = ViewBindings.findChildViewById(rootView, id);
      if (helpFieldCounter == null) {
        break missingId;
      }

      id = IdResources.help_title;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = IdResources.help_with_field;
      UnlabeledEditText helpWithField = ViewBindings.findChildViewById(rootView, id);
      if (helpWithField == null) {
        break missingId;
      }

      id = IdResources.name_field;
      UnlabeledEditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = IdResources.phone_rb;
      RadioButton phoneRb = ViewBindings.findChildViewById(rootView, id);
      if (phoneRb == null) {
        break missingId;
      }

      id = IdResources.sbg_progress_indicator;
      View sbgProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sbgProgressIndicator == null) {
        break missingId;
      }
      SingleFrameBinding binding_sbgProgressIndicator = SingleFrameBinding.bind(sbgProgressIndicator);

      id = IdResources.surname_field;
      UnlabeledEditText surnameField = ViewBindings.findChildViewById(rootView, id);
      if (surnameField == null) {
        break missingId;
      }

      id = IdResources.topic_option;
      AppCompatSpinner topicOption = ViewBindings.findChildViewById(rootView, id);
      if (topicOption == null) {
        break missingId;
      }

      id = IdResources.topic_option_subheading;
      TextView topicOptionSubheading = ViewBindings.findChildViewById(rootView, id);
      if (topicOptionSubheading == null) {
        break missingId;
      }

      // Reached only when no check broke out; the root is cast again here for the rootView field.
      return new FragmentHelpBinding((RelativeLayout) rootView, captureHelpForm,
          captureHelpSubmitButton, cellphoneField, contactGroup, emailField, emailRb,
          binding_errorView, helpCancel, helpCancelContent, helpContactInfo, helpContactInfoImg,
          helpContainer, helpContentRoot, helpFieldCounter, helpTitle, helpWithField, nameField,
          phoneRb, binding_sbgProgressIndicator, surnameField, topicOption, topicOptionSubheading);
    }
    // Reached only after a break, so id holds the resource id of the view that was not found.
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
