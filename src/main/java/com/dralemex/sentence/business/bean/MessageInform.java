/*
 * Plain holder for one system message with two string fields, both null until set; the getters
 * return exactly what the setters stored, with no checks or trimming.
 */
package com.dralemex.sentence.business.bean;

/**
 * 系统消息。messageId tells one notice from the next; messageContent is the text shown.
 */
public class MessageInform {
    private String messageId;
    private String messageContent;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }
}
