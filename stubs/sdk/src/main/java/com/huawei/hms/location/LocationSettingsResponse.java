// Stand-in for Huawei Mobile Services (HMS location).
package com.huawei.hms.location;

public class LocationSettingsResponse {
}
