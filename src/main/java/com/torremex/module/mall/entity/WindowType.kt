package com.torremex.module.mall.entity

/**
 * description：橱窗
 */
class WindowType : BaseShopType()
