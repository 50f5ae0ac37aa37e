/*
 * Names eight integer colour ids: the start and end of the offer tabs, five numbered risk
 * indicator colours and one unselected tab colour.
 */
package com.evletix.mobile.android.robo;

public abstract class RoboColors {

   public static int offer_tabs_end_color= 2131100470;

   public static int offer_tabs_start_color= 2131100471;

   /**
    * The five risk indicator ids are consecutive, from 2131100508 for colour 1 up to 2131100512
    * for colour 5.
    */
   public static int risk_indicator_color_1= 2131100508;

   public static int risk_indicator_color_2= 2131100509;

   public static int risk_indicator_color_3= 2131100510;

   public static int risk_indicator_color_4= 2131100511;

   public static int risk_indicator_color_5= 2131100512;
   public static int unselected_tab_color= 2131100556;
}
