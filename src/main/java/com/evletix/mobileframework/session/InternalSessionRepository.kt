package com.evletix.mobileframework.session

/**
 * The session controller an activity holds for its lifetime: a repository built by
 * [SessionRepositoryFactory], reached through this class.
 */
class InternalSessionRepository : SessionController by SessionRepositoryFactory.buildRepository()
