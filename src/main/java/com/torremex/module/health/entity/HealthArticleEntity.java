package com.torremex.module.health.entity;

/**
 * 文章信息
 */

public class HealthArticleEntity {
    public String title;// :名称
    public String icon;//:图片地址
    public String href;//:跳转地址
    /**
     * Both int fields default to 0 when no value is set.
     */
    public int articleId;//:文章身份
    public int readUV;//:uv（阅读人数）
}
