/*
 * Declares the three ways to authenticate: PBBI user number with password and memorable date,
 * username with territory and device, and SBSA card with ATM PIN and mobile details. Each call
 * returns a ServiceResponse.
 */
package com.evletix.mobileframework.library.security;

import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

public interface IAuthenticationRepository
{
	ServiceResponse authenticatePBBI(final int pbbiUserNumber, final String password, final String memorableDate);

	ServiceResponse authenticateUser(final String deviceId,
	                                 final String userName,
	                                 final BankingTerritoryKey bankingTerritoryKey,
	                                 final String password);

	/**
	 * Unlike authenticateUser, this takes its parameters without final, and it also takes a
	 * noMobile flag alongside the mobile number.
	 */
	ServiceResponse postAuthenticateSBSA(String cardNumber,
										 String atmPin,
										 String confirmAtmPin,
										 String mobileNumber,
										 String deviceId,
										 boolean noMobile);

}
