package com.evletix.wealth.my360.base.repository;

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.wealth.my360.model.translator.ModelTranslator;
import com.evletix.wealth.my360.service.RxWealthService;
import com.evletix.wealth.my360.user.ProfileManager;
import com.evletix.wealth.my360.util.SystemPrincipalFinder;

/**
 * Context providing the necessary dependencies for repositories.
 */
public class RepositoryContext {

    private final RxWealthService service;
    private final ModelTranslator translator;
    private final ProfileManager user;
    /**
     * One subject per context. Every ProfileDataSource built on this context builds fetchProfile
     * on it and publishes to it from refresh.
     */
    private final rx.subjects.BehaviorSubject subjects;
    private final IChannelProfileRepository channelProfile;

    /**
     * Creates a new RepositoryContext with the given dependencies.
     * @param service The RxWealthService instance
     * @param translator The ModelTranslator for converting responses
     * @param user The ProfileManager for user access
     * @param channelProfile The source for channel profiles
     */
    public RepositoryContext(RxWealthService service, ModelTranslator translator,
                              ProfileManager user, IChannelProfileRepository channelProfile) {
        this.subjects = rx.subjects.BehaviorSubject.create();
        this.service = service;
        this.translator = translator;
        this.user = user;
        this.channelProfile = channelProfile;
    }

    /**
     * Gets the model translator.
     * @return The ModelTranslator
     */
    public ModelTranslator getTranslator() {
        return translator;
    }

    /**
     * Gets the context-wide subject.
     * @return The subject used for data broadcasting
     */
    public rx.subjects.BehaviorSubject getSubject() {
        return subjects;
    }

    /**
     * Gets the wealth service.
     * @return The RxWealthService instance
     */
    public RxWealthService getService() {
        return this.service;
    }

    /**
     * Gets the channel profile observable.
     * @return Observable of the system principal identifiers found in the channel profile
     */
    public rx.Observable getChannelProfile() {
        // findWiIdentifier runs on every call, not once at construction, so each caller gets the
        // identifier from the channel profile as it is at that moment.
        return rx.Observable.just(SystemPrincipalFinder.findWiIdentifier(channelProfile));
    }

    /**
     * Gets the user profile manager.
     * @return The ProfileManager
     */
    public ProfileManager getUser() {
        return user;
    }
}
