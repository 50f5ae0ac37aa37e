/*
 * Pairs an SBGResponseExtended status with an untyped data payload; both can be set after
 * construction.
 */
package com.evletix.mobileframework.library.bridge;

import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;

/**
 * Wraps an {@link SBGResponseExtended} together with response data.
 */
public class BridgeSBGResponse {
  private Object data;
  private SBGResponseExtended sbgResponse;

  public BridgeSBGResponse() {
    sbgResponse = new SBGResponseExtended();
  }

  /**
   * Stores the given response as is, so a null argument makes getSbgResponse return null.
   */
  public BridgeSBGResponse(SBGResponseExtended response) {
    sbgResponse = response;
  }

  public BridgeSBGResponse(String code, String message, Object data, ResponseType responseType) {
    sbgResponse = new SBGResponseExtended(code, message, responseType);
    this.setData(data);
  }

  /**
   * Shortcut for a fixed status: true gives code "0000", message "Success" and SUCCESS; false
   * gives "9999", "Failure" and ERROR. Data stays null here, as it does with the no-argument
   * constructor.
   */
  public BridgeSBGResponse(boolean success) {
    if (success) {
      sbgResponse = new SBGResponseExtended("0000", "Success", ResponseType.SUCCESS);
    } else {
      sbgResponse = new SBGResponseExtended("9999", "Failure", ResponseType.ERROR);
    }
  }

  public Object getData() {
    return data;
  }

  public SBGResponseExtended getSbgResponse() {
    return sbgResponse;
  }

  public void setData(Object data) {
    this.data = data;
  }

  public void setSbgResponse(SBGResponseExtended sbgResponse) {
    this.sbgResponse = sbgResponse;
  }
}
