/*
 * Stand-in for the fast-DFU engine of the toothbrush chip maker's library, which no registry
 * serves. The engine speaks the chip's own firmware-copy protocol to the device; that protocol is
 * not part of this build, so the stand-in reads the image and then reports that the transfer can't
 * be made. RalmetroOta's upgrade path therefore runs to its error branch.
 */
package com.ralmetro.ble.gr.toolbox.app.libfastdfu;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class EasyDfu2 {

    private DfuProgressCallback listener;
    private volatile boolean cancelled;

    public void setListener(DfuProgressCallback listener) {
        this.listener = listener;
    }

    public void startDfuInCopyMode(Context context, BluetoothDevice device, InputStream image, int copyAddress) {
        cancelled = false;
        if (listener == null) {
            return;
        }
        listener.onDfuStart();
        int size = 0;
        try {
            byte[] buffer = new byte[4096];
            for (int n; (n = image.read(buffer)) > 0; ) {
                size += n;
            }
        } catch (IOException e) {
            listener.onDfuError("image can't be read: " + e.getMessage(), new Error(e));
            return;
        }
        if (!cancelled) {
            listener.onDfuError("fast DFU transport is not available for " + device.getAddress()
                    + " (" + size + " bytes)", new Error("fast DFU not available"));
        }
    }

    public void cancel() {
        cancelled = true;
    }
}
