package com.evletix.mobile.android.events.api

/**
 * Enum of identifiers used to identify the different notification types.
 */
enum class NotificationType(val identifier: String) {

    /**
     * Identifies the success notification type.
     */
    SUCCESS("success"),

    /**
     * Identifies the failure notification type.
     */
    FAILURE("failure"),

    /**
     * Identifies the neutral notification type.
     */
    NEUTRAL("neutral");

}
