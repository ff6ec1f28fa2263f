/*
 * Holds recipient and explanation text as public fields with accessors; several accessor names
 * differ from the fields they touch, and direct access and accessors share the same state.
 */
package com.torremex.library.db.entity.publicc;

public class RecipientReplaceEquipmentEntity {
    /**
     * _id is 0 until set_id or a direct assignment changes it.
     */
    public int _id;

    public String RecipientName;
    public String RecipientPost;
    public String RecipientMobile;
    public String ExplainTitle;
    public String RecipientAddress;
    public String ExplainHead;
    public String ExplainBody;
    public String ExplainFoot;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * getRecipients and setRecipients read and write RecipientName; there is no field called
     * Recipients.
     */
    public String getRecipients() {
        return RecipientName;
    }

    public void setRecipients(String recipients) {
        RecipientName = recipients;
    }

    /**
     * The recipient number pair maps to RecipientMobile: after setRecipientNumber(x), reading
     * RecipientMobile gives x.
     */
    public String getRecipientNumber() {
        return RecipientMobile;
    }

    public void setRecipientNumber(String recipientNumber) {
        RecipientMobile = recipientNumber;
    }

    public String getRecipientAddress() {
        return RecipientAddress;
    }

    public void setRecipientAddress(String recipientAddress) {
        RecipientAddress = recipientAddress;
    }

    public String getExplainTitle() {
        return ExplainTitle;
    }

    public void setExplainTitle(String explainTitle) {
        ExplainTitle = explainTitle;
    }

    public String getExplainHead() {
        return ExplainHead;
    }

    public void setExplainHead(String explainHead) {
        ExplainHead = explainHead;
    }

    public String getExplainBody() {
        return ExplainBody;
    }

    public void setExplainBody(String explainBody) {
        ExplainBody = explainBody;
    }

    public String getExplainFoot() {
        return ExplainFoot;
    }

    public void setExplainFoot(String explainFoot) {
        ExplainFoot = explainFoot;
    }

    /**
     * No accessor here checks or trims its value, so null and empty strings pass straight through.
     */
    public String getRecipientPost() {
        return RecipientPost;
    }

    public void setRecipientPost(String recipientPost) {
        RecipientPost = recipientPost;
    }
}
