package com.evletix.model.framework.communication.messageenvelopes;

/**
 * Flow codes the server sends as x-sbg-response-code; callers compare by name().
 */
public enum FlowCodeType {
    BLOCKED,
    CANCEL_OTP,
    FORCE_UPDATE,
    STEPUP
}
