/*
 * Declares resending and submitting a one-time PIN, each of which can throw SBGException.
 */
package com.evletix.mobileframework.library.security;

import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;

public interface ISecurityRepository
{
	ServiceResponse resendOTP() throws SBGException;

	ServiceResponse submitOTP() throws SBGException;
}
