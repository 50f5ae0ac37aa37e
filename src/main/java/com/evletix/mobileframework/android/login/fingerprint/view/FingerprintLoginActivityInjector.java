/*
 * Hilt entry point that injects members into the fingerprint login activity instance.
 */
package com.evletix.mobileframework.android.login.fingerprint.view;

import androidx.annotation.NonNull;

/**
 * Injector used by FingerprintLoginActivityBase
 */
public interface FingerprintLoginActivityInjector {

    void injectActivity(@NonNull FingerprintLoginActivity target);
}
