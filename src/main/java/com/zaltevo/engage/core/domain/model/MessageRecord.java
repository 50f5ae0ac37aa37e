package com.zaltevo.engage.core.domain.model;

/** The record kept of a message once it was delivered. */
public final class MessageRecord {
}
