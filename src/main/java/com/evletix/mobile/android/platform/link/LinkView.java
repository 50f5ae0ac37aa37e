/*
 * Minimal load-status callbacks: finished loading, hide progress, show a response error.
 */
package com.evletix.mobile.android.platform.link;

import com.evletix.mobileframework.android.core.view.BaseView;
import com.evletix.model.common.modelextended.SBGResponseExtended;

public interface LinkView extends BaseView {
	void onLoadFinished();
	void hideProgress();
	void showError(SBGResponseExtended error);
}
