/*
 * BaseShopType with title and price strings, filled from GoodsInfo by NetGoodsInfo.
 */
package com.norbetro.noopsychebrush.entity.shop;

/**
 * 商品
 */

public class GoodsInfoType extends BaseShopType {


    public String title;
    public String price;

}
