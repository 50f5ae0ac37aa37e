/*
 * Specializes the shared Sbg login form for one product. It builds an SbgAccountLinkViewModel,
 * fills the subtitle and field labels from string resources, and supplies its own analytics
 * events, website URL, tracking name and title. SbgLoginFormFragment calls these hooks while
 * creating its view, on resume, when opening the site and when setting up the toolbar and screen
 * name.
 */
package com.evletix.wealth.my360.products.standardbankgroup.view.fragment;

import android.content.res.Resources;

import com.evletix.wealth.my360.StringIds;
import com.evletix.wealth.my360.analytics.Analytics;
import com.evletix.wealth.my360.analytics.LinkInteractionDetails;
import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.NavigationController;
import com.evletix.wealth.my360.databinding.SbgLoginFormBinding;
import com.evletix.wealth.my360.products.repository.AddAccountRepositoryImpl;
import com.evletix.wealth.my360.products.standardbankgroup.viewmodel.SbgAccountBaseViewModel;
import com.evletix.wealth.my360.products.standardbankgroup.viewmodel.SbgAccountLinkViewModel;

public class OSTLoginFragment extends SbgLoginFormFragment {

    public OSTLoginFragment(NavigationController controller) {
        super(controller);
    }

    @Override
    protected SbgAccountBaseViewModel createViewModel(AddAccountRepositoryImpl repository, SbgLoginFormFragment view, ErrorHandler errorHandler, NavigationController controller) {
        // The base class passes in its repository, this fragment as view, its error presenter and
        // its navigation controller; this subclass only chooses the view model type.
        return new SbgAccountLinkViewModel(repository, view, errorHandler, controller);
    }

    @Override
    protected void bindLabels(SbgLoginFormBinding binding) {
        Resources resources = getResources();
        String labelFormat = resources.getString(StringIds.login_title_format_text);
        // The product name is the only format argument given to login_title_format_text.
        String subtitle = String.format(labelFormat, resources.getString(StringIds.online_share_trading));
        binding.subtitleText.setText(subtitle);

        // Labels are resource IDs; the field views resolve the text themselves.
        binding.usernameField.setLabel(StringIds.ost_username);
        binding.passwordField.setLabel(StringIds.ost_password);
    }

    @Override
    protected LinkInteractionDetails getOpenSiteEvent() {
        return Analytics.LinkAccounts.OnlineShareTrading.websiteOpened();
    }

    @Override
    protected LinkInteractionDetails getLinkClickEvent() {
        return Analytics.LinkAccounts.OnlineShareTrading.linkClicked();
    }

    @Override
    protected String getWebsiteUrl() {
        // Read from resources on each call; openWebsite opens nothing when it is blank.
        return getString(StringIds.settings_ost_url);
    }

    @Override
    protected String getTrackingName() {
        // Fixed name that SbgLoginFormFragment sends as a screen view on every resume.
        return "online share trading";
    }

    @Override
    protected String getTitle() {
        // Also supplies the toolbar title and the last segment of the screen name built by the
        // base class.
        return getResources().getString(StringIds.online_share_trading);
    }

}
