/*
 * Profile calls returning untyped ServiceResponse values: capturing an unlinked email under a
 * partition id, submitting a facial-inactive reason, activating a profile, finding an inactive one
 * and patching a person.
 */
package com.evletix.mobileframework.android.ping.service;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.platform.auth.models.FacialInactiveReasonRequest;
import com.evletix.securitygateway.models.ActivateProfileRequestV1;
import com.evletix.securitygateway.models.CaptureUnlinkedEmailRequest;
import com.evletix.securitygateway.models.FindInactiveProfileRequest;
import com.evletix.securitygateway.models.PatchPersonRequestV1;

public interface ProfileService {

    ServiceResponse captureUnlinkedEmail(String partitionId, CaptureUnlinkedEmailRequest captureUnlinkedEmailRequest);

    ServiceResponse submitFacialInactiveReason(FacialInactiveReasonRequest facialInactiveReasonRequest);

    ServiceResponse activateProfile(String personId, ActivateProfileRequestV1 activateProfileRequest);

    ServiceResponse findInactiveProfile(FindInactiveProfileRequest findInactiveProfileRequest);

    /**
     * Unlike activateProfile, which takes the person id as a String, patchPerson takes it as a
     * long.
     */
    ServiceResponse patchPerson(long personId, PatchPersonRequestV1 patchPersonRequest);
}
