/*
 * A Glide target that gets the push image as a 500 by 500 bitmap. It sets the bitmap as the
 * builder's large icon and notifies again under the same id, so the notification is replaced by
 * one with the picture.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Once a push message's image has loaded, its notification is posted again with the picture. */
public class ImageLoadCallback extends CustomTarget<Bitmap> {
    public final Context context;
    public final e7 builder;
    public final int notificationId;

    public ImageLoadCallback(Context context, e7 builder, int notificationId) {
        super(500, 500);
        this.context = context;
        this.builder = builder;
        this.notificationId = notificationId;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        builder.largeIcon = bitmap;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With no notification manager, the loaded image is dropped and nothing is posted.
        if (manager != null) {
            manager.notify(notificationId, builder.c());
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
