/*
 * Abstract class with no members, so it adds no behavior to subclasses.
 */
package com.evletix.wealth;

public abstract class WealthHelper {
}
