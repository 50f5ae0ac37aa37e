/*
 * Plain mutable holder for four strings describing the running app and device: app version, OS
 * version, device type and app identifier. Each getter returns its field as last set, with no
 * validation, and every field starts as null.
 */
package com.evletix.mobile.common.android.bridge;

public final class VersionCheck {

    private String appVersion;
    private String osVersion;
    private String deviceType;
    private String appIdentifier;

    public String getAppIdentifier() {
        return this.appIdentifier;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public void setAppIdentifier(final String appIdentifier) {
        this.appIdentifier = appIdentifier;
    }

    public void setAppVersion(final String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceType(final String deviceType) {
        this.deviceType = deviceType;
    }

    public void setOsVersion(final String osVersion) {
        this.osVersion = osVersion;
    }

}
