/*
 * An abstract class with no members, so subclasses inherit nothing beyond Object.
 */
package com.evletix.mobileframework.android.elements.widgets.selectorlist.fastscroll;

public abstract class FastScrollBase {
}
