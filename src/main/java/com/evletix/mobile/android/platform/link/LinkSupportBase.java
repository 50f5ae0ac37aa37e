/*
 * Abstract base class with no members.
 */
package com.evletix.mobile.android.platform.link;

abstract public class LinkSupportBase {
}
