/*
 * Single yes-or-no query reporting whether registration is in place.
 */
package com.evletix.mobile.android.noknok.api.reg;

public interface RegistrationStatusProvider {
    boolean isRegistered();
}
