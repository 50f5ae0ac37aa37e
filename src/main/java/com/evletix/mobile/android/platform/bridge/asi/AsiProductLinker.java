/*
 * Declares the Asi product link call for a token and a profile id; failures may surface as
 * SBGException.
 */
package com.evletix.mobile.android.platform.bridge.asi;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;

public interface AsiProductLinker {

    ServiceResponse linkAsiProduct(String token, String profileId) throws SBGException;
}
