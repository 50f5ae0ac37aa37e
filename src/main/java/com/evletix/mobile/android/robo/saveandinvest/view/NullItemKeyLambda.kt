package com.evletix.mobile.android.robo.saveandinvest.view

/** Returns null for every list item */
object NullItemKeyLambda : Function1<Any?, Any?> {
    /**
     * This is a singleton shared by every caller, and the argument is always ignored.
     */
    override fun invoke(p1: Any?) = null
}
