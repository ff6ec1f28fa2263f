/*
 * Holds a titled list of MineTabData rows and turns them into MineTabEntity objects stamped with a
 * caller-supplied type string.
 */
package com.torremex.module.mine.entity;

import com.torremex.library.db.entity.publicc.MineTabData;
import com.torremex.library.db.entity.publicc.MineTabEntity;

import java.util.ArrayList;
import java.util.List;

public class MineGameData {

    public String title;
    public int itemCount;
    public List<MineTabData> item;


    /**
     * Copies count, ico, darkIco, title, url and buriedPoint field by field into a new entity per
     * row, giving each the same type. It returns a fresh list on every call.
     */
    public List<MineTabEntity> getMineTabs(String type) {
        ArrayList<MineTabEntity> entities = new ArrayList<>();
        // A null or empty item list yields an empty list, never null.
        if (item != null && item.size() > 0) {

            for (MineTabData data : item) {
                MineTabEntity entity = new MineTabEntity();
                entity.setType(type);
                entity.setCount(data.count);
                entity.setIco(data.ico);
                entity.setDarkIco(data.darkIco);
                entity.setTitle(data.title);
                entity.setUrl(data.url);
                entity.setBuriedPoint(data.buriedPoint);
                entities.add(entity);
            }
        }
        return entities;
    }
}
