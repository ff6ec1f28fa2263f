/*
 * Pair of integer counters, a loss and a count, held as public fields.
 */
package com.norbetro.noopsychebrush.entity;

public class BurshHeadResponse { //更换牙刷头

    public int Loss;
    public int Count;
}
