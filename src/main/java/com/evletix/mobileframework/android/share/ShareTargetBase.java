/*
 * Empty abstract base type for share targets; declares no members or behaviour.
 */
package com.evletix.mobileframework.android.share;

public abstract class ShareTargetBase {
}
