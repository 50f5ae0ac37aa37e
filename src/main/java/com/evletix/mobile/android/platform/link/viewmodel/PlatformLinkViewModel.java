/*
 * Drives linking a card and an account. startLink validates both numbers, then FetchTerritoryTask
 * resolves the active territory. SBSA submits the link request through LinkAccountRepository. Any
 * other territory either switches to SBSA through SelectTerritoryTask when the link is direct, or
 * uses FetchFlagTask to get a flag that routeLink uses to choose between linking, switching
 * territory and checking the current card. Link results come back to handleContactResult, which
 * hides progress and shows contact details or an error. handleTiles separately sends a non-empty
 * tile list to AddTilesTask and otherwise shows the account list.
 */
package com.evletix.mobile.android.platform.link.viewmodel;

import com.evletix.mobile.android.platform.link.LinkContactsView;
import com.evletix.mobile.android.platform.link.repo.LinkAccountRepository;
import com.evletix.mobile.android.platform.link.task.AddTilesTask;
import com.evletix.mobile.android.platform.link.task.SelectTerritoryTask;
import com.evletix.mobile.common.android.aims.util.transform.IterableUtils;
import com.evletix.mobile.common.android.container.publicapi.portal.aims.IAccountPortal;
import com.evletix.mobile.common.android.container.publicapi.portal.aims.ICardProfilePortal;
import com.evletix.mobileframework.android.communication.DetachableResponseTask;
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase;
import com.evletix.mobileframework.android.validation.InputValidation;
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.extensions.SbgResponses;
import com.evletix.mobileframework.tile.repo.TileRepository;
import com.evletix.mobileframework.util.TextFormatUtil;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;
import com.evletix.model.framework.profile.Card;
import com.evletix.model.framework.profile.CardProfile;
import com.evletix.securitygateway.models.ContactDetails;

import java.util.List;

import kotlin.Unit;

public class PlatformLinkViewModel extends ViewModelBase
{
    private final LinkContactsView view;
    private final TileRepository tileRepo;
    /**
     * When true, a non-SBSA territory goes straight to territory selection without fetching the
     * flag.
     */
    private final boolean isDirectLink;
    private final List accountList;
    private final IChannelProfileRepository profileRepo;
    private final ICardProfilePortal cardProfilePortal;
    private final IAccountPortal accountPortal;
    private final LinkAccountRepository linkRepo;

    private PlatformLinkViewModel(Builder builder)
    {
        this.tileRepo = builder.tileRepo;
        this.view = builder.view;
        this.isDirectLink = builder.directLink;
        this.accountList = builder.accountList;
        this.cardProfilePortal = builder.cardProfilePortal;
        this.linkRepo = builder.linkRepo;
        this.accountPortal = builder.accountPortal;
        this.profileRepo = builder.profileRepo;
    }

    /**
     * The card is checked first, so blank card and account numbers call only view.onSaveClicked; a
     * bad account number alone calls view.showLoadingState.
     */
    private boolean validateInputs( String cardNumber, String accNumber )
    {
        if ( TextFormatUtil.isBlank( cardNumber ) || !InputValidation.isValidCardNumber( cardNumber ) )
        {
            view.onSaveClicked();
            return false;
        }

        if ( TextFormatUtil.isBlank( accNumber ) || !InputValidation.isValidInput(accNumber) )
        {
            view.showLoadingState();
            return false;
        }
        return true;
    }

    /**
     * E.g. linked card "A" and entered "B" switches to SBSA; no linked card, or entered "A", links
     * right away.
     */
    private void checkCardAndLink(final String cardNumber, final String accNumber)
    {
        Card card = getLinkedCard();
        if ( card == null )
        {
            performLink( cardNumber, accNumber );
        }
        else if ( !card.getNumber().equals( cardNumber ) )
        {
            selectSbsaTerritory();
        }
        else
        {
            performLink( cardNumber, accNumber );
        }
    }

