/*
 * Holds one recipient's delivery details and an explanation made of a title and three paragraphs.
 * Each of these is a public string with a plain getter and setter, and there is also an _id.
 */
package com.norbetro.noopsychebrush.db.entity.publicc;

public class RecipientEntity {
    public String Recipients; //收件人
    /**
     * The phone number and postcode are held as strings, so leading zeros are kept and no numeric
     * check is made.
     */
    public String RecipientNumber;//收件人手机
    public String RecipientPost;//收件人邮编
    public String RecipientAddress;//收件人收货地址
    /**
     * The explanation title and its three paragraphs are separate fields, and each stays null
     * until set.
     */
    public String ExplainTitle;//说明标题
    public String ExplainHead;//第一段说明
    public String ExplainBody;//第二段说明
    public String ExplainFoot;//第三段说明
    /**
     * _id stays 0 until set_id runs.
     */
    public int _id;

    public String getExplainBody() {
        return ExplainBody;
    }

    public String getExplainFoot() {
        return ExplainFoot;
    }

    public String getExplainHead() {
        return ExplainHead;
    }

    public String getExplainTitle() {
        return ExplainTitle;
    }

    public String getRecipientAddress() {
        return RecipientAddress;
    }

    public String getRecipientNumber() {
        return RecipientNumber;
    }

    public String getRecipientPost() {
        return RecipientPost;
    }

    public String getRecipients() {
        return Recipients;
    }

    public int get_id() {
        return _id;
    }

    public void setExplainBody(String explainBody) {
        ExplainBody = explainBody;
    }

    public void setExplainFoot(String explainFoot) {
        ExplainFoot = explainFoot;
    }

    public void setExplainHead(String explainHead) {
        ExplainHead = explainHead;
    }

    public void setExplainTitle(String explainTitle) {
        ExplainTitle = explainTitle;
    }

    public void setRecipientAddress(String recipientAddress) {
        RecipientAddress = recipientAddress;
    }

    public void setRecipientNumber(String recipientNumber) {
        RecipientNumber = recipientNumber;
    }

    public void setRecipientPost(String recipientPost) {
        RecipientPost = recipientPost;
    }

    public void setRecipients(String recipients) {
        Recipients = recipients;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
