/*
 * One page of messages: pageTotal plus message entries, each carrying messageId, title, content,
 * picture, href and date text.
 */
package com.torremex.module.mine.entity;

import java.util.List;

public class NewMessagesData {

    public int pageTotal;
    public List<MessageEntity> messageList;

    public class MessageEntity {

        public int messageId;
        public String content;
        public String title;
        public String picture;
        public String href;
        public String date;
    }
}
