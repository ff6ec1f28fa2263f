/*
 * Holds a Context and a tooth-type entity list, which starts null until a caller assigns it.
 */
package com.norbetro.noopsychebrush.model;

import android.content.Context;

import com.norbetro.noopsychebrush.db.entity.publicc.ToothTypeEntity;

import java.util.List;

public class ToothTypeModel {
    public Context context;
    public List<ToothTypeEntity> toothTypes;

    public ToothTypeModel(Context context) {
        this.context = context;
    }
}
