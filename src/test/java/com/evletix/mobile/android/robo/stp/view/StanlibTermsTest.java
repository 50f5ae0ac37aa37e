package com.evletix.mobile.android.robo.stp.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The terms page that the confirmation's terms link opens: its web view (the one the activity looks up) shows under its title. */
public class StanlibTermsTest extends StandInTest {

    @Test
    public void theTermsPageOpens() {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(StanlibTermsWebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), StanlibTermsWebViewActivity.class));
        assertEquals(screen.lines().toString(), "Fund manager terms and conditions", screen.getTop().getTitle().toString());
    }
}
