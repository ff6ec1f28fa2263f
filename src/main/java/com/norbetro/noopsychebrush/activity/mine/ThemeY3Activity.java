/*
 * Shows a list of device themes from DeviceThemePresenter and sends the chosen one to the device
 * over BLE. The submit button starts disabled while the presenter loads the themes into its
 * adapter. On submit, the adapter's selected position indexes the presenter's themes array and is
 * compared with the adapter's current theme. If the device is not connected, ConnectDeviceActivity
 * is started for a result, and a successful return reloads the themes.
 */
package com.norbetro.noopsychebrush.activity.mine;

import util.ViewFinder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.activity.main.ConnectDeviceActivity;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.model.mine.DeviceThemeModel;

import adapters.ThemeAdapter;

import bindings.RelevanceWeChatBinding;

import compat.ColorResolver;

import contracts.ThemeView;

import presenters.ChangeThemeCallback;
import presenters.DeviceThemePresenter;

import listeners.ThemeBackListener;

public class ThemeY3Activity extends BaseActivity implements ThemeView {

    public RelevanceWeChatBinding binding;
    public DeviceThemePresenter presenter;

    @Override
    public loading.BasePresenter createLoadingDialogHelper() {
        return new loading.BasePresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(2131492953, null, false);
        // Each required view is looked up in turn; the id of a missing one is reported below
        int id = 2131296909;
        // Each required view is looked up in turn; if one is missing, the search stops and its id
        // is reported below the chain.
        Button button = (Button) ViewFinder.findChildViewById(view, 2131296909);
        if (button != null) {
            id = 2131297374;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131297374);
            if (recyclerView != null) {
                id = 2131297572;
                TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(view, 2131297572);
                if (toolbar != null) {
                    binding = new RelevanceWeChatBinding((RelativeLayout) view, button, recyclerView, toolbar, 2);
                    setContentView(binding.getRoot());
                    // The presenter receives this activity both as context and as its ThemeView,
                    // and later casts its view back to ThemeY3Activity.
                    presenter = new DeviceThemePresenter(this, this);

                    ((TorremexToolbar) binding.toolbar).setMainTitle(getString(R.string.y3_device_theme));
                    ((TorremexToolbar) binding.toolbar).setLeftButtonDrawable(2131624060);
                    ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(new ThemeBackListener(this));
                    // Stays disabled until the presenter enables it, so submit cannot run before
                    // themes are loaded.
                    setSubmitEnabled(false);
                    presenter.loadThemes();
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void btnSubmit(View view) {
        ThemeAdapter adapter = presenter.adapter;
        int selectedPosition = adapter.selectedPosition;
        // A negative position means no theme is picked. For example, with position 2 the theme
        // sent is themes[2], and only when it differs from the current theme.
        if (selectedPosition >= 0) {
            int currentTheme = adapter.currentTheme;
            int theme = presenter.themes[selectedPosition];
            if (currentTheme != theme) {
                if (presenter.bleManager.isConnected(presenter.mac)) {
                    // ChangeThemeCallback receives the presenter and the theme sent, so the
                    // outcome is handled there and not in this method.
                    presenter.bleManager.changeDeviceTheme(presenter.mac, theme, new ChangeThemeCallback(presenter, theme));
                } else {
                    // The device must be connected before its theme can change
                    String mac = presenter.model.getDeviceMac();
                    DeviceThemeModel model = presenter.model;
                    String deviceType = UserDatabase.getInstance(model.context, model.userId).deviceDao()
                            .getDeviceType(model.mac);
                    ThemeY3Activity activity = (ThemeY3Activity) presenter.view;
                    Intent intent = new Intent(activity, ConnectDeviceActivity.class);
                    intent.putExtra("mac", mac);
                    intent.putExtra("deviceType", deviceType);
                    // The request code 11007 is matched in onActivityResult to reload the themes
                    // after connecting.
                    activity.startActivityForResult(intent, 11007);
                }
            } else {
                String message = presenter.context.getString(2131887164);
                ((ThemeY3Activity) presenter.view).showToast(message, Toast.LENGTH_SHORT);
            }
        } else {
            String message = presenter.context.getString(2131887161);
            ((ThemeY3Activity) presenter.view).showToast(message, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored, so the list is reloaded only
        // after a successful connect.
        if (requestCode == 11007 && resultCode == Activity.RESULT_OK) {
            presenter.loadThemes();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Enabled state, background and text colour change together, so a disabled button also looks
     * disabled.
     */
    public void setSubmitEnabled(boolean submitEnabled) {
        ((Button) binding.button).setEnabled(submitEnabled);
        ((Button) binding.button).setBackgroundResource(submitEnabled ? R.drawable.button_blue_7_bg : R.drawable.button_blue_7_bg_click);
        ((Button) binding.button).setTextColor(ColorResolver.getColor(this, submitEnabled ? R.color.white : R.color.white_88));
    }

    @Override
    public void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }
}
