/*
 * Empty abstract base type that InvitationScreenContent stores as its model.
 */
package com.evletix.mobile.android.platform.trustedperson.model;

public abstract class TrustedPersonModelBase {
}
