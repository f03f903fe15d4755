// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging needs Google
// Play services on a device): a Service that turns each start intent with the action
// "com.google.firebase.MESSAGING_EVENT" into a RemoteMessage from the intent's extras and hands it
// to onMessageReceived on a background thread, one message at a time, as the real service does;
// onNewToken is called when the token has changed ("com.google.firebase.messaging.NEW_TOKEN",
// extra "token").
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FirebaseMessagingService extends Service {
    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    private ExecutorService executor;

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        synchronized (this) {
            if (executor == null) executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "Firebase-Messaging-Intent-Handle"));
        }
        executor.execute(() -> {
            try {
                handle(intent);
            } finally {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        synchronized (this) {
            if (executor != null) executor.shutdown();
            executor = null;
        }
        super.onDestroy();
    }

    private void handle(Intent intent) {
        String action = intent.getAction();
        if (ACTION_NEW_TOKEN.equals(action)) {
            onNewToken(intent.getStringExtra("token"));
        } else if (ACTION_MESSAGING_EVENT.equals(action) || action == null) {
            Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
            if ("deleted_messages".equals(extras.getString("message_type"))) {
                onDeletedMessages();
            } else {
                onMessageReceived(new RemoteMessage(extras));
            }
        }
    }
}
