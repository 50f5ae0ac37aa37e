/*
 * Walks the report-a-death flow from HOME through More and Life events. The first test fills in
 * the reporter's relationship and the deceased's name, ID number and address. It then picks
 * death-certificate.pdf through the folder option and submits, ending on a thank-you screen. The
 * second test finds an existing report, "John Doe - Report a death", and resumes it in
 * SavedReportsActivity. There, submit is refused until a certificate has been picked. Both tests
 * grant read permissions first so that the file picker can list the file.
 */
package com.evletix.wealth.stl.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.evletix.wealth.StandInTest;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Report a death from HOME: the reporter's and the deceased's details, a certificate picked from the device's files, thank you. */
public class ReportDeathTest extends StandInTest {

    @Test
    public void aReportWithAPickedCertificateIsUploaded() throws Exception {
        // Both the media-images and the older external-storage read permissions are granted, so
        // the picker can read the file whichever permission is checked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("More");
        screen.tap("Life events");
        screen.tap("Report a death");
        screen.tap("stl_report_death_sow");
        screen.tap("action_next");
        // Typing waits on this, because the relationship field exists only once the next step has
        // rendered.
        screen.waitFor(() -> screen.lines().toString().contains("stl_relationship_field"));
        screen.type("stl_relationship_field", "Son");
        screen.tap("action_next");
        screen.type("stl_deceased_name_field", "John");
        screen.type("stl_deceased_surname_field", "Doe");
        // The ID number and address go into separate fields, each located by its id.
        screen.type("stl_deceased_id_number_field", "5001015009080");
        screen.type("stl_deceased_street_number_field", "1");
        screen.type("stl_deceased_street_name_field", "Main Road");
        screen.type("stl_deceased_suburb_field", "Rondebosch");
        screen.type("stl_deceased_city_field", "Cape Town");
        screen.type("stl_deceased_postal_code_field", "7700");
        screen.tap("action_next");
        // The upload action appears only after the details step is accepted, so the test waits for
        // it before tapping.
        screen.waitFor(() -> screen.lines().toString().contains("stl_upload_death_cert_action"));
        screen.tap("stl_upload_death_cert_action");
        screen.tap("option_folder");
        screen.tap("death-certificate.pdf");
        screen.tap("action_submit");
        // Completion is recognised by the substring "thank" anywhere in the screen's lines.
        screen.waitFor(() -> screen.lines().toString().contains("thank"));
        assertTrue(screen.lines().toString(), screen.lines().toString().contains("thank"));
    }

    @Test
    public void aSavedReportResumesAtTheCertificate() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Screen screen = homeOpens("jane.doe", 1001L);
        screen.tap("More");
        screen.tap("Life events");
        screen.tap("Report a death");
        // The saved report is already listed when the flow opens; this test does not create it.
        screen.waitFor(() -> screen.shows("John Doe - Report a death"));
        // the report's delete picture, the one that takes the tap
        assertNotNull(((ImageView) screen.getTop().findViewById(ViewIds.stl_report_death_delete_image)).getDrawable());
        screen.tap("John Doe - Report a death");
        // Tapping the report title resumes it in SavedReportsActivity, where the report has no
        // certificate yet.
        screen.waitFor(() -> screen.getTop() instanceof SavedReportsActivity);
        // Submitting without a certificate is refused on the screen.
        screen.tap("action_submit");
        // There is no wait here: the top activity must still be SavedReportsActivity right after
        // the refused submit.
        assertTrue(screen.getTop() instanceof SavedReportsActivity);
        screen.tap("stl_upload_death_cert_action");
        screen.tap("option_folder");
        screen.tap("death-certificate.pdf");
        // The same submit now succeeds once a certificate has been picked.
        screen.tap("action_submit");
        screen.waitFor(() -> screen.lines().toString().contains("thank"));
        assertTrue(screen.lines().toString(), screen.lines().toString().contains("thank"));
    }
}
