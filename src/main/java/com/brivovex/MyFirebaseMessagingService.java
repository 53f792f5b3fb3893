/*
 * Handles Firebase Cloud Messaging. New registration tokens are saved to preferences, and each
 * incoming data message becomes a custom notification. The title, message and image URL come from
 * the message's data map. The image is downloaded synchronously and shown only in the expanded
 * layout. A discount_notification value of "true" makes a tap open SplashActivity; any other
 * value, or none, opens CouponActivity2 with coupon extras copied from the data map under the keys
 * DealOfDayAdapter uses. sendNotification builds a simpler big-picture notification with a fixed
 * title.
 */
package com.brivovex;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brivovex.utils.Utilities;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Keeps the device's token under "notificationID", which the category updates send.
     */
    @Override
    public void onNewToken(final String token) {
        Utilities.setPreferenceString(this, "notificationID", token);
    }

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        // Only the data payload is read; a key missing from it gives null for that field.
        Log.d(TAG, "From: " + remoteMessage.getData().get("image_url"));
        Log.d("", "displaynoti" + remoteMessage.getData().get("discount_notification"));

        createNotification(remoteMessage.getData().get("title"), remoteMessage.getData().get("message"), remoteMessage.getData().get("image_url"), remoteMessage.getData(), remoteMessage.getData().get("discount_notification"));
    }

    private void createNotification(final String title, final String body, final String imageurl, final Map<String, String> data, final String display) {

        final NotificationCompat.Builder b = new NotificationCompat.Builder(this);
        // The notification id is also the coupon intent's request code, so each shown coupon keeps
        // its own extras.
        final int id = new Random().nextInt();
        // Only the exact string "true" selects the splash target; null, "True" or any other value
        // takes the coupon branch.
        if (display != null && display.equals("true")) {
            final Intent i = new Intent(this, SplashActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT makes every splash notification share one
            // PendingIntent. This intent carries no extras, so updating the shared one changes
            // nothing.
            final PendingIntent intent = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
            b.setContentIntent(intent);
        } else {
            final Intent i = new Intent(this, CouponActivity2.class);
            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Missing data keys give null extras, and the three ""-prefixed ones become the text
            // "null".
            i.putExtra("Coupon_id", data.get("coupon_id"));
            i.putExtra("Coupon_title", data.get("coupon_title"));
            i.putExtra("Coupon_description", data.get("coupon_description"));
            i.putExtra("Coupon_destination_link", data.get("destination_url"));
            i.putExtra("Coupon_expiry_date", data.get("coupon_expiry_date"));
            i.putExtra("Coupon_store_name", "" + data.get("coupon_store_name"));
            i.putExtra("Coupon_icon_path", "" + data.get("coupon_icon_path"));
            i.putExtra("Coupon_type", "" + data.get("coupon_type"));
            i.putExtra("Coupon_code", data.get("coupon_code"));
            final PendingIntent intent = PendingIntent.getActivity(this, id, i, PendingIntent.FLAG_UPDATE_CURRENT);
            b.setContentIntent(intent);
        }


        b.setTicker(body);
        b.setSmallIcon(R.drawable.app_icon2);    //this is the icon that appear at status bar.
        b.setAutoCancel(true);    //cancel notification after clicking it

        // The notification is built first; its content views and sound are then assigned as fields
        // on the built object, replacing the builder's default layout.
        final Notification notification = b.build();

        // A RemoteViews-based implementation of Notification.contentView
        final RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification);

        contentView.setTextViewText(R.id.textView, title);
        contentView.setTextViewText(R.id.textView1, body);
        Bitmap remote_picture = null;
        // Blocks until the image is fetched; onMessageReceived runs off the main thread, so the
        // network read is allowed here. A null or malformed URL throws MalformedURLException,
        // which is an IOException, so it is caught and the picture stays null.
        try (InputStream in = (InputStream) new URL(imageurl).getContent()) {
            remote_picture = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }

        notification.contentView = contentView;

        // bigContentView exists only from Jelly Bean on, so older devices get just the collapsed
        // layout without the picture.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // A RemoteViews-based implementation of Notification.bigContentView
            final RemoteViews expandedView = new RemoteViews(getPackageName(), R.layout.notification_expanded);
            expandedView.setImageViewBitmap(R.id.imageView, remote_picture);
            expandedView.setTextViewText(R.id.textView, title);
            expandedView.setTextViewText(R.id.textView1, body);
            notification.bigContentView = expandedView;
        }
        final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        final NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notification.sound = defaultSoundUri;
        // A later message that draws the same random int replaces this notification; with 2^32
        // possible values that is rare but possible.
        nm.notify(id, notification);

    }

    /**
     * Create and show a big-picture notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(final String messageBody, final String image_url) {
        final Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the PendingIntent fire only once. FLAG_ACTIVITY_CLEAR_TOP brings an
        // existing SplashActivity forward by clearing the activities above it.
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.app_icon2)
                .setContentTitle("PromoClub")
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        final NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Bitmap remote_picture = null;
        try (InputStream in = (InputStream) new URL(image_url).getContent()) {
            remote_picture = BitmapFactory.decodeStream(in);
        } catch (final IOException e) {
            e.printStackTrace();
        }

        // If the download failed, the style is given a null picture.
        final NotificationCompat.BigPictureStyle s = new NotificationCompat.BigPictureStyle().bigPicture(remote_picture);
        s.setSummaryText("tt");
        notificationBuilder.setStyle(s);

        // A fresh random id per call, so each notification normally stands alone rather than
        // replacing the last.
        notificationManager.notify(new Random().nextInt() /* ID of notification */, notificationBuilder.build());
    }

}
