package com.evletix.wealth.my360.base.repository;

import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.wealth.my360.model.translator.ModelTranslator;
import com.evletix.wealth.my360.user.ProfileManager;

import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;

/**
 * Holds two subjects. Its own subject receives what every loader call forwards. The context-wide
 * subject from RepositoryContext is the one refresh publishes to.
 */
public class ProfileDataSource {
    // Shared data source for the repositories

    private final RepositoryContext source;

    /**
     * One per data source; createSubject links each per-call subject to this one, so getSubject
     * subscribers see results from all loader calls.
     */
    private final rx.subjects.BehaviorSubject subject = rx.subjects.BehaviorSubject.create();

    /**
     * Stores repository context for access to context-wide subject, translator, and channel profile.
     *
     * @param source Shared repository context.
     */
    public ProfileDataSource(RepositoryContext source) {
        this.source = source;
    }


    /**
     * Skips missing identifiers, runs the loader for each remaining one and maps the results.
     *
     * @param factory Loader creating the service call for an identifier.
     * @param observable Identifier stream.
     * @param filter Operator to transform service result into desired data type.
     * @return Observable emitting the transformed data.
     */

    private rx.Observable fetchFiltered(Func3 factory,
                                                    rx.Observable observable,
                                                    Func1 filter) {
        // isIdentifierPresent is false only for null; the loaders cast the identifier and pass it
        // on without a null check of their own.
        return observable
                .filter(each -> isIdentifierPresent((SystemPrincipalIdentifier) each))
                .flatMap(each -> fetchLive(factory, (SystemPrincipalIdentifier) each))
                .map(filter);
    }

    /**
     * Skips missing identifiers, runs the loader for each remaining one and translates the results
     * with the shared translator.
     *
     * @param factory Loader creating the service call for an identifier.
     * @param observable Identifier stream.
     * @param filter Translator operation applied to each result.
     * @return Observable emitting the translated data.
     */
    private rx.Observable fetchMapped(Func3 factory,
                                          rx.Observable observable,
                                          Func2 filter) {
        return observable
                .filter(each -> isIdentifierValid((SystemPrincipalIdentifier) each))
                .flatMap(each -> fetchCached(factory, (SystemPrincipalIdentifier) each))
                .map(result -> mapResult(filter, result));
    }

    /**
     * Creates a new subject for one loader call and forwards everything it receives to the shared subject.
     *
     * @return Subject handed to the loader.
     */
    private rx.subjects.BehaviorSubject createSubject() {
        rx.subjects.BehaviorSubject subject = rx.subjects.BehaviorSubject.create();
        // A new subject is made for every loader call; this.subject::onNext links it to the data
        // source's single subject before the loader gets it.
        subject.subscribe(this.subject::onNext);
        return subject;
    }

    /**
     * Checks that an identifier is present.
     *
     * @param each Identifier from the channel profile.
     * @return Whether the item should be passed on.
     */
    private static Boolean isIdentifierValid(SystemPrincipalIdentifier each) {
        return each != null;
    }

    /**
     * Runs the loader with the context service and a new forwarding subject.
     *
     * @param factory Loader creating the service call.
     * @param each System principal identifier used for request.
     * @return Observable returned by the loader.
     */
    private rx.Observable fetchCached(Func3 factory,
                                                      SystemPrincipalIdentifier each) {
        // No result is stored here; every call runs the loader again with a new subject.
        return (rx.Observable) factory.call(source.getService(), each, createSubject());
    }

    /**
     * Translates a service result with the shared translator.
     *
     * @param filter Translator operation yielding output object.
     * @param each Service result.
     * @return Transformed result.
     */
    private Object mapResult(Func2 filter, Object each) {
        // The context translator is passed first and the service result second; translator lambdas
        // must cast in that order.
        return filter.call(source.getTranslator(), each);
    }

    /**
     * Checks that an identifier is present.
     *
     * @param each Identifier from the channel profile.
     * @return Whether the item should be passed on.
     */
    private static Boolean isIdentifierPresent(SystemPrincipalIdentifier each) {
        return each != null;
    }

    /**
     * Runs the loader with the context service and a new forwarding subject.
     *
     * @param factory Loader creating the service call.
     * @param each System principal identifier used for request.
     * @return Observable returned by the loader.
     */
    private rx.Observable fetchLive(Func3 factory,
                                                    SystemPrincipalIdentifier each) {
        return (rx.Observable) factory.call(source.getService(), each, createSubject());
    }

    /**
     * Loads and translates data for the channel profile identifiers, reloading whenever the
     * context subject emits, and shares the latest result.
     *
     * @param filter Translator operation applied to each result.
     * @param factory Loader creating the service call for an identifier.
     * @return Observable emitting the translated data.
     */
    public rx.Observable fetchProfile(Func2 filter,
                                              Func3 factory) {
        // The stream is built on the context-wide subject, which every data source sharing this
        // context publishes to. A refresh through any one of them therefore also reloads streams
        // built here.
        return fetchMapped(
                factory,
                source.getChannelProfile().mergeWith(source.getSubject().observeOn(rx.schedulers.Schedulers.io())),
                filter
        ).replay(1).refCount();
    }

    /**
     * Loads data for the channel profile identifiers and maps the results with the given operator.
     *
     * @param filter Operator applied to each result.
     * @param factory Loader creating the service call for an identifier.
     * @return Observable emitting the mapped data.
     */
    public  rx.Observable fetchWithFilter(Func1 filter,
                                             Func3 factory) {
        // Unlike fetchProfile, this stream is not built on the context subject, so refresh does
        // not reload it, and the shared translator is not applied.
        return fetchFiltered(
                factory,
                source.getChannelProfile().first(),
                filter);
    }

    /**
     * Gets the subject that all loader subjects forward to.
     *
     * @return The shared subject.
     */
    public rx.subjects.BehaviorSubject getSubject() {
        return subject;
    }

    /**
     * Gets the translator which converts service responses into model objects.
     */
    public ModelTranslator getTranslator() {
        return source.getTranslator();
    }

    /**
     * Gets access to the user profile.
     */
    public ProfileManager getUser() {
        return source.getUser();
    }

    /**
     * Publishes the channel profile identifiers to the given subject.
     * @param subject Subject to publish to
     */
    public void publish(rx.subjects.BehaviorSubject subject) {
        // getChannelProfile builds a new observable each time, so the identifier lookup runs again
        // on every publish.
        source
                .getChannelProfile()
                .subscribe(subject::onNext)
                .unsubscribe();
    }

    /**
     * Triggers a reload by publishing the channel profile identifiers to the context subject.
     */
    public void refresh() {
        // Publishes to the context-wide subject, not this instance's own subject.
        publish(source.getSubject());
    }

}
