/*
 * Answers the version-check bridge call with a success response, code "0000". Its body is a
 * VersionCheck built fresh on each call from the config repository's app identifier, AppUtil's
 * version name, the device repository's device type name and the Android OS release string. The
 * request itself is never read.
 */
package com.evletix.mobile.common.android.bridge.module.handler;

import android.os.Build;

import com.evletix.mobile.common.android.bridge.VersionCheck;
import com.evletix.mobileframework.android.container.bridge.handlers.BridgeHandler;
import com.evletix.mobileframework.android.container.bridge.handlers.NativeRequest;
import com.evletix.mobileframework.library.bridge.BridgeSBGResponse;
import com.evletix.mobileframework.library.config.IConfigRepository;
import com.evletix.mobileframework.security.device.repo.interactor.DeviceRepositoryImpl;
import com.evletix.mobileframework.util.AppUtil;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

public final class VersionCheckBridgeHandler implements BridgeHandler {

    private final IConfigRepository configRepository;
    private final DeviceRepositoryImpl deviceRepoInteractor;


    VersionCheckBridgeHandler(DeviceRepositoryImpl deviceRepoInteractor, IConfigRepository configRepository) {
        this.deviceRepoInteractor = deviceRepoInteractor;
        this.configRepository = configRepository;
    }

    /**
     * Values are read again on every call, so nothing is cached. getDeviceType() must return a
     * non-null enum, because name() is called on it directly.
     */
    private VersionCheck getVersionCheck() {
        VersionCheck versionCheck = new VersionCheck();
        versionCheck.setAppIdentifier(configRepository.getAppIdentifier());
        versionCheck.setAppVersion(AppUtil.getVersionName());
        versionCheck.setDeviceType(deviceRepoInteractor.getDeviceType().name());
        versionCheck.setOsVersion(Build.VERSION.RELEASE);
        return versionCheck;
    }

    @Override
    public BridgeSBGResponse call(NativeRequest request) throws SBGException {
        // The payload is built before the response, so a failure in any lookup propagates as an
        // exception rather than an error response.
        return new BridgeSBGResponse("0000", "success", getVersionCheck(), ResponseType.SUCCESS);
    }
}
