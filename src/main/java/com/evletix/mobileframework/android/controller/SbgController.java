/*
 * Empty abstract base type for controllers; it declares no members.
 */
package com.evletix.mobileframework.android.controller;

public abstract class SbgController {
}
