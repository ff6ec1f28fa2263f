/*
 * Builds the device voice settings screen: onCreate inflates the layout, confirms each required
 * child view exists, wraps the views in a binding, then creates a VoicePresenter and calls init.
 * Switch clicks reach the connection state, device and current volume through the presenter's
 * deviceManager, device and model, so presenter must be assigned before any click arrives. When
 * the device is not connected, the activity opens ConnectDeviceActivity for a result, and a
 * RESULT_OK reply to request 11006 runs presenter.init again. Seekbar and radio group changes go
 * to listener objects that are given this activity.
 */
package com.norbetro.noopsychebrush.activity.mine;

import util.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.cyrivo.baselibrary.widget.TorremexVoiceSeekbar;
import com.kyleduo.switchbutton.SwitchButton;
import com.norbetro.noopsychebrush.activity.main.ConnectDeviceActivity;
import com.norbetro.noopsychebrush.model.mine.VoiceModel;

import k9.VoiceCallback;
import k9.VoicePresenter;

import m.BasePresenter;

import v6.BackClickListener;
import v6.OnVoiceCheckedListener;
import v6.OnVoiceProgressListener;

import w7.VoiceView;

import z7.AddPlanBinding;

public class VoiceActivity extends BaseActivity implements VoiceView {
  public VoicePresenter presenter;
  public AddPlanBinding binding;

  public void onSynchron(View view) {
  }

  /**
   * Click handler for the voice switch. The switch is flipped at once, and the requested state is
   * the inverse of the state read before the flip: a switch that was off now shows on, and open is
   * true.
   */
  public void toOpenVoice(View view) {
    boolean checked = ((SwitchButton) binding.switchButton).isChecked();
    ((SwitchButton) binding.switchButton).setChecked(!checked);
    boolean open = !checked;
    // Connection is checked only after the flip, which is why the disconnected branch has to set
    // the switch back to its old state.
    boolean connected = presenter.deviceManager.isConnected(presenter.device);
    VoiceModel model = presenter.model;
    // Only the on/off state changes here; the model's current volume is sent along unchanged.
    int volume = model.volume;
    if (!connected) {
      // Device not connected: put the switch back and go to the reconnect screen first
      ((SwitchButton) binding.switchButton).setChecked(checked);
      ((VoiceActivity) presenter.view).openConnectDevice(model.getMac(), presenter.model.getDeviceType());
    } else {
      // This method leaves the switch flipped while the device call runs; the callback is handed
      // the presenter and the requested state.
      presenter.deviceManager.setDeviceVoice(presenter.device, open, volume, new VoiceCallback(presenter, open));
    }
  }

  /**
   * 打开设备重连界面
   */
  public final void openConnectDevice(String mac, String deviceType) {
    // MAC and device type travel as extras; request code 11006 must match the check in
    // onActivityResult.
    Intent intent = new Intent(VoiceActivity.this, ConnectDeviceActivity.class);
    intent.putExtra("mac", mac);
    intent.putExtra("deviceType", deviceType);
    startActivityForResult(intent, 11006);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the reconnect request is handled, and only RESULT_OK reloads the presenter; any other
    // result leaves the screen as it was.
    if (requestCode == 11006) {
      if (resultCode == RESULT_OK) {
        presenter.init();
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = LayoutInflater.from(this).inflate(2131492962, null, false);
    int id;
    // Each step sets id before its lookup, so when a view is missing the break leaves id naming
    // that view and the exception after the block reports it.
    missingId:
    {
      id = 2131296694;
      RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(view, id);
      if (radioGroup == null) {
        break missingId;
      }
      id = 2131296916;
      RelativeLayout relativeLayout1 = (RelativeLayout) ViewFinder.findChildViewById(view, id);
      if (relativeLayout1 == null) {
        break missingId;
      }
      id = 2131297038;
      RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById(view, id);
      if (relativeLayout2 == null) {
        break missingId;
      }
      id = 2131297056;
      RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.findChildViewById(view, id);
      if (relativeLayout3 == null) {
        break missingId;
      }
      id = 2131297352;
      if (ViewFinder.findChildViewById(view, id) == null) {
        break missingId;
      }
      id = 2131297353;
      RadioButton radioButton = (RadioButton) ViewFinder.findChildViewById(view, id);
      if (radioButton == null) {
        break missingId;
      }
      id = 2131297426;
      SwitchButton switchButton = (SwitchButton) ViewFinder.findChildViewById(view, id);
      if (switchButton == null) {
        break missingId;
      }
      id = 2131297451;
      TorremexVoiceSeekbar seekbar = (TorremexVoiceSeekbar) ViewFinder.findChildViewById(view, id);
      if (seekbar == null) {
        break missingId;
      }
      id = 2131297572;
      TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }
      binding = new AddPlanBinding((RelativeLayout) view, radioGroup, relativeLayout1, relativeLayout2,
          relativeLayout3, radioButton, switchButton, seekbar, toolbar);
      // The content view is set before the presenter exists, so the binding is complete when init
      // runs.
      setContentView(binding.getRoot());

      presenter = new VoicePresenter(this, this);
      presenter.init();

      binding.toolbar.setMainTitle(getString(2131887267));
      binding.toolbar.setLeftButtonDrawable(2131624060);
      binding.toolbar.setLeftButtonClickListener(new BackClickListener(this));
      ((TorremexVoiceSeekbar) binding.seekbar).setOnSeekChangeListener(new OnVoiceProgressListener(this));
      ((RadioGroup) binding.radioGroup).setOnCheckedChangeListener(new OnVoiceCheckedListener(this));
      return;
    }
    // Reached only through a break; getResourceName turns the saved id into a readable name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @Override
  public final BasePresenter createLoadingDialogHelper() {
    return new BasePresenter();
  }

  @Override
  public final void showError(String error) {
    showToast(error, 0);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
  }
}
