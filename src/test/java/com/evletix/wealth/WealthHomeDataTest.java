/*
 * Reads HOME's wealth data through view models from the application's Hilt component and through
 * repositories built directly. signIn stores the identifier and session token and takes the view
 * model providers; summary downloads the overview's net wealth PDF and returns its bytes as text,
 * so amounts are checked as the PDF writes them. Several tests change server data and read it
 * again within the same test: an unlink and a rename before a second summary, a deleted site
 * before a second bell count, and a new death report, an upload and a delete between reads of the
 * incomplete reports.
 */
package com.evletix.wealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.logging.LoggerFactory;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.wealth.common.spi.WealthChannelProfileRepositoryImpl;
import com.evletix.wealth.my360.base.repository.WealthProfileRepository;
import com.evletix.wealth.my360.dashboard.overview.OverviewViewModel;
import com.evletix.wealth.my360.factory.RepositoryProviderFactory;
import com.evletix.wealth.my360.factory.ServiceProviderFactory;
import com.evletix.wealth.my360.factory.UtilProviderFactory;
import com.evletix.wealth.my360.insights.FetchInsightsViewModel;
import com.evletix.wealth.my360.insights.InsightsRepository;
import com.evletix.wealth.my360.model.component.ComponentListItem;
import com.evletix.wealth.my360.investmentdetail.viewmodel.WealthUnmanagedProductViewModel;
import com.evletix.wealth.my360.model.Product;
import com.evletix.wealth.my360.model.netwealth.NetWealthOverview;
import com.evletix.wealth.my360.products.thirdparty.viewmodel.NeedsAttentionViewModel;
import com.evletix.wealth.my360.products.updateproductlabel.repository.UpdateProductLabelRepository;
import com.evletix.wealth.my360.products.updateproductlabel.viewmodel.UpdateProductLabelViewModel;
import com.evletix.wealth.my360.products.updateproductlabel.viewmodel.UpdateProductLabelViewModelFactory;
import com.evletix.wealth.my360.products.viewmodel.AccountsListViewModel;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.stl.model.Client;
import com.evletix.wealth.stl.model.Deceased;
import com.evletix.wealth.stl.model.SavedReport;
import com.evletix.wealth.stl.repository.StlRepositoryImpl;
import com.evletix.wealth.stl.service.StlServiceImpl;
import com.evletix.wealth.stl.viewmodel.DeceasedDetailsViewModel;
import com.evletix.wealth.stl.viewmodel.StlViewModel;
import com.evletix.wealth.stl.viewmodel.UploadDeathCertificateViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.inject.Provider;

/** HOME's wealth data for Jane (WI client wi-1001), through the view models as the app's component builds them. */
public class WealthHomeDataTest extends StandInTest {
    /**
     * Kept beyond signIn because the death report test builds its service from the component's
     * client.
     */
    private HiltComponents.SingletonC app;
    private Map<Class<?>, Provider<ViewModel>> viewModels;

