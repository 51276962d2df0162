/*
 * Handles only token refresh for Firebase Cloud Messaging. Each new token is saved under "regId"
 * in the private "ah_firebase" preferences and passed to sendRegistrationToServer. It is then
 * broadcast in-process as a "registrationComplete" intent with a "token" extra. This is the same
 * token work FirebaseNOtificationMessagingService does.
 */
package com.velridor.beautytips.firebasenotification.firebasenotification.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;

public class FirebaseNotificationInstanceIDService extends FirebaseMessagingService {
    @Override
    public void onNewToken(@NonNull String newToken) {
        super.onNewToken(newToken);
        Log.d("HHH", "refreshedToken = " + newToken);
        //Saving reg id to shared preferences
        saveRegId(newToken);

        sendRegistrationToServer(newToken);

        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", newToken);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    public final void sendRegistrationToServer(String token) {
        //implement Method
    }

    public final void saveRegId(String regId) {
        SharedPreferences pref = getApplicationContext()
                .getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("regId", regId);
        // commit writes synchronously, so the token is stored before onNewToken sends its
        // broadcast.
        editor.commit();
    }
}
