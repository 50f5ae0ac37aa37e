/*
 * Declares a registry keyed by string tag: observers register under a tag, either bound to a
 * lifecycle owner or indefinitely, and notifyObserver takes the tag whose observers are to be
 * updated.
 */
package com.evletix.mobileframework.library.observer;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

public interface ISbgObserverHandler
{
    void notifyObserver(@NonNull String tag);

    void register(@NonNull LifecycleOwner lifecycleOwner, @NonNull SubjectObserver observer, @NonNull String tag);

    void registerForever(@NonNull SubjectObserver observer, @NonNull String tag);

    void unregister(@NonNull SubjectObserver observer, @NonNull String tag);
}
