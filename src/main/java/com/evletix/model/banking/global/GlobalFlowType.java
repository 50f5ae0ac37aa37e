package com.evletix.model.banking.global;

/**
 * Banking flow whose beneficiary types are asked for. Values the service sends that are not listed
 * parse as UNKNOWN_DEFAULT.
 */
public enum GlobalFlowType {
    UNKNOWN_DEFAULT
}
