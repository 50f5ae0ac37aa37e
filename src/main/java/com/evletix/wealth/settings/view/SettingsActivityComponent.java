/*
 * Declares the injector that supplies a SettingsActivity's dependencies.
 */
package com.evletix.wealth.settings.view;

public interface SettingsActivityComponent
{
    void injectSettingsActivity(SettingsActivity activity);
}
