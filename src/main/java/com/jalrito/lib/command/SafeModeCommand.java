/*
 * A do-nothing ICommandHook for devices handled without a protocol. The constructor passes every
 * argument unchanged to the superclass. No method here reads its arguments or any state, so
 * repeated calls always give the same null or zero-length results.
 */
package com.jalrito.lib.command;

import android.os.Handler;

import com.jalrito.lib.callback.OnErrorInfoListener;
import com.jalrito.lib.device.DeviceType;
import com.jalrito.lib.device.MessageType;

import java.util.UUID;

/**
 * Placeholder command set: every service and characteristic getter returns null and every parser
 * returns an empty result, so callers must treat a null UUID as absent. Unlike TorremexZCommand,
 * parseDeviceInfoForDate returns null rather than a JSON wrapper.
 */
public class SafeModeCommand extends ICommandHook{

    /**
     * Adds no state of its own; all connection settings, the address and the listener are kept by
     * ICommandHook.
     */
    public SafeModeCommand(Handler handlerThread, int delayConnTime, boolean hasRetry, String address, DeviceType deviceType, OnErrorInfoListener listener, boolean validate){
        super(handlerThread, delayConnTime, hasRetry, address,deviceType, listener, validate);
    }

    @Override
    public UUID getApService() {
        return null;
    }

    @Override
    public UUID getAudioService() {
        return null;
    }

    @Override
    public UUID getBrushService() {
        return null;
    }

    @Override
    public UUID getDataService() {
        return null;
    }

    @Override
    public UUID getReceivedApCharacteristic() {
        return null;
    }

    @Override
    public UUID getReceivedAudioCharacteristic() {
        return null;
    }

    @Override
    public UUID getReceivedBrushCharacteristic() {
        return null;
    }

    @Override
    public UUID getReceivedDataCharacteristic() {
        return null;
    }

    @Override
    public String[] getSchemeCommand() {
        // A zero-length array rather than null, so callers can loop over the scheme commands
        // without a null check and simply do nothing.
        return new String[0];
    }

    @Override
    public UUID getSendApCharacteristic() {
        return null;
    }

    @Override
    public UUID getSendAudioCharacteristic() {
        return null;
    }

    @Override
    public UUID getSendBrushCharacteristic() {
        return null;
    }

    @Override
    public UUID getSendDataCharacteristic() {
        return null;
    }

    @Override
    public String parseDeviceInfoForDate(byte[] value) {
        return null;
    }

    @Override
    public String[] receivedBrushData(byte[] value) {
        return new String[0];
    }

    @Override
    public String[] receivedMessage(byte[] value, UUID uuid, MessageType type) {
        // Ignores the payload, UUID and message type alike; callers get a zero-length array, not a
        // tagged pair like the ones TorremexZCommand returns.
        return new String[0];
    }
}
