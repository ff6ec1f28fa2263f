/*
 * Public fields for one article as listed in ShoppingNewsData.Data; IsFavorite is an int flag and
 * AddedDate is kept as a String.
 */
package com.norbetro.noopsychebrush.entity.news;

public class NewsInfoEntity {

    public int ArticleId ;
    public String Title ;
    public String Description ;
    public String Meta_Description ;
    public int Hits ;
    public String AddedDate ;
    public String ReleaseName ;
    public int FavoriteCount ;
    public String Content ;
    public String IconUrl ;
    public int IsFavorite;
}
