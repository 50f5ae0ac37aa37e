package com.evletix.wealth.common.view;

/** A state a screen hands to its views, such as the action shown on a holding. */
public interface ViewState {
}
