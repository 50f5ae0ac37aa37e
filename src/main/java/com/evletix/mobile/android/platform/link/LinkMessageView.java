/*
 * Adds an error-message callback to progress hiding and response-error display.
 */
package com.evletix.mobile.android.platform.link;

import com.evletix.mobileframework.android.core.view.BaseView;
import com.evletix.model.common.modelextended.SBGResponseExtended;

public interface LinkMessageView extends BaseView {
	void onErrorMessage(String message);
	void hideProgress();
	void showError(SBGResponseExtended error);
}
