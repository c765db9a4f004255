/*
 * Receives Firebase Cloud Messaging callbacks: a new registration token is only written to the log
 * under the tag TOKEN, and incoming messages are ignored.
 */
package com.norrotia.goods.service.notification;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        Log.e("TOKEN", token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
    }
}
