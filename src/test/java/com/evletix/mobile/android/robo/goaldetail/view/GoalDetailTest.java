package com.evletix.mobile.android.robo.goaldetail.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.start.StandInBrowser;
import com.evletix.wealth.start.StandInPdfViewer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

/** Jane opens her saved holiday goal (7001) from save and invest (its action hands the goal id to the goal detail activity): the goal detail screen against the stand-in server. */
public class GoalDetailTest extends StandInTest {

    @Before
    public void signIn() throws Exception {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        // FileProvider keeps each authority's roots in a static cache, which outlives a test's own data folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void theGoalShowsItsAmountsAndTheOfferProjection() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalDetailActivity.class).putExtra("goalId", 7001L);
        Screen screen = new Screen().launch(GoalDetailActivity.class, intent);
        screen.waitFor(() -> screen.shows("2.00%"));
        String lines = screen.lines().toString();
        assertTrue(lines, screen.shows("Holiday"));
        assertTrue(lines, screen.shows("10 000.00"));
        // The projection and the effective annual cost come from the server's offer and EAC answers for fund 3 over 5 years.
        assertTrue(lines, screen.shows("166 676.72"));
        assertTrue(lines, screen.shows("2.00%"));
    }

    @Test
    public void theFundFactSheetOpens() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalDetailActivity.class).putExtra("goalId", 7002L);
        Screen screen = new Screen().launch(GoalDetailActivity.class, intent);
        screen.waitFor(() -> screen.shows("Education"));
        // The fund's insight links its fact sheet, which opens in the browser.
        screen.tap("View fund fact sheet");
        screen.waitFor(() -> screen.getTop() instanceof StandInBrowser);
        assertEquals("/funds/3/fact-sheet", screen.getTop().getIntent().getData().getPath());
    }

    @Test
    public void aGoalIsRejectedWithAReason() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalDetailActivity.class).putExtra("goalId", 7002L);
        Screen screen = new Screen().launch(GoalDetailActivity.class, intent);
        screen.waitFor(() -> screen.shows("Education"));
        screen.tap("btn_reject_goal");
        assertTrue(screen.lines().toString(), screen.shows("Reject this goal"));
        // Without a reason the dialog's reject takes no tap.
        assertFalse(screen.tap("btn_reject"));
        screen.type("reject_reason", "The fees are too high");
        screen.tap("btn_reject");
        screen.waitFor(() -> screen.shows("Rejected"));
        assertTrue(screen.lines().toString(), screen.shows("Goal rejected"));
    }

    @Test
    public void theRejectDialogOutlivesARotation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalDetailActivity.class).putExtra("goalId", 7002L);
        Screen screen = new Screen().launch(GoalDetailActivity.class, intent);
        screen.waitFor(() -> screen.shows("Education"));
        screen.tap("btn_reject_goal");
        // After a rotation the system recreates the showing dialog from its class name alone.
        FragmentManager fragments = ((FragmentActivity) screen.getTop()).getSupportFragmentManager();
        ((DialogFragment) fragments.findFragmentByTag("INPUT DIALOG")).dismissNow();
        ((DialogFragment) fragments.getFragmentFactory().instantiate(screen.getTop().getClassLoader(), RejectGoalDialog.class.getName()))
                .show(fragments, "INPUT DIALOG");
        screen.settle();
        screen.type("reject_reason", "The fees are too high");
        screen.tap("btn_reject");
        screen.waitFor(() -> screen.shows("Rejected"));
        assertTrue(screen.lines().toString(), screen.shows("Goal rejected"));
    }

    @Test
    public void aGoalWaitingApprovalShowsThatStatusAlone() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalDetailActivity.class).putExtra("goalId", 7002L);
        Screen screen = new Screen().launch(GoalDetailActivity.class, intent);
        screen.waitFor(() -> screen.shows("Education"));
        // The banner names the status; the "Active" label stands only with an active goal's value.
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Waiting for approval")) && !screen.shows("Active"));
    }

    @Test
    public void theGoalSummaryRowOpensItsPdf() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalDetailActivity.class).putExtra("goalId", 7002L);
        Screen screen = new Screen().launch(GoalDetailActivity.class, intent);
        screen.waitFor(() -> screen.shows("Education"));
        screen.tap("Download goal summary");
        screen.waitFor(() -> screen.getTop() instanceof StandInPdfViewer);
        assertTrue(screen.lines().toString(), screen.shows("Goal setter details summary: Jane Doe"));
    }

    @Test
    public void theRecordOfAdviceOpensItsPdf() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoalDetailActivity.class).putExtra("goalId", 7002L);
        Screen screen = new Screen().launch(GoalDetailActivity.class, intent);
        screen.waitFor(() -> screen.shows("Education"));
        screen.tap("btn_next");
        screen.tap("action_next");
        screen.tap("summary_of_engagement_switch");
        // The record of advice is asked for with the client's id (bpId) as a number.
        screen.tap("Record of advice");
        screen.waitFor(() -> screen.getTop() instanceof StandInPdfViewer);
        assertTrue(screen.lines().toString(), screen.shows("Record of advice: Jane Doe"));
    }
}
