package com.norbetro.noopsychebrush.entity.shop;

/**
 * 5张图片
 */

public class FiveImageType extends BaseShopType {
}
