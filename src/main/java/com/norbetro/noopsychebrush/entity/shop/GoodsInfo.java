/*
 * Private goods fields exposed through getters and setters, with HasSKU read through isHasSKU.
 * NetGoodsInfo holds these in its list and turns each one into a GoodsInfoType, reading only the
 * product name, sale price, thumbnail and link.
 */
package com.norbetro.noopsychebrush.entity.shop;

/**
 * 商品
 */

public class GoodsInfo {

    private int ActiveId;
    private int ActiveType;
    /**
     * Prices are kept as Strings and passed on unparsed; this class does no arithmetic or format
     * check on them.
     */
    private String MarketPrice;
    private int ProductId;
    private String ProductName;
    private String SalePrice;
    private String SkuId;
    private String ThumbnailUrl160;
    /**
     * A plain stored count; nothing here bounds it, so zero or negative values are kept as set.
     */
    private int CartQuantity;
    private String Link;
    /**
     * Only a stored flag; this class does not relate it to SkuId.
     */
    private boolean HasSKU;

    public int getActiveId() {
        return ActiveId;
    }

    /**
     * 活动类型
     */
    public int getActiveType() {
        return ActiveType;
    }

    public String getMarketPrice() {
        return MarketPrice;
    }

    public int getProductId() {
        return ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getSalePrice() {
        return SalePrice;
    }

    public String getSkuId() {
        return SkuId;
    }

    /**
     * Copied to ShopInfoEntity.pic by NetGoodsInfo.getGoodsList, so a null here gives a null
     * picture there.
     */
    public String getThumbnailUrl160() {
        return ThumbnailUrl160;
    }

    public int getCartQuantity()
    {
        return CartQuantity;
    }

    public void setCartQuantity(int cartQuantity)
    {
        CartQuantity = cartQuantity;
    }

    public void setActiveId(int activeId) {
        ActiveId = activeId;
    }

    public void setActiveType(int activeType) {
        ActiveType = activeType;
    }

    public void setMarketPrice(String marketPrice) {
        MarketPrice = marketPrice;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public void setSalePrice(String salePrice) {
        SalePrice = salePrice;
    }

    public void setSkuId(String skuId) {
        SkuId = skuId;
    }

    public void setThumbnailUrl160(String thumbnailUrl160) {
        ThumbnailUrl160 = thumbnailUrl160;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link)
    {
        Link = link;
    }

    public boolean isHasSKU()
    {
        return HasSKU;
    }

    public void setHasSKU(boolean hasSKU)
    {
        HasSKU = hasSKU;
    }
}
