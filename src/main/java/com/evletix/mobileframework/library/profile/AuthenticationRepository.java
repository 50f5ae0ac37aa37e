/*
 * Sends login requests to the backend services and turns each reply into a ServiceResponse that
 * carries either the backend response alone or that response plus the authenticated channel
 * profile id. There are three entry points: internet-client (PBBI) login, username login and
 * card-based (SBSA) login. When the offshore-products feature toggle is on, PBBI login is routed
 * to the offshore linking call instead. After a successful login that yields a profile id, the
 * tile entry for that profile is evicted, and the SBSA path also makes that profile the active
 * one. An SBGException from any backend call is logged and its response is returned rather than
 * rethrown.
 */
package com.evletix.mobileframework.library.profile;

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.library.communication.SbgResultHelper;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.features.FrameworkFeature;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.library.profile.model.ChannelProfile;
import com.evletix.mobileframework.library.profile.model.ModelUtilsKt;
import com.evletix.mobileframework.library.security.IAuthenticationRepository;
import com.evletix.mobileframework.tile.repo.TileRepository;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;
import com.evletix.model.framework.profileservices.requestresponse.ChannelProfileResponse;
import com.evletix.model.platform.accountmanagement.offshore.services.OffshoreService;
import com.evletix.model.platform.accountmanagement.offshore.services.parameterrequests.OffshoreProductParameters;
import com.evletix.model.platform.accountmanagement.offshore.services.requestresponse.LinkOffshoreProductRequest;
import com.evletix.model.platform.accountmanagement.offshore.services.requestresponse.LinkOffshoreProductResponse;
import com.evletix.model.platform.services.AuthenticationServiceApi;
import com.evletix.model.platform.services.requestresponse.AuthenticatePBBIRequest;
import com.evletix.model.platform.services.requestresponse.AuthenticateUserRequest;
import com.evletix.model.platform.za.security.services.SecurityServiceApi;
import com.evletix.model.platform.za.security.services.requestresponse.SBSAAuthenticateRequest;

import kotlin.text.StringsKt;

/*
    Repository that is used for all authentication based service calls (i.e. PBBI login and SBSA
    login)
 */
public final class AuthenticationRepository implements IAuthenticationRepository {

    /**
     * Used only by postAuthenticateSBSA.
     */
    private final SecurityServiceApi security;
    /**
     * Used by authenticatePBBI when the offshore toggle is off, and by authenticateUser.
     */
    private final AuthenticationServiceApi authentication;
    /**
     * Used only by linkOffshoreProduct.
     */
    private final OffshoreService offshoreAuthentication;
    /**
     * Changed only on the SBSA path, to set the active profile.
     */
    private final IChannelProfileRepository channelProfileRepository;
    /**
     * The entry for a profile id is evicted after every login that returns that id.
     */
    private final TileRepository tileRepository;
    /**
     * Supplies the unique identifier token sent with offshore link requests.
     */
    private final IDigitalIdRepository digitalIdRepository;

    /* package */ AuthenticationRepository(SecurityServiceApi security, AuthenticationServiceApi authentication, OffshoreService offshoreAuthentication,                                        IChannelProfileRepository channelProfileRepository, TileRepository tileRepository,                                        IDigitalIdRepository digitalIdRepository) {
        // Built by AuthenticationRepoFactory; all six collaborators are stored as given, with no
        // null checks.
        this.security = security;
        this.authentication = authentication;
        this.offshoreAuthentication = offshoreAuthentication;
        this.channelProfileRepository = channelProfileRepository;
        this.tileRepository = tileRepository;
        this.digitalIdRepository = digitalIdRepository;
    }

    /**
     * Links an offshore product and returns the backend response together with the profile id that
     * the link reply reports.
     */
    private ServiceResponse linkOffshoreProduct(String channelProfileId,int internetClient,String password) {
        Long channelProfileNumber = StringsKt.toLongOrNull(channelProfileId);
        // An id that does not parse as a long, such as "12a", is sent as 0, while "123" is sent as
        // 123.
        LinkOffshoreProductRequest request = new LinkOffshoreProductRequest(channelProfileNumber != null ? channelProfileNumber.longValue() : 0L, internetClient, password);
        // Fetched before the try block, so only the link call itself is covered by the
        // SBGException catch.
        String uniqueIdentifierToken = this.digitalIdRepository.getUniqueIdentifier();

        try {
            ServiceResponse serviceResponse = offshoreAuthentication.linkOffshoreProduct(new OffshoreProductParameters(uniqueIdentifierToken,request));

            // A non-success reply is passed back with its response only, and any data it carried
            // is dropped.
            if (serviceResponse.getResponse().getResponseType() != ResponseType.SUCCESS) {
                return new ServiceResponse(serviceResponse.getResponse());
            }

            LinkOffshoreProductResponse response = (LinkOffshoreProductResponse) serviceResponse.getData();

            // A successful reply without a payload yields an empty ServiceResponse, so the caller
            // gets no profile id and no tile is evicted.
            if (response == null) {
                return new ServiceResponse();
            }

            // Evicts the tile for the profile id returned by the link reply, not the id passed in.
            tileRepository.evictTile(response.getChannelProfileId());

            return new ServiceResponse(serviceResponse.getResponse(), response.getChannelProfileId());
        } catch (SBGException e) {
            Log.error("Error linking offshore product", e);
            // The exception's response takes the place of a backend reply, so callers inspect one
            // result type for every outcome.
            return new ServiceResponse(e.getResponse());
        }
    }

