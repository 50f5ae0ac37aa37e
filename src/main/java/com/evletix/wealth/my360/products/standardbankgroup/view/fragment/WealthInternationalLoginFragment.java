/*
 * Login screen for linking an account, and the TogLinkingView that its view model calls back into.
 * onCreateView inflates the data-bound layout, sets the labels and a partly coloured terms line,
 * builds a TogAccountViewModel by hand and binds it, then gets an ErrorAnalyticsViewModel through
 * ViewModelProvider. The view model drives the screen through setLoading, showAccount, openWebsite
 * and showLinkMoreDialog. Dialog and toolbar listeners forward either to the view model or to the
 * NavigationController given to the constructor, which the view model also receives.
 */
package com.evletix.wealth.my360.products.standardbankgroup.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.evletix.mobile.android.assets.DrawableResourceIds;
import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobileframework.android.util.ErrorHandler;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.util.TextFormatUtil;
import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.StyleRes;
import com.evletix.wealth.my360.analytics.AnalyticsTracker;
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel;
import com.evletix.wealth.my360.base.NavigationController;
import com.evletix.wealth.my360.databinding.FragmentLinkWealthInternationalBinding;
import com.evletix.wealth.my360.factory.RepositoryProviderFactory;
import com.evletix.wealth.my360.factory.TranslatorProviderFactory;
import com.evletix.wealth.my360.factory.UtilProviderFactory;
import com.evletix.wealth.my360.model.products.TOGAccount;
import com.evletix.wealth.my360.products.standardbankgroup.view.TogLinkingView;
import com.evletix.wealth.my360.products.standardbankgroup.viewmodel.TogAccountViewModel;
import com.evletix.wealth.my360.products.view.ErrorMessagePresenter;
import com.evletix.wealth.my360.util.errorhandling.SnackBars;

public class WealthInternationalLoginFragment extends HiltWealthBaseFragment implements TogLinkingView
{
    /**
     * Assigned in onCreateView, which the lifecycle runs before onResume uses it.
     */
    private ErrorAnalyticsViewModel analyticsViewModel;

    /**
     * Assigned in onCreateView. setLoading, showAccount and onFragmentReady dereference it, so
     * they need the view to have been created.
     */
    private FragmentLinkWealthInternationalBinding binding;

    /**
     * The same navigator instance is handed to the TogAccountViewModel in initViewModel.
     */
    NavigationController navigator;

    public WealthInternationalLoginFragment(NavigationController navigator)
    {
        this.navigator = navigator;
    }

    private DialogInterface.OnClickListener createNegativeClickListener()
    {
        return this::onNoThanksClick;
    }

    private void onNavigationClick(View view)
    {
        navigator.showProgress();
    }

    private void onNoThanksClick(DialogInterface dialog, int which)
    {
        ((TogAccountViewModel) viewModel).onCancel();
    }

    private void onLinkMoreConfirmed(DialogInterface dialog, int which)
    {
        // Once the fragment is detached, getActivity() returns null and the confirmation is
        // ignored.
        if (getActivity() != null)
        {
            navigator.goBack();
        }
    }

    private DialogInterface.OnClickListener createPositiveClickListener()
    {
        return this::onLinkMoreConfirmed;
    }

