/*
 * Carries the list of application reasons with a version number, both stored and returned exactly
 * as given.
 */
package com.norbetro.noopsychebrush.entity.aftersale;

import java.io.Serializable;
import java.util.List;

public class MaintenanceList implements Serializable {

    private List<MaintenanceInfo> List;
    private int Version;

    public List<MaintenanceInfo> getList() {return List;}

    public int getVersion() {return Version;}

    public void setList(List<MaintenanceInfo> list) {List = list;}

    public void setVersion(int version) {Version = version;}
}
