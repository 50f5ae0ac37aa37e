/*
 * Declares a blocking link call that takes the ID-number validator and a product flag and returns
 * a ServiceResponse or throws SBGException.
 */
package com.evletix.wealth.my360.userverification.repository;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.wealth.my360.userverification.IdNumberValidator;

public interface WealthLinkRepository {
    ServiceResponse link(IdNumberValidator value, boolean isSbProduct) throws SBGException;
}
