/*
 * Holds one record of explanatory text (title, head, body and foot) together with a recipient's
 * name, mobile, address and post value. The fields are public and have matching accessors, and
 * there is no logic or validation, so every value is stored and returned exactly as given.
 */
package com.norbetro.noopsychebrush.db.entity.publicc;

public class RecipientReplaceEquipmentEntity {

    public int _id;
    public String ExplainTitle;
    public String ExplainHead;
    public String ExplainBody;
    public String ExplainFoot;
    public String RecipientName;
    public String RecipientMobile;
    public String RecipientAddress;
    public String RecipientPost;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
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
     * Reads the single RecipientName field, not a collection, despite the plural name.
     * setRecipients below writes that same field.
     */
    public String getRecipients() {
        return RecipientName;
    }

    public void setRecipients(String recipients) {
        RecipientName = recipients;
    }

    /**
     * The accessor pair is named RecipientNumber but backs the RecipientMobile field, so reading
     * the field directly and calling this getter give the same value.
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

    public String getRecipientPost() {
        return RecipientPost;
    }

    public void setRecipientPost(String recipientPost) {
        RecipientPost = recipientPost;
    }
}
