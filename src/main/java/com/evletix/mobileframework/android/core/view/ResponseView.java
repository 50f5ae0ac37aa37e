/*
 * Contract for a view that can show progress and an SBGResponseExtended response.
 */
package com.evletix.mobileframework.android.core.view;

import com.evletix.model.common.modelextended.SBGResponseExtended;

public interface ResponseView {
    void showProgress();
    void showResponse(SBGResponseExtended response);
}
