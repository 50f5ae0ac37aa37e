/*
 * Keeps the IDs of fourteen string resources in static fields. They cover the messages for
 * deleting an institution, unlinking an account and waiting on a refresh, the home valuation
 * prompts, the onshore and offshore labels, the linked accounts titles and a generic error that
 * asks the user to try again.
 */
package com.evletix.wealth.my360;

public abstract class My360Strings {
    public static int default_subcategory_title = R.string.default_subcategory_title;
    public static int delete_institution_error_message = R.string.delete_institution_error_message;
    public static int delete_institution_first_message = R.string.delete_institution_first_message;
    public static int delete_institution_second_message = R.string.delete_institution_second_message;
    public static int delete_institution_success_message = R.string.delete_institution_success_message;
    public static int direct_product_refresh_please_wait = R.string.direct_product_refresh_please_wait;
    public static int home_valuation_add_your_property_now = R.string.home_valuation_add_your_property_now;
    public static int home_valuation_no_thanks = R.string.home_valuation_no_thanks;
    public static int link_another_account = R.string.link_another_account;
    public static int linked_accounts = R.string.linked_accounts;
    public static int offshore = R.string.offshore;
    public static int onshore = R.string.onshore;
    public static int something_went_wrong_please_try_again = R.string.something_went_wrong_please_try_again;
    public static int unlink_successful = R.string.unlink_successful;
}
