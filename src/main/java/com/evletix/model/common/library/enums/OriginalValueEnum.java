package com.evletix.model.common.library.enums;

/**
 * Older name of {@link OriginalValueHolder}.
 */
public interface OriginalValueEnum extends OriginalValueHolder {
}
