/*
 * Signs Jane in, takes the goal-setter view model from the app's Hilt component and submits an
 * education goal with a given debit account. It then reads the first navigation the view model
 * publishes. An account the provider accepts leads to the successful-submit action. An unknown one
 * leads to the failed-submit action, whose rejectionReasons argument carries the provider's error
 * text.
 */
package com.evletix.wealth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavDirections;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.goalsetterprocess.GSConfirmDetailsFragmentDirections;
import com.evletix.mobile.android.robo.goalsetterprocess.GSCreateInvestmentViewModel;
import com.evletix.mobile.android.robo.servicemodel.InvestmentDetails;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.model.banking.business.PhysicalAddress;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey;
import com.evletix.model.wealth.wi.roboadvisor.BankDetails;
import com.evletix.model.wealth.wi.roboadvisor.BrokerDetails;
import com.evletix.model.wealth.wi.roboadvisor.InvestorDetails;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;

/** The goal-setter submission's result: the provider's case opens the success screen; a case with errors opens the failed screen with them. */
public class GoalSetterSubmitResultTest extends StandInTest {
    private GSCreateInvestmentViewModel investment;

    @Before
    public void signIn() {
        new DigitalIdRepository().setUniqueIdentifier(1001L);
        SessionRepositoryFactory.buildRepository().showMessage(server.accessToken("jane.doe"), 600);
        // The application's generated Hilt component is the singleton component, from which the
        // view-model providers are built.
        HiltComponents.SingletonC app = (HiltComponents.SingletonC) ((WealthBaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // The providers map is keyed by view-model class; calling get() on the provider builds an
        // instance with its injected dependencies.
        investment = (GSCreateInvestmentViewModel) HiltComponents.ViewModelC.providers(app).get(GSCreateInvestmentViewModel.class).get();
    }

    private static <T> T valueOf(LiveData<T> data) throws Exception {
        CompletableFuture<T> value = new CompletableFuture<>();
        // observeForever needs no lifecycle owner. The first value delivered on the main thread
        // completes the future, and await drives the looper until it does.
        data.observeForever(value::complete);
        return await(value);
    }

    /** Jane's education goal (7002) submitted with the adviser's broker, debited from the account given. */
    private NavDirections submit(String account) throws Exception {
        // The bank account is the only bank field set, and the two tests show the provider's
        // answer turning on it.
        BankDetails bank = new BankDetails();
        bank.setAccountNumber(account);
        BrokerDetails broker = new BrokerDetails();
        broker.setBrokerNumber("7701");
        InvestorDetails investor = new InvestorDetails();
        investor.setEmailAddress("jane.doe@example.com");
        SystemPrincipalIdentifier spi = new SystemPrincipalIdentifier();
        spi.setSystemPrincipalId("wi-1001");
        spi.setSystemPrincipalKey(SystemPrincipalKey.WI);
        // 7002 is the goal id; the investment details and both addresses are passed empty.
        investment.onSubmit(bank, broker, 7002L, new InvestmentDetails(), investor, new PhysicalAddress(), new PhysicalAddress(), spi);
        return valueOf(investment.getNextDynamicFragment());
    }

    @Test
    public void theClientsAccountOpensTheSuccessScreen() throws Exception {
        // Only the action id is compared, so any arguments the success action carries go
        // unchecked.
        assertEquals(GSConfirmDetailsFragmentDirections.Companion.toSuccessfulSubmitDirections().getActionId(), submit("100200411").getActionId());
    }

    @Test
    public void anAccountTheProviderDoesNotKnowOpensTheFailedScreenWithItsError() throws Exception {
        NavDirections failed = submit("999000111");
        assertEquals(IdResources.action_GSConfirmDetailsFragment_to_GSFailedSubmitFragment, failed.getActionId());
        // The failed screen gets the provider's reasons as a string array under rejectionReasons,
        // here a single message naming the account.
        assertArrayEquals(new String[] {"We could not find bank account 999000111."}, failed.getArguments().getStringArray("rejectionReasons"));
    }
}
