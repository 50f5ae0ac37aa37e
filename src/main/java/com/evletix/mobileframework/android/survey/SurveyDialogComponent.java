/*
 * Component contract whose single method fills a SurveyConfirmDialog's dependencies.
 */
package com.evletix.mobileframework.android.survey;

public interface SurveyDialogComponent {

    void injectSurveyConfirmDialog(SurveyConfirmDialog surveyConfirmDialog);

}
