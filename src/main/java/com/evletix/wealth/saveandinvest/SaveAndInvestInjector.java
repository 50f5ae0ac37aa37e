/*
 * Declares the injection entry point that receives a SaveAndInvestActivity.
 */
package com.evletix.wealth.saveandinvest;

public interface SaveAndInvestInjector {
    void injectActivity(SaveAndInvestActivity activity);
}
