/*
 * An empty model whose constructor takes a Context and discards it.
 */
package com.norbetro.noopsychebrush.model.healthy;

import android.content.Context;

/**
 * 健康积分 -- 健康积分模型
 */

public class HealthyScoreModel {

    public HealthyScoreModel(Context context) {
    }
}
