/*
 * Marker interface with no members; the nomination API methods return this type.
 */
package com.evletix.openapi.models;

public interface OpenApiModel {
}
