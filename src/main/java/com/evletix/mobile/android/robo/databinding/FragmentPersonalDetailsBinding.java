/*
 * Binds the fragment_personal_details layout, whose root is a RelativeLayout, to one object that
 * exposes 26 child views as public final fields. inflate builds the view tree and hands its root
 * to bind. bind looks each view up by id in a fixed order, stops at the first one missing and
 * throws with its resource name. Only when all 26 are found does it call the private constructor,
 * so a returned binding never holds a null view. Each field keeps the same view for the binding's
 * lifetime. There is no single-argument inflate, so callers always supply a parent (or null) and
 * the attach flag.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.R;

public final class FragmentPersonalDetailsBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to RelativeLayout; it is not looked up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id occupation_lookup_view, not from an id matching this field's
   * name, so renaming either side needs the matching change in bind.
   */
  @NonNull
  public final CardView occupationCard;

  @NonNull
  public final AppCompatTextView personalDetailsAddress;

  @NonNull
  public final AppCompatTextView personalDetailsCellphone;

  /**
   * Typed as SwitchCompat, so the view under personal_details_confirm_details_switch must be a
   * SwitchCompat or subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final SwitchCompat confirmDetailsSwitch;

  @NonNull
  public final AppCompatTextView confirmTitle;

  @NonNull
  public final CardView confirmationCard;

  @NonNull
  public final AppCompatTextView countryOfBirth;

  @NonNull
  public final AppCompatTextView countryOfCitizenship;

  @NonNull
  public final AppCompatTextView dateOfBirth;

  @NonNull
  public final LinearLayout expiryDateContainer;

  @NonNull
  public final AppCompatTextView firstName;

  @NonNull
  public final AppCompatTextView gender;

  @NonNull
  public final AppCompatTextView idPassport;

  @NonNull
  public final AppCompatTextView industry;

  @NonNull
  public final RelativeLayout industryLayout;

  @NonNull
  public final AppCompatTextView industryTitle;

  @NonNull
  public final AppCompatTextView lastName;

  @NonNull
  public final AppCompatTextView occupation;

  @NonNull
  public final RelativeLayout occupationLayout;

  @NonNull
  public final AppCompatTextView occupationTitle;

  @NonNull
  public final AppCompatTextView passportExpiryDate;

  @NonNull
  public final FrameLayout passportExpiryDateSeparator;

  @NonNull
  public final AppCompatTextView passportExpiryDateTitle;

  /**
   * Bound as a CardView from id personal_details_progress_indicator. A change to that view's class
   * in the layout must be matched here.
   */
  @NonNull
  public final CardView progressIndicator;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Filled from personal_details_title, the last id bind checks.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind. Many parameters share the type AppCompatTextView,
   * so the compiler cannot catch two of them swapped; the argument order in bind's return must
   * match this list exactly.
   */
  private FragmentPersonalDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView occupationCard, @NonNull AppCompatTextView personalDetailsAddress,
      @NonNull AppCompatTextView personalDetailsCellphone,
      @NonNull SwitchCompat confirmDetailsSwitch, @NonNull AppCompatTextView confirmTitle,
      @NonNull CardView confirmationCard, @NonNull AppCompatTextView countryOfBirth,
      @NonNull AppCompatTextView countryOfCitizenship, @NonNull AppCompatTextView dateOfBirth,
      @NonNull LinearLayout expiryDateContainer, @NonNull AppCompatTextView firstName,
      @NonNull AppCompatTextView gender, @NonNull AppCompatTextView idPassport,
      @NonNull AppCompatTextView industry, @NonNull RelativeLayout industryLayout,
      @NonNull AppCompatTextView industryTitle, @NonNull AppCompatTextView lastName,
      @NonNull AppCompatTextView occupation, @NonNull RelativeLayout occupationLayout,
      @NonNull AppCompatTextView occupationTitle, @NonNull AppCompatTextView passportExpiryDate,
      @NonNull FrameLayout passportExpiryDateSeparator,
      @NonNull AppCompatTextView passportExpiryDateTitle, @NonNull CardView progressIndicator,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.occupationCard = occupationCard;
    this.personalDetailsAddress = personalDetailsAddress;
    this.personalDetailsCellphone = personalDetailsCellphone;
    this.confirmDetailsSwitch = confirmDetailsSwitch;
    this.confirmTitle = confirmTitle;
    this.confirmationCard = confirmationCard;
    this.countryOfBirth = countryOfBirth;
    this.countryOfCitizenship = countryOfCitizenship;
    this.dateOfBirth = dateOfBirth;
    this.expiryDateContainer = expiryDateContainer;
    this.firstName = firstName;
    this.gender = gender;
    this.idPassport = idPassport;
    this.industry = industry;
    this.industryLayout = industryLayout;
    this.industryTitle = industryTitle;
    this.lastName = lastName;
    this.occupation = occupation;
    this.occupationLayout = occupationLayout;
    this.occupationTitle = occupationTitle;
    this.passportExpiryDate = passportExpiryDate;
    this.passportExpiryDateSeparator = passportExpiryDateSeparator;
    this.passportExpiryDateTitle = passportExpiryDateTitle;
    this.progressIndicator = progressIndicator;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
    // APIs without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_details, parent, false);
    // Attaching here, instead of through the inflater, keeps the returned root equal to the
    // layout's own root view. Inflating with attachToRoot true would return parent instead, and
    // bind would then cast and search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Public, so a root inflated elsewhere can be bound directly. rootView must be the layout's
   * root, since it is cast to RelativeLayout and the lookups search beneath it.
   */
  @NonNull
  public static FragmentPersonalDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so at any break it names exactly the view just
    // searched for. The block's final statement returns, so control leaves it only through a
    // break.
    missingId: {
      id = R.id.occupation_lookup_view;
      // Each result is assigned to its declared type, so a view with the right id but a different
      // class throws a ClassCastException here instead of the missing-view error.
      CardView occupationCard = ViewBindings.findChildViewById(rootView, id);
      if (occupationCard == null) {
        break missingId;
      }

      id = R.id.personal_details_address;
      AppCompatTextView personalDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsAddress == null) {
        break missingId;
      }

      id = R.id.personal_details_cellphone;
      AppCompatTextView personalDetailsCellphone = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsCellphone == null) {
        break missingId;
      }

      id = R.id.personal_details_confirm_details_switch;
      SwitchCompat confirmDetailsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (confirmDetailsSwitch == null) {
        break missingId;
      }

      id = R.id.personal_details_confirm_title;
      AppCompatTextView confirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitle == null) {
        break missingId;
      }

      id = R.id.personal_details_confirmation;
      CardView confirmationCard = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCard == null) {
        break missingId;
      }

      id = R.id.personal_details_country_of_birth;
      AppCompatTextView countryOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (countryOfBirth == null) {
        break missingId;
      }

      id = R.id.personal_details_country_of_citizenship;
      AppCompatTextView countryOfCitizenship = ViewBindings.findChildViewById(rootView, id);
      if (countryOfCitizenship == null) {
        break missingId;
      }

      id = R.id.personal_details_date_of_birth;
      AppCompatTextView dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.personal_details_expiry_date_container;
      LinearLayout expiryDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateContainer == null) {
        break missingId;
      }

      id = R.id.personal_details_first_name;
      AppCompatTextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      // Example: if the layout lacks both personal_details_gender and personal_details_title, this
      // check breaks first. The message names gender, and the later lookups never run.
      id = R.id.personal_details_gender;
      AppCompatTextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.personal_details_id_passport;
      AppCompatTextView idPassport = ViewBindings.findChildViewById(rootView, id);
      if (idPassport == null) {
        break missingId;
      }

      id = R.id.personal_details_industry;
      AppCompatTextView industry = ViewBindings.findChildViewById(rootView, id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.personal_details_industry_layout;
      RelativeLayout industryLayout = ViewBindings.findChildViewById(rootView, id);
      if (industryLayout == null) {
        break missingId;
      }

      id = R.id.personal_details_industry_title;
      AppCompatTextView industryTitle = ViewBindings.findChildViewById(rootView, id);
      if (industryTitle == null) {
        break missingId;
      }

      id = R.id.personal_details_last_name;
      AppCompatTextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.personal_details_occupation;
      AppCompatTextView occupation = ViewBindings.findChildViewById(rootView, id);
      if (occupation == null) {
        break missingId;
      }

      id = R.id.personal_details_occupation_layout;
      RelativeLayout occupationLayout = ViewBindings.findChildViewById(rootView, id);
      if (occupationLayout == null) {
        break missingId;
      }

      id = R.id.personal_details_occupation_title;
      AppCompatTextView occupationTitle = ViewBindings.findChildViewById(rootView, id);
      if (occupationTitle == null) {
        break missingId;
      }

      // The three passport-expiry views are checked in the order date, separator, title. This
      // order, not their position in the layout, decides which id is reported when several are
      // missing.
      id = R.id.personal_details_passport_expiry_date;
      AppCompatTextView passportExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (passportExpiryDate == null) {
        break missingId;
      }

      id = R.id.personal_details_passport_expiry_date_separator;
      FrameLayout passportExpiryDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (passportExpiryDateSeparator == null) {
        break missingId;
      }

      id = R.id.personal_details_passport_expiry_date_title;
      AppCompatTextView passportExpiryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (passportExpiryDateTitle == null) {
        break missingId;
      }

      id = R.id.personal_details_progress_indicator;
      CardView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Lookups match any view with the id beneath rootView, so nesting a view inside this
      // ScrollView does not change the result.
      id = R.id.personal_details_scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.personal_details_title;
      // This is the 26th and final check. Only after it passes are all the locals assigned and
      // non-null for the constructor call.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the cast requires the layout
      // root to be a RelativeLayout.
      return new FragmentPersonalDetailsBinding((RelativeLayout) rootView, occupationCard,
          personalDetailsAddress, personalDetailsCellphone, confirmDetailsSwitch, confirmTitle,
          confirmationCard, countryOfBirth, countryOfCitizenship, dateOfBirth, expiryDateContainer,
          firstName, gender, idPassport, industry, industryLayout, industryTitle, lastName,
          occupation, occupationLayout, occupationTitle, passportExpiryDate,
          passportExpiryDateSeparator, passportExpiryDateTitle, progressIndicator, scrollView,
          title);
    }
    // Resolves the failing numeric id to its resource name, of the form
    // package:id/personal_details_gender in the example above, and reports it through a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
