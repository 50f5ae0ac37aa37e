/*
 * Gives the login and profile screens one place to read and update the cached channel user, the
 * fingerprint login state and the list of pre-login features. Profile reads and writes go to the
 * profile cache, and fingerprint credentials go through the fingerprint helper. The fingerprint
 * opt-in flag lives in preferences, and pre-login features sit in a feature cache under one fixed
 * key. The repository keeps no state of its own, so every answer reflects whatever the backing
 * stores hold at the time of the call.
 */
package com.evletix.mobileframework.library.profile;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.evletix.mobileframework.android.login.fingerprint.FingerprintAuthHelper;
import com.evletix.mobileframework.android.prelogin.PreLoginFeature;
import com.evletix.mobileframework.library.cache.ISbgCache;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.features.FrameworkFeature;
import com.evletix.mobileframework.library.profile.model.ChannelUser;
import com.evletix.mobileframework.util.PreferencesStore;
import com.evletix.mobileframework.util.TextFormatUtil;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

public final class UserRepository implements IUserRepository
{
	private final IProfileCache profileCache;
	private final PreferencesStore preferences;
	private final FingerprintAuthHelper fingerprintAuthHelper;
	private final ISbgCache<String, List<PreLoginFeature>> featureCache;

	@SuppressWarnings("WeakerAccess")
	UserRepository(final IProfileCache profileCache,
				   final PreferencesStore preferences,
				   final FingerprintAuthHelper fingerprintAuthHelper,
				   final ISbgCache<String, List<PreLoginFeature>> featureCache)
	{
		this.profileCache = profileCache;
		this.preferences = preferences;
		this.fingerprintAuthHelper = fingerprintAuthHelper;
		this.featureCache = featureCache;
	}

	@Override
	@RequiresApi(api = Build.VERSION_CODES.M)
	public void clearSecurityCredentials()
	{
		fingerprintAuthHelper.clearCredentials();
	}

	@NonNull
	@Override
	public ChannelUser getChannelUser()
	{
		// The @NonNull contract depends on the profile cache; callers that cannot be sure a user
		// was stored can check hasChannelUser first.
		return profileCache.getChannelUser();
	}

	@Nullable
	@Override
	@RequiresApi(api = Build.VERSION_CODES.M)
	public Cipher getDecryptionCipher()
	{
		// The cipher returned here is the one to pass into getUserPassword, so the fingerprint
		// prompt and the password read share the same cipher.
		return fingerprintAuthHelper.getCipher();
	}

	@Override
	@RequiresApi(api = Build.VERSION_CODES.M)
	public ServiceResponse getUserPassword(final Cipher cipher)
	{
		// A null or blank result means the helper could not give back a stored password for this
		// cipher.
		final String password = fingerprintAuthHelper.getPassword(cipher);
		if (TextFormatUtil.isBlank(password))
		{
			// The error response carries no payload, so callers must check the response type
			// before reading a password from it.
			return new ServiceResponse(ResponseType.ERROR);
		}

		return new ServiceResponse(new SBGResponseExtended(ResponseType.SUCCESS), password);
	}

	@Override
	public boolean hasChannelUser()
	{
		return profileCache.hasChannelUser();
	}

	@Override
	public boolean isFingerprintAuthOptedIn()
	{
		// Short-circuit order matters: while the toggle is on, the result is false and neither the
		// helper nor preferences are queried.
		return !FeatureToggler.isEnabled(FrameworkFeature.FEATURE_CFP_NOK_NOK)
			   && fingerprintAuthHelper.isAvailable()
			   && Boolean.TRUE.equals(Boolean.valueOf(preferences.getString("fp_auth_opt_in")));
	}

	@Override
	public boolean isFingerprintReady()
	{
		return fingerprintAuthHelper.isAvailable();
	}

	@Override
	public boolean isPreLoginFeatureEnabled(@NonNull final PreLoginFeature feature)
	{
		// The "features" key must match the one used in setPreLoginFeatures. A cache miss returns
		// false, so every feature reads as disabled until a list has been stored.
		final List<PreLoginFeature> features = featureCache.get("features");
		if (features != null)
		{
			return features.contains(feature);
		}

		return false;
	}

	@Override
	public void optInFingerprintAuth(final boolean optIn)
	{
		// Stored as "true" or "false" text under the same key that isFingerprintAuthOptedIn
		// parses.
		preferences.putString("fp_auth_opt_in", String.valueOf(optIn));
	}

	@Override
	@RequiresApi(23)
	public void savePassword(final String password)
	{
		// When the fingerprint helper is not available, the password is dropped without any error
		// or return value to show it.
		if (isFingerprintReady())
		{
			fingerprintAuthHelper.storePassword(password);
		}
	}

	@Override
	public void setChannelUser(@Nullable final ChannelUser channelUser)
	{
		// A null argument is ignored, so the user already cached stays in place rather than being
		// cleared.
		if (null != channelUser)
		{
			profileCache.setChannelUser(channelUser);
		}
	}

	@Override
	public void setPreLoginFeatures(@NonNull final List<PreLoginFeature> preLoginFeatures)
	{
		// The ArrayList copy means later changes to the caller's list do not alter the cached
		// features.
		featureCache.put("features", new ArrayList<>(preLoginFeatures));
	}
}
