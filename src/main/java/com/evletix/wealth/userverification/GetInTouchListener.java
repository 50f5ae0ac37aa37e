/*
 * Callback for a get-in-touch click, receiving the view that was clicked.
 */
package com.evletix.wealth.userverification;

import android.view.View;

public interface GetInTouchListener {

    void getInTouchClicked(View view);
}
