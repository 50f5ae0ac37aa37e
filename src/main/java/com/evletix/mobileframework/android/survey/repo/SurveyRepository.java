/*
 * Survey lookups in Kotlin suspend form: each takes a Continuation and returns either the
 * ServiceResponse or the coroutine suspension marker.
 */
package com.evletix.mobileframework.android.survey.repo;

import com.evletix.model.common.library.communication.ServiceResponse;

import kotlin.coroutines.Continuation;

public interface SurveyRepository {

    Object getSurveyByID(Continuation<? super ServiceResponse<?>> continuation);
    Object fetchMetaDataWithId(long surveyId, Continuation<? super ServiceResponse<?>> continuation);

}
