/*
 * Decides how a preferred-name input looks: it counts as filled when not blank, and blank input
 * gets the medium grey colour instead of primary.
 */
package com.evletix.wealth.settings.profile.viewmodel;

import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobileframework.util.TextFormatUtil;

public class PreferredNameViewModel
{
    public boolean isFilled(String input)
    {
        return TextFormatUtil.isBlank(input) == false;
    }

    public int colorFor(String input)
    {
        return TextFormatUtil.isBlank(input) ? Colors.white_label_medium_grey_color : Colors.white_label_primary_color;
    }
}
