/*
 * Enumerates identification update kinds, with CANCEL as the one constant.
 */
package com.evletix.model.platform.security.identification.services.requestresponse;

public enum IdentificationUpdateType {
    CANCEL
}
