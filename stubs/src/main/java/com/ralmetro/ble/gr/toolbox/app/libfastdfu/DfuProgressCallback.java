/*
 * Stand-in for the DFU progress callback of the toothbrush chip maker's fast-DFU library, which no
 * registry serves. Only the members that RalmetroOta implements.
 */
package com.ralmetro.ble.gr.toolbox.app.libfastdfu;

public interface DfuProgressCallback {

    void onDfuStart();

    void onDfuProgress(int progress);

    void onDfuComplete();

    void onDfuError(String message, Error error);
}
