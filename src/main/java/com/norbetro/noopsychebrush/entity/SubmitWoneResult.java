/*
 * Serializable result holding success, abandoned and failed lists. Its public fields also have
 * getters and setters, and it has no pet, box or award fields.
 */
package com.norbetro.noopsychebrush.entity;

import com.norbetro.noopsychebrush.entity.version.AbandInfo;
import com.norbetro.noopsychebrush.entity.version.FaildInfo;

import java.io.Serializable;
import java.util.List;

public class SubmitWoneResult implements Serializable {

    public List<SuccessInfo> SuccessList;  //成功 List
    public List<AbandInfo> AbandList;   //已舍弃 List
    public List<FaildInfo> FaildList;   // 异常 List

    /**
     * Getters return the stored list itself, which is null if it was never set.
     */
    public List<SuccessInfo> getSuccessList() {
        return SuccessList;
    }

    public List<AbandInfo> getAbandList() {
        return AbandList;
    }

    public List<FaildInfo> getFaildList() {
        return FaildList;
    }

    public void setSuccessList(List<SuccessInfo> successList) {
        this.SuccessList = successList;
    }

    public void setAbandList(List<AbandInfo> abandList) {
        this.AbandList = abandList;
    }

    public void setFaildList(List<FaildInfo> faildList) {
        FaildList = faildList;
    }
}
