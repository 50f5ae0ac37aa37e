/*
 * Binds the set_goal_widget layout, whose root is a LinearLayoutCompat, to typed fields. inflate
 * builds the layout, optionally adds it to a parent, then calls bind, which is also usable on a
 * root inflated elsewhere. bind resolves twenty-seven children by id in a fixed order. Five of
 * them are included layouts: for each of these, bind passes the found view to that layout's own
 * binding class, and the class stores the resulting binding object instead of the view. If a
 * lookup returns null, the id of that first missing view is turned into a NullPointerException.
 * Otherwise every result goes to the private constructor.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evletix.mobile.android.components.inputfield.InputField;
import com.evletix.mobile.android.robo.R;

public final class SetGoalWidgetBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayoutCompat, so callers need no cast to
   * use the root's own methods.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat buttons;

  /**
   * This holds the binding of an included layout, not a view. The same is true of caInitialValue,
   * goalMonthlyContributionView, investErrorView and tvAdvisorInsight. The inner views of these
   * layouts are reached through these objects, not through fields of this class.
   */
  @NonNull
  public final ValueInputBinding caCurrentTargetValue;

  @NonNull
  public final ValueInputBinding caInitialValue;

  @NonNull
  public final LinearLayoutCompat contentView;

  @NonNull
  public final CardView cvInflationFalse;

  @NonNull
  public final CardView cvInflationTrue;

  @NonNull
  public final TextInputLayout goalFieldTextField;

  @NonNull
  public final MonthlyContributionBinding goalMonthlyContributionView;

  @NonNull
  public final RelativeLayout inflationContainer;

  @NonNull
  public final FrameLayout inflationContainerMargin;

  @NonNull
  public final ErrorViewBinding investErrorView;

  @NonNull
  public final ImageView ivInflationFalse;

  @NonNull
  public final AppCompatImageView ivInflationInsight;

  @NonNull
  public final ImageView ivInflationTrue;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final RelativeLayout rlInflationContainer;

  @NonNull
  public final SeekBar sbInvestmentTerm;

  @NonNull
  public final AdvisorInsightDescriptionBinding tvAdvisorInsight;

  /**
   * InputField is a project component; bind looks it up like any other view, so the layout element
   * with this id must be an InputField or a subclass.
   */
  @NonNull
  public final InputField tvGoalName;

  @NonNull
  public final AppCompatTextView tvGoalTermTitle;

  @NonNull
  public final AppCompatTextView tvInflationDescription;

  @NonNull
  public final TextView tvInflationFalse;

  @NonNull
  public final TextView tvInflationTrue;

  @NonNull
  public final AppCompatTextView tvInvestmentTerm;

  @NonNull
  public final AppCompatTextView tvMaxTermLabel;

  @NonNull
  public final AppCompatTextView tvMinTermLabel;

  @NonNull
  public final AppCompatTextView tvSetGoalTitle;

  /**
   * Private, so an instance exists only after bind has found every argument non-null. The
   * parameter order must match the argument list in bind, because many parameters share a type and
   * a swap would still compile.
   */
  private SetGoalWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat buttons, @NonNull ValueInputBinding caCurrentTargetValue,
      @NonNull ValueInputBinding caInitialValue, @NonNull LinearLayoutCompat contentView,
      @NonNull CardView cvInflationFalse, @NonNull CardView cvInflationTrue,
      @NonNull TextInputLayout goalFieldTextField,
      @NonNull MonthlyContributionBinding goalMonthlyContributionView,
      @NonNull RelativeLayout inflationContainer, @NonNull FrameLayout inflationContainerMargin,
      @NonNull ErrorViewBinding investErrorView, @NonNull ImageView ivInflationFalse,
      @NonNull AppCompatImageView ivInflationInsight, @NonNull ImageView ivInflationTrue,
      @NonNull FrameLayout progressView, @NonNull RelativeLayout rlInflationContainer,
      @NonNull SeekBar sbInvestmentTerm, @NonNull AdvisorInsightDescriptionBinding tvAdvisorInsight,
      @NonNull InputField tvGoalName, @NonNull AppCompatTextView tvGoalTermTitle,
      @NonNull AppCompatTextView tvInflationDescription, @NonNull TextView tvInflationFalse,
      @NonNull TextView tvInflationTrue, @NonNull AppCompatTextView tvInvestmentTerm,
      @NonNull AppCompatTextView tvMaxTermLabel, @NonNull AppCompatTextView tvMinTermLabel,
      @NonNull AppCompatTextView tvSetGoalTitle) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.caCurrentTargetValue = caCurrentTargetValue;
    this.caInitialValue = caInitialValue;
    this.contentView = contentView;
    this.cvInflationFalse = cvInflationFalse;
    this.cvInflationTrue = cvInflationTrue;
    this.goalFieldTextField = goalFieldTextField;
    this.goalMonthlyContributionView = goalMonthlyContributionView;
    this.inflationContainer = inflationContainer;
    this.inflationContainerMargin = inflationContainerMargin;
    this.investErrorView = investErrorView;
    this.ivInflationFalse = ivInflationFalse;
    this.ivInflationInsight = ivInflationInsight;
    this.ivInflationTrue = ivInflationTrue;
    this.progressView = progressView;
    this.rlInflationContainer = rlInflationContainer;
    this.sbInvestmentTerm = sbInvestmentTerm;
    this.tvAdvisorInsight = tvAdvisorInsight;
    this.tvGoalName = tvGoalName;
    this.tvGoalTermTitle = tvGoalTermTitle;
    this.tvInflationDescription = tvInflationDescription;
    this.tvInflationFalse = tvInflationFalse;
    this.tvInflationTrue = tvInflationTrue;
    this.tvInvestmentTerm = tvInvestmentTerm;
    this.tvMaxTermLabel = tvMaxTermLabel;
    this.tvMinTermLabel = tvMinTermLabel;
    this.tvSetGoalTitle = tvSetGoalTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SetGoalWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so LayoutInflater returns the layout root instead of the parent, while
    // the parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.set_goal_widget, parent, false);
    // Callers that pass true must also pass a non-null parent, or addView throws
    // NullPointerException. A caller that wants a detached view passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetGoalWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label block lets any failed lookup jump to the shared error code below. id is declared
    // outside the block, so after the jump it still holds the id that was being looked up.
    missingId: {
      id = R.id.buttons;
      LinearLayoutCompat buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.ca_current_target_value;
      // An included layout is fetched first as a plain View, because only its root is needed here.
      // The null check runs before the nested bind, so a missing include reports this id.
      View caCurrentTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (caCurrentTargetValue == null) {
        break missingId;
      }
      // The nested bind runs immediately, before the remaining lookups. If it throws, the
      // exception leaves this method unchanged and skips the message built below.
      ValueInputBinding binding_caCurrentTargetValue = ValueInputBinding.bind(caCurrentTargetValue);

      id = R.id.ca_initial_value;
      View caInitialValue = ViewBindings.findChildViewById(rootView, id);
      if (caInitialValue == null) {
        break missingId;
      }
      ValueInputBinding binding_caInitialValue = ValueInputBinding.bind(caInitialValue);

      id = R.id.content_view;
      LinearLayoutCompat contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.cv_inflation_false;
      CardView cvInflationFalse = ViewBindings.findChildViewById(rootView, id);
      if (cvInflationFalse == null) {
        break missingId;
      }

      id = R.id.cv_inflation_true;
      CardView cvInflationTrue = ViewBindings.findChildViewById(rootView, id);
      if (cvInflationTrue == null) {
        break missingId;
      }

      id = R.id.goal_field_text_field;
      // A TextInputLayout is resolved through the same unchecked generic lookup. The element with
      // this id must be that Material class, or the assignment fails with ClassCastException.
      TextInputLayout goalFieldTextField = ViewBindings.findChildViewById(rootView, id);
      if (goalFieldTextField == null) {
        break missingId;
      }

      id = R.id.goal_monthly_contribution_view;
      View goalMonthlyContributionView = ViewBindings.findChildViewById(rootView, id);
      if (goalMonthlyContributionView == null) {
        break missingId;
      }
      // This is the same two-step pattern as the value inputs: find the included root, check it
      // for null, then wrap it in its own binding before moving to the next id.
      MonthlyContributionBinding binding_goalMonthlyContributionView = MonthlyContributionBinding.bind(goalMonthlyContributionView);

      id = R.id.inflation_container;
      RelativeLayout inflationContainer = ViewBindings.findChildViewById(rootView, id);
      if (inflationContainer == null) {
        break missingId;
      }

      id = R.id.inflation_container_margin;
      FrameLayout inflationContainerMargin = ViewBindings.findChildViewById(rootView, id);
      if (inflationContainerMargin == null) {
        break missingId;
      }

      id = R.id.invest_error_view;
      View investErrorView = ViewBindings.findChildViewById(rootView, id);
      if (investErrorView == null) {
        break missingId;
      }
      // The error view's layout is wrapped in its own binding here, so callers reach its inner
      // views through investErrorView, not through this class.
      ErrorViewBinding binding_investErrorView = ErrorViewBinding.bind(investErrorView);

      id = R.id.iv_inflation_false;
      ImageView ivInflationFalse = ViewBindings.findChildViewById(rootView, id);
      if (ivInflationFalse == null) {
        break missingId;
      }

      id = R.id.iv_inflation_insight;
      AppCompatImageView ivInflationInsight = ViewBindings.findChildViewById(rootView, id);
      if (ivInflationInsight == null) {
        break missingId;
      }

      id = R.id.iv_inflation_true;
      ImageView ivInflationTrue = ViewBindings.findChildViewById(rootView, id);
      if (ivInflationTrue == null) {
        break missingId;
      }

      id = R.id.progress_view;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rl_inflation_container;
      RelativeLayout rlInflationContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlInflationContainer == null) {
        break missingId;
      }

      id = R.id.sb_investment_term;
      SeekBar sbInvestmentTerm = ViewBindings.findChildViewById(rootView, id);
      if (sbInvestmentTerm == null) {
        break missingId;
      }

      id = R.id.tv_advisor_insight;
      View tvAdvisorInsight = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvisorInsight == null) {
        break missingId;
      }
      // Despite the tv prefix, this id names an included layout, not a text view. It is wrapped in
      // an AdvisorInsightDescriptionBinding like the other includes.
      AdvisorInsightDescriptionBinding binding_tvAdvisorInsight = AdvisorInsightDescriptionBinding.bind(tvAdvisorInsight);

      id = R.id.tv_goal_name;
      InputField tvGoalName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalName == null) {
        break missingId;
      }

      id = R.id.tv_goal_term_title;
      AppCompatTextView tvGoalTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalTermTitle == null) {
        break missingId;
      }

      id = R.id.tv_inflation_description;
      AppCompatTextView tvInflationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInflationDescription == null) {
        break missingId;
      }

      id = R.id.tv_inflation_false;
      TextView tvInflationFalse = ViewBindings.findChildViewById(rootView, id);
      if (tvInflationFalse == null) {
        break missingId;
      }

      id = R.id.tv_inflation_true;
      TextView tvInflationTrue = ViewBindings.findChildViewById(rootView, id);
      if (tvInflationTrue == null) {
        break missingId;
      }

      id = R.id.tv_investment_term;
      AppCompatTextView tvInvestmentTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentTerm == null) {
        break missingId;
      }

      id = R.id.tv_max_term_label;
      AppCompatTextView tvMaxTermLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTermLabel == null) {
        break missingId;
      }

      id = R.id.tv_min_term_label;
      AppCompatTextView tvMinTermLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTermLabel == null) {
        break missingId;
      }

      id = R.id.tv_set_goal_title;
      AppCompatTextView tvSetGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetGoalTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException. Arguments
      // are passed by position, so each must line up with the constructor parameter of the same
      // name.
      return new SetGoalWidgetBinding((LinearLayoutCompat) rootView, buttons,
          binding_caCurrentTargetValue, binding_caInitialValue, contentView, cvInflationFalse,
          cvInflationTrue, goalFieldTextField, binding_goalMonthlyContributionView,
          inflationContainer, inflationContainerMargin, binding_investErrorView, ivInflationFalse,
          ivInflationInsight, ivInflationTrue, progressView, rlInflationContainer, sbInvestmentTerm,
          binding_tvAdvisorInsight, tvGoalName, tvGoalTermTitle, tvInflationDescription,
          tvInflationFalse, tvInflationTrue, tvInvestmentTerm, tvMaxTermLabel, tvMinTermLabel,
          tvSetGoalTitle);
    }
    // Because lookups stop at the first null, only one id is named. For example, if both
    // tv_max_term_label and tv_min_term_label are absent, the message names tv_max_term_label,
    // which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