    @Override
    public ServiceResponse authenticatePBBI(int internetClientNumber, String password,
                                            String channelProfileId) {

        // With the toggle on, the PBBI request below is never sent and the offshore link result is
        // returned instead.
        if(FeatureToggler.isEnabled(FrameworkFeature.FEATURE_CFP_LINK_OFFSHORE_PRODUCTS)) {
            return this.linkOffshoreProduct(channelProfileId,internetClientNumber,password);
        }

        try {
            AuthenticatePBBIRequest request = new AuthenticatePBBIRequest();
            request.setInternetClientNumber(internetClientNumber);
            request.setPassword(password);
            request.setChannelProfileId(channelProfileId);

            ServiceResponse response = authentication.postAuthenticatePBBI(request);
            // The profile id is returned only when the call succeeds and the data holds a channel
            // profile; the data is cast to ChannelProfileResponse without a type check.
            if(response.getResponse().getResponseType() == ResponseType.SUCCESS && (response.getData() != null && ((ChannelProfileResponse)response.getData()).getChannelProfile() != null)){
                ChannelProfileResponse channelProfileResponse = (ChannelProfileResponse) response.getData();

                // Converts the backend profile to the internal model, whose getProfileId supplies
                // the id used for eviction and the result.
                ChannelProfile channelProfile =
                        ModelUtilsKt.toInternal(channelProfileResponse.getChannelProfile());

                tileRepository.evictTile(channelProfile.getProfileId());

                return new ServiceResponse(response.getResponse(), channelProfile.getProfileId());
            }else if(response.getResponse().getResponseType() == ResponseType.SUCCESS){
                return new ServiceResponse();
            }else{
                // Failure keeps the backend response so callers can read its error details.
                return new ServiceResponse(response.getResponse());
            }
        } catch (SBGException e) {
            Log.error("Error authenticating PBBI", e);
            return new ServiceResponse(e.getResponse());
        }
    }

    /**
     * Username login; it follows the same shape as the PBBI path, but the success check goes
     * through SbgResultHelper.checkResult.
     */
    @Override
    public ServiceResponse authenticateUser(String username, String password,
                                            BankingTerritoryKey channelIdentifier, String channelProfileId) {

        try {
            AuthenticateUserRequest request = new AuthenticateUserRequest();
            request.setUsername(username);
            request.setPassword(password);
            request.setChannelProfileId(channelProfileId);
            request.setChannelIdentifier(channelIdentifier);

            ServiceResponse response = authentication.authenticateUser(request);
            if(SbgResultHelper.checkResult(response, ResponseType.SUCCESS)
                    && response.getData() != null
                    && ((ChannelProfileResponse) response.getData()).getChannelProfile() != null){

                ChannelProfileResponse channelProfileResponse = (ChannelProfileResponse) response.getData();

                ChannelProfile channelProfile =
                        ModelUtilsKt.toInternal(channelProfileResponse.getChannelProfile());

                tileRepository.evictTile(channelProfile.getProfileId());

                return new ServiceResponse(response.getResponse(),channelProfile.getProfileId());

            }else{
                // Any other outcome, including success with no profile, returns the backend
                // response with no data.
                return new ServiceResponse(response.getResponse());
            }
        } catch (SBGException e) {
            Log.error("Error authenticating user", e);
            return new ServiceResponse(e.getResponse());
        }

    }

    /**
     * Card-based login using card number, cell number, identity number and ATM PIN.
     */
    @Override
    public ServiceResponse postAuthenticateSBSA(String cardNumber, String cellNumber, String identityNumber, String atmPin, String channelProfileId, boolean removeChannelProfile) {
        try {
            SBSAAuthenticateRequest request = new SBSAAuthenticateRequest();
            request.setCardNumber(cardNumber);
            request.setCellNumber(cellNumber);
            request.setIdentityNumber(identityNumber);
            request.setAtmPin(atmPin);

            // When removeChannelProfile is true, the channel profile id is left unset on the
            // request, so the id passed in is ignored.
            if(!removeChannelProfile){
                request.setChannelProfileId(channelProfileId);
            }


            ServiceResponse response = security.postAuthenticateSBSA(request);

            if(SbgResultHelper.checkResult(response, ResponseType.SUCCESS)
                    && response.getData() != null
                    && ((ChannelProfileResponse) response.getData()).getChannelProfile() != null){

                ChannelProfileResponse channelProfileResponse = (ChannelProfileResponse) response.getData();

                ChannelProfile channelProfile =
                        ModelUtilsKt.toInternal(channelProfileResponse.getChannelProfile());

                tileRepository.evictTile(channelProfile.getProfileId());

                // Only this login path also makes the returned profile active, and it does so
                // after the tile eviction.
                channelProfileRepository.setActiveProfileId(channelProfile.getProfileId());

                return new ServiceResponse(response.getResponse(), channelProfile.getProfileId());
            }else{
                return new ServiceResponse(response.getResponse());
            }
        } catch (SBGException e) {
            Log.error("Error authenticating SBSA", e);
            return new ServiceResponse(e.getResponse());
        }
    }
}
