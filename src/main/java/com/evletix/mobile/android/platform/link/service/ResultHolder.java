/*
 * Exposes a single ServiceResponse through getResult to callers holding one.
 */
package com.evletix.mobile.android.platform.link.service;

import com.evletix.model.common.library.communication.ServiceResponse;

public interface ResultHolder {

    ServiceResponse getResult();
}
