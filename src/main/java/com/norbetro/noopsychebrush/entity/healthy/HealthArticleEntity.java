/*
 * Holds one article summary as public fields: an id, a title, an icon address and a hit count.
 */
package com.norbetro.noopsychebrush.entity.healthy;

public class HealthArticleEntity {
    public int ArticleId;
    public String Title;
    public String IconUrl;
    public int Hits;
}
