/*
 * Declares an empty package-private abstract class with no members.
 */
package com.evletix.mobileframework.tile.repo;

abstract class TileRepositoryBase
{
}
