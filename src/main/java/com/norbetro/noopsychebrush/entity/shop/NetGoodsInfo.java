/*
 * Holds a page of GoodsInfo and a total count, and maps the page to GoodsInfoType shop components.
 */
package com.norbetro.noopsychebrush.entity.shop;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */

public class NetGoodsInfo {

    private int TotalRecords;
    /**
     * In expressions inside this class List means this field, while in type positions it still
     * means java.util.List.
     */
    private List<GoodsInfo> List;

    public int getTotalRecords() {
        return TotalRecords;
    }

    public List<GoodsInfo> getList() {
        return List;
    }

    public void setTotalRecords(int TotalRecords) {
        this.TotalRecords = TotalRecords;
    }

    public void setList(List<GoodsInfo> List) {
        this.List = List;
    }

    /**
     * Makes one GoodsInfoType with type 4 per goods, whose dataset holds a single ShopInfoEntity
     * with only pic and link set; ratio and id stay 0 and null. Null or empty input gives an empty
     * list, never null.
     */
    public List<GoodsInfoType> getGoodsList() {
        List<GoodsInfoType> goodsInfoTypes = new ArrayList<>();
        if (List != null && List.size() > 0) {
            for (GoodsInfo info : List) {
                GoodsInfoType goodsInfoType = new GoodsInfoType();
                goodsInfoType.type = 4;
                goodsInfoType.title = info.getProductName();
                goodsInfoType.price = info.getSalePrice();
                List<ShopInfoEntity> infos = new ArrayList<>();
                ShopInfoEntity shopInfoEntity = new ShopInfoEntity();
                shopInfoEntity.pic = info.getThumbnailUrl160();
                shopInfoEntity.link = info.getLink();
                infos.add(shopInfoEntity);
                goodsInfoType.dataset = infos;
                goodsInfoTypes.add(goodsInfoType);
            }
        }
        return goodsInfoTypes;
    }
}
