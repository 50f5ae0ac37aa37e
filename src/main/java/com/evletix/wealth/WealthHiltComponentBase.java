package com.evletix.wealth;

/**
 * Empty and abstract, so a concrete subclass must supply every method of the four listed
 * interfaces.
 */
public abstract class WealthHiltComponentBase implements
        dagger.hilt.android.components.b,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.b.d,
        dagger.hilt.internal.a_2 {
}
