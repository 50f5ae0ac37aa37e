/*
 * Asks the user to confirm unlinking a device and then runs the removal. onCreate inflates the
 * content view, reads the "device" Parcelable from the arguments and builds a
 * DeviceSettingsViewModel, and onCreateDialog wraps that view in an AlertDialog. The positive
 * button calls removeDevice and dismisses. Results come back through DeviceRemovalListener:
 * failure shows a message, completion notifies the listener, and removing the current device
 * clears session, device and stored preferences.
 */
package com.evletix.wealth.settings.device;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evletix.mobileframework.android.device.async.PortalAsyncTask.PortalAsyncTaskFactory;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.mobileframework.library.features.FrameworkFeature;
import com.evletix.mobileframework.library.profile.DigitalIdRepository;
import com.evletix.mobileframework.library.profile.UserRepoFactory;
import com.evletix.mobileframework.library.profile.model.Device;
import com.evletix.mobileframework.security.device.repo.interactor.DeviceInteractor;
import com.evletix.mobileframework.security.device.repo.interactor.DeviceRepositoryImpl;
import com.evletix.mobileframework.session.SessionRepositoryFactory;
import com.evletix.mobileframework.util.AppUtil;
import com.evletix.mobileframework.util.PreferencesStore;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.StringResources;
import com.evletix.wealth.ViewIds;
import com.evletix.wealth.my360.sbgentrypoint.service.ServiceManager;
import com.evletix.wealth.settings.device.viewmodel.DeviceSettingsViewModel;
import com.evletix.wealth.settings.device.viewmodel.async.DeviceRemovalTask;
import com.evletix.wealth.settings.view.fragment.SettingsBaseDialogFragment;

public class DeviceSettingsUnlinkDialogFragment extends SettingsBaseDialogFragment implements DeviceRemovalTask.DeviceRemovalListener, View.OnClickListener {
  private Button positiveButton;
  private Button negativeButton;
  private TextView labelView;
  private TextView titleView;
  private View contentView;

  private DeviceSettingsViewModel presenter;
  private DeviceInteractor interactor;
  private DeviceSettingsListener unlinkListener;

  private void bindViews(final View view) {
    labelView = view.findViewById(ViewIds.settings_confirm_dialog_label);
    titleView = view.findViewById(ViewIds.settings_confirm_dialog_title);
    positiveButton = view.findViewById(ViewIds.settings_confirm_dialog_positive);
    negativeButton = view.findViewById(ViewIds.settings_confirm_dialog_negative);
  }

  /**
   * The bundle is expected to hold the device under the key "device", which onCreate reads.
   */
  public static DeviceSettingsUnlinkDialogFragment newInstance(final Bundle bundle) {
    final DeviceSettingsUnlinkDialogFragment dialog = new DeviceSettingsUnlinkDialogFragment();
    dialog.setArguments(bundle);

    return dialog;
  }

  private void showDeviceText(final String deviceName, final String username) {
    titleView.setText(getString(StringResources.settings_devices_dialog_unlink_title));
    // The prompt string is formatted with the device name and then the username, in that order.
    labelView.setText(getString(StringResources.whitelabel_settings_devices_dialog_unlink_prompt, deviceName, username));
  }

  @Override
  public void onFailure(final SBGResponseExtended error) {
    // Passes the error to the base class's showResponseMessage.
    showResponseMessage(error);
  }

  @Override
  public void onComplete() {
    // Without a listener, completion does nothing, including not clearing security credentials.
    if (unlinkListener != null) {
      UserRepoFactory.getRepository().clearSecurityCredentials();
      unlinkListener.onUnlinkComplete();
    }
  }

  @Override
  public void onCurrentDeviceRemoved() {
    final Context context = AppUtil.getAppContext2();
    // Clears the session, device state and all stored preferences in turn when the removed device
    // is this one.
    SessionRepositoryFactory.create().clearSession();

    interactor.resetDevice();

    new PreferencesStore(context).clearAll();

    // A refresh runs only when the FEATURE_CFP_NOK_NOK feature is enabled.
    if (FeatureToggler.isEnabled(FrameworkFeature.FEATURE_CFP_NOK_NOK)) {
      presenter.refresh();
    }

    // Finally clears the shared ServiceManager instance.
    ServiceManager.Companion.getOrCreate().clearInstance();
  }

  void confirmUnlink() {
    presenter.removeDevice();
    // Dismisses right after starting removal. Results still arrive through this fragment's
    // listener methods.
    dismiss();
  }

  public void setUnlinkListener(final DeviceSettingsListener unlinkListener) {
    this.unlinkListener = unlinkListener;
  }

  @Override
  public void onClick(final View view) {
    final int id = view.getId();
    if (id == ViewIds.settings_confirm_dialog_positive) {
      confirmUnlink();
    } else if (id == ViewIds.settings_confirm_dialog_negative) {
      dismiss();
    }
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Device device = null;

    // Changes the theme of the hosting activity, not just this dialog.
    getActivity().setTheme(android.R.style.Theme_Holo_Light);

    // Inflated here rather than in onCreateDialog, so bindViews and the click listeners are ready
    // before the dialog is built.
    contentView = LayoutInflater.from(getActivity()).inflate(LayoutIds.my360_settings_delete_dashboard_dialog, null);
    bindViews(contentView);

    positiveButton.setOnClickListener(this);
    negativeButton.setOnClickListener(this);
    positiveButton.setText("Unlink");

    if (getArguments() != null) {
      // With arguments present, a device is expected under "device", because its name is read
      // immediately. Without arguments, device stays null and is passed to the view model as null.
      device = getArguments().getParcelable("device");
      showDeviceText(device.getName(), new DigitalIdRepository().getUsername());
    }

    // This fragment is handed to the view model, which reports removal results back to it.
    presenter =
        new DeviceSettingsViewModel(DeviceSettingsUnlinkDialogFragment.this,
                                    device, new PortalAsyncTaskFactory(requireActivity()));
    interactor = new DeviceRepositoryImpl();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
    dialog.setView(contentView);

    return dialog.create();
  }
}
