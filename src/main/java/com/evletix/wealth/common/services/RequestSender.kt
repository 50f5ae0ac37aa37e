/*
 * Sends a Request as a suspending call and returns the reply untyped.
 */
package com.evletix.wealth.common.services

import com.evletix.model.framework.communication.messageenvelopes.Request

interface RequestSender {
    suspend fun send(request: Request): Any
}
