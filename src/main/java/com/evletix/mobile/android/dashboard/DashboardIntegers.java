/*
 * Holds three named static int values as plain public fields that any code can reassign.
 */
package com.evletix.mobile.android.dashboard;

public abstract class DashboardIntegers {

    public static int provinces = 2130903050;
    public static int vishing_info_block_list_message_1_italic_words = 2130903066;

    public static int vishing_prompt_description_1_bold_words = 2130903067;
}
