/*
 * Lets the user pick an LED entry from a group and sync it to the bound device. The presenter gets
 * the bound device's MAC and loads data. Selection changes arrive through onChangLed, which
 * records group and item indices and enables the sync button only for a complete choice.
 * onSynchron either shows a two-button confirmation when the device is connected, or starts
 * ConnectDeviceActivity for request 11009, whose RESULT_OK triggers another refresh. Confirming
 * mode 2 looks the chosen entry up in the public database and reports it to a LedLoadCallback.
 */
package com.norbetro.noopsychebrush.activity.mine;

import util.ViewFinder;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.dialog.TwoButtonTipDialog;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.torremex.library.widget.magicindicator.MagicIndicator;
import com.norbetro.noopsychebrush.activity.main.ConnectDeviceActivity;
import com.norbetro.noopsychebrush.db.PublicDatabase;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.db.entity.publicc.LedEntity;
import com.norbetro.noopsychebrush.listener.OnLedChangListener;
import com.norbetro.noopsychebrush.model.mine.LEDModel;

import resource.ColorResolver;

import java.util.List;
import java.util.Objects;

import ledpresenter.ChooseLedPresenter;
import ledpresenter.LedLoadCallback;

import base.BasePresenter;

import callback.UpdateAddressCallback;

import bindings.ActivityDownloadBinding;

import minelistener.ChooseLedLeftButtonListener;

/**
 * 选择灯语
 */
public class ChooseLedActivity extends BaseActivity implements UpdateAddressCallback, OnLedChangListener {

    public ActivityDownloadBinding binding;

    public ChooseLedPresenter presenter;

    /**
     * Replaced by a new dialog each time showConnectTipDialog runs.
     */
    public TwoButtonTipDialog tipDialog;

