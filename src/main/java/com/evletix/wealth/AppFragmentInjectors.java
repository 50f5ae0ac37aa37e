package com.evletix.wealth;

import com.evletix.mobile.android.dashboard.aml.view.AdditionalInfoFragmentInjector;
import com.evletix.mobile.android.dashboard.aml.view.ConfirmInformationFragmentInjector;
import com.evletix.mobile.android.dashboard.aml.view.ConfirmPipInfoFragmentInjector;
import com.evletix.mobile.android.dashboard.aml.view.EditPipInfoFragmentInjector;
import com.evletix.mobile.android.dashboard.aml.view.EditSourceOfFundsFragmentInjector;
import com.evletix.mobile.android.dashboard.aml.view.SelectProvinceFragmentInjector;
import com.evletix.mobile.android.dashboard.aml.view.SourceOfFundsFragmentInjector;
import com.evletix.mobile.android.dashboard.aml.view.UpdateInformationFragmentInjector;
import com.evletix.mobile.android.dashboard.customer.link.view.StatusFragmentInjector;
import com.evletix.mobile.android.dashboard.customer.link.view.WhatYouNeedFragmentInjector;
import com.evletix.mobile.android.robo.compliancecheck.view.ConsolidatedFatcaFragmentComponent;
import com.evletix.mobile.android.robo.goalsetterprocess.GSSuccessfulSubmitFragmentInjector;
import com.evletix.mobile.android.robo.invest.offer.view.OfferDetailsFragmentInjector;
import com.evletix.mobile.android.robo.stp.view.StpTermsFragmentInjector;
import com.evletix.mobile.android.robo.stp.view.StpReviewFragmentInjector;
import com.evletix.mobile.android.robo.stp.view.StpSuccessFragmentInjector;
import com.evletix.mobile.android.robo.stp.view.StpDetailsFragmentInjector;
import com.evletix.mobileframework.android.login.view.GetStartedFragment_GeneratedInjector;
import com.evletix.mobileframework.android.login.view.GetStartedV2Fragment_GeneratedInjector;
import com.evletix.mobileframework.android.login.view.LocationSelectionFragment_GeneratedInjector;
import com.evletix.mobileframework.android.login.view.ManageAccessFragment_GeneratedInjector;
import com.evletix.mobileframework.android.login.view.PreRegisterSplashFragment_GeneratedInjector;
import com.evletix.wealth.my360.products.view.fragment.ProductOptionsFragmentInjector;
import com.evletix.wealth.my360.products.view.fragment.ProductTypeFragmentInjector;
import com.evletix.wealth.my360.products.view.fragment.ProductCategoryFragmentInjector;
import com.evletix.wealth.my360.products.view.fragment.ProductFilterFragmentInjector;
import com.evletix.wealth.stl.view.StlSuccessFragmentInjector;

/**
 * Hilt fragment component of the app, collecting the fragment injectors.
 */
