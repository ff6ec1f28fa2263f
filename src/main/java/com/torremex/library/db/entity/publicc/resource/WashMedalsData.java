/*
 * Pairs a Version number with a list of MedalData categories as public fields with no accessors.
 */
package com.torremex.library.db.entity.publicc.resource;

import java.util.List;

public class WashMedalsData {

    public int Version;
    public List<MedalData> CategoryList;

}
