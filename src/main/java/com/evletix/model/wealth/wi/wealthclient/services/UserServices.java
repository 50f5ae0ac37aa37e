/*
 * Single call that updates the user from an UpdateUserRequest; ProfileServices inherits it.
 */
package com.evletix.model.wealth.wi.wealthclient.services;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.wealth.wi.mint.services.requestresponse.UpdateUserRequest;

public interface UserServices {
    ServiceResponse updateUser(UpdateUserRequest request) throws SBGException;
}
