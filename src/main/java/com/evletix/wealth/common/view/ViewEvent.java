package com.evletix.wealth.common.view;

/** An event a view reports to its screen, such as a holding being selected. */
public interface ViewEvent {
}
