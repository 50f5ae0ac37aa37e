/*
 * Serves fragment providers and layout resources registered per view type, and falls back to the
 * base ContainerViewFactory for types it does not know. Each lookup scans its set and takes the
 * first entry whose viewType matches, so when two entries share a type, the first in iteration
 * order wins.
 */
package com.evletix.mobileframework.android.container.compat

import com.evletix.mobileframework.android.container.view.ContainerViewFactory
import com.evletix.mobileframework.android.container.view.FragmentProvider
import com.evletix.mobileframework.android.container.view.LayoutResource

class CompatViewFactory(
    private val fragmentViews: Set<FragmentView>,
    private val layoutResInts: Set<LayoutResInt>,
) : ContainerViewFactory() {

    /**
     * The key is the class name, so every instance shares it, and registering a second instance
     * replaces the first in the factory map.
     */
    override fun getFactoryKey(): String = javaClass.name

    override fun resolveFragmentView(viewType: String): FragmentProvider {
        val fragmentView = fragmentViews.firstOrNull { entry -> entry.viewType == viewType }
        return fragmentView?.fragmentViewProvider ?: super.resolveFragmentView(viewType)
    }

    override fun resolveLayoutRes(viewType: String): LayoutResource {
        val layoutResInt = layoutResInts.firstOrNull { entry -> entry.viewType == viewType }
        return layoutResInt?.let { LayoutResource(it.layoutRes) } ?: super.resolveLayoutRes(viewType)
    }
}
