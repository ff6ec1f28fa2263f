/*
 * Plain holder of the two integer fields loss and count, with no serialization support.
 */
package com.torremex.module.device.entry;

public class BurshHeadResponse {

    public int loss;
    public int count;
}
