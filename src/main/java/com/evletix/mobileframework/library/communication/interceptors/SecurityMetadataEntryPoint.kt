/*
 * Exposes the Hilt singleton-scoped set of SecurityParamsSupplier instances to code that cannot
 * use constructor injection, such as the no-argument constructor of
 * SecurityMetadataRequestDecorator.
 */
package com.evletix.mobileframework.library.communication.interceptors

import com.evletix.mobileframework.security.SecurityParamsSupplier
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides HILT access to SecurityMetadataProviders
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface SecurityMetadataEntryPoint {
    fun providers(): Set<SecurityParamsSupplier>
}
