/*
 * One Serializable item of a BaseShopType dataset, holding a picture, titles, a link and a link
 * type, with public fields plus getters and setters.
 */
package com.norbetro.noopsychebrush.entity.shop;

import java.io.Serializable;

public class ShopInfoEntity implements Serializable {

    // 图片
    public String pic;
    /**
     * The only field without accessors, so it is reached directly; NetGoodsInfo leaves it null.
     */
    public String blackpic;

    // 标题
    public String title;

    // 显示标题
    public String showtitle;

    // 点击名字
    public String clientname;

    // 跳转链接
    public String link;

    // 链接类型
    public int linkType;

    public String getClientname() {
        return clientname;
    }

    public String getLink() {
        return link;
    }

    /**
     * Returns 0 when never set, as for items NetGoodsInfo builds with only pic and link.
     */
    public int getLinkType() {
        return linkType;
    }

    public String getPic() {
        return pic;
    }

    public String getShowtitle() {
        return showtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setShowtitle(String showtitle) {
        this.showtitle = showtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
