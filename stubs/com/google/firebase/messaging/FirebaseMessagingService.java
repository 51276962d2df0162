package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import e.c.c.u.h0;

/**
 * Stand-in for Firebase Cloud Messaging's service (the push service can't be reached here): o()
 * receives a message and q() a new token; whoever plays the push service calls them.
 */
public class FirebaseMessagingService extends Service {

    public void o(h0 remoteMessage) {
    }

    public void q(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
