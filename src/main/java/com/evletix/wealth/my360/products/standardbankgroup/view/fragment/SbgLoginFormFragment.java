/*
 * Shared login form for linking an Sbg account; subclasses supply labels, analytics events,
 * website URL, tracking name and the view model. onCreateView inflates SbgLoginFormBinding, styles
 * the terms text and lets the subclass set its labels. It then builds a repository, an error
 * presenter and the subclass's view model and binds that view model. As SbgLinkingView it toggles
 * loading, opens the website, records link clicks, shows the account and offers a link-more
 * dialog. That dialog either goes back through the NavigationController or tells the view model to
 * dismiss.
 */
package com.evletix.wealth.my360.products.standardbankgroup.view.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.evletix.mobile.android.assets.DrawableResourceIds;
import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.util.TextFormatUtil;
import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.StyleRes;
import com.evletix.wealth.my360.analytics.AnalyticsTracker;
import com.evletix.wealth.my360.analytics.LinkInteractionDetails;
import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.NavigationController;
import com.evletix.wealth.my360.databinding.SbgLoginFormBinding;
import com.evletix.wealth.my360.factory.RepositoryProviderFactory;
import com.evletix.wealth.my360.factory.TranslatorProviderFactory;
import com.evletix.wealth.my360.factory.UtilProviderFactory;
import com.evletix.wealth.my360.model.products.SbgAccount;
import com.evletix.wealth.my360.products.repository.AddAccountRepositoryImpl;
import com.evletix.wealth.my360.products.standardbankgroup.view.SbgLinkingView;
import com.evletix.wealth.my360.products.standardbankgroup.viewmodel.SbgAccountBaseViewModel;
import com.evletix.wealth.my360.products.view.ErrorMessagePresenter;
import com.evletix.wealth.my360.util.errorhandling.SnackBars;

/**
 * A login form
 */
