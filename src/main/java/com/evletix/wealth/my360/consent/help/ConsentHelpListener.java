package com.evletix.wealth.my360.consent.help;

/**
 * An interface for handling user interaction with help
 */
public interface ConsentHelpListener {

    /**
     * Called on each help tap. The implementation decides what happens next.
     */
    void onHelpClicked();
}
