/*
 * Empty abstract base type for AR models, with no members.
 */
package com.evletix.mobile.android.ar.api.model;

public abstract class ArBaseModel {}
