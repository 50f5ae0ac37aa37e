/*
 * Encrypts a password with an AES key generated in the Android key store. The ciphertext and IV
 * are kept, Base64-encoded, in the private fingerprint_auth preferences. storePassword writes
 * both. getCipher rebuilds a decryption cipher from the stored IV and the key under the shared
 * alias, and getPassword runs that cipher over the stored ciphertext. clearCredentials wipes the
 * preferences and the key. Failures are caught and logged, and the getters then return null.
 */
package com.evletix.mobileframework.android.login.fingerprint;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.evletix.mobileframework.library.logging.Log;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Keeps the user's password encrypted under a key in the Android key store that only a fingerprint
 * can unlock.
 */
public class FingerprintAuthHelper {
    /**
     * This one alias ties the key made by storePassword to the lookups in getCipher and
     * clearCredentials; changing it leaves passwords already stored unreadable.
     */
    private static final String KEY_ALIAS = "fingerprint_auth_key";
    /**
     * Must match the block mode and padding the key is created with in storePassword (CBC, PKCS7),
     * or the key store refuses to use the key with this cipher.
     */
    private static final String TRANSFORMATION = "AES/CBC/PKCS7Padding";
    private final Context context;
    private final SharedPreferences prefs;

    public FingerprintAuthHelper(final Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("fingerprint_auth", Context.MODE_PRIVATE);
    }

    public boolean isAvailable() {
        final FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        // getSystemService can return null where the service is missing, so that is checked before
        // asking about hardware and enrolled fingerprints.
        return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }

    public void storePassword(final String password) {
        try {
            // Generating under the same alias replaces any key already there, so an earlier
            // ciphertext can no longer be decrypted once this runs.
            final KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setUserAuthenticationRequired(true)
                    .build());
            final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The cipher picks a random IV at init. It is read back with getIV and stored beside
            // the ciphertext, because CBC decryption needs the same IV.
            cipher.init(Cipher.ENCRYPT_MODE, generator.generateKey());
            // Worked size: a 3-byte password pads to one 16-byte block, stored as 24 Base64
            // characters, and the 16-byte IV is also 24. NO_WRAP keeps each value on one line so
            // that decode reads it back whole. apply writes asynchronously, but later reads of
            // prefs see the new values at once.
            prefs.edit()
                    .putString("password", Base64.encodeToString(cipher.doFinal(password.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP))
                    .putString("iv", Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP))
                    .apply();
        } catch (final Exception e) {
            // The preferences are edited only after doFinal succeeds, so a failure leaves the
            // stored values as they were.
            Log.error("Error storing fingerprint credentials", e);
        }
    }

    /**
     * The decryption cipher to unlock by fingerprint, or null when no password is stored.
     */
    public Cipher getCipher() {
        final String iv = prefs.getString("iv", null);
        // No IV means storePassword has not completed or clearCredentials has run, so there is
        // nothing to decrypt.
        if (iv == null) {
            return null;
        }
        try {
            final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // An AndroidKeyStore instance must be loaded, with null parameters, before its entries
            // can be read.
            keyStore.load(null);
            final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The IV must be the one saved with the ciphertext; a different IV would decrypt the
            // first block wrongly.
            cipher.init(Cipher.DECRYPT_MODE, (SecretKey) keyStore.getKey(KEY_ALIAS, null),
                    new IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP)));
            return cipher;
        } catch (final Exception e) {
            Log.error("Error creating fingerprint cipher", e);
            return null;
        }
    }

    public String getPassword(final Cipher cipher) {
        final String password = prefs.getString("password", null);
        // A null cipher covers getCipher's failure, so its result can be passed straight in.
        if (password == null || cipher == null) {
            return null;
        }
        try {
            // Decryption errors, including bad padding from a mismatched key or IV, are logged and
            // give null.
            return new String(cipher.doFinal(Base64.decode(password, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (final Exception e) {
            Log.error("Error decrypting fingerprint credentials", e);
            return null;
        }
    }

    public void clearCredentials() {
        // The preferences are cleared first, so even if deleting the key fails below, getCipher
        // finds no IV and returns null.
        prefs.edit().clear().apply();
        try {
            final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(KEY_ALIAS);
        } catch (final Exception e) {
            Log.error("Error deleting fingerprint key", e);
        }
    }
}
