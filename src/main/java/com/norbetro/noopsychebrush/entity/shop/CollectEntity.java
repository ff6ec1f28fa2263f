/*
 * Message and status pair. The one-argument constructor leaves Status at its default of 0.
 */
package com.norbetro.noopsychebrush.entity.shop;

public class CollectEntity {
    public String Message;
    public int Status;
    public CollectEntity( String message,int status) {
        this.Message = message;
        this.Status = status;
    }

    public CollectEntity(String message) {
        this.Message = message;
    }
}