    @Before
    public void signIn() {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        app = (HiltComponents.SingletonC) ((WealthBaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        viewModels = HiltComponents.ViewModelC.providers(app);
    }

    /**
     * Looks the provider up by class and casts with Class.cast, so a class with no provider in the
     * map fails with a NullPointerException.
     */
    private <T> T viewModel(Class<T> type) {
        return type.cast(viewModels.get(type).get());
    }

    /**
     * Returns the value the LiveData already holds, delivered as soon as the observer is added, or
     * else the next one posted; later values are ignored and the observer stays registered.
     */
    private static <T> T valueOf(LiveData<T> data) throws Exception {
        CompletableFuture<T> value = new CompletableFuture<>();
        data.observeForever(value::complete);
        return await(value);
    }

    /** The overview's net wealth summary download, as the PDF's text. */
    private String summary() throws Exception {
        // The temporary file starts empty, so a non-zero length is the sign that the download has
        // written to it.
        File file = File.createTempFile("summary", ".pdf");
        // The view model receives both the file's Uri and an open stream onto that same file.
        viewModel(OverviewViewModel.class).onDownloadTileClick(Uri.fromFile(file), new FileOutputStream(file));
        Screen.waitUntil(() -> file.length() > 0);
        // ISO-8859-1 maps each byte to exactly one character, so the PDF's binary parts read
        // without error and its text strings, such as the net wealth line, come out byte for byte.
        return Files.readString(file.toPath(), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void theOverviewSummaryAddsUpJanesProducts() throws Exception {
        String pdf = summary();
        // A PDF file begins with %PDF; the whole text serves as the failure message.
        assertTrue(pdf, pdf.startsWith("%PDF"));
        // 250,000 + 120,000 + 40,000 + 1,800,000 in assets less a 950,000 home loan
        assertTrue(pdf, pdf.contains("(Net wealth ZAR 1260000.00)"));
        assertTrue(pdf, pdf.contains("(Home loan Liability 950000.00)"));
    }

    @Test
    public void anUnlinkedProductLeavesTheSummaryAndARenamedOneKeepsItsName() throws Exception {
        WealthUnmanagedProductViewModel detail = viewModel(WealthUnmanagedProductViewModel.class);
        // Unlinking the home loan takes away its 950,000 liability, so the later summary's net
        // wealth equals the 2,210,000 in assets.
        detail.unlinkProduct("HL-77810", "wp-5");
        assertEquals(true, valueOf(detail.getUnlinkSuccessView()));

        UpdateProductLabelViewModel label = new UpdateProductLabelViewModelFactory(new UpdateProductLabelRepository(
                ServiceProviderFactory.createCryptoWealthService(SbgServicesFactory.getService(), LoggerFactory.getLogger(), SessionRepositoryFactory.create()),
                LoggerFactory.getLogger())).create(UpdateProductLabelViewModel.class);
        // Renames product wp-4; the next summary lists the 1,800,000 asset under the new name.
        label.updateProductLabel(new Product("Holiday home", "wp-4"));
        assertEquals(true, valueOf(label.getSuccessLiveData()));

        String pdf = summary();
        // 1,260,000 before plus the 950,000 liability no longer subtracted gives 2,210,000.
        assertTrue(pdf, pdf.contains("(Net wealth ZAR 2210000.00)"));
        assertTrue(pdf, pdf.contains("(Holiday home Asset 1800000.00)"));
        assertFalse(pdf, pdf.contains("Home loan"));
    }

    @Test
    public void theBellCountsProductsNeedingAttentionUntilTheSiteIsDeleted() throws Exception {
        // the other bank's failed sign-in and the offshore portfolio's data source 26 asking for authorisation
        assertEquals(2, valueOf(viewModel(NeedsAttentionViewModel.class).getNotifications()));

        AccountsListViewModel accounts = viewModel(AccountsListViewModel.class);
        // Deleting site 7001 leaves one of the two products that needed attention.
        accounts.deleteThirdPartyProduct(7001L);
        assertEquals(true, valueOf(accounts.getDeleteSucceededExposed()));
        // The count is read again from a view model obtained from its provider after the delete.
        assertEquals(1, valueOf(viewModel(NeedsAttentionViewModel.class).getNotifications()));
    }

    @Test
    public void theDashboardsNetWealthTileTakesTheSummaryTotals() throws Exception {
        WealthProfileRepository profile = RepositoryProviderFactory.createAccountRepository(UtilProviderFactory.createUser(new ChannelProfileRepositoryImpl()),
                SbgServicesFactory.getService(), RuntimeEnvironment.getApplication(), UtilProviderFactory.createUtil());
        // toBlocking().first() blocks until the combined overview emits once, and call runs that
        // inside the base class's helper.
        NetWealthOverview overview = (NetWealthOverview) call(() -> profile.getCombinedOverview().toBlocking().first());
        // compareTo ignores scale, so 1260000 matches an amount held as 1260000.00, which equals
        // would reject.
        assertEquals(0, new BigDecimal("1260000").compareTo(overview.getTotalValue().getAmount()));
        assertEquals(0, new BigDecimal("2210000").compareTo(overview.getAssets().getAmount()));
        assertEquals(0, new BigDecimal("950000").compareTo(overview.getLiabilities().getAmount()));
    }

    @Test
    public void aNetWealthComponentListsItsProductsWithTheirSharesAndOnlyOwnEntriesAreEditable() throws Exception {
        // Components of type Asset in the currency R, taken from the list's first emission.
        List<?> assets = (List<?>) call(() -> RepositoryProviderFactory.createComponentRepository("Asset", SbgServicesFactory.getService(),
                RuntimeEnvironment.getApplication(), UtilProviderFactory.createUser(new ChannelProfileRepositoryImpl()), "R").getComponents().toBlocking().first());
        assertEquals(4, assets.size());
        // Items are read by position, so the test relies on the order the repository returns them
        // in.
        ComponentListItem home = (ComponentListItem) assets.get(3), savings = (ComponentListItem) assets.get(2);
        assertEquals("Family home", home.getComponentName());
        // 1,800,000 of the 2,090,000 onshore and of the 2,210,000 in all
        assertEquals(86.12f, home.getPercentage(), 0.001f);
        assertEquals(81.45f, home.getCombinedPercentage(), 0.001f);
        // Of the two items checked, only the home at index 3 may be edited, not the savings item
        // at index 2.
        assertTrue(home.canEdit());
        assertFalse(savings.canEdit());
        // A share of 100 means the item at index 1 alone makes up the total its percentage is
        // taken against.
        assertEquals(100f, ((ComponentListItem) assets.get(1)).getPercentage(), 0.001f);
    }

    @Test
    public void insightsAreFoundByTheirJoinedKeys() throws Exception {
        InsightsRepository insights = new InsightsRepository(ServiceProviderFactory.createWealthClientServices(SbgServicesFactory.getService(),
                LoggerFactory.getLogger(), SessionRepositoryFactory.create()), LoggerFactory.getLogger(),
                new WealthChannelProfileRepositoryImpl(new ChannelProfileRepositoryImpl()));
        // Null is stored before the fetch, so the wait below can only end on what the fetch
        // stores.
        insights.storeInsights(null);
        viewModel(FetchInsightsViewModel.class).fetchInsightsAndPopulateInsights(insights);
        Screen.waitUntil(insights::hasInsights);
        // The keys are joined, so "Other asset" and " or liability", with its leading space, find
        // the insight keyed "Other asset or liability".
        assertEquals("Values you enter yourself are not checked by us.", insights.findInsightByKeys("Disclaimer", "Other asset", " or liability").getData());
        assertEquals("Your net wealth is what you own less what you owe.", insights.findInsightByKey("NetWealth").getData());
    }

    /** The names on Jane's death reports still waiting for a certificate. */
    private static List<String> incomplete(StlRepositoryImpl stl) throws Exception {
        // A new view model per call, so each call fetches the reports afresh.
        StlViewModel reports = new StlViewModel(stl);
        reports.fetchIncompleteReports();
        // Only first names are compared, in the order the reports come back.
        return valueOf(reports.getReportsLiveData()).stream().map(SavedReport::getFirstName).collect(Collectors.toList());
    }

    @Test
    public void aReportedDeathWaitsForItsCertificateAndADeletedReportGoes() throws Exception {
        StlRepositoryImpl stl = new StlRepositoryImpl(new StlServiceImpl(app.wealthServiceClient()));
        // Before any change only one report, John's, still lacks its certificate.
        assertEquals(List.of("John"), incomplete(stl));

        DeceasedDetailsViewModel deceased = new DeceasedDetailsViewModel(stl);
        deceased.addProspectInfo(new Client("Jane", "Doe", "8501015009087", null, "jane.doe@example.com", "0820000001", "Daughter", "01"),
                new Deceased("Mary", "Doe", "4702205009083", "12", "Oak Street", "Parkview", "Johannesburg", "2193"));
        // The prospect id is P- followed by the identity number given for the deceased.
        assertEquals("P-4702205009083", valueOf(deceased.getProspectLiveData()).getProspectId());
        // The new report is listed after the one already there.
        assertEquals(List.of("John", "Mary"), incomplete(stl));

        UploadDeathCertificateViewModel upload = new UploadDeathCertificateViewModel(stl);
        // The upload names the prospect created above and a reference of R- followed by the
        // reporting client's identity number.
        upload.uploadDeathCertificate("Y2VydGlmaWNhdGU=", "P-4702205009083", "R-8501015009087");
        assertEquals(true, valueOf(upload.getUploadSuccess()));
        StlViewModel reports = new StlViewModel(stl);
        // deleteReport takes a View, here a bare one on the application, and the report id 5000.
        reports.deleteReport(new View(RuntimeEnvironment.getApplication()), 5000L);
        assertEquals(true, valueOf(reports.getDeleteSuccessLiveData()));
        // After the upload and the delete, no report is left waiting for a certificate.
        assertEquals(List.of(), incomplete(stl));
    }
}
