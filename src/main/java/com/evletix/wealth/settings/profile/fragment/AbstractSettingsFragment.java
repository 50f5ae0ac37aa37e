/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.evletix.wealth.settings.profile.fragment;

public abstract class AbstractSettingsFragment {

}
