package com.evletix.mobileframework.android.login.fingerprint.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;

import com.evletix.mobileframework.android.login.linked.LoginLinkedActivity;
import com.evletix.mobileframework.library.profile.UserRepoFactory;
import com.evletix.wealth.StandInTest;
import com.evletix.wealth.start.Screen;
import com.evletix.wealth.userverification.view.VerificationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/** Fingerprint sign-in: a scan unlocks the password the app stored with its own cipher. */
public class FingerprintLoginActivityTest extends StandInTest {
    private FingerprintManager sensor;

    @Before
    public void optInWithAFinger() {
        Security.addProvider(new DeviceKeyStore());
        sensor = RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class);
        sensor().setIsHardwareDetected(true);
        sensor().setDefaultFingerprints(1);
        // What the settings screen does when the user turns fingerprint sign-in on.
        UserRepoFactory.getRepository().savePassword("Passw0rd!");
        UserRepoFactory.getRepository().optInFingerprintAuth(true);
    }

    private ShadowFingerprintManager sensor() {
        return Shadow.extract(sensor);
    }

    @After
    public void removeKeyStore() {
        Security.removeProvider("AndroidKeyStore");
    }

    private Screen scan(Class<? extends android.app.Activity> next) {
        Screen screen = new Screen().launch(FingerprintLoginActivity.class,
                FingerprintLoginActivity.createIntent(RuntimeEnvironment.getApplication(), "jane.doe", true));
        screen.setStopAt(next);
        sensor().authenticationSucceeds();
        screen.settle();
        return screen;
    }

    @Test
    public void aScanSignsInWithTheStoredPasswordAndOpensHome() {
        Screen screen = scan(VerificationActivity.class);
        screen.waitFor(() -> screen.getStoppedAt() != null);
        assertEquals(VerificationActivity.class.getName(), screen.getStoppedAt().getComponent().getClassName());
    }

    @Test
    public void changedFingerprintsShowTheChangedDialogAndForgetThePassword() {
        // Enrolling another finger invalidates the device's key: the stored password no longer decrypts.
        DeviceKeyStore.enrolAnotherFinger();
        Screen screen = scan(LoginLinkedActivity.class);

        FingerprintChangedDialog dialog = (FingerprintChangedDialog) ((FingerprintLoginActivity) screen.getTop())
                .getSupportFragmentManager().findFragmentByTag(FingerprintChangedDialog.class.getSimpleName());
        assertTrue(dialog.getDialog().isShowing());
        assertNull(UserRepoFactory.getRepository().getDecryptionCipher());

        dialog.getDialog().findViewById(com.evletix.mobileframework.android.ViewIds.accept_button).performClick();
        screen.waitFor(() -> screen.getStoppedAt() != null);
        assertEquals(LoginLinkedActivity.class.getName(), screen.getStoppedAt().getComponent().getClassName());
    }

    /** Stand-in for the device's key store: AES keys in memory under the alias the app names. */
    public static final class DeviceKeyStore extends Provider {
        static final Map<String, Key> KEYS = new HashMap<>();

        public DeviceKeyStore() {
            super("AndroidKeyStore", "1", "stand-in for the device's key store");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        /** Another finger enrolled on the phone: the keys made before it no longer decrypt what they encrypted. */
        public static void enrolAnotherFinger() {
            KEYS.replaceAll((alias, key) -> newKey());
        }

        static SecretKey newKey() {
            byte[] key = new byte[32];
            new SecureRandom().nextBytes(key);
            return new SecretKeySpec(key, "AES");
        }

        public static final class Generator extends KeyGeneratorSpi {
            private String alias;

            @Override
            protected void engineInit(SecureRandom random) {
            }

            @Override
            protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
                alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            }

            @Override
            protected void engineInit(int keysize, SecureRandom random) {
            }

            @Override
            protected SecretKey engineGenerateKey() {
                SecretKey key = newKey();
                KEYS.put(alias, key);
                return key;
            }
        }

        public static final class Store extends KeyStoreSpi {
            @Override
            public Key engineGetKey(String alias, char[] password) {
                return KEYS.get(alias);
            }

            @Override
            public void engineDeleteEntry(String alias) {
                KEYS.remove(alias);
            }

            @Override
            public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
                KEYS.put(alias, key);
            }

            @Override
            public boolean engineContainsAlias(String alias) {
                return KEYS.containsKey(alias);
            }

            @Override
            public boolean engineIsKeyEntry(String alias) {
                return KEYS.containsKey(alias);
            }

            @Override
            public Enumeration<String> engineAliases() {
                return Collections.enumeration(KEYS.keySet());
            }

            @Override
            public int engineSize() {
                return KEYS.size();
            }

            @Override
            public void engineLoad(InputStream stream, char[] password) {
            }

            @Override
            public void engineStore(OutputStream stream, char[] password) {
            }

            @Override
            public Certificate[] engineGetCertificateChain(String alias) {
                return null;
            }

            @Override
            public Certificate engineGetCertificate(String alias) {
                return null;
            }

            @Override
            public Date engineGetCreationDate(String alias) {
                return null;
            }

            @Override
            public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void engineSetCertificateEntry(String alias, Certificate cert) {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean engineIsCertificateEntry(String alias) {
                return false;
            }

            @Override
            public String engineGetCertificateAlias(Certificate cert) {
                return null;
            }
        }
    }
}
