package com.evletix.mobileframework.android.container.action;

/**
 * ContainerAction defines some distinct action to perform in the host application Container
 */
public interface ContainerAction {
}
