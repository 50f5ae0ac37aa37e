/*
 * Abstract class with no members, defined in this package.
 */
package com.evletix.mobileframework.library.communication.spring;

public abstract class ServiceBase
{
}
