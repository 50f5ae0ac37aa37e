/*
 * Callbacks from the pre-login view model: show action items, plus the progress methods inherited
 * from ProgressView.
 */
package com.evletix.mobileframework.android.prelogin.viewmodel;

import com.evletix.mobileframework.channelprofile.views.ProgressView;

import java.util.List;

public interface PreLoginScreen extends ProgressView {

   void showActionItems(List actionItems);
}
