package com.evletix.mobileframework.library.annotation

/**
 * An annotation for marking code to be removed at a certain point in the development
 * cycle.
 *
 * @param atLeast the version of the app or release which this annotation will be satisfied by.
 * @param module the module which this annotation references a release for.
 */
@Repeatable
@Retention(AnnotationRetention.SOURCE)
annotation class RemovableWhen(
    val atLeast: String,
    val module: String
)
