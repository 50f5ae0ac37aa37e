/*
 * Checks the summary download. A plain Activity is registered with the package manager as the
 * viewer for content-scheme PDFs and set as the screen's stop point. The test then switches the
 * currency to GBP, taps the tile, and polls until the viewer intent is stopped. It checks the
 * intent's provider authority and type, and reads the PDF back through the content resolver.
 */
package com.evletix.wealth.dashboard.view.fragment;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** HOME's net-wealth summary tile: the summary PDF is shared through the app's file provider. */
public class DownloadSummaryTileTest extends StandInTest {

    @Test
    public void theDownloadTileOpensJanesSummaryPdf() throws Exception {
        Screen screen = homeOpens("jane.doe", 1001L);
        Application app = RuntimeEnvironment.getApplication();
        // The device's PDF viewer, a plain activity here: the screen keeps the intent that asks for it.
        ComponentName viewer = new ComponentName(app.getPackageName(), Activity.class.getName());
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("content");
        filter.addDataType("application/pdf");
        // Registering the activity and its filter lets the view intent resolve to a handler.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
        screen.setStopAt(Activity.class);

        // in the currency chosen on HOME
        assertTrue(screen.choose("currency_spinner", "GBP"));
        assertTrue(screen.lines().toString(), screen.tap("Download your summary"));
        // Polls in half-second settles for up to 20 seconds of wall-clock time, and ends early
        // once the screen has stopped at the viewer.
        for (long end = System.currentTimeMillis() + 20_000; screen.getStoppedAt() == null && System.currentTimeMillis() < end; ) {
            screen.settle(500);
        }
        Intent view = screen.getStoppedAt();
        assertNotNull(screen.lines().toString(), view);
        assertEquals("com.evletix.wealth.provider", view.getData().getAuthority());
        assertEquals("application/pdf", view.getType());
        // ISO-8859-1 maps each byte to one char, so the binary PDF decodes without error and its
        // text markers can be searched.
        String pdf = new String(app.getContentResolver().openInputStream(view.getData()).readAllBytes(), ISO_8859_1);
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Net wealth summary: Jane") && pdf.contains("Net wealth GBP 53846.15"));
    }
}
