/*
 * Serializable wrapper that pairs an integer version with a list of MaintenanceInfo entries,
 * exposed through getters and setters.
 */
package com.torremex.module.mine.entity.aftersale;

import java.io.Serializable;
import java.util.List;

public class MaintenanceList implements Serializable{

    /**
     * version stays 0 and list stays null until their setters are called.
     */
    private int version;
    private List<MaintenanceInfo> list;

    public List<MaintenanceInfo> getList() {
        return list;
    }

    public int getVersion() {
        return version;
    }

    public void setList(List<MaintenanceInfo> list) {
        this.list = list;
    }

    public void setVersion(int version) {
        this.version = version;
    }

}
