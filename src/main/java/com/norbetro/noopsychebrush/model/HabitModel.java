/*
 * Holds a Context and a list of habit entities; the list starts null.
 */
package com.norbetro.noopsychebrush.model;

import android.content.Context;

import com.norbetro.noopsychebrush.db.entity.publicc.HabitEntity;

import java.util.List;

public class HabitModel {
    public Context context;
    public List<HabitEntity> habits;

    public HabitModel(Context context) {
        this.context = context;
    }
}
