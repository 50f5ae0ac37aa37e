/*
 * Supplies an SbgFragment on demand; subclasses choose which fragment to return.
 */
package com.evletix.mobileframework.android.container.view;

import com.evletix.mobileframework.android.SbgFragment;

public abstract class FragmentProvider {
    public abstract SbgFragment getFragment();
}
