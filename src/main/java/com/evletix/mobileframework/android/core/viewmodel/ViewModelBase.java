/*
 * Keeps keyed DetachableResponseTask objects for a view model and attaches or detaches them all
 * together, recording whether they were last started. Add, remove and the running flag are guarded
 * by the object's monitor; bulk start and stop copy the tasks under that lock and call them
 * outside it.
 */
package com.evletix.mobileframework.android.core.viewmodel;

import androidx.collection.ArrayMap;

import com.evletix.mobileframework.android.communication.DetachableResponseTask;
import com.evletix.mobileframework.library.config.ConfigRepositoryFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public abstract class ViewModelBase {

    final Map items;
    // Explicitly stored and read while in a synchronized block
    boolean running = false;

    public ViewModelBase() {
        this(new ArrayMap());
    }

    ViewModelBase(Map items) {
        this.items = items;
    }


    /**
     * Putting an existing key replaces the earlier task, which startAll and stopAll then no longer
     * reach.
     */
    public synchronized void addItem(String key, DetachableResponseTask responseTask) {
        items.put(key, responseTask);
    }

    public synchronized void removeItem(String key) {
        items.remove(key);
    }

    public void startAll() {
        Collection<DetachableResponseTask> values;
        synchronized (this) {
            running = true;
            values = new ArrayList<DetachableResponseTask>((Collection<DetachableResponseTask>) items.values());
        }
        // Iterating a copy outside the lock lets attach callbacks add or remove items without
        // blocking or concurrent-modification errors.
        for (DetachableResponseTask item : values) {
            item.attach();
        }
    }

    public void stopAll() {
        Collection<DetachableResponseTask> values;
        synchronized (this) {
            running = false;
            values = new ArrayList<DetachableResponseTask>((Collection<DetachableResponseTask>) items.values());
        }
        for (DetachableResponseTask item : values) {
            item.detach();
        }
    }

    public synchronized boolean isRunning() {
        return running;
    }


    protected final String getStringResource(int resId) {
        return ConfigRepositoryFactory.getRepository().getAppContext().getString(resId);
    }

}
