package com.evletix.mobile.android.platform.link;

import com.evletix.mobileframework.android.core.view.BaseView;

/**
 * Error-message and progress callbacks shared by the link screens.
 */
public interface LinkMessageView extends BaseView {
	void onErrorMessage(String message);
	void hideProgress();
}
