/*
 * Frequency values for a transaction item, each carrying a code equal to its own constant name.
 */
package com.evletix.model.wealth.wi.roboadvisor;

public enum TransactionFrequencyCode {
    lumpsum("lumpsum"), monthly("monthly");

    private final String code;

    TransactionFrequencyCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
