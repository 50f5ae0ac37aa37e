/*
 * Groups factory functions that wrap an injected provider in a CompatContainer keyed by a fixed
 * name string, plus one that returns a new IdNumberValidatorImpl. The companion object lets
 * callers invoke them on the interface name without an instance.
 */
package com.evletix.mobile.common.android.container

import com.evletix.mobile.common.android.form.validators.IdNumberValidator
import com.evletix.mobile.common.android.form.validators.IdNumberValidatorImpl
import com.evletix.mobileframework.android.container.compat.CompatContainer
import javax.inject.Provider

interface ContainerProviders {

    companion object ContainerProviderFactory {
        fun unknownDefaultContainer(provider: Provider<Any>) =
                CompatContainer("UNKNOWN_DEFAULT", provider)

        fun versionCheckContainer(provider: Provider<Any>) =
                CompatContainer("VERSION_CHECK", provider)

        fun calculatorsContainer(provider: Provider<Any>) =
                CompatContainer("CALCULATORS", provider)

        fun validator(): IdNumberValidator {
            return IdNumberValidatorImpl()
        }
    }
}
