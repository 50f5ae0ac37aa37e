/*
 * Declares an empty abstract type that joins Hilt's activity-retained component with the entry
 * points for building activity components and for reaching its retained lifecycle.
 */
package com.evletix.wealth;

public abstract class WealthHiltComponentBase implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
