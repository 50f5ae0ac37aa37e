/*
 * Drives the employment step of the AML review in ConfirmInformationActivity, then reads back what
 * the server holds through the service implementation's personal-details call. employmentDetails
 * signs the user in, opens the review with an OPTIONAL status, taps UPDATE and then the employment
 * section's edit node. Compose fields are reached through their semantics tree: find locates a
 * node by its exact text, and tapNear walks from it to the nearest node with a given content
 * description and runs a click action there. Platform dialogs such as the date picker are reached
 * instead through Robolectric's latest dialog and a view-tree search with first.
 */
package com.evletix.mobile.android.dashboard.aml.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.evletix.mobile.android.dashboard.aml.viewmodel.AMLReviewInfoViewModel;
import com.evletix.mobile.android.dashboard.analytics.salesforce.service.SalesforceServiceImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.model.customerplatform.EmploymentDetail;
import com.evletix.model.customerplatform.services.requestresponse.GetCustomerInfoResponse;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;

/** The AML review's employment edit: Jane changes her employment details and submits the review to the stand-in server. */
public class EditEmploymentDetailsTest extends StandInTest {

    @Test
    public void pickedEmploymentDetailsAreSubmitted() {
        Screen screen = employmentDetails();
        // The form opens with the saved occupation, so Accountant shows before anything is picked.
        assertTrue(screen.shows("Accountant"));
        // Each picker opens through the node described as Information that lies nearest its label,
        // and the option is then tapped by its text.
        tapNear(screen, "Employment type", "Information");
        assertTrue(screen.tap("Part-time"));
        tapNear(screen, "Industry", "Information");
        assertTrue(screen.tap("Education"));
        tapNear(screen, "Occupation", "Information");
        assertTrue(screen.tap("Teacher"));
        // Part-time still shows after the industry and occupation picks, so a later pick has not
        // cleared an earlier one.
        assertTrue(screen.shows("Part-time"));
        assertTrue(screen.tap("NEXT"));
        assertTrue(screen.tap("Checkbox"));
        assertTrue(screen.tap("CONFIRM"));
        assertTrue(screen.shows("Thank you, your information has been updated."));

        EmploymentDetail saved = savedEmployment();
        assertTrue(saved.isEmployed());
        // The six saved fields are joined into one string, so a single failure message lists every
        // code and description at once.
        assertEquals("02 Part-time P Education 2341 Teacher", saved.getOccupationStatusCode() + " " + saved.getOccupationStatusCodeDescription()
                + " " + saved.getIndustryCode() + " " + saved.getIndustryCodeDescription() + " " + saved.getPositionCode() + " " + saved.getPositionCodeDescription());
    }

    /** The unemployed branch: a reason from its list and a day from the date picker. */
    @Test
    public void unemploymentReasonAndPickedDateAreSubmitted() {
        Screen screen = employmentDetails();
        assertTrue(screen.tap("Unemployed"));
        tapNear(screen, "Reason for unemployment", "Information");
        assertTrue(screen.tap("Retired"));
        tapNear(screen, "Unemployed since", "Information");
        // The date field opens a platform dialog outside the Compose tree, so the test takes it as
        // Robolectric's latest dialog and searches its views.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((DatePicker) first(picker, view -> view instanceof DatePicker)).updateDate(2024, Calendar.JANUARY, 31);
        // The OK button is matched by the platform's ok string, read from the dialog's own
        // context, so the match follows whatever text the dialog's resources give.
        String ok = picker.getContext().getString(android.R.string.ok);
        first(picker, view -> view instanceof Button button && button.getText().toString().equals(ok)).performClick();
        screen.settle();
        // The form shows the picked day as day, short month and year.
        assertTrue(screen.shows("31 Jan 2024"));
        assertTrue(screen.tap("NEXT"));
        assertTrue(screen.tap("Checkbox"));
        assertTrue(screen.tap("CONFIRM"));

        EmploymentDetail saved = savedEmployment();
        assertFalse(saved.isEmployed());
        assertEquals("01 Retired", saved.getUnemploymentReasonCode() + " " + saved.getUnemploymentReasonCodeDescription());
        Calendar day = Calendar.getInstance();
        // clear() empties every calendar field first, so day becomes midnight of 31 January 2024
        // in the default time zone. The saved date must equal it to the millisecond, so any time
        // of day kept from now would fail the check.
        day.clear();
        day.set(2024, Calendar.JANUARY, 31);
        assertEquals(day.getTime(), saved.getUnemployedFrom());
    }

