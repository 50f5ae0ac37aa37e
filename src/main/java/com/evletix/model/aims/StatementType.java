package com.evletix.model.aims;

/**
 * Kind of statement asked of the statement and account portals. Values the service sends that are
 * not listed parse as UNKNOWN_DEFAULT.
 */
public enum StatementType {
    UNKNOWN_DEFAULT
}
