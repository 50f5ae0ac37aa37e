/*
 * View contract for a screen that shows a list of items and can also report loading and errors.
 */
package com.evletix.wealth.my360.base.view;

import com.evletix.wealth.my360.base.service.LoadingIndicator;
import com.evletix.wealth.my360.util.errorhandling.ErrorHandler;

import java.util.List;

public interface DomiciledTabView extends LoadingIndicator, ErrorHandler {

    void showItems(List items);

}
