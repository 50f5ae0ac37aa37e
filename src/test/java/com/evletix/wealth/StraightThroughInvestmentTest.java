/*
 * Runs the straight-through investment flow through its view models alone, with no activity shown.
 * signIn stores the user's identifier and session token, takes the view model providers and the
 * service client from the application's Hilt singleton component, and builds the investment view
 * model from repositories over them. fillForm replays the screens' order: goal 7001's state, then
 * the client's details, then a bank account and the first source of funds, then both transactions
 * with debit day 25. Each test then submits and updates the goal, checks the validation errors, or
 * submits from an account whose debit limit is below the lump sum.
 */
package com.evletix.wealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.evletix.mobile.android.robo.compliancecheck.ClientDetailsRepo;
import com.evletix.mobile.android.robo.compliancecheck.viewmodel.ClientDetailsViewModel;
import com.evletix.mobile.android.robo.goal.model.GoalStatus;
import com.evletix.mobile.android.robo.goaldetail.viewmodel.GoalDetailViewModel;
import com.evletix.mobile.android.robo.service.CreateInvestmentServiceImpl;
import com.evletix.mobile.android.robo.stp.model.InvestmentFormState;
import com.evletix.mobile.android.robo.stp.model.LookupRequest;
import com.evletix.mobile.android.robo.stp.repository.AccountsByUsageRepository;
import com.evletix.mobile.android.robo.stp.repository.CreateInvestmentRepository;
import com.evletix.mobile.android.robo.stp.repository.LookupRepository;
import com.evletix.mobile.android.robo.stp.repository.UpdateGoalRepository;
import com.evletix.mobile.android.robo.stp.viewmodel.AccountDetailsViewModel;
import com.evletix.mobile.android.robo.stp.viewmodel.CreateInvestmentViewModel;
import com.evletix.mobile.android.robo.stp.viewmodel.FinancialDetailsViewModel;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.mobileframework.library.logging.LoggerFactory;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState;
import com.evletix.model.wealth.wi.roboadvisor.LookupType;
import com.evletix.model.wealth.wi.roboadvisor.services.requestresponse.CreateInvestmentResponse;
import com.evletix.wealth.common.services.ServiceClient;
import com.evletix.wealth.common.services.SbgUserServiceImpl;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

/** Jane invests in her saved holiday goal (7001) straight through: the STP screens' view models against the stand-in server. */
public class StraightThroughInvestmentTest extends StandInTest {
    /**
     * Providers from the generated ViewModelC, keyed by view model class; get() on one yields a
     * view model with its dependencies injected.
     */
    private Map<Class<?>, Provider<ViewModel>> viewModels;
    /**
     * The singleton component's client, handed to each repository below that takes one.
     */
    private ServiceClient wealth;
    /**
     * Rebuilt in signIn, which JUnit runs before each test, so no test sees another's form state.
     */
    private CreateInvestmentViewModel investment;

