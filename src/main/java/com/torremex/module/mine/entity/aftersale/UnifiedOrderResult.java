/*
 * Order reply fields, all strings: timestamp, total, order id, prepay id, sign and nonce.
 */
package com.torremex.module.mine.entity.aftersale;

public class UnifiedOrderResult {

    public String TimeStamp;
    public String Total;
    public String OrderId;
    public String PrepayId;
    public String Sign;
    public String NonceStr;
}
