/*
 * Keeps a map from string tag to a set of wrapped SubjectObserver instances and calls them back
 * when notifyObserver is given that tag. register wraps an observer in a LifecycleBoundObserver
 * that posts updates through the handler and unregisters itself when its owner is destroyed.
 * registerForever wraps it in a WeakObserver that calls it directly on the notifying thread and
 * holds it only weakly. Map and set access goes through methods synchronized on the instance, and
 * flush clears every tag.
 */
package com.evletix.mobileframework.library.observer;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.evletix.mobileframework.library.cache.IBaseCache;
import com.evletix.mobileframework.library.cache.MasterCache;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of an Observer Pattern.
 * <p>
 * Role          = Generic Implementation
 * <p>
 * {@link Handler} is passed to the LifeCycleBoundObserver to handle Thread Synchronization 
 * and allow notifyObserver to be accessible on any Thread.
 */
public final class SbgObserverHandler
        implements IBaseCache, ISbgObserverHandler
{
    private static SbgObserverHandler instance;

    private final Map<String, Set<SubjectObserver>> observers;
    private final Handler handler;

    @NonNull
    public static synchronized ISbgObserverHandler getInstance()
    {
        // The first call creates the instance with an ArrayMap and a main-looper Handler; every
        // call returns the result of MasterCache.registerCache for it.
        if (instance == null)
        {
            instance = new SbgObserverHandler(new ArrayMap<>(), 
                                              new Handler(Looper.getMainLooper()));
        }

        return MasterCache.getInstance()
                          .registerCache(instance);
    }

    @VisibleForTesting
    SbgObserverHandler(Map<String, Set<SubjectObserver>> observers,
                       Handler handler)
    {
        // Tests inject the map and handler here, and the map is used as given.
        this.observers = observers;    
        this.handler = handler;
    }

    @Override
    public void flush()
    {
        removeAll();
    }

    public synchronized void notifyObserver(@NonNull final String tag)
    {
        final Set<SubjectObserver> ses = this.observers.get(tag);
        if (ses != null)
        {
            // WeakObserver entries run synchronously inside this lock on the calling thread, while
            // LifecycleBoundObserver entries only post and run later on the handler's thread.
            for (final SubjectObserver se : ses)
            {
                se.onUpdate();
            }
        }
    }

    public synchronized void register(@NonNull final LifecycleOwner lifecycleOwner, 
                                      @NonNull final SubjectObserver subjectObserver,
                                      @NonNull final String tag)
    {
        Set<SubjectObserver> ses = this.observers.get(tag);
        
        // Sets are created lazily per tag and stay in the map, even when empty, after unregister.
        if (ses == null)
        {
            ses = new ArraySet<>();
            this.observers.put(tag, ses);
        }
        
        // Each call adds a new wrapper, and the wrapper does not override equals, so registering
        // one observer twice adds two entries and notifies it twice.
        ses.add(new LifecycleBoundObserver(lifecycleOwner, subjectObserver, tag));
    }

    public synchronized void registerForever(@NonNull final SubjectObserver subjectObserver, 
                                             @NonNull final String tag)
    {
        Set<SubjectObserver> ses = this.observers.get(tag);
        
        if (ses == null)
        {
            ses = new ArraySet<>();
            this.observers.put(tag, ses);
        }
        
        // WeakReference compares by identity too, so duplicates also accumulate here; once the
        // observer is collected, its wrapper stays in the set but does nothing.
        ses.add(new WeakObserver(subjectObserver));
    }

    public synchronized void removeAll()
    {
        this.observers.clear();
    }

    public synchronized void unregister(@NonNull final SubjectObserver subjectObserver, 
                                        @NonNull final String tag)
    {
        final Set<SubjectObserver> ses = this.observers.get(tag);
        if (ses == null)
        {
            return;
        }
        
        for (final SubjectObserver x : ses)
        {
            // Only these two wrapper types are ever added, so a non-lifecycle entry is a
            // WeakObserver; a cleared weak entry yields null and never matches.
            SubjectObserver y = x instanceof LifecycleBoundObserver ? ((LifecycleBoundObserver) x).observer 
                                                                    : ((WeakObserver) x).get();
            
            if (y == subjectObserver)
            {
                ses.remove(x);
                
                // Stopping right after the removal means the loop never continues over the
                // modified set; only the first matching wrapper is removed.
                break;
            }
        }
    }

    /**
     * Wrapper Subject Observer Implementation
     * <p>
     * Handlers provided to ensure Synchronization when it's invoked.
     */
    @VisibleForTesting
    final class LifecycleBoundObserver implements SubjectObserver
    {
        @NonNull
        private final LifecycleOwner lifecycleOwner;
        @VisibleForTesting
        @NonNull
        final SubjectObserver observer;

        /**
         * Observer for this Lifecycle of Android Component
         */
        @VisibleForTesting
        LifecycleBoundObserver(@NonNull final LifecycleOwner lifecycleOwner, 
                               @NonNull final SubjectObserver observer,
                               @NonNull final String subjectKey)
        {
            this.lifecycleOwner = lifecycleOwner;
            this.observer = observer;

            // On destroy, the outer synchronized unregister removes the first wrapper around this
            // observer under this tag.
            lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver()
            {
                @Override
                public void onDestroy(@NonNull final LifecycleOwner lifecycleOwner)
                {
                    unregister(observer, subjectKey);
                }
            });
        }

        /**
         * Handles Synchronization to Observer Implementation when notifyObservers is invoked
         */
        @Override
        public void onUpdate()
        {
            // Only owners in CREATED, STARTED or RESUMED receive updates; an owner that is
            // INITIALIZED or DESTROYED receives none.
            if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED))
            {
                handler.post(observer::onUpdate);
            }
        }
    }

    /**
     * Subscriber Implementation wrapped with Weakly Reachable
     */
    @VisibleForTesting
    static final class WeakObserver extends WeakReference<SubjectObserver> implements SubjectObserver
    {
        @VisibleForTesting
        WeakObserver(final SubjectObserver subjectObserver)
        {
            // The observer is held only weakly, so the caller must keep a strong reference or
            // updates stop once it is collected.
            super(subjectObserver);
        }

        @Override
        public void onUpdate()
        {
            // Reading the referent once into a local keeps it from being cleared between the null
            // check and the call.
            final SubjectObserver subjectObserver = get();
            if (subjectObserver != null)
            {
                subjectObserver.onUpdate();
            }
        }
    }
}
