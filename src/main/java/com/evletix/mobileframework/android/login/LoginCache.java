package com.evletix.mobileframework.android.login;

import com.evletix.mobileframework.library.cache.IBaseCache;
import com.evletix.mobileframework.library.cache.MasterCache;

/**
 * Singleton created lazily and registered with MasterCache on every getInstance. After flush, the
 * next call builds a fresh one with enabled false.
 */
public class LoginCache implements IBaseCache {
	// reference that will be flushed
	private static LoginCache instance;

	private boolean enabled = false;
	private boolean supported;

	private LoginCache() {
		// singleton
	}

	/**
	 * Accessor method to access the LoginCache singleton object.
	 * 
	 * @return instance
	 */
	public static synchronized LoginCache getInstance() {
		if (LoginCache.instance == null) {
			LoginCache.instance = new LoginCache();
		}

		return (LoginCache) MasterCache.getInstance().registerCache(LoginCache.instance);
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setSupported(boolean supported) {
		this.supported = supported;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/** Drops the singleton reference */
	@Override
	public void flush() {
		LoginCache.instance = null;
	}
}