    @Before
    public void signIn() {
        // The identifier and the session token are stored before any repository or view model
        // below is created.
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        // Robolectric's application is the app's base application class, and its
        // generatedComponent is the Hilt singleton component; the cast to the generated SingletonC
        // reaches the providers and the client.
        HiltComponents.SingletonC app = (HiltComponents.SingletonC) ((WealthBaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        viewModels = HiltComponents.ViewModelC.providers(app);
        wealth = app.wealthServiceClient();
        ILogger logger = LoggerFactory.getLogger();
        // Built by hand rather than through the providers: the create repository goes through the
        // framework's service factory, the others through the component's client, with coroutines
        // on the IO dispatcher.
        investment = new CreateInvestmentViewModel(
                new CreateInvestmentRepository(new CreateInvestmentServiceImpl(SbgServicesFactory.getService(), logger), logger),
                new ClientDetailsRepo(wealth, new SbgUserServiceImpl(wealth)), new UpdateGoalRepository(wealth), new DigitalIdRepository(),
                Dispatchers.getIO(), RuntimeEnvironment.getApplication());
    }

    /**
     * LiveData hands a new observer its current value at once if it holds one, so this returns
     * that value when already set and otherwise waits for the next; complete keeps only the first
     * value, and the observer is never removed.
     */
    private static <T> T valueOf(LiveData<T> data) throws Exception {
        CompletableFuture<T> value = new CompletableFuture<>();
        data.observeForever(value::complete);
        return await(value);
    }

    /** The summary's goal, the compliance check's client, then the account and payment screens' choices, as they fill the form. */
    private void fillForm() throws Exception {
        fillForm(0);
    }

    /**
     * The index picks from the returned account list and throws if the list is shorter; the debit
     * limit test passes 1, the others 0.
     */
    private void fillForm(int account) throws Exception {
        GoalDetailViewModel goals = (GoalDetailViewModel) viewModels.get(GoalDetailViewModel.class).get();
        goals.fetchGoalById(7001L);
        // The goal's state fills the form's investment intent, including the amounts read further
        // down, so it must come before them.
        investment.updateFromGoalSaverState(valueOf(goals.getGoalState()));
        ClientDetailsViewModel clients = new ClientDetailsViewModel(new ClientDetailsRepo(wealth, new SbgUserServiceImpl(wealth)),
                RuntimeEnvironment.getApplication());
        clients.getUserComplianceStatus();
        // getUserComplianceStatus is what posts the client, so it runs before the client live data
        // is read.
        investment.populateFromClient(valueOf(clients.getClientLiveData()));

        FinancialDetailsViewModel details = new FinancialDetailsViewModel();
        AccountDetailsViewModel accounts = new AccountDetailsViewModel(new AccountsByUsageRepository(wealth), new LookupRepository(wealth));
        accounts.fetchAccountByUsage();
        details.setBankAccount(valueOf(accounts.getAccountsLiveData()).get(account));
        accounts.fetchLookUpType(LookupType.sourceOfFunds);
        LookupRequest funds = valueOf(accounts.getLookupResultLiveData());
        details.setLookupValue(funds.getKey().getLookupValues().get(0), funds.getType());
        // Waiting for the source of funds to be posted ensures getValue below is set when both
        // transactions read its key.
        valueOf(details.getSourceOfFunds());
        investment.updateFromSharedViewModel(details);

        InvestmentFormState.Amounts amounts = investment.getFormState().investmentIntent().amounts();
        // The lump sum takes the goal's once-off amount and the monthly transaction its debit
        // order amount, both against the same source of funds key.
        investment.setLumpSumTransaction(amounts.onceOffAmount(), details.getSourceOfFunds().getValue().getKey());
        investment.setMonthlyTransaction(amounts.debitOrderAmount(), details.getSourceOfFunds().getValue().getKey());
        // The day goes onto the form's recurring transaction before updateTransactions; the first
        // test reads it back as 25 from the published debit order.
        investment.getFormState().recurringTransaction().setPreferredDay(25);
        investment.updateTransactions();
    }

    @Test
    public void theSubmittedInvestmentLeavesTheGoalPendingUnderItsReference() throws Exception {
        fillForm();
        assertEquals("Builder fund", investment.getFormState().getFundName());
        assertEquals("1 Main Road", investment.getFormState().getPhysicalAddress().getStreetNameNumber());
        // Publishing comes first, or getMonthlyDebitOrder has no value to read.
        investment.publishMonthlyDebitOrder();
        assertEquals(Integer.valueOf(25), valueOf(investment.getMonthlyDebitOrder()).getPreferredDay());
        assertTrue(investment.validateConsents(false, false, false, false));

        // Loading the principal starts the submission; its response is read from the success live
        // data.
        investment.loadWealthSystemPrincipal(new ChannelProfileRepositoryImpl());
        CreateInvestmentResponse created = (CreateInvestmentResponse) valueOf(investment.getCreateInvestmentSuccess());
        assertEquals("INV880001", created.getReferenceNumber());

        // The update passes the reference from the created investment, so the goal read back
        // carries INV880001 only if submission and update agree.
        investment.updateGoal(7001L, created.getReferenceNumber(), GoalStatus.PENDING.getStatus(), null);
        GoalSaverState goal = valueOf(investment.getUpdateGoalSuccess());
        assertEquals(GoalStatus.PENDING.getStatus(), goal.getGoalStatus());
        assertEquals("INV880001", goal.getReferenceNumber());
    }

    @Test
    public void aMonthlyDebitOrderNeedsItsDayAndTheSubmissionEveryConsent() throws Exception {
        fillForm();
        // The same filled form fails the date check when true is passed, posting a non-empty
        // error, and passes it when false is passed.
        assertFalse(investment.validateDebitOrderDate(true));
        assertFalse(valueOf(investment.getDebitDateError()).isEmpty());
        assertTrue(investment.validateDebitOrderDate(false));

        // With only the third flag set the consents fail, whereas all four false passed in the
        // first test.
        assertFalse(investment.validateConsents(false, false, true, false));
        assertFalse(valueOf(investment.getConsentError()).isEmpty());
    }

    @Test
    public void aDebitAboveTheAccountsLimitFailsTheSubmission() throws Exception {
        // Jane's savings account (100200411) takes debits up to R 5 000; the goal's lump sum is R 10 000.
        fillForm(1);
        investment.loadWealthSystemPrincipal(new ChannelProfileRepositoryImpl());
        // The failure arrives on the error live data instead of the success one, its message
        // giving the lump sum, the account number and the limit in that order.
        assertEquals("R 10000.00 is above the debit limit of account 100200411 (R 5000.00).", valueOf(investment.getCreateInvestmentError()).getMessage());
    }
}
