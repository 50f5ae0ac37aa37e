/*
 * Maps focus and error flags to the next InputLayoutState value.
 */
package com.evletix.mobile.android.components.input;

interface InputStateResolver {

    InputLayoutState resolveState(boolean hasFocus, boolean hasError);
}
