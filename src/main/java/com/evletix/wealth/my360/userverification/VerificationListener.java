/*
 * Callback for retrying and for a verification result that carries the validator and a link flag.
 */
package com.evletix.wealth.my360.userverification;

public interface VerificationListener {
    void onRetry();

    void onVerificationResult(IdNumberValidator someValidator, boolean shouldLink);
}
