/*
 * Declares lookups that return a MessageEnvelope, either for a given name or a default one.
 */
package com.evletix.mobile.android.dashboard.analytics.salesforce.repo;

import com.evletix.mobileframework.communication.MessageEnvelope;

public interface SalesforceRepository {

    MessageEnvelope getCallFor(String name);

    MessageEnvelope getDefaultCall();
}
