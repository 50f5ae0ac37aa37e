/*
 * Links a wealth product to the user by building a request from the user's SBSA profile id, the
 * entered ID number and a device identifier, then calling WealthService. link chooses between the
 * standard request and the SB request according to isSbProduct; the SB request also carries the
 * code "SBSA". The call runs synchronously on the caller's thread and lets SBGException propagate.
 */
package com.evletix.wealth.my360.userverification.repository;

import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.platform.accountmanagement.LinkWealthProduct;
import com.evletix.model.platform.accountmanagement.services.WealthService;
import com.evletix.model.platform.accountmanagement.services.parameterrequests.WealthProductParameters;
import com.evletix.model.platform.accountmanagement.services.parameterrequests.WealthSbProductParameters;
import com.evletix.model.platform.accountmanagement.services.requestresponse.LinkWealthProductRequest;
import com.evletix.model.platform.accountmanagement.wealth.services.requestresponse.LinkWealthProductSB;
import com.evletix.model.platform.accountmanagement.wealth.services.requestresponse.LinkWealthProductSBRequest;
import com.evletix.wealth.my360.base.repository.ProfileDataSource;
import com.evletix.wealth.my360.userverification.IdNumberValidator;

public class WealthLinkRepositoryImpl implements WealthLinkRepository {
    private final WealthService accountService;
    private final ProfileDataSource baseRepository;

    public WealthLinkRepositoryImpl(ProfileDataSource profileDataSource, WealthService accountService) {
        this.baseRepository = profileDataSource;
        this.accountService = accountService;
    }

    private WealthProductParameters buildLinkProductRequest(IdNumberValidator value) {
        // The ID number is read from the validator's idNumber field at call time, so it reflects
        // whatever was last entered.
        return new WealthProductParameters(getDeviceIdentifier(), new LinkWealthProductRequest(new LinkWealthProduct(this.baseRepository.getUser().getSbsaProfileId(), value.getIdNumber())));
    }

    private WealthSbProductParameters buildLinkProductSbRequest(IdNumberValidator value) {
        return new WealthSbProductParameters(getDeviceIdentifier(), new LinkWealthProductSBRequest(new LinkWealthProductSB(this.baseRepository.getUser().getSbsaProfileId(), value.getIdNumber(), "SBSA")));
    }

    private String getDeviceIdentifier() {
        // A new DigitalIdRepository is created each time a request is built.
        return new DigitalIdRepository().getUniqueIdentifier();
    }

    @Override
    public ServiceResponse link(IdNumberValidator value, boolean isSbProduct) throws SBGException {
        // true sends the SB variant to linkWealthSbProduct; false sends the standard request to
        // linkWealthProduct.
        if (isSbProduct) {
            return this.accountService.linkWealthSbProduct(buildLinkProductSbRequest(value));
        }
        return this.accountService.linkWealthProduct(buildLinkProductRequest(value));
    }
}
