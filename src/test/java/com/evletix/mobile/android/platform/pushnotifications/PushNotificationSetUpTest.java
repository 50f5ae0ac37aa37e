/*
 * Runs PushNotificationSetUp's refresh on a device whose Google services check is forced to
 * succeed. It waits for the push token to land in the cache, then asks the device service whether
 * the device now has push notifications. The Firebase API, HMS token repository and Huawei
 * availability are real instances. The ping repository comes from the app's Hilt graph through
 * EntryPointAccessors.
 */
package com.evletix.mobile.android.platform.pushnotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.evletix.mobileframework.android.mobileservices.MobileServicesAvailability;
import com.evletix.mobileframework.android.ping.PingRepositoryProvider;
import com.evletix.mobileframework.android.ping.service.DeviceServiceImpl;
import com.evletix.mobileframework.communication.firebase.api.FirebaseApi;
import com.evletix.mobileframework.communication.huawei.repo.HmsTokenRepo;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.security.device.DeviceIdentity;
import com.evletix.securitygateway.models.CheckDeviceResponse;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.hms.api.HuaweiApiAvailability;

import dagger.hilt.android.EntryPointAccessors;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


public class PushNotificationSetUpTest extends StandInTest {

    /** Jane's dashboard loads on a device with Google services: its push token is registered for the device. */
    @Test
    public void theDevicesPushTokenIsRegistered() throws Exception {
        // The Robolectric application backs the token cache, the services availability check and
        // the Hilt entry point lookup.
        Application app = RuntimeEnvironment.getApplication();
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        // Overriding isGooglePlayServicesAvailable to return SUCCESS makes
        // MobileServicesAvailability see Google services, whatever the Robolectric environment
        // would report.
        GoogleApiAvailability google = new GoogleApiAvailability() {
            @Override
            public int isGooglePlayServicesAvailable(Context context) {
                return ConnectionResult.SUCCESS;
            }
        };
        // The same cache object is given to the set-up and polled below, so the test sees the
        // token as soon as the set-up writes it.
        PushTokenCache cache = new PushTokenCache(app);
        // The set-up is given the IO dispatcher, so onRefresh can return before the token is
        // stored. That is why the next line polls instead of reading the cache once.
        new PushNotificationSetUp(Dispatchers.getIO(), new FirebaseApi(),
                new MobileServicesAvailability(app, google, HuaweiApiAvailability.getInstance()), new HmsTokenRepo(), cache,
                EntryPointAccessors.fromApplication(app, PingRepositoryProvider.class).getRepository()).onRefresh();

        Screen.waitUntil(() -> cache.getToken() != null);
        // The cached token must be exactly the one Firebase returns in these tests.
        assertEquals("stand-in-push-token", cache.getToken());
        // The device service names its check-device call deleteDevice.
        CheckDeviceResponse device = (CheckDeviceResponse) call(() -> new DeviceServiceImpl(SbgServicesFactory.getService())
                .deleteDevice(DeviceIdentity.getUniqueIdentifier())).getData();
        // getData is cast to CheckDeviceResponse, so the call must answer with one. A true
        // hasPushNotification shows the refresh registered the token for this device's identifier.
        assertTrue(device.getHasPushNotification());
    }
}
