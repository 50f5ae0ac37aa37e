/*
 * Hilt entry point that injects members into the fingerprint login fragment instance.
 */
package com.evletix.mobileframework.android.login.fingerprint.view;

import androidx.annotation.NonNull;

/**
 * Injector used by FingerprintLoginFragmentBase
 */
public interface FingerprintLoginFragmentInjector {

    void injectFragment(@NonNull FingerprintLoginFragment target);
}
