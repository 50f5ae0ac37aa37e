package com.evletix.mobileframework.channelprofile.views;

/** A screen that shows progress while its channel profile loads. */
public interface BaseChannelProfileView {
	void showProgress();
	void hideProgress();
}