public abstract class SbgLoginFormFragment extends HiltLoginBaseFragment
        implements SbgLinkingView {

    // region Fields

    protected SbgLoginFormBinding binding;
    /**
     * Given at construction and passed on to the view model. It also serves the dialog's accept
     * button and the toolbar navigation icon.
     */
    public NavigationController callbacks;

    /**
     * Package-private, so only subclasses in this package, such as OSTLoginFragment, can call it.
     * The controller must be set before onCreateView hands it to createViewModel.
     */
    SbgLoginFormFragment(NavigationController callbacks) {
        this.callbacks = callbacks;
    }

    // endregion

    // region Helpers

    /**
     * Set up the form labels (username/password fields etc)
     */
    protected abstract void bindLabels(SbgLoginFormBinding binding);

    /**
     * Get the analytics event to track when the website is opened
     *
     * @return the event
     */
    protected abstract LinkInteractionDetails getOpenSiteEvent();

    /**
     * Get the analytics event to track when a link is clicked
     *
     * @return the event
     */
    protected abstract LinkInteractionDetails getLinkClickEvent();

    /**
     * The tracking name fragment to use for page views
     *
     * @return the tracking name
     */
    protected abstract String getTrackingName();

    /**
     * Get the website url to open, if any
     */
    protected abstract String getWebsiteUrl();

    /**
     * Create the view model that drives this form
     */
    protected abstract SbgAccountBaseViewModel createViewModel(AddAccountRepositoryImpl addAccountRepository, SbgLoginFormFragment view, ErrorHandler errorHandler, NavigationController callbacks);

    // endregion

    private DialogInterface.OnClickListener createViewModelDialogListener() {
        // Negative-button listener for the link-more dialog.
        return this::onDialogDeclined;
    }

    private void onNavigationClick(View v) {
        // Taps on the toolbar navigation icon call showProgress on callbacks.
        callbacks.showProgress();
    }

    private void onDialogDeclined(DialogInterface dialog, int which) {
        ((SbgAccountBaseViewModel) viewModel).onDismiss();
    }

    // region Dialog

    private void onDialogAccepted(DialogInterface dialog, int which) {
        // Accepting returns to the previous screen through the controller and leaves the view
        // model untouched.
        callbacks.goBack();
    }

    private DialogInterface.OnClickListener createCallbackDialogListener() {
        return this::onDialogAccepted;
    }

    // endregion

    // region Lifecycle

    /**
     * Create the termsAndConditions text
     */
    private void bindTerms(SbgLoginFormBinding binding) {
        String message = getString(StringIds.terms_and_conditions_link);
        SpannableStringBuilder styledString = new SpannableStringBuilder(message);
        // Colours characters 26 up to 50 of the resource text, so the text must be at least 50
        // characters long or setSpan throws. INCLUSIVE_INCLUSIVE lets text inserted at either edge
        // take the colour.
        styledString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), Colors.white_label_secondary_color)), 26, 50, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        binding.messageText.setText(styledString);
    }

    @Override
    public void setLoading(boolean loading) {
        // binding is assigned in onCreateView; a call before that point finds it null.
        binding.setLoading(loading);
    }

    private void initPresenter() {
        // This snack bar provider is wrapped by ErrorMessagePresenter below, so errors are shown
        // against this form's root view.
        com.evletix.mobileframework.android.util.ErrorHandler snackBarProvider = SnackBars.findSnackBarProvider(this);

        // A new products repository is built each time the view is created. It combines the shared
        // service, a user from a fresh channel profile repository, the current activity and two
        // product translators.
        AddAccountRepositoryImpl repository = RepositoryProviderFactory.createProductsRepositoryWithServices(
                SbgServicesFactory.getService(),
                UtilProviderFactory.createUser(new ChannelProfileRepositoryImpl()),
                getActivity(),
                TranslatorProviderFactory.createProductServiceE(),
                TranslatorProviderFactory.createProductService()
        );
        ErrorMessagePresenter errorMessagePresenter = new ErrorMessagePresenter(this.binding.getRoot(), snackBarProvider);
        // The subclass picks the view model; it receives this fragment as its view and the error
        // presenter as its error handler.
        viewModel = createViewModel(repository, this, errorMessagePresenter, callbacks);
        // Binds the view model to the layout as a binding variable.
        binding.setViewModel((SbgAccountBaseViewModel) viewModel);
    }

    @Override
    public void openWebsite() {
        analytics.sendLinkEvent(getOpenSiteEvent());
        // getWebsiteUrl is called twice, and the parsed value comes from the second call. With a
        // blank URL the analytics event is still sent, but nothing opens.
        if (!TextFormatUtil.isBlank(getWebsiteUrl())) {
            Uri uri = Uri.parse(getWebsiteUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // startActivity throws ActivityNotFoundException when no installed app can view the
            // URI.
            startActivity(intent);
        }
    }

    @Override
    public void showLinkMoreDialog() {
        // Not cancelable, so the user must pick a button: yes goes back through callbacks, no
        // calls the view model's onDismiss.
        new AlertDialog.Builder(requireContext(), StyleRes.Sbg_Dialogs)
                .setCancelable(false)
                .setTitle(StringIds.link_more)
                .setMessage(StringIds.link_more_sbg_message)
                .setPositiveButton(StringIds.yes_link_more, createCallbackDialogListener())
                .setNegativeButton(StringIds.no_thanks, createViewModelDialogListener())
                .show();
    }

    @Override
    public void onLinkClicked() {
        // Only records the subclass's analytics event; the view model does the linking.
        analytics.sendLinkEvent(getLinkClickEvent());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // The order matters: bindTerms and bindLabels write into the binding, and initPresenter
        // reads the binding's root for the error presenter before setting the view model on it.
        binding = SbgLoginFormBinding.inflate(inflater, container, false);
        bindTerms(binding);
        bindLabels(binding);
        initPresenter();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so returning to the form records another screen view.
        analytics.sendScreenView(getTrackingName());
    }

    @Override
    public void showAccount(SbgAccount account) {
        // The layout receives the account through its binding variable.
        binding.setAccount(account);
    }

    @Override
    protected void onFragmentReady() {
        // The toolbar lives in the binding's error layout. Its title comes from the subclass's
        // getTitle.
        Toolbar toolbar = (Toolbar) binding.errorBinding.toolbar;
        toolbar.setTitle(getTitle());
        // The back arrow and its handler are added only on narrow screens; on wider screens the
        // toolbar has neither.
        if (isNarrowScreen()) {
            toolbar.setNavigationIcon(DrawableResourceIds.icn_arrow_left_white);
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
    }

    @Override
    protected String getScreenName() {
        // Joins two fixed segments and the subclass title through joinLowercase, so each subclass
        // reports its own screen name.
        return AnalyticsTracker.joinLowercase("link accounts", "standard bank group", getTitle());
    }
    // endregion

}
