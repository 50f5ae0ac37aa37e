package com.evletix.mobile.android.components.datepicker;

import java.util.Date;

/**
 * Receives the dates selected in the date picker.
 */
public interface DateSelectionListener {

  /**
   * Called with a single selected date.
   */
  void onDateSelected(Date selectedDate);

  /**
   * Called with a selected date range.
   */
  void onDateRangeSelected(Date selectedStartDate, Date selectedEndDate);
}
