package com.evletix.mobileframework.android.flow;

import android.os.Bundle;

/**
 * Something that shows FlowFragment screens and can go back
 */
public interface FlowHost {

    void goBack();

    /**
     * FlowManager.prepareFragment uses only args[0]. In FlowActivityBase, a null fragment finishes
     * the activity.
     */
    void showScreen(FlowFragment fragment, Bundle... args);

}
