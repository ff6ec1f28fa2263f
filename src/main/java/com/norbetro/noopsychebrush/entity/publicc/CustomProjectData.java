/*
 * Versioned holder of ModeListData entries, reached from PublicData.DataModeGears.
 */
package com.norbetro.noopsychebrush.entity.publicc;

import java.io.Serializable;
import java.util.List;

/**
 * desc：  自定义模式/ 项目实体类
 */

public class CustomProjectData implements Serializable {

    public int Version ;// 相应的版本号
    public List<ModeListData> ModeList ;
}
