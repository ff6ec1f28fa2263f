/*
 * Payment status reply holding an integer OrderStatus and an OrderId string.
 */
package com.torremex.module.mine.entity.aftersale;

public class PayStatusResult {

    public int OrderStatus;
    public String OrderId;
}
