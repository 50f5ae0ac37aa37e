/*
 * Repository abstraction with a single method that returns a MessageEnvelope serving as the
 * communication client.
 */
package com.evletix.mobile.android.dashboard.zaltevo.domain.repository;

import com.evletix.mobileframework.communication.MessageEnvelope;

/**
 * provides first orion communication client
 */
public interface ZalteVoRepository {
    MessageEnvelope getCommunicationClient();
}
