/*
 * Shows the offer for the investment held in the activity-wide InvestViewModel. The offer is a
 * pager of tabs, built once that view model delivers the product list, over a bottom sheet where
 * the goal's amounts can be edited and recalculated. Each reload sends the offer and EAC fetches,
 * then writes the investment back to the shared LiveData, whose observer refills the sheet and
 * returns it to read-only mode. The sheet's action inserts the goal through OfferViewModel.
 * onGoalInserted then stores the goal id and picks the next screen from the express flag and the
 * view model's client and saved-for-later state.
 */
package com.evletix.mobile.android.robo.invest.offer.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.evletix.mobile.android.robo.IntegerResources;
import com.evletix.mobile.android.robo.RoboStrings;
import com.evletix.mobile.android.robo.StringResources;
import com.evletix.mobile.android.robo.databinding.FragmentOfferViewPagerBinding;
import com.evletix.mobile.android.robo.goal.model.GoalType;
import com.evletix.mobile.android.robo.goaldetail.viewmodel.GoalDetailViewModel;
import com.evletix.mobile.android.robo.invest.helper.InvestHelper;
import com.evletix.mobile.android.robo.invest.helper.RiskFundType;
import com.evletix.mobile.android.robo.invest.model.InvestmentCriteria;
import com.evletix.mobile.android.robo.invest.model.InvestmentDataModel;
import com.evletix.mobile.android.robo.invest.model.RiskFund;
import com.evletix.mobile.android.robo.invest.offer.OfferListener;
import com.evletix.mobile.android.robo.invest.offer.viewmodel.OfferViewModel;
import com.evletix.mobile.android.robo.invest.viewmodel.InvestViewModel;
import com.evletix.mobile.android.robo.roboentryinbanking.feature.RoboFeatures;
import com.evletix.mobile.android.robo.util.CurrencyFormat;
import com.evletix.mobile.android.robo.widget.SetGoalWidget;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState;
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.OfferDataResponse;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The offer for an investment: its outcomes and product tabs over a bottom sheet whose action saves the goal and
 * goes on to invest.
 */
@AndroidEntryPoint
public class OfferViewPagerFragment extends Hilt_OfferViewPagerFragment {
    /**
     * Assigned in onCreateView; every method that touches a view, including the two view getters,
     * needs it set first.
     */
    private FragmentOfferViewPagerBinding binding;
    private OfferViewModel offerViewModel;
    private InvestViewModel investViewModel;
    private GoalDetailViewModel goalDetailViewModel;
    /**
     * Replaced rather than changed in place: refreshInvestment reads it from the shared LiveData,
     * recalculateGoal builds a new one and setInvestment swaps it from outside.
     */
    private InvestmentDataModel investment;
    /**
     * Starts as an empty list rather than null until the first product list arrives; the list
     * observer and setProductList replace it whole.
     */
    private List<RiskFund> productList = Collections.emptyList();
    /**
     * Only stored here and read back through its getter and setter.
     */
    private Integer fundIndex;
    /**
     * Key for the product list; refreshInvestment overwrites this default before the list is
     * requested.
     */
    private String productType = "GoalFundProducts";
    private boolean gtsFund;
    /**
     * Read only when a goal has been inserted, so it has to be set before the insert completes.
     */
    private boolean expressFlow;
    /**
     * May stay null; recalculateOffer checks it before signalling a load.
     */
    private OfferListener listener;
    /** A goal not yet sent on to invest can still be changed. */
    public boolean editable = true;

