/*
 * Backs the Bluetooth device search list, drawing one row per TorremexBluetoothDevice with an
 * icon, name and shortened MAC, and starting a connection when a row is tapped. Tapping a row
 * updates the selection, drops any existing connection and connects to the chosen address, or asks
 * for Bluetooth to be switched on if it is off. The click path reaches its state through
 * SearchDevicesActivity, its viewModel and its connectAdapter. Setting connecting and
 * connectingPosition, then rebinding, disables every row and swaps the tapped row's checkbox for a
 * progress bar.
 */
package com.torremex.module.device.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.module.device.R;
import com.torremex.module.device.activity.search.SearchDevicesActivity;
import com.torremex.module.device.databinding.ItemSearchInfo;
import com.jalrito.lib.entity.TorremexBluetoothDevice;

import helper.ConnectHelper;
import search.ConnectCallback;
import search.SearchViewModel;

import java.util.ArrayList;

/**
 * 设备列表 适配器
 * */
public class ConnectAdapter extends RecyclerView.Adapter {

    /**
     * Holds TorremexBluetoothDevice entries; both binding and clicks cast each element to that type,
     * and a null element shows an empty name and MAC.
     */
    public Context context;
    public ArrayList devices = new ArrayList();
    /**
     * Index of the row last tapped, or -1 before any tap. The click handler updates it and
     * refreshes both the old and the new row.
     */
    public int selectedPosition = -1;
    /**
     * While true, binding disables every row's root view, so no other device can be tapped during
     * a connection attempt.
     */
    public boolean connecting = false;
    /**
     * Row whose progress bar and checkbox follow the connecting flag. It is set together with
     * connecting when a connection starts.
     */
    public int connectingPosition = -1;
    public OnItemClickListener itemClickListener;

    public ConnectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return devices == null ? 0 : devices.size();
    }

    /**
     * Declares no methods. The click handler casts the registered listener to
     * SearchDevicesActivity, so any other implementation fails with a ClassCastException on the
     * first tap.
     */
    public interface OnItemClickListener {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        ConnectViewHolder viewHolder = (ConnectViewHolder) holder;
        // Marking the holder non-recyclable keeps each bound row's view state, such as progress
        // bar visibility, with that holder instead of passing it to another position.
        viewHolder.setIsRecyclable(false);
        final TorremexBluetoothDevice device = (TorremexBluetoothDevice) devices.get(position);
        viewHolder.listener = itemClickListener;
        viewHolder.position = position;
        String name = "";
        String mac = "";
        if (device != null) {
            name = device.getName();
        }
        if (device != null) {
            mac = device.getAddress();
        }
        // A name ending in "w1" or "W1", for example "Brush-W1", gets the w icon. Empty names and
        // any other suffix get the x icon.
        if (!TextUtils.isEmpty(name) && (name.endsWith("w1") | name.endsWith("W1"))) {
            viewHolder.binding.ivIcon.setImageResource(R.mipmap.icon_connect_device_w);
        } else {
            viewHolder.binding.ivIcon.setImageResource(R.mipmap.icon_connect_device_x);
        }
        viewHolder.binding.tvDeviceName.setText(TextUtils.isEmpty(name) ? "" : name);
        if (!TextUtils.isEmpty(mac)) {
            // Keeps only the text from index 12 onward and strips the colons. For example
            // "AA:BB:CC:DD:EE:FF" becomes "EE:FF" and then "EEFF". A non-empty address needs at
            // least 12 characters.
            mac = mac.substring(12).replace(":", "");
        }
        viewHolder.binding.tvDeviceMac.setText(TextUtils.isEmpty(mac) ? "" : mac);
        viewHolder.binding.getRoot().setEnabled(!connecting);
        // Only the connecting row's progress bar and checkbox are changed. When connecting is true
        // the spinner shows and the checkbox hides, and when it is false the checkbox shows again.
        if (connectingPosition == position) {
            viewHolder.binding.progressBar.setVisibility(connecting ? View.VISIBLE : View.GONE);
            viewHolder.binding.boxChecked.setVisibility(connecting ? View.GONE : View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchInfo binding = ItemSearchInfo.inflate(LayoutInflater.from(context), parent, false);
        ConnectViewHolder viewHolder = new ConnectViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    public final class ConnectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ItemSearchInfo binding;
        public OnItemClickListener listener;
        public int position;

        public ConnectViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                int pos = ConnectViewHolder.this.position;
                // The listener doubles as the activity, which supplies the adapter, view model and
                // handler used below.
                SearchDevicesActivity activity = (SearchDevicesActivity) listener;
                ConnectAdapter adapter = activity.connectAdapter;
                int lastPosition = adapter.selectedPosition;
                // Refreshes the previously selected row and the newly tapped row only when the
                // selection actually changes.
                if (lastPosition != pos) {
                    adapter.notifyItemChanged(lastPosition);
                    adapter.selectedPosition = pos;
                    adapter.notifyItemChanged(pos);
                }
                TorremexBluetoothDevice device = (TorremexBluetoothDevice) adapter.devices.get(pos);
                if (device != null) {
                    SearchViewModel viewModel = (SearchViewModel) activity.viewModel;
                    ConnectHelper.prepareConnect(viewModel);
                    // Drops any pending handler messages with what 200 before connecting.
                    activity.handler.removeMessages(200);
                    if (((SearchViewModel) activity.viewModel).bluetoothManager.isBluetoothOpened()) {
                        SearchViewModel connectViewModel = (SearchViewModel) activity.viewModel;
                        String address = device.getAddress();
                        // 先断开已连接的设备，再连接所选设备
                        connectViewModel.bluetoothManager.disConnectDevices();
                        // Passes the address of the tapped row's device, and the callback is built
                        // around the same view model that owns the Bluetooth manager.
                        connectViewModel.bluetoothManager.connectionDevice(address, false, new ConnectCallback(connectViewModel));
                        ConnectAdapter connectAdapter = activity.connectAdapter;
                        connectAdapter.connectingPosition = pos;
                        connectAdapter.connecting = true;
                        // A full refresh is needed because connecting changes the enabled state of
                        // every row, not just the tapped one.
                        connectAdapter.notifyDataSetChanged();
                    } else {
                        // With Bluetooth off, nothing is disconnected and the connecting state
                        // stays unchanged.
                        activity.requestOpenBluetooth();
                    }
                }
            }

        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
