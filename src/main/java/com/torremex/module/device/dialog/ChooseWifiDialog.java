/*
 * Shows a bottom-anchored, full-width dialog that lists Wi-Fi entries in a vertical RecyclerView
 * backed by a WifiAdapter. Everything is built in onCreate. The layout is inflated through data
 * binding, and both the refresh label and the adapter's item clicks are wired to listener objects
 * that receive this dialog. The binding root then becomes the content view. Because pageBinding
 * and wifiAdapter are only assigned there, callers must wait until the dialog has been created
 * through create() or show() before reading them.
 */
package com.torremex.module.device.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;
import com.torremex.module.device.databinding.ChooseWifiPage;

import adapter.WifiAdapter;
import decoration.ListItemDecoration;

public class ChooseWifiDialog extends AlertDialog {
    public RefreshCallback clickListener ;
    /**
     * Data-binding object for the dialog layout; it stays null until onCreate has run.
     */
    public ChooseWifiPage pageBinding ;

    /**
     * Also null before onCreate, so items can only be handed to it once the dialog exists.
     */
    public WifiAdapter wifiAdapter;

    public ChooseWifiDialog(Context context) {
        super(context, com.torremex.library.base.R$style.base_DialogStyle);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Bottom gravity, together with MATCH_PARENT width and WRAP_CONTENT height, makes the
        // dialog a sheet along the bottom edge of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        pageBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.device_choose_wifi_dialog, null, false, null);
        setCanceledOnTouchOutside(true);

        pageBinding.tvRefreshWifi.setOnClickListener(new RefreshClickListener(this));

        wifiAdapter = new WifiAdapter();

        pageBinding.listWifiDevices.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        pageBinding.listWifiDevices.addItemDecoration(new ListItemDecoration(0, 1));
        pageBinding.listWifiDevices.setAdapter(wifiAdapter);

        wifiAdapter.onItemClickListener = new WifiItemListener(this);
        setContentView(pageBinding.getRoot());
    }

    public interface RefreshCallback{
    }

}
