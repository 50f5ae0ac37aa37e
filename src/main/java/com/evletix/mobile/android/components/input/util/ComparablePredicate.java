package com.evletix.mobile.android.components.input.util;

/** A predicate that also carries the options of the input filter built from it. */
public interface ComparablePredicate extends ObjectPredicate, ValidationOptions {
}
