/*
 * Holds a carousel banner list and a category list as public fields with no logic.
 */
package com.torremex.module.find.entity;

import com.torremex.library.db.entity.publicc.CategoryEntity;
import com.torremex.library.db.entity.publicc.NewsBannerEntity;

import java.util.List;

public class CategoryData {
    public List<NewsBannerEntity> linkList; //轮播
    public List<CategoryEntity> categoryList; //分类列表
}
