package com.torremex.module.find.entity;

public class NewsInfoEntity {
    public int articleId; //资讯id
    public String icon; //资讯封面图
    public String title;//资讯标题
    public String description;//资讯描述
    public String releaseName;//作者或发布者
    public String releaseProfile;//作者头像
    public boolean isFavorite; //是否收藏
    public int favoriteCount; //收藏量
    public int hits; //阅读量
    /**
     * These default to 0 when absent, so any aspect ratio taken from them must guard against
     * dividing by zero.
     */
    public int iconWidth;
    public int iconHeight;
    public boolean isVideo; //是否视频
    public String href; //链接
}
