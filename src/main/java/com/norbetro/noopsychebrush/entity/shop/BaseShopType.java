/*
 * Common shape for the shop page components: a type code, a ratio, an id and a list of
 * ShopInfoEntity items, each with a public field and accessors. Subclasses add their own fields
 * and inherit Serializable.
 */
package com.norbetro.noopsychebrush.entity.shop;

import java.io.Serializable;
import java.util.List;

public class BaseShopType implements Serializable {

    /**
     * 页面组件类型
     */
    public int type;

    /**
     * 数组比例
     */
    public float ratio;

    /**
     * id
     */
    public String id;

    /**
     * Null until set; NetGoodsInfo fills it with one item per goods.
     */
    public List<ShopInfoEntity> dataset;

    public List<ShopInfoEntity> getDataset() {
        return dataset;
    }

    public String getId() {
        return id;
    }

    public float getRatio() {
        return ratio;
    }

    public int getType() {
        return type;
    }

    public void setDataset(List<ShopInfoEntity> dataset) {
        this.dataset = dataset;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setType(int type) {
        this.type = type;
    }

}
