/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package com.evletix.mobileframework.android.elements.widgets.selectorlist.model.standard.model;

public abstract class SelectorModelBase {}
