/*
 * Sorts CDIs alphabetically by name.
 */
package com.evletix.mobile.common.library.banking.comparator;

import com.evletix.model.banking.CDI;

import java.util.Comparator;

/** Orders CDIs by name, ignoring case. */
public class CdiComparator implements Comparator<CDI> {

    @Override
    public int compare(CDI first, CDI second) {
        // Here "cheque" sorts before "Savings", unlike with compareTo, which puts capitals first;
        // a null name throws NullPointerException.
        return String.CASE_INSENSITIVE_ORDER.compare(first.getName(), second.getName());
    }
}
