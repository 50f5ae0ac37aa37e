/*
 * Exercises My360's Accounts tab through a Screen from the inherited dashboard and accounts
 * helpers. Tests tap, type and wait on shown text, and some rebuild an activity from a saved
 * Bundle to check what survives recreation. Two private helpers support them: list searches the
 * fragment tree depth-first for the LinkedAccountsListFragment, and shownTexts collects the text
 * of every shown TextView under a view. The one test that sets stubs.toggles clears it at its end.
 */
package com.evletix.wealth.my360;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.evletix.wealth.my360.consent.data.DataConsentDialog;
import com.evletix.wealth.my360.dashboard.view.My360DashboardActivity;
import com.evletix.wealth.my360.investmentdetail.ProductDetailActivity;
import com.evletix.wealth.my360.investmentdetail.recenttransactions.view.RecentTransactionsActivity;
import com.evletix.wealth.my360.products.view.fragment.LinkedAccountsListFragment;
import com.evletix.wealth.start.Screen;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** My360's Accounts tab: its lists, a product's detail, linking (institutions, the bank group, own assets) and unlinking. */
public class My360AccountsTest extends My360Test {

    @Test
    public void theAccountsTabShowsItsLinkedAndHiddenPages() throws Exception {
        // dashboard() starts on the dashboard, so this test reaches Accounts through its tab;
        // later tests start from accounts() instead.
        Screen screen = dashboard();
        assertTrue(screen.tap("Accounts"));
        // There are two waits, one for the Linked page heading and one for a product row, before
        // anything is asserted.
        screen.waitFor(() -> screen.shows("Linked"));
        screen.waitFor(() -> screen.shows("Balanced unit trust"));
        // The Hidden page title, a linked product and another bank's entry are checked together in
        // one assertion.
        assertTrue(screen.lines().toString(), screen.shows("Hidden") && screen.shows("Balanced unit trust") && screen.shows("Other bank"));
    }

    @Test
    public void aRenamedProductStaysRenamed() throws Exception {
        Screen screen = accounts();
        assertTrue(screen.tap("Balanced unit trust"));
        // Rename is reached through the activity's menu, so menu is used rather than tap.
        assertTrue(screen.menu("Rename"));
        // its header, field and Save are laid out to be drawn
        assertTrue(screen.lines().toString(), screen.shows("Rename account") && screen.getTop().findViewById(ViewIds.save_button).getWidth() > 0);
        assertTrue(screen.type("edit_name_editor", "My unit trust"));
        assertTrue(screen.tap("save_button"));
        screen.waitFor(() -> screen.shows("Your changes were saved"));
        // Back on the list, the new name must show and the old one must not, so the rename holds
        // beyond the detail screen.
        screen.back();
        screen.waitFor(() -> screen.shows("My unit trust"));
        assertTrue(screen.lines().toString(), screen.shows("My unit trust") && !screen.shows("Balanced unit trust"));
    }

    @Test
    public void aProductsDetailShowsItsSummaryAndGrowth() throws Exception {
        Screen screen = accounts();
        assertTrue(screen.tap("Balanced unit trust"));
        // its summary and its growth graph, worked from its transactions
        screen.waitFor(() -> screen.shows("Start date") && screen.shows("Last updated"));
        // The start date, the amount and a line_chart view named in the dumped lines are all
        // required in one assertion.
        assertTrue(screen.lines().toString(), screen.shows("Start date: 01 Oct 2024") && screen.shows("R 250 000.00") && screen.lines().toString().contains("line_chart"));
    }

