/*
 * Empty abstract base type with no members or behavior of its own.
 */
package com.evletix.mobile.android.components.input;

public abstract class ValidatorBase {}
