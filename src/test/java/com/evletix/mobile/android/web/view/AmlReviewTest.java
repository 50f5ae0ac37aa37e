/*
 * Posts a manage-tab deep link from a web page's bridge with the AML review toggle on and checks
 * that the review screen opens with the status the shell got.
 */
package com.evletix.mobile.android.web.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evletix.mobile.android.dashboard.aml.view.ConfirmInformationActivity;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;

/** The banking home shell asks for the AML status: Jane's optional review opens the review screens with it. */
public class AmlReviewTest extends StandInTest {

    @Test
    public void theHomeShellOpensAnOptionalReview() throws Exception {
        // System properties are JVM-wide, so this list also stays in force for any later test that
        // does not set its own.
        System.setProperty("stubs.toggles", "feature_mcoe_manage_tab_deeplink,feature_cpt_aml_review");
        Screen screen = new Screen();
        estatesPage(screen).postMessage("{\"actionType\":\"manage-tab\"}");
        screen.waitFor(() -> screen.getTop() instanceof ConfirmInformationActivity);
        assertTrue(screen.getTop() instanceof ConfirmInformationActivity);
        // The shell passes the fetched status on in the intent's status extra.
        assertEquals("OPTIONAL", screen.getTop().getIntent().getStringExtra("status"));
    }
}