    /**
     * Order matters here: refreshInvestment has to run before the product list is requested,
     * because it sets productType from the fund. The investment observer is registered before
     * reloadInvestment writes the value that observer will deliver.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOfferViewPagerBinding.inflate(inflater, container, false);
        offerViewModel = new ViewModelProvider(this).get(OfferViewModel.class);
        goalDetailViewModel = new ViewModelProvider(this).get(GoalDetailViewModel.class);
        // Activity scope keeps the investment and product list beyond this fragment, shared with
        // any fragment of the same activity that asks for this view model.
        investViewModel = new ViewModelProvider(requireActivity()).get(InvestViewModel.class);
        // The progress view stays up until the tabs are built, a message is shown or a goal is
        // inserted.
        binding.offerProgressView.setVisibility(View.VISIBLE);
        refreshInvestment();
        // A goal with no id has not been saved yet, so the saved-for-later flag is cleared;
        // otherwise the view model's existing value is kept for onGoalInserted.
        if (investment.getId() == null) offerViewModel.setSavedForLater(false);
        // onGoalInserted reads the result of this fetch; a value still null at that point counts
        // as false.
        offerViewModel.fetchIsNonSbgClient();
        // The tabs read the risk level and fund from the product list, so they are made once it is known.
        investViewModel.getProductList(productType).observe(getViewLifecycleOwner(), funds -> {
            productList = funds;
            showTabs();
        });
        offerViewModel.getInsertedGoal().observe(getViewLifecycleOwner(), this::onGoalInserted);
        // An insert failure shows its exception message and a goal error message is shown as is. A
        // goal-inserted message finishes the activity without hiding the progress view.
        offerViewModel.getInsertError().observe(getViewLifecycleOwner(), e -> showMessage(e.getMessage()));
        offerViewModel.getGoalInsertedMessage().observe(getViewLifecycleOwner(), message -> requireActivity().finish());
        offerViewModel.getGoalErrorMessage().observe(getViewLifecycleOwner(), this::showMessage);
        // Saving starts only from the sheet's action; its outcome comes back through the insert
        // observers above.
        binding.bottomSheet.actionButton.setOnClickListener(v -> submitInvestmentOf());
        // The goal's amounts show in the sheet; edit opens them, recalculate asks for the offer of the new amounts.
        binding.bottomSheet.investWidget.setVisibility(View.GONE);
        // Validators are set up here, before recalculateGoal can ask the widget to validate.
        binding.bottomSheet.editGoalWidget.initValidators();
        binding.bottomSheet.editButton.setText(StringResources.edit_your_goal_title);
        binding.bottomSheet.editButton.setOnClickListener(v -> setGoalEditable(true));
        binding.bottomSheet.recalculateButton.setText(StringResources.recalculate_title);
        binding.bottomSheet.recalculateButton.setOnClickListener(v -> recalculateGoal());
        // Every value written to the shared investment, including the one reloadInvestment writes
        // below, refills the sheet and makes it read-only again.
        investViewModel.getInvestmentDataLiveData().observe(getViewLifecycleOwner(), this::showGoal);
        // The menu is shown only while the view is resumed and is removed when the view lifecycle
        // ends.
        requireActivity().addMenuProvider(new OfferPageMenuProvider(this), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        // Sends the first offer fetches and republishes the investment, which the observer above
        // passes to showGoal once the view is started.
        reloadInvestment();
        return binding.getRoot();
    }

    /**
     * Runs for each product list the view model emits, building a new adapter on the child
     * fragment manager every time.
     */
    private void showTabs() {
        binding.offerProgressView.setVisibility(View.GONE);
        // The feature toggle picks which title array names the tabs; the titles reach the adapter
        // in array order.
        int titles = FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)
                ? RoboStrings.offer_view_pager_titles_v2 : RoboStrings.offer_view_pager_titles;
        binding.viewPager.setAdapter(new OfferTabsPagerAdapter(getChildFragmentManager(),
                Arrays.asList(getResources().getStringArray(titles))));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void showMessage(String message) {
        binding.offerProgressView.setVisibility(View.GONE);
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Example: with expressFlow and nonSbgClient both true, the first branch is skipped; saved for
     * later then finishes the activity, otherwise the confirm screen gets the goal and the offer
     * data. With both false and not saved for later, the flow goes to navigateToStart.
     */
    private void onGoalInserted(GoalSaverState goal) {
        binding.offerProgressView.setVisibility(View.GONE);
        // The id is stored before any branch, so it is kept even when the activity finishes.
        saveGoalId(goal.getId());
        boolean nonSbgClient = Boolean.TRUE.equals(offerViewModel.getNonSbgClient().getValue());
        // A client without a banking profile has no client details to send: the adviser takes the details they give.
        if (expressFlow && !nonSbgClient) {
            navigateToSaveGoal(goal);
        } else if (Boolean.TRUE.equals(offerViewModel.isSavedForLater().getValue())) {
            requireActivity().finish();
        } else if (nonSbgClient) {
            navigateToConfirm(goal, offerViewModel.getOfferDataResponse());
        } else {
            navigateToStart();
        }
    }

    /**
     * Lump-sum and monthly limits are set only when the criteria carry a symbol, and the term and
     * annual increase only when present; otherwise those steps are skipped.
     */
    private void showGoal(InvestmentDataModel goal) {
        SetGoalWidget widget = binding.bottomSheet.editGoalWidget;
        widget.setEditGoalScreen(goal.getMonthlyContribution());
        InvestmentCriteria criteria = goal.getInvestmentCriteria();
        if (criteria != null && criteria.getSymbol() != null) {
            widget.configureLumpSumContribution(criteria.getSymbol(), criteria.getMinimumDeposit(), criteria.getMaximumDeposit());
            widget.configureMonthlyContribution(criteria.getSymbol(), criteria.getMinimumMonthly(), criteria.getMaximumMonthly());
        }
        widget.setLumpSumAmount(goal.getLumpSumAmount());
        // Passes InvestHelper's minimum term, the invest_max_term resource and the goal's term, in
        // that order.
        if (goal.getInvestmentTerm() != null) widget.setTermRange(InvestHelper.INSTANCE.getMinTerm(getResources()),
                getResources().getInteger(IntegerResources.invest_max_term), goal.getInvestmentTerm());
        if (goal.getMonthlyContributionAnnualIncrease() != null) widget.setAnnualIncrease(goal.getMonthlyContributionAnnualIncrease());
        // The collapsed sheet shows the goal's monthly contribution above Invest now.
        binding.bottomSheet.peekViewTitle.setText(StringResources.monthly_contribution_performance_title);
        binding.bottomSheet.contributionsValue.setText(CurrencyFormat.INSTANCE.formatRand(goal.getMonthlyContribution()));
        // Each pushed investment ends in read-only mode, so after a recalculation the edit button
        // shows again.
        setGoalEditable(false);
    }

    /**
     * Here the two buttons swap: editing shows only recalculate, read-only shows only edit.
     */
    private void setGoalEditable(boolean editable) {
        binding.bottomSheet.editGoalWidget.setAmountsEditable(editable);
        binding.bottomSheet.editButton.setVisibility(editable ? View.GONE : View.VISIBLE);
        binding.bottomSheet.recalculateButton.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    /** The offer of the amounts as edited; the goal is saved with them as it goes on. */
    private void recalculateGoal() {
        SetGoalWidget widget = binding.bottomSheet.editGoalWidget;
        // Invalid contributions stop here: nothing is fetched and the sheet stays editable.
        if (!widget.validateContributions()) return;
        // The monthly values and the lump sum come from the widget; the term and every other field
        // are copied from the current investment, id included, so the same goal is kept.
        investment = new InvestmentDataModel(investment.getId(), investment.getDescription(), widget.getMonthlyAmount(),
                widget.getMonthlyContributionAmount(), investment.getInvestmentTerm(), widget.getLumpSumAmount(),
                investment.getFund(), investment.getCalculateLumpSum(), investment.getInvestmentCriteria(),
                investment.getFundNames(), investment.getGoalType(), investment.getInflationPercentage(),
                investment.getGoalStatus(), investment.getPreferredMonthlyContribution());
        // Refetches the offer and publishes the new investment, which sends it back through
        // showGoal.
        reloadOfferScreen();
    }

    /** The investment the previous screen chose, and whether its fund is a GTS fund. */
    protected void refreshInvestment() {
        // Needs the shared LiveData to already hold an investment with a fund, because its fund id
        // is read at once.
        investment = investViewModel.getInvestmentDataLiveData().getValue();
        // Fund ids are compared as ints; a GTS fund asks for GTSFundProducts, any other fund for
        // GoalFundProducts.
        setGtsFund(investment.getFund().getFundId() == RiskFundType.GTS_FUNDS.getId());
        productType = gtsFund ? "GTSFundProducts" : "GoalFundProducts";
    }

    protected void reloadInvestment() {
        reloadOfferScreen();
    }

    protected void reloadOfferScreen() {
        recalculateOffer();
        updateOfferModel();
    }

    /** Asks for the offer's projection and charges of the investment as it stands. */
    public void recalculateOffer() {
        // Lets a host that set a listener show loading before the two fetches go out.
        if (listener != null) listener.onLoadingStarted();
        int fundId = investment.getFund().getFundId();
        // Example: a null term and a null annual increase are sent as 0 and BigDecimal.ZERO.
        int term = investment.getInvestmentTerm() == null ? 0 : investment.getInvestmentTerm();
        BigDecimal escalation = investment.getMonthlyContributionAnnualIncrease() == null
                ? BigDecimal.ZERO : BigDecimal.valueOf(investment.getMonthlyContributionAnnualIncrease());
        offerViewModel.fetchOfferData(fundId, term, investment.getLumpSumAmount(), investment.getMonthlyContribution(),
                investment.getFund().getTargetFund(), escalation);
        // Same inputs as the offer fetch, but this call takes the target fund before the lump sum
        // and monthly amount.
        offerViewModel.fetchEAC(fundId, term, investment.getFund().getTargetFund(), investment.getLumpSumAmount(),
                investment.getMonthlyContribution(), escalation);
    }

    /** Shares the investment the offer stands for with the other invest screens. */
    public void updateOfferModel() {
        // setValue has to run on the main thread; it triggers the showGoal observer while the view
        // is started.
        investViewModel.getInvestmentDataLiveData().setValue(investment);
    }

    /** Saves the goal; once saved it goes on as the flow asks (see onGoalInserted). */
    public void submitInvestmentOf() {
        // Hidden again by onGoalInserted or by an insert error message.
        binding.offerProgressView.setVisibility(View.VISIBLE);
        offerViewModel.insertGoal(investment);
    }

    public void saveOffer() {
        // Asks OfferViewModel to delete the goal for the current investment.
        offerViewModel.deleteGoal(investment);
    }

    /** The straight-through process reads the goal it invests in from here. */
    public void saveGoalId(long goalId) {
        // Kept in this activity's private preferences under KEY_GOAL_ID; apply updates memory at
        // once and writes to disk in the background.
        requireActivity().getPreferences(Context.MODE_PRIVATE).edit().putLong("KEY_GOAL_ID", goalId).apply();
    }

    public void navigateToStart() {
        // The same toggle that picks the tab titles chooses the compliance flow over the
        // straight-through process.
        NavHostFragment.findNavController(this).navigate(FeatureToggler.isEnabled(RoboFeatures.SAVE_AND_INVEST_ENHANCEMENTS)
                ? OfferViewPagerFragmentDirections.Companion.complianceFlowDirections()
                : OfferViewPagerFragmentDirections.Companion.straightThroughProcessDirections());
    }

    public void navigateToConfirm(GoalSaverState goalSaverState, OfferDataResponse offerDataResponse) {
        // Hands the inserted goal and the view model's offer data on to the next screen.
        NavHostFragment.findNavController(this).navigate(
                OfferViewPagerFragmentDirections.Companion.nonSBGSpeakToFinancialAdvisorDirections(goalSaverState, offerDataResponse));
    }

    public void navigateToSummary() {
        NavHostFragment.findNavController(this).navigate(OfferViewPagerFragmentDirections.Companion.selectOtherProductDirections());
    }

    public void navigateToOffer() {
        NavHostFragment.findNavController(this).navigate(OfferViewPagerFragmentDirections.Companion.selectYourProductDirections());
    }

    public void navigateToSaveGoal(GoalSaverState goalSaverState) {
        NavHostFragment.findNavController(this).navigate(
                OfferViewPagerFragmentDirections.Companion.speakToFinancialAdvisorDirections(goalSaverState));
    }

    /** Back leaves the offer as the navigation graph does; screens that leave otherwise override this. */
    public void setupBackPress() {
    }

    /**
     * Looks up the investment's fund id in the current product list; a negative index means no
     * match.
     */
    private RiskFund selectedFund() {
        int index = investViewModel.findFundIndex(investment.getFund().getFundId(), productList);
        return index < 0 ? null : productList.get(index);
    }

    /**
     * With no matching fund, the risk level falls back to 1 and getFundName returns null.
     */
    public int getRiskLevel() {
        RiskFund fund = selectedFund();
        return fund == null ? 1 : fund.getRisk().getLevel();
    }

    public String getFundName() {
        RiskFund fund = selectedFund();
        return fund == null ? null : fund.getFundName();
    }

    /**
     * Checks the investment's goal type only.
     */
    public boolean isGrowMoney() {
        return investment.getGoalType() == GoalType.GROW_MONEY;
    }

    public void setExpressFlow(boolean expressFlow) {
        this.expressFlow = expressFlow;
    }

    public void setListener(OfferListener listener) {
        this.listener = listener;
    }

    public View getBottomSheet() {
        return binding.bottomSheet.getRoot();
    }

    public View getFullScreenProgressView() {
        return binding.offerProgressView;
    }

    public OfferViewModel getOfferViewModel() {
        return offerViewModel;
    }

    public InvestViewModel getInvestViewModel() {
        return investViewModel;
    }

    public GoalDetailViewModel getGoalDetailViewModel() {
        return goalDetailViewModel;
    }

    public InvestmentDataModel getInvestment() {
        return investment;
    }

    public void setInvestment(InvestmentDataModel investment) {
        this.investment = investment;
    }

    public List<RiskFund> getProductList() {
        return productList;
    }

    public void setProductList(List<RiskFund> productList) {
        this.productList = productList;
    }

    public Integer getFundIndex() {
        return fundIndex;
    }

    public void setFundIndex(Integer fundIndex) {
        this.fundIndex = fundIndex;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public boolean isGtsFund() {
        return gtsFund;
    }

    public void setGtsFund(boolean gtsFund) {
        this.gtsFund = gtsFund;
    }
}
