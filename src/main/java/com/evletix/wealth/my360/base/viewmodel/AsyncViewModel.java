/*
 * Base view model that subscribes to service calls returning Observables, runs the work on the io
 * scheduler and delivers results on the Android main thread. Every subscription goes into one
 * CompositeSubscription so that clear can release them together. Subclasses choose
 * subscribeWithErrorHandler, which only logs failures, or subscribeWithCallbacks, which passes
 * failures to an action the caller supplies.
 */
package com.evletix.wealth.my360.base.viewmodel;

import android.os.Handler;

import com.evletix.mobileframework.library.logging.ILogger;
import com.evletix.mobileframework.library.logging.LoggerFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class AsyncViewModel implements Loadable {

    private static final String TAG = "d";
    protected final ILogger logger;
    /**
     * clear replaces this container, so code must not keep a reference to it across a clear.
     */
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    public AsyncViewModel() {
        // The no-argument constructor takes the shared logger from LoggerFactory; the other
        // constructor uses the logger passed in.
        logger = LoggerFactory.getLogger();
    }

    public AsyncViewModel(ILogger logger)
    {
        this.logger = logger;
    }

    private static Observable applySchedulers(Observable observable) {
        // subscribeOn runs the subscription and the upstream work on the io scheduler, and
        // observeOn moves the onNext and onError callbacks onto the main thread.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable.Transformer asyncTransformer() {
        return observable -> applySchedulers((Observable)observable);
    }


    protected void subscribeWithErrorHandler(Func0 makeServiceCall,
                                             Action1 receiveServiceResponse) {
        // makeServiceCall runs on the calling thread, and it must return an Observable. Errors are logged
        // rather than passed to the caller.
        subscriptions.add(((Observable) makeServiceCall.call())
                .compose(asyncTransformer())
                .subscribe(receiveServiceResponse,
                        error -> logError((Throwable) error)));
    }

    /**
     * Works like subscribeWithErrorHandler, except that failures go to receiveError instead of the
     * logger.
     */
    protected void subscribeWithCallbacks(Func0 makeServiceCall,
                                          Action1 receiveServiceResponse,
                                          Action1<Throwable> receiveError)
    {
        subscriptions.add(((Observable) makeServiceCall.call())
                .compose(asyncTransformer())
                .subscribe(receiveServiceResponse, receiveError));
    }

    public void clear() {
        // the current subscriptions are released on a later pass of the main looper;
        // new subscriptions go into a fresh container
        final CompositeSubscription previousSubscriptions = subscriptions;
        // new Handler() binds to the calling thread's Looper, so clear must be called on a thread
        // that has one, such as the main thread.
        new Handler().post(() -> unsubscribe(previousSubscriptions));
        // Subscriptions added after clear go into this fresh container and are not released by the
        // pending post.
        subscriptions = new CompositeSubscription();
    }

    private void unsubscribe(CompositeSubscription subscriptionsToRelease) {
        subscriptionsToRelease.unsubscribe();
    }

    private void logError(Throwable throwable) {
        logger.error(TAG, "AsyncViewModel threw an unexpected error", throwable);
    }
}
