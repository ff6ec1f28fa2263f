/*
 * Serializable holder for a public list of HealthFenBuEntity items, with no accessors.
 */
package com.norbetro.noopsychebrush.entity.healthy;

import java.io.Serializable;
import java.util.List;

public class HealthFenBuData implements Serializable {
    public List<HealthFenBuEntity> fenBuEntities;
}
