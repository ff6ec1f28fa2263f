/*
 * Holds a titled list of MineTabData rows and converts them into MineTabEntity objects tagged with
 * a caller-supplied type, the same way MineGameData does.
 */
package com.torremex.module.mine.entity;

import com.torremex.library.db.entity.publicc.MineTabData;
import com.torremex.library.db.entity.publicc.MineTabEntity;

import java.util.ArrayList;
import java.util.List;

public class MineMyOtherData {

    public String title;
    public int itemCount;
    public List<MineTabData> item;



    /**
     * Builds one new entity per row by copying count, ico, darkIco, title, url and buriedPoint,
     * and stamps each entity with the given type string.
     */
    public List<MineTabEntity> getMineTabs(String type) {
        ArrayList<MineTabEntity> entities = new ArrayList<>();
        // When item is null or empty, the loop is skipped and an empty list is returned rather
        // than null.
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
