package com.evletix.mobileframework.android.survey.repo;

import kotlin.coroutines.Continuation;

public interface SurveyRepository {

    /**
     * These are Kotlin suspend functions seen from Java. Pass a Continuation; the result may be
     * the suspension marker rather than a value.
     */
    Object fetchSurvey(Continuation continuation);
    Object saveSurveyTimestamp(long timestamp, Continuation continuation);

}
