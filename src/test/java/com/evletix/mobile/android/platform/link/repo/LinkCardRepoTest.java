/*
 * Builds LinkCardRepoImpl on a hand-written CardLinkingService that records each link request. It
 * runs the repository's suspending request to completion with runBlocking, then checks that the
 * dashboard id and contact passed in reach the gateway request unchanged.
 */
package com.evletix.mobile.android.platform.link.repo;

import static org.junit.Assert.assertEquals;

import com.evletix.mobile.android.platform.link.service.CardLinkingService;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.securitygateway.models.AuthenticateCardRequest;
import com.evletix.securitygateway.models.LinkCardGatewayRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The card link request as the repository sends it: the dashboard it joins and the contact the one-time PIN goes to. */
@RunWith(RobolectricTestRunner.class)
public class LinkCardRepoTest {

    @Test
    public void theLinkRequestCarriesTheChosenContact() throws Exception {
        // Collects every LinkCardGatewayRequest handed to linkCard. get(0) below throws if request
        // never reached linkCard.
        List<LinkCardGatewayRequest> sent = new ArrayList<>();
        // Both service methods answer SUCCESS, so neither one cuts the repository's path short
        // with a failure.
        LinkCardRepoImpl repo = new LinkCardRepoImpl(new CardLinkingService() {
            @Override
            public ServiceResponse linkCard(LinkCardGatewayRequest request) {
                sent.add(request);
                return new ServiceResponse<>(ResponseType.SUCCESS);
            }

            @Override
            public ServiceResponse authenticateCard(AuthenticateCardRequest request) {
                return new ServiceResponse<>(ResponseType.SUCCESS);
            }
        }, EmptyCoroutineContext.INSTANCE, EmptyCoroutineContext.INSTANCE);
        // The lambda is the suspend block in its Java form. request is given runBlocking's
        // continuation, next, so runBlocking returns only after request completes and sent has
        // been filled.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> repo.request("4451221234567897", "12345", "100103", "27|0821234567", next));
        assertEquals("100103", sent.get(0).getChannelProfileId());
        assertEquals("27|0821234567", sent.get(0).getContactInfo());
    }
}