    private void bindTermsLink(FragmentLinkWealthInternationalBinding binding)
    {
        // getContext() here returns the component wrapper supplied by HiltWealthBaseFragment.
        Context context = getContext();
        String termsText = getString(StringIds.terms_and_conditions_link);
        SpannableStringBuilder sb = new SpannableStringBuilder(termsText);

        ForegroundColorSpan whiteForegroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, Colors.white_label_secondary_color));
        // Colours characters 26 to 50 of the string. The string must be at least 50 characters
        // long, otherwise SpannableStringBuilder.setSpan throws IndexOutOfBoundsException.
        sb.setSpan(whiteForegroundColorSpan, 26, 50, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        binding.errorText.setText(sb);
    }

    private void bindLabels(FragmentLinkWealthInternationalBinding binding)
    {
        Resources resources = getResources();
        // The product name resource is substituted into the format string's placeholder to build
        // the subtitle.
        String subtitle = String.format(resources.getString(StringIds.login_title_format_text), resources.getString(StringIds.wealth_international));
        binding.subtitleText.setText(subtitle);
        binding.phoneField.setLabel(StringIds.internet_client_number);

        binding.emailField.setLabel(StringIds.int_banking_password);
    }

    private void initViewModel(FragmentLinkWealthInternationalBinding binding)
    {
        ErrorHandler snackBarProvider = SnackBars.findSnackBarProvider(this);
        // Built directly rather than through a ViewModelProvider, so every onCreateView creates a
        // fresh instance. The repository is assembled from the shared service, a user built from a
        // new channel profile repository, the activity and two translators. This fragment is
        // passed in as the TogLinkingView, and errors go to a presenter on the root view that uses
        // the snackbar provider found for this fragment.
        viewModel = new TogAccountViewModel(
            RepositoryProviderFactory.createProductsRepositoryWithServices(SbgServicesFactory.getService(),
                UtilProviderFactory.createUser(new ChannelProfileRepositoryImpl()), getActivity(),
                TranslatorProviderFactory.createProductServiceE(), TranslatorProviderFactory.createProductService()), this, new ErrorMessagePresenter(binding.getRoot(), snackBarProvider), navigator);
        // The binding variable needs the concrete TogAccountViewModel type.
        binding.setViewModel((TogAccountViewModel)viewModel);
    }

    @Override
    public void setLoading(boolean isLoading) {
        binding.setLoading(isLoading);
    }

    /**
     * The url to open when the user clicks the web-link button
     * @return Website URL.
     */
    protected String getWebsiteUrl()
    {
        return getString(StringIds.settings_wealth_international_url);
    }

    @Override
    public void openWebsite()
    {
        // A blank or empty URL makes the call do nothing. Subclasses can override getWebsiteUrl to
        // point somewhere else.
        if(!TextFormatUtil.isBlank(getWebsiteUrl()))
        {
            Uri uri = Uri.parse(getWebsiteUrl());
            // ACTION_VIEW lets the system choose a handler. If none exists, startActivity throws
            // ActivityNotFoundException.
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    @Override
    public void showLinkMoreDialog() {
        // The dialog cannot be cancelled, so the user must choose a button. The positive button
        // returns through the navigator, and the negative one calls onCancel on the view model.
        new AlertDialog.Builder(getActivity(), StyleRes.Sbg_Dialogs)
                .setCancelable(false)
                .setTitle(StringIds.link_more)
                .setMessage(StringIds.link_more_sbg_message)
                .setPositiveButton(StringIds.yes_link_more, createPositiveClickListener())
                .setNegativeButton(StringIds.no_thanks, createNegativeClickListener())
                .show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = FragmentLinkWealthInternationalBinding.inflate(inflater, container, false);
        bindTermsLink(binding);
        bindLabels(binding);
        initViewModel(binding);
        // A provider scoped to this fragment uses the Hilt-wrapped default factory from the base
        // class.
        analyticsViewModel = new ViewModelProvider(this).get(ErrorAnalyticsViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, not just on the first display.
        analyticsViewModel.sendScreenView("wealth international");
    }

    @Override
    protected String getScreenName()
    {
        // Joins two fixed labels with the current title to form the analytics screen name.
        return AnalyticsTracker.joinLowercase("link accounts", "standard bank group", getTitle());
    }

    @Override
    protected void onFragmentReady()
    {
        // The toolbar is reached through the included layout and cast to Toolbar to get setTitle
        // and the navigation methods.
        Toolbar toolbar = (Toolbar) binding.repository.toolbar;
        toolbar.setTitle(getTitle());

        // Only narrow screens get a back-arrow navigation icon. Wider layouts leave the toolbar
        // without one.
        if (isNarrowScreen())
        {
            toolbar.setNavigationIcon(DrawableResourceIds.icn_arrow_left_white);
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
    }

    @Override
    protected String getTitle()
    {
        return getResources().getString(StringIds.wealth_international);
    }


    @Override
    public void showAccount(TOGAccount savedDetails)
    {
        // The layout renders the saved details through data binding.
        binding.setAccount(savedDetails);
    }

}
