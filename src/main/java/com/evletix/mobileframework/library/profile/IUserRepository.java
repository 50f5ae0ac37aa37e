package com.evletix.mobileframework.library.profile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.evletix.mobileframework.android.prelogin.PreLoginFeature;
import com.evletix.mobileframework.library.profile.model.ChannelUser;
import com.evletix.model.common.library.communication.ServiceResponse;

import java.util.List;

import javax.crypto.Cipher;

public interface IUserRepository {

	/**
	 * This method is used to see if there is a channel user on the device.
	 *
	 * @return true if there is a channel user stored on the device
	 */
	boolean hasChannelUser();

	/**
	 * This method is used to get the currently cached and in-memory copy of the
	 * {@link ChannelUser} object. If there isn't a channel user stored in memory an empty channel
	 * user will be initialised and returned.
	 *
	 * @return The in-memory object in which the channel user is stored.
	 */
	@NonNull ChannelUser getChannelUser();

	/**
	 * Set the channel user
	 * @param channelUser The user to set
	 */
	void setChannelUser(@Nullable ChannelUser channelUser);

	/**
	 * This method is used to define whether the user has opted in or out of biometric auth.
	 *
	 * @param optInState The opt-in state. <code>true</code> if biometric auth is to
	 *                   be opted in, <code>false</code> if biometric auth is to
	 *                   be opted out.
	 */
	void optInFingerprintAuth(boolean optInState);

	/**
	 * @return True if biometric authentication can be performed, otherwise false
	 */
	boolean isFingerprintReady();

	/**
	 * This method is used to define whether the user has opted in to biometric auth.
	 *
	 * @return <code>true</code> if biometric auth is to be opted in,
	 * 		   <code>false</code> if biometric auth is not opted in.
	 */
	boolean isFingerprintAuthOptedIn();

	/**
	 * Set features that are enabled / disabled to show on pre-login landing
	 * @param preLoginFeatures List of features to set
	 */
	void setPreLoginFeatures(@NonNull List<PreLoginFeature> preLoginFeatures);

	/**
	 * Check if a feature is enabled for pre-authenticated users
	 * @param preLoginFeature The feature to check
	 * @return True if enabled; False otherwise
	 */
	boolean isPreLoginFeatureEnabled(@NonNull PreLoginFeature preLoginFeature);

	/**
	 * Removes the stored security credentials.
	 */
	@RequiresApi(23)
	void clearSecurityCredentials();

	/**
	 * @return The cipher used to decrypt the stored password, or null if none is available
	 */
	@Nullable
	@RequiresApi(23)
	Cipher getDecryptionCipher();

	/**
	 * Reads the stored password using the given cipher.
	 * @param cipher The decryption cipher
	 * @return The response holding the password
	 */
	@RequiresApi(23)
	ServiceResponse getUserPassword(Cipher cipher);

	/**
	 * Stores the user's password.
	 * @param password The password to store
	 */
	@RequiresApi(23)
	void savePassword(String password);

}
