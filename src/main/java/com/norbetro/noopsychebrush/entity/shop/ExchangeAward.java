/*
 * Pairs a LinkUrl string with a UserAward model; no behavior.
 */
package com.norbetro.noopsychebrush.entity.shop;

public class ExchangeAward {

    public String LinkUrl;
    public UserAward Model;
}
