/*
 * Declares the calls an account linking flow uses to move between account selection, confirmation,
 * details, linked and error screens, to toggle a progress indicator and to show a fragment.
 */
package com.evletix.wealth.my360.accountlinking.navigation;

import androidx.fragment.app.Fragment;

/**
 * Open or close Account Linking fragments.
 */
public interface AccountLinkingNavigator
{
	void openAccountSelection(String accountNumberIn, boolean withdrawnMergedAccIn);

	/**
	 * Navigate to fragment for confirming bank account details before linking.
	 */
	void openAccountConfirmation(String accountNumber, long accountId, boolean isMobi, String bankCode, boolean isSarb,
	                             boolean accountChanged);

	void openAccountDetails(String accountNumber, long accountId, boolean isMobi, String bankCode, boolean isSarb);

	void openLinkedAccount(String accountNumber, long accountId, boolean isMobi, String bankCode, boolean isSarb);

	/**
	 * Unlike the other screens, the error screen identifies the account by a UUID string instead
	 * of a numeric id and takes no SARB flag.
	 */
	void openLinkingError(String accountNumber, String accountUUId, boolean isMobi, String bankCode);

	void setLinkingProgress(boolean showProgress);

	void showLinkingFragment(boolean fragmentCommitted, Fragment fragment);
}
