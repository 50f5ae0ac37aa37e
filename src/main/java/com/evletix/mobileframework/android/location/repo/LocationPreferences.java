/*
 * Contract for reading and storing whether location use is enabled.
 */
package com.evletix.mobileframework.android.location.repo;

public interface LocationPreferences {

    boolean isEnabled();

    void setEnabled(boolean enabled);

}
