/*
 * Adds no members; it only extends SecurityMetadataEntryPoint.
 */
package com.evletix.mobileframework.library.communication.interceptors;

public interface HiltWrapper_SecurityMetadataEntryPoint extends SecurityMetadataEntryPoint {
}
