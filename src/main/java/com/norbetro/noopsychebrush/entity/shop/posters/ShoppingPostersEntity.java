/*
 * Groups one poster's data: a background, an ordered list of layers of any PosterLayer subtype,
 * and a sign string. The getters return the stored references themselves, so changes to the
 * returned list show up in this object.
 */
package com.norbetro.noopsychebrush.entity.shop.posters;

import java.util.Collections;
import java.util.List;

/**
 * Desc:海报数据
 */
public class ShoppingPostersEntity {

    private PosterBackground background;
    private List<PosterLayer> list;
    private String sign;

    /**
     * A null background prints as null, and a null or an empty list prints list=[].
     */
    @Override
    public String toString() {
        String listStr = "";
        // Appends each layer's own toString with no separator, so two layers print back to back,
        // as "TextPosterLayer{...}ImagePosterLayer{...}". A null element in the list throws
        // NullPointerException here.
        for(PosterLayer layer : list != null ? list : Collections.<PosterLayer>emptyList()){
            listStr += layer.toString();
        }

        return "ShoppingPostersEntity{" +
                "sign='" + sign + '\'' +
                ", " + background +
                ", list=[" + listStr +"]"+
                '}';
    }

    public PosterBackground getBackground() {
        return background;
    }

    public void setBackground(PosterBackground background) {
        this.background = background;
    }

    public List<PosterLayer> getList() {
        return list;
    }

    public void setList(List<PosterLayer> list) {
        this.list = list;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
