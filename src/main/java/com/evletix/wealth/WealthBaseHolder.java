/*
 * Declares an empty abstract class that has no members and cannot be instantiated.
 */
package com.evletix.wealth;

public abstract class WealthBaseHolder {
}
