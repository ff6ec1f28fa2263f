package com.torremex.module.mall.entity

/**
 * description：轮播
 */
class BannerType :BaseShopType()
