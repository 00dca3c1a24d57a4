/*
 * Receives Firebase Cloud Messaging pushes and builds their notifications itself. Before the
 * superclass processes an incoming intent, handleIntentOnMainThread creates the Android
 * notification channel that the push names. onMessageReceived then builds a notification from the
 * message's notification payload and attaches a one-shot PendingIntent that relaunches the app,
 * carrying the message data and FCM metadata as extras. It posts the notification under an id
 * derived from the message content, then asks ImageLoader to fetch any image URI with a callback
 * that holds the same builder and id. The static counter supplies the PendingIntent request codes
 * across all messages.
 */
package com.zallenia.fcm;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import com.zallenia.R;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.NotificationHelper;
import unnamed.d7;
import unnamed.e7;
import unnamed.ImageLoader;
import unnamed.NotificationParams;
import unnamed.RemoteMessage;
import androidx.collection.ArrayMap;
import unnamed.DefaultChannelCreator;
import unnamed.AppUtils;
import unnamed.ImageLoadCallback;

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    /**
     * For FCM RECEIVE intents that carry a channel id extra, the channel is created before the
     * superclass handles the message, so it exists by the time a notification is posted. Each
     * known id passes its own string resource as both name arguments. An empty or unknown id falls
     * back to the default channel.
     */
    @Override
    public boolean handleIntentOnMainThread(Intent intent) {
        if (intent != null) {
            if (AppUtils.objectsEqual(intent.getAction(), "com.google.android.c2dm.intent.RECEIVE")) {
                if (intent.hasExtra("gcm.notification.android_channel_id")) {
                    final String channelId = intent.getStringExtra("gcm.notification.android_channel_id");
                    if (AppUtils.isEmptyText(channelId)) {
                        DefaultChannelCreator.createDefaultChannel(this);
                    } else {
                        switch (channelId) {
                            case "chanel_updates":
                                NotificationHelper.createChannelWithImportance(this, channelId, R.string.notification_updates_chanel_name, R.string.notification_updates_chanel_name, true);
                                break;
                            case "chanel_recommendations":
                                NotificationHelper.createChannelWithImportance(this, channelId, R.string.notification_recommendations_chanel_name, R.string.notification_recommendations_chanel_name, true);
                                break;
                            case "chanel_subscriptions":
                                NotificationHelper.createChannelWithImportance(this, channelId, R.string.notification_subscriptions_chanel_name, R.string.notification_subscriptions_chanel_name, true);
                                break;
                            case "chanel_promo":
                                NotificationHelper.createChannelWithImportance(this, channelId, R.string.notification_promo_chanel_name, R.string.notification_promo_chanel_name, true);
                                break;
                            case "chanel_ads":
                                NotificationHelper.createChannelWithImportance(this, channelId, R.string.notification_ads_chanel_name, R.string.notification_ads_chanel_name, true);
                                break;
                            default:
                                DefaultChannelCreator.createDefaultChannel(this);
                                break;
                        }
                    }
                }

            }
            // Intents without the channel extra, or with another action, go straight to the
            // superclass. A null intent returns false without reaching it.
            return super.handleIntentOnMainThread(intent);
        } else {
            return false;
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // When the message has no notification object in e but its bundle c passes
        // NotificationParams.l, one is built from c and cached in e. Messages still without one
        // are dropped at the early return.
        if (remoteMessage.e == null) {
            if (NotificationParams.l(remoteMessage.c)) {
                remoteMessage.e = new RemoteMessage.Notification(new NotificationParams(remoteMessage.c), null);
            }
        }
        RemoteMessage.Notification notification = remoteMessage.e;
        if (notification == null) {
            return;
        }

        //generate notification id
        int notificationId = (notification.a + notification.b +
                (notification.c != null ? Uri.parse(notification.c) : null)
                + (remoteMessage.c.getString("google.message_id") == null ?
                remoteMessage.c.getString("message_id") : remoteMessage.c.getString("google.message_id"))).hashCode();

        // The id above hashes the concatenation of a, b, the parsed c (or the text null) and the
        // message id. The same message delivered twice therefore gets the same id, and notify
        // replaces the earlier notification instead of adding one.
        String channelId = notification.d;
        // When isChannelEnabled returns false for the named channel, the notification goes to the
        // fcm_fallback_notification_channel instead.
        if (!NotificationHelper.isChannelEnabled(this, channelId))
            channelId = "fcm_fallback_notification_channel";

        e7 notificationBuilder = NotificationHelper.createNotificationBuilder(this, channelId);

        //alert only once
        notificationBuilder.g(Notification.FLAG_ONLY_ALERT_ONCE, true);

        // Empty values of a and b are skipped, so the builder keeps whatever it was created with.
        if (!AppUtils.isEmptyText(notification.a)) {
            notificationBuilder.f(notification.a);
        }
        if (!AppUtils.isEmptyText(notification.b)) {
            //set text
            notificationBuilder.e(notification.b);
            d7 bigTextStyle = new d7();
            bigTextStyle.g(notification.b);
            if (notificationBuilder.l != bigTextStyle) {
                notificationBuilder.l = bigTextStyle;
                bigTextStyle.f(notificationBuilder);
            }
        }
        // When the package has no launch intent, no PendingIntent is created and the builder gets
        // null.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        final PendingIntent intentPending;
        if (intent == null) {
            intentPending = null;
        } else {
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the launch activity forward
            // and finishes the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            Map<String, String> data = remoteMessage.d;
            // When the map d is still null, it is built from the bundle c, keeping only String
            // values whose keys are neither google.- nor gcm.-prefixed and are not from,
            // message_type or collapse_key. The result is cached back into d, so later reads reuse
            // it.
            if (data == null) {
                Bundle bundle = remoteMessage.c;
                ArrayMap<String, String> arrayMap = new ArrayMap<>();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value instanceof String) {
                        String stringValue = (String) value;
                        if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                                && !key.equals("message_type") && !key.equals("collapse_key")) {
                            arrayMap.put(key, stringValue);
                        }
                    }
                }
                remoteMessage.d = arrayMap;
                data = remoteMessage.d;
            }
            // The filtered pairs become extras, and the excluded metadata keys are re-added
            // explicitly below in normalized form.
            Bundle extras = new Bundle();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                extras.putString(entry.getKey(), entry.getValue());
            }

            long sentTime;
            // The sent time may arrive as a Long or as a numeric String. Any other type, or a
            // string that fails to parse, becomes 0. For example, "1700" gives 1700L and "abc"
            // gives 0L.
            Object sentTimeValue = remoteMessage.c.get("google.sent_time");

            if (sentTimeValue instanceof Long) {
                sentTime = (Long) sentTimeValue;
            } else if (sentTimeValue instanceof String) {
                try {
                    sentTime = Long.parseLong((String) sentTimeValue);
                } catch (NumberFormatException e) {
                    String.valueOf(sentTimeValue).length();
                    sentTime = 0L;
                }
            } else {
                sentTime = 0L;
            }

            extras.putLong("google.sent_time", sentTime);

            int ttl;
            // The TTL follows the same rule with Integer, so an absent or non-numeric value is
            // stored as 0.
            Object ttlValue = remoteMessage.c.get("google.ttl");
            if (ttlValue instanceof Integer) {
                ttl = (Integer) ttlValue;
            } else if (ttlValue instanceof String) {
                try {
                    ttl = Integer.parseInt((String) ttlValue);
                } catch (NumberFormatException e) {
                    String.valueOf(ttlValue).length();
                    ttl = 0;
                }
            } else {
                ttl = 0;
            }

            extras.putInt("google.ttl", ttl);
            extras.putString("from", remoteMessage.c.getString("from"));

            // The message id is looked up with the same preference order as in the notification
            // id: google.message_id first, then message_id.
            String pushId = remoteMessage.c.getString("google.message_id");
            if (pushId == null) {
                pushId = remoteMessage.c.getString("message_id");
            }
            extras.putString("google.message_id", pushId);
            extras.putString("collapse_key", remoteMessage.c.getString("collapse_key"));

            intent.putExtras(extras);
            // Each PendingIntent gets a fresh request code from the counter. Without it, an equal
            // intent with the same code would return the existing PendingIntent, which keeps its
            // old extras. FLAG_ONE_SHOT lets each one be sent only once.
            intentPending = PendingIntent.getActivity(this, notificationIdCounter.incrementAndGet(),
                    intent, PendingIntent.FLAG_ONE_SHOT);
        }
        //set advanced params
        notificationBuilder.g = intentPending;
        notificationBuilder.g(Notification.FLAG_AUTO_CANCEL, !notification.k);
        notificationBuilder.r = notification.l;

        // Each optional field is copied only when it is non-null, so the builder otherwise keeps
        // its defaults.
        if (notification.e != null) {
            notificationBuilder.y.tickerText = e7.d(notification.e);
        }

        if (notification.f != null) {
            notificationBuilder.j = notification.f;
        }

        if (notification.g != null) {
            notificationBuilder.v = notification.g;
        }

        if (notification.h != null) {
            notificationBuilder.i = notification.h;
        }

        if (notification.j != null) {
            notificationBuilder.k = true;
            notificationBuilder.y.when = notification.j;
        }

        if (notification.m != null) {
            notificationBuilder.y.vibrate = notification.m;
        }

        // A non-null i must hold at least three elements, which are passed to the builder's i
        // method in order.
        if (notification.i != null) {
            notificationBuilder.i(notification.i[0], notification.i[1], notification.i[2]);
        }

        //creating notification
        Notification builtNotification = notificationBuilder.c();

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // When getSystemService returns null, nothing is posted, but the image load below still
        // starts.
        if (notificationManager != null) {
            notificationManager.notify(notificationId, builtNotification);
        }
        // The notification is already shown before any image is fetched. The loader gets a 500 by
        // 500 request size together with the same builder and notificationId.
        Uri imageUri = notification.c == null ? null : Uri.parse(notification.c);

        if (imageUri != null) {

            String url = imageUri.toString();
            if (!AppUtils.isEmptyText(url)) {
                ImageLoader.load(FirebaseMessagingService.this, url, 500, 500,
                        new ImageLoadCallback(FirebaseMessagingService.this,
                                notificationBuilder, notificationId));
            }
        }

    }

    /**
     * Starts at the milliseconds since boot truncated to int and rises by one for each
     * notification. Because the field is static, every instance of the service in the process
     * shares it.
     */
    public static final AtomicInteger notificationIdCounter = new AtomicInteger((int) SystemClock.elapsedRealtime());
}
