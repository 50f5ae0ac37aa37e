/*
 * Declares suspend-style profile operations completing with a MessageEnvelope, plus a static
 * helper that calls updateUserDetails with selected arguments replaced by null according to a bit
 * mask.
 */
package com.evletix.mobileframework.android.ping.repository;

import com.evletix.mobileframework.communication.MessageEnvelope;

import kotlin.coroutines.Continuation;

public interface UserRepository {
    Object createProfile(String first, String second, String third, Continuation<? super MessageEnvelope> continuation);

    Object fetchAllProfiles(Continuation<? super MessageEnvelope> continuation);

    Object fetchProfile(String profileId, Continuation<? super MessageEnvelope> continuation);

    Object updateAddress(String first, String second, String third, String fourth, String fifth, Continuation<? super MessageEnvelope> continuation);

    Object updateProfileField(String first, String second, String third, Continuation<? super MessageEnvelope> continuation);

    Object updateUserDetails(String first, String second, String third, String fourth, Continuation<? super MessageEnvelope> continuation);

    public static abstract class UserRepositoryDefaults {
        // Each set bit in the mask replaces the matching argument with null.
        public static Object updateUserDetailsDefault(UserRepository userRepository, String first, String second, String third, String fourth, Continuation continuation, int mask, Object marker) {
            // A non-null marker signals a super call with default arguments, which is rejected
            // with UnsupportedOperationException.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateUserDetails");
            }
            // Bit 1 clears first, 2 second, 4 third and 8 fourth; for example mask 5 (1 + 4)
            // passes null for first and third and keeps second and fourth.
            return userRepository.updateUserDetails((mask & 1) != 0 ? null : first, (mask & 2) != 0 ? null : second, (mask & 4) != 0 ? null : third, (mask & 8) != 0 ? null : fourth, continuation);
        }
    }
}
