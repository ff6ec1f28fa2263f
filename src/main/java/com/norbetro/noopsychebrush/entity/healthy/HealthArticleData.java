/*
 * Wraps a public list of HealthArticleEntity items with no accessors or logic.
 */
package com.norbetro.noopsychebrush.entity.healthy;

import java.util.List;

public class HealthArticleData {
    public List<HealthArticleEntity> ArticleList;
}
