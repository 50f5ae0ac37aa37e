/*
 * Lists two fixed transaction kinds, lumpsum and monthly, as enum constants.
 */
package com.evletix.model.wealth.wi.roboadvisor;

public enum TransactionType {
    lumpsum, monthly
}