public abstract class AppFragmentInjectors implements AdditionalInfoFragmentInjector,
        ConfirmInformationFragmentInjector, ConfirmPipInfoFragmentInjector,
        EditPipInfoFragmentInjector, EditSourceOfFundsFragmentInjector,
        SelectProvinceFragmentInjector, SourceOfFundsFragmentInjector,
        UpdateInformationFragmentInjector,
        com.evletix.mobile.android.dashboard.customer.link.view.DeviceIncompatibleFragmentInjector,
        StatusFragmentInjector, WhatYouNeedFragmentInjector,
        com.evletix.mobile.android.dashboard.customer.link.view.IdCaptureFragmentInjector,
        com.evletix.mobile.android.dashboard.customer.link.view.SelectionFragmentInjector,
        com.evletix.mobile.android.dashboard.customer.view.fragment.ConfirmProfileFragmentInjector,
        com.evletix.mobile.android.dashboard.logout.LogoutDialogComponent,
        com.evletix.mobile.android.dashboard.manage.view.fragment.ManageFragmentComponent,
        com.evletix.mobile.android.dashboard.moremenu.MoreMenuFragmentComponent,
        com.evletix.mobile.android.dashboard.vishing.VishingAwarenessInjector,
        com.evletix.mobile.android.dashboard.vishing.VishingWarningInjector,
        com.evletix.mobile.android.platform.link.ContactDetailsNavigator,
        com.evletix.mobile.android.platform.link.signin.ArBankingSignInComponent,
        com.evletix.mobile.android.platform.link.signin.BankingTerritoriesFragmentInjector,
        com.evletix.mobile.android.platform.settings.profile.fragment.ProfileFragmentInjector,
        com.evletix.mobile.android.platform.settings.view.fragment.PlatformSettingsFragmentInjector,
        com.evletix.mobile.android.robo.compliancecheck.view.ComplianceCheckFragmentComponent,
        ConsolidatedFatcaFragmentComponent,
        com.evletix.mobile.android.robo.goal.view.GoalFragmentInjector,
        com.evletix.mobile.android.robo.goal.view.GoalListFragmentInjector,
        com.evletix.mobile.android.robo.goaldetail.view.GoalDetailFragmentInjector,
        com.evletix.mobile.android.robo.goalsetterprocess.GSAccountDetailsFragmentInjector,
        com.evletix.mobile.android.robo.goalsetterprocess.GSConfirmDetailsFragmentInjector,
        com.evletix.mobile.android.robo.goalsetterprocess.GSFailedSubmitFragmentInjector,
        GSSuccessfulSubmitFragmentInjector,
        com.evletix.mobile.android.robo.invest.offer.view.InvestOfferFragmentInjector,
        OfferDetailsFragmentInjector,
        com.evletix.mobile.android.robo.invest.view.InvestFragmentInjector,
        com.evletix.mobile.android.robo.invest.view.InvestAmountFragmentInjector,
        com.evletix.mobile.android.robo.invest.view.InvestSummaryFragmentInjector,
        com.evletix.mobile.android.robo.nonsbg.NonSbgFragmentInjector,
        com.evletix.mobile.android.robo.personaldetails.PersonalDetailsFragmentInjector,
        com.evletix.mobile.android.robo.riskprofile.RiskProfileFragmentInjector,
        com.evletix.mobile.android.robo.riskprofile.view.RiskQuestionFragmentInjector,
        com.evletix.mobile.android.robo.riskprofile.view.RiskResultFragmentInjector,
        com.evletix.mobile.android.robo.riskprofile.view.RiskSummaryFragmentInjector,
        com.evletix.mobile.android.robo.roboentryinbanking.view.CaptureIdFragmentInjector,
        com.evletix.mobile.android.robo.roboentryinbanking.view.HelpFragmentInjector,
        com.evletix.mobile.android.robo.saveandinvest.SaveAndInvestFragmentInjector,
        com.evletix.mobile.android.robo.saveandinvest.view.SaveAndInvestComposeFragmentInjector,
        com.evletix.mobile.android.robo.savedgoal.EditSavedGoalFragmentInjector,
        com.evletix.mobile.android.robo.stp.view.StpIntroFragmentInjector,
        com.evletix.mobile.android.robo.stp.view.StpAccountFragmentInjector,
        com.evletix.mobile.android.robo.stp.view.StpAmountFragmentInjector,
        com.evletix.mobile.android.robo.stp.view.StpConfirmFragmentInjector,
        com.evletix.mobile.android.robo.stp.view.StpDebitOrderFragmentInjector,
        StpDetailsFragmentInjector, StpReviewFragmentInjector, StpSuccessFragmentInjector,
        StpTermsFragmentInjector,
        com.evletix.mobileframework.android.login.developeroptions.DeveloperOptionsComponent,
        com.evletix.mobileframework.android.login.fingerprint.view.FingerprintLoginFragmentInjector,
        GetStartedFragment_GeneratedInjector,
        GetStartedV2Fragment_GeneratedInjector,
        LocationSelectionFragment_GeneratedInjector,
        ManageAccessFragment_GeneratedInjector,
        PreRegisterSplashFragment_GeneratedInjector,
        com.evletix.mobileframework.android.ping.ui.PingFragmentInjector,
        com.evletix.mobileframework.android.ping.ui.activateprofile.ActivateProfileFragmentInjector,
        com.evletix.mobileframework.android.ping.ui.activateprofile.ActivateProfileSuccessFragmentInjector,
        com.evletix.mobileframework.android.ping.ui.managedetails.ManageDetailsFragmentInjector,
        com.evletix.mobileframework.android.ping.ui.managedetails.EditDetailsFragmentInjector,
        com.evletix.mobileframework.android.survey.SurveyDialogComponent,
        com.evletix.wealth.dashboard.leftmenu.WealthDrawerFragmentInjector,
        com.evletix.wealth.dashboard.view.fragment.DashboardFragmentInjector,
        com.evletix.wealth.my360.assetallocation.view.fragment.CombinedFragmentInjector,
        com.evletix.wealth.my360.assetallocation.view.fragment.OffshoreFragmentInjector,
        com.evletix.wealth.my360.assetallocation.view.fragment.OnshoreFragmentInjector,
        com.evletix.wealth.my360.components.view.fragment.CombinedFragmentInjector,
        com.evletix.wealth.my360.components.view.fragment.ComponentListFragmentInjector,
        com.evletix.wealth.my360.consent.termsandconditions.view.TermsDialogInjector,
        com.evletix.wealth.my360.currency.view.CurrencyFragmentInjector,
        com.evletix.wealth.my360.dashboard.accounts.AccountsFragmentInjector,
        com.evletix.wealth.my360.dashboard.overview.OverviewFragmentInjector,
        com.evletix.wealth.my360.dashboard.view.fragment.DashboardFragmentComponent,
        com.evletix.wealth.my360.fastlink.view.fragment.FastLinkLaunchFragmentComponent,
        com.evletix.wealth.my360.fastlink.view.fragment.FastlinkWebViewFragmentComponent,
        com.evletix.wealth.my360.investmentdetail.ProductDetailFragmentInjector,
        com.evletix.wealth.my360.investmentdetail.recenttransactions.view.RecentTransactionsFragmentComponent,
        com.evletix.wealth.my360.moremenu.MoreMenuFragmentInjector,
        com.evletix.wealth.my360.navigation.NavigationFragmentInjector,
        com.evletix.wealth.my360.netwealth.view.fragment.BaseFragmentInjector,
        com.evletix.wealth.my360.netwealth.view.fragment.CombinedFragmentInjector,
        com.evletix.wealth.my360.products.crypto.view.CryptoFragmentInjector,
        com.evletix.wealth.my360.products.homevaluation.view.HomeValuationFragmentInjector,
        com.evletix.wealth.my360.products.homevaluation.view.HomeValuationResultFragmentInjector,
        com.evletix.wealth.my360.products.sitesearch.SearchFragmentInjector,
        com.evletix.wealth.my360.products.standardbankgroup.view.fragment.SbgLoginFormFragmentInjector,
        com.evletix.wealth.my360.products.standardbankgroup.view.fragment.SbsaProductsLinkingFragmentInjector,
        com.evletix.wealth.my360.products.standardbankgroup.view.fragment.VerifySbsaAccountFragmentInjector,
        com.evletix.wealth.my360.products.standardbankgroup.view.fragment.WealthInternationalLoginFragmentInjector,
        com.evletix.wealth.my360.products.thirdparty.discovery.DiscoveryLaunchInjector,
        com.evletix.wealth.my360.products.thirdparty.view.fragment.NeedsAttentionEmptyFragmentInjector,
        com.evletix.wealth.my360.products.thirdparty.view.fragment.NeedsAttentionFragmentInjector,
        com.evletix.wealth.my360.products.updateproductlabel.view.UpdateProductLabelFragmentInjector,
        com.evletix.wealth.my360.products.view.fragment.ProductsFragmentInjector,
        com.evletix.wealth.my360.products.view.fragment.ProductListFragmentInjector,
        com.evletix.wealth.my360.products.view.fragment.AddProductFragmentInjector,
        com.evletix.wealth.my360.products.view.fragment.LinkProductFragmentInjector,
        com.evletix.wealth.my360.products.view.fragment.ManualProductFragmentInjector,
        ProductTypeFragmentInjector, ProductOptionsFragmentInjector,
        ProductCategoryFragmentInjector, ProductFilterFragmentInjector,
        com.evletix.wealth.my360.sbgentrypoint.termsandconditions.view.TermsFragmentInjector,
        com.evletix.wealth.my360.sbgentrypoint.view.My360CaptureIdFragmentInjector,
        com.evletix.wealth.my360.userverification.view.fragment.FragmentInjector,
        com.evletix.wealth.products.view.fragment.AccountsViewPagerFragmentInjector,
        com.evletix.wealth.settings.view.fragment.SettingsFragmentInjector,
        com.evletix.wealth.stl.view.StlIntroFragmentInjector,
        com.evletix.wealth.stl.view.StlOptionsFragmentInjector,
        com.evletix.wealth.stl.view.StlDetailsFragmentInjector,
        com.evletix.wealth.stl.view.StlConfirmFragmentInjector, StlSuccessFragmentInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
