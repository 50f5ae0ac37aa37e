package com.evletix.wealth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evletix.mobileframework.android.login.forceupgrade.ForceUpgradeActivity;
import com.evletix.mobileframework.android.login.view.NoAppStoreErrorActivity;
import com.evletix.mobileframework.security.device.DeviceIdentity;
import com.evletix.wealth.start.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    private StandInServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
        System.clearProperty("stubs.server.data");
        System.clearProperty("stubs.server.url");
    }

    /** The user allows what the app asks for at its start. */
    private static Intent launcher() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS);
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class);
    }

    private void startServer() {
        server = StandInServer.start(8089);
        System.setProperty("stubs.server.url", server.baseUrl());
    }

    @Test
    public void anUnlinkedDeviceSeesTheSplashFirstPage() {
        startServer();
        Screen screen = new Screen().launch(LaunchActivity.class, launcher());

        assertTrue(screen.lines().toString(), screen.shows("All your wealth in one place"));
        assertTrue(screen.shows("NEXT"));
    }

    @Test
    public void aForceUpdateAnswerOpensForceUpgrade() throws Exception {
        Path data = Files.createTempDirectory("stand-in");
        for (String name : new String[] {"data.json", "firestore.json", "stand-in.p12"}) {
            Files.copy(new File("stubs/server/data", name).toPath(), data.resolve(name));
        }
        String json = Files.readString(data.resolve("data.json")).replace("\"devices\": [",
                "\"devices\": [{\"id\": \"" + DeviceIdentity.getUniqueIdentifier() + "\", \"flowCode\": \"FORCE_UPDATE\"},");
        Files.writeString(data.resolve("data.json"), json);
        System.setProperty("stubs.server.data", data.toString());
        startServer();

        LaunchActivity activity = org.robolectric.Robolectric.buildActivity(LaunchActivity.class, launcher()).setup().get();
        Intent[] next = new Intent[1];
        Screen.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ForceUpgradeActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void updateWithoutAnAppStoreShowsTheNoStoreError() {
        Screen screen = new Screen().launch(ForceUpgradeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForceUpgradeActivity.class));
        assertTrue(screen.lines().toString(), screen.shows("Update required"));

        // The host has neither Google's nor Huawei's store, so Update leads to the no-store error screen.
        screen.tap("Update");

        assertEquals(NoAppStoreErrorActivity.class, screen.getTop().getClass());
    }
}
