package com.evletix.mobileframework.library.contacts;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evletix.mobile.android.platform.link.signin.viewmodel.ARBankingSignInViewModel;
import com.evletix.mobile.common.android.enums.SignInType;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.profile.AuthenticationRepoFactory;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import kotlinx.coroutines.Dispatchers;

/** The banking sign-in screen's help line is the number the contact details give for the user's territory. */
public class ContactDetailsTest extends StandInTest {

    @Test
    public void theBankingSignInShowsTheTerritorysHelpNumber() throws Exception {
        DigitalIdRepository digitalId = new DigitalIdRepository();
        digitalId.setUniqueIdentifier(1001L);
        // Sets Jane's identity as the other tests sign her in, making her the user whose
        // territory's number is looked up.
        digitalId.update("person-1001", "jane.doe", "Jane", "jane.doe@example.com");
        Application app = RuntimeEnvironment.getApplication();
        ARBankingSignInViewModel model = new ARBankingSignInViewModel(app, new ChannelProfileRepositoryImpl(),
                AuthenticationRepoFactory.getRepository(), ContactsRepoFactory.getContactsRepository(app), Dispatchers.getIO());

        model.init(SignInType.VERIFY_ACCOUNTS, null, true);
        // The number arrives asynchronously on the IO dispatcher, so the test drives the main
        // looper until the LiveData holds a non-empty value before reading it.
        Screen.waitUntil(() -> !model.getHelpNumber().getValue().isEmpty());
        assertEquals("0860 000 002", model.getHelpNumber().getValue());
    }
}
