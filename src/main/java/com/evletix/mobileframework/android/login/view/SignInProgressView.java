/*
 * Lets a screen be told to show or hide its progress.
 */
package com.evletix.mobileframework.android.login.view;

public interface SignInProgressView {
    void showProgress();
    void hideProgress();
}
