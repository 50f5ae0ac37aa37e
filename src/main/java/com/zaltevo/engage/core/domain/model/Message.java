package com.zaltevo.engage.core.domain.model;

/** A message the SDK stores until it is delivered. */
public final class Message {
}
