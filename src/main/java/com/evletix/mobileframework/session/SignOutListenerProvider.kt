/*
 * A Hilt entry point that gives code outside injection, such as the repository factory, the
 * singleton component's set of sign-out listeners.
 */
package com.evletix.mobileframework.session

import com.evletix.mobile.android.dashboard.LoginAppSignOutListener
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SignOutListenerProvider {
    fun getListeners(): Set<LoginAppSignOutListener>
}
