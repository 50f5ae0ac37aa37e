/*
 * An abstract class with no members; it adds nothing to its subclasses.
 */
package com.evletix.mobileframework.android.elements.widgets.selectorlist.listener;

public abstract class SelectorListBase {

}
