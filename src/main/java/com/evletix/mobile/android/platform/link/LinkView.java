package com.evletix.mobile.android.platform.link;

import com.evletix.mobileframework.android.core.view.BaseView;

/**
 * hideProgress is also declared in LinkMessageView; one implementation satisfies both.
 */
public interface LinkView extends BaseView {
	void onLoadFinished();
	void hideProgress();
}
