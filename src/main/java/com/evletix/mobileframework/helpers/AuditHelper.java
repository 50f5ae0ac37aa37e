/*
 * Produces a JSON audit record for the running app and device. The one shared instance caches a
 * single Audit: app version, app name and device details are filled in on the first build only.
 * Each toJsonString call stamps a new random message ID and the current date on that same object
 * before serialising it.
 */
package com.evletix.mobileframework.helpers;

import android.os.Build;

import com.evletix.mobileframework.library.config.ConfigRepositoryFactory;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.security.device.repo.interactor.DeviceInteractor;
import com.evletix.mobileframework.security.device.repo.interactor.DeviceRepositoryImpl;
import com.evletix.mobileframework.util.AppUtil;
import com.evletix.mobileframework.util.JsonHelper;
import com.evletix.model.framework.communication.messageenvelopes.Audit;

import java.util.Date;
import java.util.UUID;

public final class AuditHelper {

  private static final AuditHelper instance = new AuditHelper();
  private final DeviceInteractor deviceInfo = new DeviceRepositoryImpl();
  private Audit audit;

  private AuditHelper() {
    // leave empty it is only the null constructor
  }

  /**
   * Singleton
   *
   * @return the instance of the AuditHelper
   */
  public static AuditHelper getInstance() {
    return instance;
  }

  /**
   * The lock is reentrant and shared with toJsonString, so another thread cannot restamp the ID
   * and date before they are serialised.
   */
  private synchronized Audit buildAudit() {
    if (audit == null) {
      audit = new Audit();
      audit.setAppVersion(AppUtil.getVersionName());
      audit.setAppName(ConfigRepositoryFactory.getRepository().getAppIdentifier());
      audit.setDeviceManufacturer(Build.MANUFACTURER);
      audit.setDeviceModel(Build.MODEL);
      audit.setDevice(deviceInfo.getDevice());
      audit.setIMEI(deviceInfo.getDeviceId());
      audit.setIMSI(deviceInfo.getSubscriberId());
    }
    audit.setMessageID(UUID.randomUUID().toString());
    audit.setDateTime(new Date());
    return audit;
  }

  public synchronized String toJsonString() {
    try {
      return JsonHelper.toJson(buildAudit());
    } catch (Exception e) {
      Log.error("Unable to transform audit to String", e);
      // Any serialisation failure is logged and returned as the text "Unknown" instead of being
      // thrown.
      return "Unknown";
    }
  }

}
