/*
 * Carries a single public string field named Data.
 */
package com.norbetro.noopsychebrush.entity;

public class ErrDataResult {

    public String Data;
}
