/*
 * Serializable wrapper that pairs a Version number with Program, the list of BrushInfo schemes;
 * getProgram returns the stored list itself rather than a copy.
 */
package com.norbetro.noopsychebrush.entity.publicc;

import java.io.Serializable;
import java.util.List;

public class BrushPlanData implements Serializable{

    private     int Version;
    private List<BrushInfo> Program ;

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }

    public java.util.List<BrushInfo> getProgram() {
        return Program;
    }

    public void setProgram(java.util.List<BrushInfo> program) {
        Program = program;
    }
}
