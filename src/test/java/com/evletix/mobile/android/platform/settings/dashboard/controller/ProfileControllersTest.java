/*
 * Calls the settings rename and delete controllers directly, without a screen. Their callbacks
 * complete CompletableFutures, which the inherited await reads. The rename of 100102 is checked by
 * its result message and then by the names in a freshly read profile list. The delete of 100199,
 * an id the list doesn't hold, must report failure with its error message.
 */
package com.evletix.mobile.android.platform.settings.dashboard.controller;

import static org.junit.Assert.assertEquals;

import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepository;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.library.profile.model.ChannelProfile;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.wealth.StandInTest;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

/** The settings dashboard's rename and delete dialogs' controllers, for Jane signed in. */
public class ProfileControllersTest extends StandInTest {

    @Test
    public void aRenameIsSavedAndAnUnknownDashboardIsNotDeleted() throws Exception {
        DigitalIdRepository digitalId = new DigitalIdRepository();
        digitalId.setUniqueIdentifier(1001L);
        digitalId.update("person-1001", "jane.doe", "Jane", "jane.doe@example.com");
        ChannelProfileRepository profiles = new ChannelProfileRepository();
        // Cleared so the getProfileList call below reads the list after the rename, not a copy
        // cached before it.
        profiles.clearCache();

        CompletableFuture<String> renamed = new CompletableFuture<>();
        // Only onEditResult completes the future. onEditFinished is left empty, so the await below
        // depends on the result callback being made.
        new ProfileNameController("100102", new ProfileNameController.EditListener() {
            @Override
            public void onEditResult(SBGResponseExtended result) {
                renamed.complete(result.getMessage());
            }

            @Override
            public void onEditFinished(boolean success) {
            }
        }).editName("Savings");
        assertEquals("Dashboard name has been saved", await(renamed));
        // List.of compares order as well: Personal comes first and the renamed dashboard second,
        // as Savings.
        assertEquals(List.of("Personal", "Savings"), call(() -> profiles.getProfileList().getData()).stream()
                .map(ChannelProfile::getProfileName).collect(Collectors.toList()));

        CompletableFuture<String> deleted = new CompletableFuture<>();
        // The callback joins the success flag and the error's message with a space. The error must
        // therefore be non-null when the delete fails.
        new ProfileDeleteController("100199", (success, error) -> deleted.complete(success + " " + error.getMessage())).delete();
        // Expects false for the failed delete, followed by the message "No such profile".
        assertEquals("false No such profile", await(deleted));
    }
}
