/*
 * Variant of the SbgLoginFormFragment login form for a different linked product. It overrides only
 * the superclass hooks: analytics events, tracking name, website URL, labels and title. It also
 * supplies an SbgAccountUnlinkViewModel in place of the default view model.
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
import com.evletix.wealth.my360.products.standardbankgroup.viewmodel.SbgAccountUnlinkViewModel;

public class WebtraderLoginFragment extends SbgLoginFormFragment
{

    public WebtraderLoginFragment(NavigationController navigator)
    {
        // The navigator goes straight to the superclass, which also passes it on to
        // createViewModel.
        super(navigator);
    }

    @Override
    protected LinkInteractionDetails getLinkClickEvent()
    {
        return Analytics.Webtrader.INSTANCE.linkClick();
    }

    @Override
    protected String getTrackingName()
    {
        // Fixed lowercase tracking name for this variant.
        return "webtrader";
    }

    /**
     * The url to open when the user clicks the web-link button
     * @return Website URL.
     */
    @Override
    protected String getWebsiteUrl()
    {
        // Overrides the base URL with this product's settings resource.
        return getString(StringIds.settings_webtrader_url);
    }

    @Override
    protected LinkInteractionDetails getOpenSiteEvent() {
        return Analytics.Webtrader.INSTANCE.openSite();
    }

    @Override
    protected SbgAccountBaseViewModel createViewModel(AddAccountRepositoryImpl repository, SbgLoginFormFragment fragment, ErrorHandler errorPresenter, NavigationController navigator)
    {
        // Passes all four arguments through unchanged, so only the type of view model differs.
        return new SbgAccountUnlinkViewModel(repository, fragment, errorPresenter, navigator);
    }

    @Override
    protected void bindLabels(SbgLoginFormBinding binding)
    {
        Resources resources = getResources();
        // Builds the subtitle by substituting the product name into the shared login title format.
        String subtitle = String.format(resources.getString(StringIds.login_title_format_text), resources.getString(StringIds.webtrader));
        binding.subtitleText.setText(subtitle);
        binding.usernameField.setLabel(StringIds.webtrader_username);
        // The username and password fields get product-specific labels instead of the defaults.
        binding.passwordField.setLabel(StringIds.webtrader_password);
    }

    @Override
    protected String getTitle()
    {
        // Uses the same resource as the subtitle's product name, so the title and the subtitle
        // always match.
        return getResources().getString(StringIds.webtrader);
    }

}
