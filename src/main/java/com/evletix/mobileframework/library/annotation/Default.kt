package com.evletix.mobileframework.library.annotation

/**
 * An annotation for marking specific constructors as the Default implementation.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CONSTRUCTOR)
annotation class Default
