/*
 * Declares an empty interface with no members, usable only as a type marker.
 */
package com.evletix.wealth.my360.support.service;

public interface SupportServiceBase {
}
