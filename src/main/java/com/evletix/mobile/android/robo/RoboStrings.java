/*
 * Names six integer ids, from 2130903044 to 2130903061, for number words, offer pager titles and
 * risk texts.
 */
package com.evletix.mobile.android.robo;

public abstract class RoboStrings {

   public static int number_word= 2130903044;

   public static int offer_view_pager_titles= 2130903045;

   /**
    * A separate id from offer_view_pager_titles, one above it.
    */
   public static int offer_view_pager_titles_v2= 2130903046;

   public static int risk_description= 2130903059;

   public static int risk_profile= 2130903060;

   public static int risk_type= 2130903061;
}
