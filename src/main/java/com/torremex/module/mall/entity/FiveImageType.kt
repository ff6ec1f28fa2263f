package com.torremex.module.mall.entity

/**
 * description：风车 图片
 */
class FiveImageType : BaseShopType()