    // Card of the current card profile, or null when none is available
    private Card getLinkedCard()
    {
        // A null portal, response or profile at any level falls through to null, which callers
        // treat as no linked card.
        if ( cardProfilePortal != null )
        {
            ServiceResponse cardProfileResponse = cardProfilePortal.getCardProfile();
            if ( cardProfileResponse != null )
            {
                // Data must be a CardProfile or null, otherwise the cast throws
                // ClassCastException.
                CardProfile cardProfile = (CardProfile) cardProfileResponse.getData();
                if ( cardProfile != null )
                {
                    return cardProfile.getCard();
                }
            }
        }
        return null;
    }

    public void handleTiles( List tiles )
    {
        // A null list and an empty list both show the account views instead of adding tiles.
        if ( tiles != null && !tiles.isEmpty() )
        {
            addTiles( tiles );
        }
        else
        {
            view.showContactList( getAccountViews() );
        }
    }

    void addTiles( List tiles )
    {
        // A new task is created for each call, carrying this view model, its view and the
        // repositories.
        new AddTilesTask(this, view, tileRepo, accountPortal, tiles, profileRepo).execute();
    }

    void selectSbsaTerritory()
    {
        new SelectTerritoryTask(this, BankingTerritoryKey.SBSA, view, profileRepo).execute();
    }

    public List getAccountViews()
    {
        // Builds a new list from accountList on every call.
        return IterableUtils.toList(accountList);
    }


    /**
     * Setters return the builder for chaining; any setter not called leaves its field null, or
     * false for directLink.
     */
    public static class Builder {
        private TileRepository tileRepo;
        private LinkContactsView view;
        private boolean directLink;
        private List accountList;
        private LinkAccountRepository linkRepo;
        private IChannelProfileRepository profileRepo;
        private ICardProfilePortal cardProfilePortal;
        private IAccountPortal accountPortal;


        public Builder setView( LinkContactsView view )
        {
            this.view = view;
            return this;
        }

        public Builder setDirectLink( boolean directLink )
        {
            this.directLink = directLink;
            return this;
        }

        public Builder setTileRepo( TileRepository tileRepo )
        {
            this.tileRepo = tileRepo;
            return this;
        }

        public Builder setAccountList( List accountList )
        {
            this.accountList = accountList;
            return this;
        }

        public Builder setProfileRepo( IChannelProfileRepository profileRepo )
        {
            this.profileRepo = profileRepo;
            return this;
        }

        public Builder setLinkRepo( LinkAccountRepository linkRepo )
        {
            this.linkRepo = linkRepo;
            return this;
        }

        public Builder setCardProfilePortal(ICardProfilePortal cardProfilePortal)
        {
            this.cardProfilePortal = cardProfilePortal;
            return this;
        }

        public Builder setAccountPortal(IAccountPortal accountPortal)
        {
            this.accountPortal = accountPortal;
            return this;
        }

        public PlatformLinkViewModel build()
        {
            // Values are copied into final fields here, so setter calls made after build do not
            // change the built view model.
            return new PlatformLinkViewModel( this );
        }

    }

    /**
     * Skips both territory and flag lookups and submits straight after validation.
     */
    public void linkIfValid(String cardNumber, String accNumber) {
        if (validateInputs(cardNumber, accNumber)) {
            performLink(cardNumber, accNumber);
        }
    }

    public void startLink(String cardNumber, String accNumber) {
        if (!validateInputs(cardNumber, accNumber)) {
            return;
        }
        // The lambda captures the entered numbers so the territory callback goes on with the same
        // inputs.
        new FetchTerritoryTask(this, view, profileRepo, bankingTerritoryKey ->
                onTerritoryKnown(cardNumber, accNumber, bankingTerritoryKey))
                .execute();
    }

    private void onTerritoryKnown(String cardNumber, String accNumber, BankingTerritoryKey bankingTerritoryKey) {
        if(bankingTerritoryKey == BankingTerritoryKey.SBSA) {
            submitLinkRequest(cardNumber, accNumber);
        } else {
            if (isDirectLink) {
                selectSbsaTerritory();
            } else {
                // The flag callback gets the numbers and the already resolved territory, so
                // routeLink can decide without fetching again.
                new FetchFlagTask(this, this.view, profileRepo, aBoolean ->
                        PlatformLinkViewModel.this.routeLink(cardNumber, accNumber, bankingTerritoryKey, aBoolean)
                ).execute();
            }
        }
    }

