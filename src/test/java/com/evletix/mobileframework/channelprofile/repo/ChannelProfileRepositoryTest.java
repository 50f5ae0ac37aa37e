/*
 * Lists, renames, creates and deletes the signed-in user's channel profiles through
 * ChannelProfileRepository. It also checks that an active profile id absent from the list is
 * reported as an error. The @Before method writes user 1001 into the digital identity and calls
 * clearCache on a new repository before any list is read.
 */
package com.evletix.mobileframework.channelprofile.repo;

import static org.junit.Assert.assertEquals;

import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.library.profile.model.ChannelProfile;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;
import com.evletix.wealth.StandInTest;

import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

public class ChannelProfileRepositoryTest extends StandInTest {
    private ChannelProfileRepository profiles;

    /** Jane is signed in. */
    @Before
    public void signIn() {
        DigitalIdRepository digitalId = new DigitalIdRepository();
        digitalId.setUniqueIdentifier(1001L);
        digitalId.update("person-1001", "jane.doe", "Jane", "jane.doe@example.com");
        profiles = new ChannelProfileRepository();
        profiles.clearCache();
    }

    private List<String> names() throws Exception {
        return call(() -> profiles.getProfileList().getData()).stream().map(ChannelProfile::getProfileName)
                .collect(Collectors.toList());
    }

    @Test
    public void theUsersProfilesAreListedRenamedCreatedAndDeleted() throws Exception {
        // The initial list is two profiles in this order.
        assertEquals(List.of("Personal", "Investments"), names());

        // Renaming 100102 changes the second name, so that id belonged to "Investments".
        call(() -> profiles.renameProfile("100102", "Savings"));
        assertEquals(List.of("Personal", "Savings"), names());

        // Setting a banking territory creates a profile and returns its id, 100103. The new
        // profile takes the user's preferred name and is listed last.
        assertEquals("100103", call(() -> profiles.setBankingTerritory(BankingTerritoryKey.SBSA)).getData());
        assertEquals(List.of("Personal", "Savings", "Jane"), names());

        // Deleting 100101 removes "Personal", the only profile left whose id was not used above.
        call(() -> profiles.deleteProfile("100101"));
        assertEquals(List.of("Savings", "Jane"), names());
    }

    /** A profile the list no longer holds is no success with no territory, which callers would take as one. */
    @Test
    public void anActiveProfileNoLongerListedIsAnError() throws Exception {
        ChannelProfileRepositoryImpl repository = new ChannelProfileRepositoryImpl(profiles);
        // 100199 is none of the listed ids, so fetchActiveProfile must answer with
        // ResponseType.ERROR.
        call(() -> repository.setActiveProfileId("100199"));
        assertEquals(ResponseType.ERROR, call(repository::fetchActiveProfile).getResponse().getResponseType());
    }
}
