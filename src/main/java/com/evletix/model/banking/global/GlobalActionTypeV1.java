/*
 * Lists global action types; TransactTab is the only constant.
 */
package com.evletix.model.banking.global;

public enum GlobalActionTypeV1 {
    TransactTab
}
