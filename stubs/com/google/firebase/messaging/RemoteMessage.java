package com.google.firebase.messaging;

import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging's incoming message: getData() its data, getFrom() its
 * sender, getNotification() its notification part (may be null).
 */
public class RemoteMessage {

    public final Map<String, String> data;
    public final String from;
    public final Notification notification;

    public RemoteMessage(Map<String, String> data, String from, Notification notification) {
        this.data = data;
        this.from = from;
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getFrom() {
        return from;
    }

    public Notification getNotification() {
        return notification;
    }

    /**
     * The notification part: getBody() its body, getTitle() its title.
     */
    public static class Notification {

        public final String title;
        public final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getBody() {
            return body;
        }

        public String getTitle() {
            return title;
        }
    }
}
