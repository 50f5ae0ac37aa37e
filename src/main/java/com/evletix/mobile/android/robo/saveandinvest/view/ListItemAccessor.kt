/*
 * Maps a list position to its key by applying itemKey to items[index].
 */
package com.evletix.mobile.android.robo.saveandinvest.view

/** Item accessor for goals */
class ListItemAccessor(private val itemKey: (Any?) -> Any?, private val items: List<Any?>) :
    Function1<Int, Any?> {
    override fun invoke(index: Int) = itemKey(items[index])
}
