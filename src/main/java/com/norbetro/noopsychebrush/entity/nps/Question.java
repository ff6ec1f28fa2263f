/*
 * Serializable description of one survey question: its type, ID, title and remark, and its answer
 * options. It also holds the star-rating settings with left and right labels, whether a custom
 * answer is allowed, the minimum answer count and its display order.
 */
package com.norbetro.noopsychebrush.entity.nps;

import java.io.Serializable;
import java.util.List;

public class Question implements Serializable {
    public List<Answer> AnswerList;
    /**
     * 问题类型
     */
    public int QuestionType;
    /**
     * 问题ID
     */
    public String QuestionId;
    public String QuestionRemark;
    /**
     * 标题
     */
    public String QuestionTitle;

    /**
     * 星星个数
     */
    public int StarCount;

    /**
     * 评分左边的标记内容
     */
    public String StarLeftMark;

    /**
     * 评分右边的标记内容
     */
    public String StarRightMark;


    /**
     * 是否允许自填答案
     */
    public String AllowSelfAns;

    /**
     * 要求最少填写多少个答案
     */
    public int AnsCountMin;

    /**
     * 出现次序
     */
    public int QuestionIdx;

}
