/*
 * Sign-in view model for revalidating a profile already tied to a territory. Unlike
 * AddProfileViewModel, it has no linking step: submit calls the inherited authenticate directly.
 * It hides the footer, uses a delete icon and builds its title from a region heading for some
 * territories, with SBSA assumed when no key was given.
 */
package com.evletix.mobile.android.platform.link.signin.viewmodel;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.view.View;

import com.evletix.mobile.android.platform.StringIds;
import com.evletix.mobile.android.platform.link.signin.SignInListener;
import com.evletix.mobile.common.android.DrawableIds;
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.library.contacts.ContactsRepository;
import com.evletix.mobileframework.library.security.IAuthenticationRepository;
import com.evletix.mobileframework.util.TextFormatUtil;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

public class ValidateProfileViewModel extends LinkProfileViewModel {
    @SuppressWarnings("WeakerAccess")
    public ValidateProfileViewModel(SignInListener listener, Context context, IChannelProfileRepository profileRepository,
                                    IAuthenticationRepository authenticationRepository, ContactsRepository contactsRepository,
                                    BankingTerritoryKey territoryKey) {
        super(listener, context, profileRepository, authenticationRepository, contactsRepository);
        this.territoryKey = territoryKey;
    }

    /**
     * May be null; getTerritoryKey substitutes SBSA.
     */
    private BankingTerritoryKey territoryKey;

    @Override
    public String getTitle() {
        Resources r = this.context.getResources();
        String heading;
        // Only SBNAM, SBBWA, SBUGA and SBGHA get a region-specific heading; every other key,
        // including the others getRegionHeading maps, gets the generic heading.
        switch (getTerritoryKey()) {
            case SBNAM:
            case SBBWA:
            case SBUGA:
            case SBGHA:
                heading = r.getString(StringIds.banking_heading_stanbic, getRegionHeading());
                break;
            default:
                String title;
                title = r.getString(StringIds.banking_heading_stanbic, "");
                // Collapses whitespace left by the empty placeholder, so "A  B" becomes "A B".
                title = title.replaceAll("\\s+", " ");
                heading = title;
        }
        return heading;
    }

    @Override
    public int getFooterVisibility() {
        // View.GONE removes the footer from layout rather than leaving empty space.
        return View.GONE;
    }

    @Override
    public int getIconResId() {
        return DrawableIds.delete;
    }

    @Override
    public SpannableString getFooterText() {
        Resources resources = this.context.getResources();
        String str = resources.getString(StringIds.banking_remove_dashboard);
        return TextFormatUtil.boldSubstrings(str, "Settings");
    }

    @Override
    public void openFooterLink() {

    }

    @Override
    public void submit(String username, String password) {
        // No channel-profile fetch happens here; the credentials go straight to authentication
        // against the active profile.
        authenticate(username, password);
    }

    public String getRegionHeading() {
        Resources r = this.context.getResources();
        String regionHeading = "";
        // Eight territories have a region heading; any other key, including SBSA, yields an empty
        // string.
        switch (getTerritoryKey()) {
            case SBNAM:
                regionHeading = r.getString(StringIds.banking_namibia_heading);
                break;
            case SBBWA:
                regionHeading = r.getString(StringIds.banking_botswana_heading);
                break;
            case SBUGA:
                regionHeading = r.getString(StringIds.banking_uganda_heading);
                break;
            case SBGHA:
                regionHeading = r.getString(StringIds.banking_ghana_heading);
                break;
            case SBSWZ:
                regionHeading = r.getString(StringIds.banking_swaziland_heading);
                break;
            case SBTZA:
                regionHeading = r.getString(StringIds.banking_tanzania_heading);
                break;
            case SBZMB:
                regionHeading = r.getString(StringIds.banking_zambia_heading);
                break;
            case SBZWE:
                regionHeading = r.getString(StringIds.banking_zimbabwe_heading);
                break;
        }
        return regionHeading;
    }

    @Override
    public BankingTerritoryKey getTerritoryKey() {
        // A missing key falls back to SBSA, so the switch statements never see null.
        BankingTerritoryKey key = this.territoryKey;
        if (key != null) {
            return key;
        }
        return BankingTerritoryKey.SBSA;
    }

    @Override
    public String getButtonText() {
        return this.context.getResources().getString(StringIds.banking_revalidate_validate_button);
    }


}
