/*
 * Adds no members to BaseCaptureValueFragment; it only gives edit screens a common base type.
 */
package com.evletix.wealth.my360.products.view.fragment;

public abstract class BaseEditMyOwnFragment extends BaseCaptureValueFragment {
}