    /** After a rotation the system recreates the open date picker: the day picked on it still reaches the form. */
    @Test
    public void aDatePickedAfterARotationReachesTheForm() {
        Screen screen = employmentDetails();
        assertTrue(screen.tap("Unemployed"));
        tapNear(screen, "Unemployed since", "Information");
        // The activity's state is saved into this bundle, and a new activity built from the same
        // intent is set up with it, which acts out a rotation.
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen.getTop(), state);
        ConfirmInformationActivity restored = Robolectric.buildActivity(ConfirmInformationActivity.class, screen.getTop().getIntent()).setup(state).get();
        // The date is set on the newest dialog, the one shown after the restore, and not on the
        // dialog the first activity opened.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((DatePicker) first(picker, view -> view instanceof DatePicker)).updateDate(2024, Calendar.JANUARY, 31);
        String ok = picker.getContext().getString(android.R.string.ok);
        first(picker, view -> view instanceof Button button && button.getText().toString().equals(ok)).performClick();
        // Idling the main looper runs the work the click posted before the view model is read.
        shadowOf(Looper.getMainLooper()).idle();

        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2024, Calendar.JANUARY, 31);
        // ViewModelProvider over the restored activity returns that activity's
        // AMLReviewInfoViewModel. The check therefore reads the selected date from its state, not
        // from text on screen.
        assertEquals(day.getTime(), new ViewModelProvider(restored).get(AMLReviewInfoViewModel.class)
                .getEmploymentStatusState().getSelectedUnemploymentStartDate().getValue());
    }

    /** Jane, signed in, opens the review as the dashboard does, chooses to update it and edits her employment. */
    private Screen employmentDetails() {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        Screen screen = new Screen().launch(ConfirmInformationActivity.class, new Intent().putExtra("status", "OPTIONAL"));
        assertTrue(screen.tap("UPDATE"));
        // The review has several nodes described as Edit, so the employment one is chosen as the
        // one nearest the section title.
        tapNear(screen, "Employment details", "Edit");
        return screen;
    }

    /** The customer's employment as the stand-in server now holds it. */
    private static EmploymentDetail savedEmployment() {
        // get(0) means only the first employment entry in the response is checked.
        return ((GetCustomerInfoResponse) new SalesforceServiceImpl(SbgServicesFactory.getService()).getPersonalDetails().getBody())
                .getEmploymentDetails().get(0);
    }

    /**
     * Searches depth-first, checking a parent before its children, and returns the first view that
     * passes the test, or null if none in the tree does.
     */
    private static View first(View view, Predicate<View> test) {
        if (test.test(view)) return view;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = first(group.getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the node described by description nearest to the text (a field's icon, a section's pencil). */
    private static void tapNear(Screen screen, String text, String description) {
        // The label is searched in the unmerged tree, so the text is matched on the node that
        // carries it and not on a merged parent.
        SemanticsNode node = find(screen.getTop().getWindow().getDecorView(), text);
        SemanticsNode found = null;
        // Widens the search one ancestor at a time, so the match is the nearest in the tree and
        // not the first on screen. For example, a field's label and its Information icon share a
        // small group and are found before another field's icon.
        for (SemanticsNode group = node; group != null && found == null; group = group.getParent()) {
            // In the smallest group holding one: the first after the text, else the last before it.
            List<SemanticsNode> all = new ArrayList<>();
            flatten(group, all);
            // The label node lies inside the flattening of each of its ancestors, so the scan for
            // its index always stops inside the list.
            int at = 0;
            while (all.get(at).getId() != node.getId()) at++;
            // In the flattened preorder, a node that comes after the label inside the group is
            // drawn later within it, such as an icon placed after its label.
            for (int i = at + 1; i < all.size() && found == null; i++) if (described(all.get(i), description)) found = all.get(i);
            for (int i = at - 1; i >= 0 && found == null; i--) if (described(all.get(i), description)) found = all.get(i);
        }
        // The label text is the assertion message, so a failure names the field whose described
        // node was not found.
        assertTrue(text, found != null);
        while (!found.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) found = found.getParent();
        // A matched node that has no OnClick action, such as an icon inside a clickable row, is
        // first swapped for its nearest ancestor that has one. Invoking that action runs the same
        // handler a tap would, with no pointer position needed.
        found.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        screen.settle();
    }

    /**
     * Searches the Android views depth-first. Each Compose root is measured and laid out first so
     * its semantics tree is current, and that tree is searched by text before the root's child
     * views.
     */
    private static SemanticsNode find(View view, String text) {
        if (view instanceof RootForTest root) {
            root.measureAndLayoutForTest();
            SemanticsNode found = find(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (found != null) return found;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                SemanticsNode found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The content description's value is a list of strings, so contains here matches one whole
     * description exactly, not a substring.
     */
    private static boolean described(SemanticsNode node, String description) {
        return node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                && node.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains(description);
    }

    /**
     * Each node is added before its children, so the list follows the tree in preorder.
     */
    private static void flatten(SemanticsNode node, List<SemanticsNode> all) {
        all.add(node);
        for (SemanticsNode child : node.getChildren()) flatten(child, all);
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        var texts = SemanticsProperties.INSTANCE.getText();
        // Text holds a list of annotated strings, and the list prints one entry as [text]. So only
        // a node whose single text equals the label matches: [Industry] matches, but [Industry,
        // Education] does not.
        if (node.getConfig().contains(texts) && node.getConfig().get(texts).toString().equals("[" + text + "]")) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }
}
