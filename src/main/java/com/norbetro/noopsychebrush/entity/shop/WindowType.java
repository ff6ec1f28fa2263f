package com.norbetro.noopsychebrush.entity.shop;

/**
 * 弹窗类型
 */

public class WindowType extends BaseShopType {
}