    @Test
    public void aProductsDetailBarShowsItsWholeName() throws Exception {
        Screen screen = accounts();
        assertTrue(screen.tap("Balanced unit trust"));
        screen.waitFor(() -> screen.shows("Start date"));
        // The loop keeps the toolbar's last TextView child as the title to inspect.
        android.view.ViewGroup bar = screen.getTop().findViewById(ViewIds.toolbar);
        android.widget.TextView title = null;
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof android.widget.TextView) title = (android.widget.TextView) bar.getChildAt(i);
        // Three conditions must hold: the bar spans the window's full width, the title is the
        // whole product name, and getEllipsisCount(0) being zero means the title's first line was
        // not cut short with an ellipsis.
        assertTrue(screen.lines().toString(), bar.getWidth() == screen.getTop().getWindow().getDecorView().getWidth()
                && "Balanced unit trust".contentEquals(title.getText()) && title.getLayout().getEllipsisCount(0) == 0);
    }

    @Test
    public void anInstitutionFoundBySearchOpensItsFastlinkPage() throws Exception {
        Screen screen = accounts();
        screen.tap("Link another account");
        // firstRow is the first link option; the wait below confirms that it leads to the
        // institutions page.
        screen.tap("firstRow");
        screen.waitFor(() -> screen.shows("Popular institutions"));
        screen.tap("search_button");
        // search_src_text is the id of the inner text field in the androidx SearchView, so typing
        // there runs the institution search.
        assertTrue(screen.type("search_src_text", "Harbour"));
        screen.waitFor(() -> screen.shows("Harbour Investments"));
        assertTrue(screen.tap("Harbour Investments"));
        // Accept answers the consent step before the Fastlink web view opens.
        assertTrue(screen.tap("Accept"));
        screen.waitFor(() -> screen.lines().toString().contains("fastlink_add_site_web_view"));
        assertTrue(screen.lines().toString(), screen.lines().toString().contains("fastlink_add_site_web_view"));
    }

    /** After a rotation the system recreates the activity with its consent dialog: Accept still goes on to the site's Fastlink. */
    @Test
    public void theConsentDialogGoesOnToFastlinkAfterARotation() throws Exception {
        Screen screen = accounts();
        screen.tap("Link another account");
        screen.tap("firstRow");
        screen.waitFor(() -> screen.shows("Northern Trust Savings"));
        screen.tap("Northern Trust Savings");
        assertTrue(screen.lines().toString(), screen.shows("Your data"));
        // Saving into a Bundle and building a new My360DashboardActivity from it stands for a
        // rotation: the new activity gets the old intent and the saved state, so the consent
        // dialog must come back from that state alone.
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen.getTop(), state);
        My360DashboardActivity restored = Robolectric.buildActivity(My360DashboardActivity.class, screen.getTop().getIntent()).setup(state).get();
        // The dialog is found among the restored activity's fragments; if it was not restored,
        // get() on the empty Optional throws and the test fails.
        DataConsentDialog consent = (DataConsentDialog) restored.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof DataConsentDialog).findFirst().get();
        ((AlertDialog) consent.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The NavController comes from the NavHostFragment in dashboard_overview_container. The
        // test passes once its current destination is fastlinkWebViewFragment.
        NavController navigation = ((NavHostFragment) restored.getSupportFragmentManager().findFragmentById(R.id.dashboard_overview_container)).getNavController();
        // The static Screen.waitUntil is used because the condition reads the restored activity's
        // navigation, not a Screen's lines.
        Screen.waitUntil(() -> navigation.getCurrentDestination().getId() == R.id.fastlinkWebViewFragment);
        assertEquals(R.id.fastlinkWebViewFragment, navigation.getCurrentDestination().getId());
    }

    @Test
    public void discoveryAmongThePopularInstitutionsSignsInAndLinksItsAccounts() throws Exception {
        Screen screen = accounts();
        screen.tap("Link another account");
        screen.tap("firstRow");
        screen.waitFor(() -> screen.shows("Discovery Bank"));
        assertTrue(screen.tap("Discovery Bank"));
        assertTrue(screen.tap("Accept"));
        // Discovery's own sign-in page, in the browser; its redirect comes back to the screen that holds the result
        screen.waitFor(() -> screen.shows("/connect/authorize"));
        assertTrue(screen.type("username", "jane.doe"));
        assertTrue(screen.type("password", "Vitality1!"));
        assertTrue(screen.tap("Sign in"));
        // The test waits for the success message first and then for the list to return, before a
        // row is tapped.
        screen.waitFor(() -> screen.shows("Your product was linked successfully"));
        // back on the linked accounts a moment later
        screen.waitFor(() -> screen.shows("Link another account"));
        // The newly linked product is opened to confirm it belongs to Discovery Bank.
        assertTrue(screen.lines().toString(), screen.tap("Discovery savings"));
        screen.waitFor(() -> screen.shows("Institution: Discovery Bank"));
        assertTrue(screen.lines().toString(), screen.shows("Institution: Discovery Bank"));
        // left, then opened again: a sign-in of its own
        screen.back();
        screen.tap("Link another account");
        screen.tap("firstRow");
        screen.waitFor(() -> screen.shows("Discovery Bank"));
        assertTrue(screen.tap("Discovery Bank"));
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("/connect/authorize")));
    }

    @Test
    public void discoverysErrorShowsOverTheInstitutionsTheUserCameFrom() throws Exception {
        Screen screen = accounts();
        // The same link runs twice: the first run links the accounts, and the second run, for an
        // institution already linked, fails.
        for (int link = 0; link < 2; link++) {
            screen.waitFor(() -> screen.shows("Link another account"));
            screen.tap("Link another account");
            screen.tap("firstRow");
            screen.waitFor(() -> screen.shows("Discovery Bank"));
            screen.tap("Discovery Bank");
            screen.tap("Accept");
            screen.waitFor(() -> screen.shows("/connect/authorize"));
            screen.type("username", "jane.doe");
            screen.type("password", "Vitality1!");
            screen.tap("Sign in");
        }
        // linked once already, the second link fails: the institutions stay drawn beneath
        screen.settle();
        android.view.View search = screen.getTop().findViewById(R.id.otherInstitutionsSearch);
        // search being non-null and shown means the institutions page is still visible beneath the
        // error.
        assertTrue(screen.lines().toString(), search != null && search.isShown());
        // the launch dialog's own handler takes the result and closes its spinner
        assertFalse(screen.lines().toString(), screen.lines().toString().contains("progressBar"));
    }

    @Test
    public void onlineShareTradingLinksItsAccountAndTheListKeepsItsTabs() throws Exception {
        Screen screen = accounts();
        screen.tap("Link another account");
        // secondRow is the link option whose list holds Online Share Trading and Northwind
        // Finance.
        screen.tap("secondRow");
        assertTrue(screen.tap("Online Share Trading"));
        screen.type("username_field", "janedoe");
        screen.type("password_field", "Trade123!");
        assertTrue(screen.tap("Link"));
        // No thanks turns down the offer to link another product and returns to the list.
        screen.waitFor(() -> screen.shows("No thanks"));
        assertTrue(screen.lines().toString(), screen.tap("No thanks"));
        screen.waitFor(() -> screen.shows("Online share trading"));
        // The linked product must be listed without Web trader CFDs, and the Accounts and assets
        // and Dashboard tabs must still show.
        assertTrue(screen.lines().toString(), screen.shows("Online share trading") && !screen.shows("Web trader CFDs")
                && screen.shows("Accounts and assets") && screen.shows("Dashboard"));
    }

    @Test
    public void theCryptocurrencyRowLinksAWallet() throws Exception {
        // The cryptocurrency row is switched on through feature_crypto in stubs.toggles; the
        // property is cleared at the end of the test.
        System.setProperty("stubs.toggles", "feature_crypto");
        Screen screen = accounts();
        screen.tap("Link another account");
        assertTrue(screen.lines().toString(), screen.tap("Link cryptocurrency"));
        screen.type("text_input_crypto_address_description", "bc1qjane0000wallet0000address000000000001");
        assertTrue(screen.menu("Link"));
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Your wallet is linked")));
        // back at the list, it is listed at once
        screen.back(2);
        screen.waitFor(() -> screen.shows("Bitcoin wallet"));
        assertTrue(screen.lines().toString(), screen.tap("Bitcoin wallet"));
        System.clearProperty("stubs.toggles");
    }

    @Test
    public void aWrongGroupPlatformPasswordShowsTheServersMessageAlone() throws Exception {
        Screen screen = accounts();
        screen.tap("Link another account");
        screen.tap("secondRow");
        assertTrue(screen.tap("Online Share Trading"));
        assertTrue(screen.type("username_field", "janedoe"));
        assertTrue(screen.type("password_field", "wrong"));
        assertTrue(screen.tap("Link"));
        screen.waitFor(() -> screen.shows("The details you entered are incorrect."));
        // The whole snackbar line must match, so its text is the server's message with nothing
        // added.
        assertTrue(screen.lines().toString(),
                screen.lines().contains("MaterialTextView  snackbar_text  The details you entered are incorrect. Please try again."));
        // the snack bar's queue is the process's: one left showing at a test's end holds back the next test's
        screen.waitFor(() -> !screen.shows("The details you entered are incorrect."));
    }

    @Test
    public void aBankProductAsksToVerifyTheAccount() throws Exception {
        Screen screen = accounts();
        screen.tap("Link another account");
        screen.tap("secondRow");
        screen.waitFor(() -> screen.shows("Northwind Finance"));
        assertTrue(screen.tap("Northwind Finance"));
        screen.waitFor(() -> screen.shows("Verify your credentials"));
        // The verify_id_submit_button id in the lines shows that the verification form opened for
        // the bank product.
        assertTrue(screen.lines().toString(), screen.lines().toString().contains("verify_id_submit_button"));
    }

    @Test
    public void anOwnAssetFilledInOnItsFormIsLinkedAndListed() throws Exception {
        Screen screen = accounts();
        screen.tap("Link another account");
        screen.tap("thirdRow");
        screen.waitFor(() -> screen.shows("Asset Details"));
        // nothing filled in: the form asks for a name and links nothing
        assertTrue(screen.menu("Link"));
        assertTrue(screen.lines().toString(), screen.shows("Please enter a name"));
        screen.type("Name", "Family car");
        // Each tap here opens a chooser and picks from it: the location, then the current value's
        // own form.
        screen.tap("Onshore or offshore");
        screen.tap("Onshore");
        screen.tap("Current value");
        screen.type("current_value_input", "250000");
        screen.type("initial_value_input", "180000");
        // This Save closes the value form only; the asset is linked later with Link.
        screen.menu("Save");
        screen.tap("Type");
        screen.tap("Vehicle");
        screen.tap("Inception date");
        // OK accepts the date picker's preset date.
        screen.tap("OK");
        assertTrue(screen.menu("Link"));
        screen.waitFor(() -> screen.shows("Would you like to link another product?"));
        assertTrue(screen.lines().toString(), screen.tap("No thanks"));
        // the list, back at once, lists it with the value given
        assertTrue(screen.lines().toString(), screen.tap("Family car"));
        screen.waitFor(() -> screen.shows("Start date"));
        assertTrue(screen.lines().toString(), screen.shows("R 250 000.00"));
        // and the list's row gives it in rand too
        screen.back();
        List<String> lines = screen.lines();
        // The row is found by its title line. The subList from car to car + 4 covers the title and
        // the three lines after it, so the rand value is checked on that same row. If car is -1,
        // the && stops before subList is called.
        int car = lines.indexOf("MaterialTextView  tile_linked_account_detail_3  Family car");
        assertTrue(lines.toString(), car >= 0 && lines.subList(car, car + 4).contains("MaterialTextView  tile_linked_account_detail_6  R 250 000.00"));
    }

    @Test
    public void aHouseFoundByItsAddressIsValuedLinkedAndListed() throws Exception {
        Screen screen = accounts();
        screen.tap("Link another account");
        screen.tap("thirdRow");
        screen.waitFor(() -> screen.shows("Asset Details"));
        screen.type("Name", "My house");
        screen.tap("Type");
        screen.tap("Physical property");
        screen.tap("Onshore or offshore");
        screen.tap("Onshore");
        screen.tap("Current value");
        screen.tap("House");
        screen.tap("House address");
        // an address the search holds nowhere finds nothing
        assertTrue(screen.search("address_search", "Nowhere"));
        screen.waitFor(() -> screen.shows("No results found"));
        // A matching query gives the address row to choose.
        screen.search("address_search", "Oak");
        screen.waitFor(() -> screen.shows("12 Oak Avenue, Rondebosch, Cape Town"));
        screen.tap("12 Oak Avenue, Rondebosch, Cape Town");
        // the property's details fill in its value
        screen.waitFor(() -> screen.shows("ZAR 3 250 000.00"));
        screen.menu("Save");
        assertTrue(screen.menu("Link"));
        screen.waitFor(() -> screen.shows("Would you like to link another product?"));
        screen.tap("No thanks");
        assertTrue(screen.lines().toString(), screen.tap("My house"));
        screen.waitFor(() -> screen.shows("Start date"));
        assertTrue(screen.lines().toString(), screen.shows("R 3 250 000.00"));
    }

    @Test
    public void anOwnProductIsEditedThenDeleted() throws Exception {
        Screen screen = accounts();
        assertTrue(screen.tap("Family home"));
        screen.waitFor(() -> screen.shows("Start date"));
        assertTrue(screen.menu("Rename"));
        screen.waitFor(() -> screen.lines().toString().contains("name_editor"));
        // a value above the cap is refused before anything is sent
        screen.type("current_value_editor", "2000000000");
        screen.tap("save_button");
        // The value error showing, with no Save changes prompt, means the save stopped on the
        // form.
        assertTrue(screen.lines().toString(), screen.shows("Please enter the current value") && !screen.shows("Save changes"));
        screen.type("name_editor", "Beach house");
        screen.type("current_value_editor", "2100000");
        screen.tap("save_button");
        // Save confirms the changes in a second step after save_button.
        assertTrue(screen.tap("Save"));
        screen.waitFor(() -> screen.shows("R 2 100 000.00"));
        assertTrue(screen.lines().toString(), screen.shows("Beach house") && screen.shows("R 2 100 000.00"));
        assertTrue(screen.menu("Delete"));
        // Delete closes the detail screen; the wait ends once ProductDetailActivity is no longer
        // on top.
        screen.waitFor(() -> !(screen.getTop() instanceof ProductDetailActivity));
        // Going to Hidden and back to Linked shows the linked page again; the tap on the deleted
        // product must then fail and return false.
        screen.tap("Hidden");
        screen.tap("Linked");
        screen.waitFor(() -> screen.shows("Balanced unit trust"));
        assertFalse(screen.lines().toString(), screen.tap("Beach house"));
    }

    @Test
    public void productsChosenTogetherAreUnlinkedTogether() throws Exception {
        Screen screen = accounts();
        // A long press on one product starts selection, and a tap on a second adds it, giving 2
        // Selected.
        assertTrue(screen.hold("Balanced unit trust"));
        assertTrue(screen.tap("Family home"));
        screen.waitFor(() -> screen.shows("2 Selected"));
        // hide unlinks the whole selection; afterwards Family home must no longer show.
        assertTrue(screen.lines().toString(), screen.tap("hide"));
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Your account was unlinked")));
        assertTrue(screen.lines().toString(), !screen.shows("Family home"));
    }

    @Test
    public void aBackStackChangeUnderTheListRefreshesItsDirectProducts() throws Exception {
        Screen screen = accounts();
        // a screen pushed on the list's own manager, then popped: the list's direct product (Offshore brokers) refreshes
        FragmentManager manager = list(((FragmentActivity) screen.getTop()).getSupportFragmentManager()).getParentFragmentManager();
        // An empty Fragment added with addToBackStack makes a back stack change, and popBackStack
        // undoes it.
        manager.beginTransaction().add(new Fragment(), "pushed").addToBackStack(null).commit();
        screen.settle();
        manager.popBackStack();
        screen.waitFor(() -> screen.shows("Refreshing your accounts, please wait") || screen.shows("We could not find that account."));
        // The refresh message must show and the not-found error must not.
        assertTrue(screen.lines().toString(), screen.shows("Refreshing your accounts, please wait") && !screen.shows("We could not find that account."));
        // The test ends only after the refresh message has gone.
        screen.waitFor(() -> !screen.shows("Refreshing your accounts, please wait"));
    }

    /**
     * Searches depth-first: each fragment is either the list itself or has its child fragments
     * searched in turn. The first match is returned, and null comes back when nothing in the tree
     * matches, including for an empty manager.
     */
    private static Fragment list(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = fragment instanceof LinkedAccountsListFragment ? fragment : list(fragment.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aDeletedSiteGoesWithItsAccounts() throws Exception {
        Screen screen = accounts();
        // The overflow menu holds delete_institution, and the confirmation names the institution,
        // Other bank.
        assertTrue(screen.tap("overflow_menu_item"));
        assertTrue(screen.tap("delete_institution"));
        assertTrue(screen.shows("Delete Other bank"));
        assertTrue(screen.tap("Delete"));
        assertTrue(screen.lines().toString(), screen.waitFor(() -> screen.shows("Institution deleted")));
        // Once the institution is deleted, its account Savings at another bank must be gone as
        // well.
        assertTrue(screen.lines().toString(), !screen.shows("Savings at another bank"));
    }

    @Test
    public void aSiteNeedingAttentionOpensItsRefresh() throws Exception {
        Screen screen = accounts();
        // needsAttentionIcon leads to the Fastlink web view for that site.
        assertTrue(screen.tap("needsAttentionIcon"));
        screen.waitFor(() -> screen.lines().toString().contains("fastlink_add_site_web_view"));
        assertTrue(screen.lines().toString(), screen.lines().toString().contains("fastlink_add_site_web_view"));
    }

    @Test
    public void aProductsRecentTransactionsListAndFilter() throws Exception {
        Screen screen = accounts();
        screen.tap("Balanced unit trust");
        screen.waitFor(() -> screen.shows("Start date"));
        assertTrue(screen.tap("btn_recent_transaction"));
        screen.waitFor(() -> screen.shows("Monthly contribution"));
        // An incoming amount and an outgoing amount both show before any filter is applied.
        assertTrue(screen.lines().toString(), screen.shows("R 2500.00") && screen.shows("-R 350.00"));
        // With the Out filter, Annual fee stays and Monthly contribution goes.
        assertTrue(screen.tap("Out"));
        screen.waitFor(() -> !screen.shows("Monthly contribution"));
        assertTrue(screen.lines().toString(), screen.shows("Annual fee") && !screen.shows("Monthly contribution"));
    }

    @Test
    public void aRecreatedTransactionsScreenKeepsItsTabsFilter() throws Exception {
        Screen screen = accounts();
        screen.tap("Balanced unit trust");
        screen.waitFor(() -> screen.shows("Start date"));
        screen.tap("btn_recent_transaction");
        screen.waitFor(() -> screen.shows("Monthly contribution"));
        screen.tap("Out");
        screen.waitFor(() -> !screen.shows("Monthly contribution"));
        // turned, the screen is made again from its saved state, its fragments by their empty constructor
        Activity shown = screen.getTop();
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(shown, state);
        // The new RecentTransactionsActivity is built from the same intent and the saved Bundle.
        // It is not the Screen's top activity, so its texts are read directly from its window.
        Activity again = Robolectric.buildActivity(RecentTransactionsActivity.class, shown.getIntent()).setup(state).get();
        List<String> texts = new ArrayList<>();
        // The list is cleared before each check so that it holds only the current pass's texts.
        screen.waitFor(() -> { texts.clear(); shownTexts(again.getWindow().getDecorView(), texts); return texts.toString().contains("Annual fee"); });
        assertTrue(texts.toString(), texts.toString().contains("Annual fee") && !texts.toString().contains("Monthly contribution"));
    }

    /**
     * Walks the views recursively: a shown TextView adds its text, and a ViewGroup passes each
     * child on in order. isShown also needs every ancestor visible, so text inside a hidden parent
     * is skipped.
     */
    private static void shownTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownTexts(((ViewGroup) view).getChildAt(i), texts);
    }

    @Test
    public void aVerifiedIdNumberLinksTheBankProfile() throws Exception {
        Screen screen = accounts();
        screen.tap("Link another account");
        screen.tap("secondRow");
        screen.waitFor(() -> screen.shows("Northwind Finance"));
        screen.tap("Northwind Finance");
        screen.waitFor(() -> screen.shows("Verify your credentials"));
        screen.type("id_number_field", "8001010001089");
        // The confirmation differs in its last digit, so the submit must not link; once it is
        // corrected, the link succeeds.
        screen.type("confirm_id_number", "8001010001088");
        screen.tap("verify_id_submit_button");
        assertFalse(screen.lines().toString(), screen.shows("Your accounts were linked successfully"));
        screen.type("confirm_id_number", "8001010001089");
        screen.tap("verify_id_submit_button");
        screen.waitFor(() -> screen.shows("Your accounts were linked successfully"));
        // Link more is offered once the linking has succeeded.
        assertTrue(screen.lines().toString(), screen.shows("Link more"));
    }
}
