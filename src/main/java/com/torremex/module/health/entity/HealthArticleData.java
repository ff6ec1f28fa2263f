/*
 * Holds one page of recommended articles as a list of article entries.
 */
package com.torremex.module.health.entity;

import java.util.List;

/**
 * 文章推荐列表
 */

public class HealthArticleData {
    public List<HealthArticleEntity> items;
}
