/*
 * Holds a point total and a UserAward list, and converts that list to UserAwardEntity objects.
 */
package com.norbetro.noopsychebrush.entity.shop;

import com.norbetro.noopsychebrush.db.entity.user.UserAwardEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的盒子
 */

public class MineBoxInfo implements Serializable {

    public int LjPoint;
    public List<UserAward> List;

    /**
     * Returns a new list on each call, empty when List is null or empty; each element must be
     * non-null.
     */
    public List<UserAwardEntity> getUserAwardEntity() {
        List<UserAwardEntity> userAwardEntities = new ArrayList<>();
        if (List != null && List.size() > 0) {
            for (UserAward info : List) {
                userAwardEntities.add(info.getUserAwardEntity());
            }
        }
        return userAwardEntities;
    }
}
