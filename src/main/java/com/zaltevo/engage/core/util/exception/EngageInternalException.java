package com.zaltevo.engage.core.util.exception;

/** A failure inside the SDK's own storage or processing. */
public class EngageInternalException extends Exception {
}
