/*
 * Serializable bundle of a list of BrushInfo entries and an int Version, both private behind
 * accessors.
 */
package com.torremex.library.db.entity.publicc.resource;

import java.io.Serializable;
import java.util.List;

public class BrushPlanData implements Serializable {



    private List<BrushInfo> Program;

    private int Version;

    /**
     * Returns the stored list reference, which is null until set.
     */
    public List<BrushInfo> getProgram() {
        return Program;
    }

    public void setProgram(List<BrushInfo> program) {
        Program = program;
    }

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }
}
