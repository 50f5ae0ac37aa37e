/*
 * Cycles endlessly over a copied list of Integers, starting again from the first element after the
 * last one.
 */
package com.evletix.wealth.my360.util;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/** A repeatable iteration over a collection of ints */
public class RepeatingIntIterator {

    private ListIterator cursor;
    private List items;

    public RepeatingIntIterator(List items) {
        // Copying means later changes to the caller's list do not affect the cycle.
        this.items = new LinkedList(items);
        this.cursor = this.items.listIterator(0);
    }

    public int next() {
        // An empty list still throws, because a reset cursor has no next element.
        if (!cursor.hasNext()) reset();
        return (Integer) cursor.next();
    }

    public void reset() {
        cursor = items.listIterator(0);
    }

}
