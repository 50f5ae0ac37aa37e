// Stand-in for Huawei Mobile Services (HMS location).
package com.huawei.hms.location;

public final class LocationSettingsRequest {
    public static final class Builder {
        /**
         * Drops the request; the real builder keeps it.
         */
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