    private void routeLink(String cardNumber, String accNumber, BankingTerritoryKey bankingTerritoryKey, boolean aBoolean) {
        // true links right away; false with a non-SBSA key switches territory; false with SBSA
        // compares the linked card first.
        if (aBoolean) { performLink(cardNumber, accNumber); }
        else if (bankingTerritoryKey != BankingTerritoryKey.SBSA) { selectSbsaTerritory(); }
        else { checkCardAndLink(cardNumber, accNumber); }
    }

    private void submitLinkRequest(String cardNumber, String accNumber) {
        // Progress is shown before subscribing and hidden in handleContactResult when the result
        // arrives.
        this.view.showProgress();
        // Each result is cast to ServiceResponse and handled once by handleContactResult.
        linkRepo.subscribe(cardNumber, accNumber, response -> handleContactResult((ServiceResponse) response));
    }

    private void performLink(String cardNumber, String accNumber) {
        submitLinkRequest(cardNumber, accNumber);
    }

    /**
     * Returns Unit.INSTANCE so the method can serve as the Kotlin-typed callback given to
     * subscribe.
     */
    private Unit handleContactResult(ServiceResponse response) {
        this.view.hideProgress();

        // SbgResponses.isSuccessful decides the branch; a successful response's data must be
        // ContactDetails or null.
        if (SbgResponses.isSuccessful(response)) {
            this.view.showContactDetails((ContactDetails) response.getData());
        } else {
            this.view.showError(response.getSbgResponse());
        }
        return Unit.INSTANCE;
    }

    final static class FetchTerritoryTask extends DetachableResponseTask {
        private final LinkContactsView view;
        private final IChannelProfileRepository profileRepo;
        private final TerritoryCallback callback;

        private FetchTerritoryTask(ViewModelBase parentViewModel,
                                     LinkContactsView view,
                                     IChannelProfileRepository profileRepo,
                                     TerritoryCallback callback) {
            super(parentViewModel);
            this.callback = callback;
            this.view = view;
            this.profileRepo = profileRepo;
        }

        @Override
        protected void onError(ServiceResponse errorResponse) {
            // The received error is discarded and a generic ERROR response is shown; the callback
            // is not called, so the link flow stops here.
            view.showError(new SBGResponseExtended(ResponseType.ERROR));
        }

        @Override
        protected void onSuccess(ServiceResponse successResponse) {
            // fetchActiveProfile's data is read as a BankingTerritoryKey; a null key goes to
            // onTerritoryKnown as not SBSA.
            callback.onTerritoryResolved((BankingTerritoryKey) successResponse.getData());
        }

        @Override
        protected ServiceResponse doInBackground(Void... objects) {
            return profileRepo.fetchActiveProfile();
        }
    }

    /**
     * Lambda target that carries the resolved territory from FetchTerritoryTask back to the view
     * model.
     */
    interface TerritoryCallback {
        void onTerritoryResolved(BankingTerritoryKey bankingTerritoryKey);
    }

    final static class FetchFlagTask extends DetachableResponseTask {
        private final LinkContactsView view;
        private final IChannelProfileRepository profileRepo;
        private final FlagCallback callback;

        private FetchFlagTask(ViewModelBase parentViewModel,
                                     LinkContactsView view,
                                     IChannelProfileRepository profileRepo,
                                     FlagCallback callback) {
            super(parentViewModel);
            this.callback = callback;
            this.view = view;
            this.profileRepo = profileRepo;
        }

        @Override
        protected void onError(ServiceResponse errorResponse) {
            // As in FetchTerritoryTask, a generic error is shown and routeLink is never reached.
            view.showError(new SBGResponseExtended(ResponseType.ERROR));
        }

        @Override
        protected void onSuccess(ServiceResponse successResponse) {
            // The data is unboxed from Boolean to boolean, so null data throws
            // NullPointerException before the callback runs.
            callback.onFlagResolved((Boolean) successResponse.getData());
        }

        @Override
        protected ServiceResponse doInBackground(Void... objects) {
            // The response data of fetchAllChannelProfiles is what onSuccess reads as the routing
            // flag.
            return profileRepo.fetchAllChannelProfiles();
        }
    }

    interface FlagCallback {
        void onFlagResolved(boolean aBoolean);
    }
}
