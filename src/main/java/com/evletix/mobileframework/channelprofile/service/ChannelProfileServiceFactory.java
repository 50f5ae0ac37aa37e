/*
 * Each call to getChannelProfileService builds a new SecurityGatewayChannelProfileApi around the
 * service returned by SbgServicesFactory.getService.
 */
package com.evletix.mobileframework.channelprofile.service;

import com.evletix.mobileframework.library.communication.SbgServicesFactory;

public abstract class ChannelProfileServiceFactory {
    public static final ChannelProfileService getChannelProfileService() {
        return new SecurityGatewayChannelProfileApi(SbgServicesFactory.getService());
    }
}
