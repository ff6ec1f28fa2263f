package com.norbetro.noopsychebrush.entity.shop;

/**
 * Banner
 */

public class BannerType extends BaseShopType {
}
