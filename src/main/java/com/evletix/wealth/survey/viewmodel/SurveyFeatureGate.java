/*
 * Reports the survey feature as available: isAvailable always returns true.
 */
package com.evletix.wealth.survey.viewmodel;

public abstract class SurveyFeatureGate {

    public static boolean isAvailable() {
        return true;
    }
}