    /**
     * 选择的灯语分组,索引
     */
    public int selectedGroup = -1;
    /**
     * selectedLed is the index within the chosen group's list. A value of -1 in either field means
     * no complete selection: the sync button stays disabled, and onSynchron shows the mode 0 tip.
     */
    public int selectedLed = -1;

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(this).inflate(2131492903, null, false);
        // id of the view that is checked next, reported if it is missing
        int missingId = 2131296457;
        // missingId is advanced before each lookup, so the exception names the first missing view.
        Button syncButton = (Button) ViewFinder.findChildViewById(root, 2131296457);
        if (syncButton != null) {
            missingId = 2131296968;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(root, 2131296968);
            if (frameLayout != null) {
                missingId = 2131297044;
                RelativeLayout innerLayout = (RelativeLayout) ViewFinder.findChildViewById(root, 2131297044);
                if (innerLayout != null) {
                    missingId = 2131297065;
                    MagicIndicator indicator = (MagicIndicator) ViewFinder.findChildViewById(root, 2131297065);
                    if (indicator != null) {
                        missingId = 2131297572;
                        TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(root, 2131297572);
                        if (toolbar != null) {
                            missingId = 2131297888;
                            TextView textView = (TextView) ViewFinder.findChildViewById(root, 2131297888);
                            if (textView != null) {
                                RelativeLayout rootLayout = (RelativeLayout) root;
                                binding = new ActivityDownloadBinding(rootLayout, syncButton, frameLayout, innerLayout,
                                        indicator, toolbar, textView);
                                setContentView(rootLayout);
                                presenter = new ChooseLedPresenter(this, this, this);
                                // The MAC is assigned before refresh, so the first load already
                                // has the bound device's address.
                                presenter.mac = presenter.model.getBoundDeviceMac();
                                presenter.refresh();
                                ((TorremexToolbar) binding.toolbar).setMainTitle(getString(2131886201));
                                ((TorremexToolbar) binding.toolbar).setLeftButtonDrawable(2131624060);
                                ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(new ChooseLedLeftButtonListener(this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ac.c_2.b().m(presenter);
        // Throws NullPointerException if the presenter's model is null.
        Objects.requireNonNull(presenter.model);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from ConnectDeviceActivity with RESULT_OK reloads the data; any other result
        // is ignored.
        if (requestCode == 11009 && resultCode == RESULT_OK) {
            presenter.refresh();
        }
    }

    @Override
    public final void onChangLed(int group, int led, String name) {
        // Both indices are stored even when one is negative, and name is not used. For example,
        // onChangLed(1, 3, name) enables the button, while onChangLed(1, -1, name) stores -1 and
        // disables it.
        selectedGroup = group;
        selectedLed = led;
        updateSyncButton(group >= 0 && led >= 0);
    }

    /**
     * Enabled state, background and text colour switch together, so the button's look matches
     * whether it can be pressed.
     */
    public final void updateSyncButton(boolean isEnabled) {
        ((Button) binding.syncButton).setEnabled(isEnabled);
        ((Button) binding.syncButton).setBackgroundResource(isEnabled ? 2131230857 : 2131230859);
        ((Button) binding.syncButton).setTextColor(ColorResolver.getColor(this, isEnabled ? 2131099800 : 2131099801));
    }

    @Override
    public final void showShortToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public void onSynchron(View view) {
        ChooseLedPresenter ledPresenter = presenter;
        int group = selectedGroup;
        int led = selectedLed;
        // There are three outcomes. An incomplete selection shows the mode 0 tip. A connected
        // device shows the mode 2 confirmation. Otherwise the connect screen opens, and its result
        // comes back to onActivityResult.
        if (group >= 0 && led >= 0) {
            if (ledPresenter.connectionManager.isConnected(ledPresenter.mac)) {
                ((ChooseLedActivity) ledPresenter.view).showConnectTipDialog(2, ledPresenter.selectedIndex, 2131886199);
            } else {
                String mac = ledPresenter.model.getBoundDeviceMac();
                LEDModel model = ledPresenter.model;
                // Device type is read synchronously from the user database for the model's user
                // and device ids and sent along with the MAC.
                String deviceType = UserDatabase.getInstance(model.context, model.userId).deviceDao().getDeviceType(model.deviceId);
                ChooseLedActivity activity = (ChooseLedActivity) ledPresenter.view;
                Intent intent = new Intent(activity, ConnectDeviceActivity.class);
                intent.putExtra("mac", mac);
                intent.putExtra("deviceType", deviceType);
                activity.startActivityForResult(intent, 11009);
            }
        } else {
            ((ChooseLedActivity) ledPresenter.view).showConnectTipDialog(0, ledPresenter.selectedIndex, 2131886198);
        }
    }

    /**
     * mode decides what the right button does after dismissing: 1 opens the connect screen, 2
     * loads and reports the selected entry, and any other value, such as 0, only dismisses. index
     * goes to LedLoadCallback; tipRes supplies the message text.
     */
    public final void showConnectTipDialog(int mode, int index, int tipRes) {
        tipDialog = new TwoButtonTipDialog(this);
        tipDialog.setTexts(getString(tipRes), getString(2131886204), getString(2131886205));
        tipDialog.listener = new TwoButtonTipDialog.TwoButtonClickListener() {
            @Override
            public final void onLeftButtonClick(Dialog dialog) {
            }

            @Override
            public final void onRightButtonClick(Dialog dialog) {
                dialog.dismiss();
                if (mode == 1) {
                    Intent intent = new Intent(presenter.context, ConnectDeviceActivity.class);
                    intent.putExtra("mac", presenter.model.getBoundDeviceMac());
                    LEDModel model = presenter.model;
                    intent.putExtra("deviceType", UserDatabase.getInstance(model.context, model.userId).deviceDao().getDeviceType(model.deviceId));
                    presenter.activity.startActivityForResult(intent, 11009);
                } else if (mode == 2) {
                    ChooseLedPresenter ledPresenter = presenter;
                    // The selection is read when the right button is pressed, not when the dialog
                    // was opened.
                    int group = selectedGroup;
                    int led = selectedLed;
                    LEDModel model = ledPresenter.model;
                    LedLoadCallback callback = new LedLoadCallback(ledPresenter, index);
                    List<LedEntity> list = PublicDatabase.getInstance(model.context).ledDao().getLedsByGroup(group);
                    // For a group with four entries, led 2 sends the third entry to onSuccess. led
                    // 4, or a null list, goes to onFailure with null.
                    if (list != null && list.size() > led) {
                        callback.onSuccess(list.get(led));
                    } else {
                        callback.onFailure(null);
                    }
                }
            }
        };
        // Each call shows a freshly built dialog stored in tipDialog.
        tipDialog.show();
    }
}
