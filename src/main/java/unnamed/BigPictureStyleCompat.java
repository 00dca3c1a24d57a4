/*
 * Notification style that shows a large picture and, when showBigLargeIcon is set, a separate
 * large icon for the expanded view. addCompatExtras writes these values into the extras bundle,
 * while apply builds the platform big-picture style on the wrapped builder with a null big title.
 * Both read the same three fields, so the fields must be set before the notification is built.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

public class BigPictureStyleCompat extends NotificationCompat.Style {
  public Bitmap bigPicture;
  public Bitmap bigLargeIcon;
  public boolean showBigLargeIcon;

  @Override
  public void addCompatExtras(Bundle intent) {
    // This template name must match getClassName().
    intent.putString("androidx.core.app.extra.COMPAT_TEMPLATE",
        "androidx.core.app.NotificationCompat$BigPictureStyle");
    // With the flag off, the icon key is left out of the bundle rather than stored.
    if (this.showBigLargeIcon) {
      intent.putParcelable("android.largeIcon.big", this.bigLargeIcon);
    }
    intent.putParcelable("android.picture", this.bigPicture);
  }

  @Override
  public void apply(NotificationBuilderWithBuilderAccessor notificationBuilder) {
    // Passing the platform builder to the constructor attaches the style to it.
    Notification.BigPictureStyle style =
        new Notification.BigPictureStyle(notificationBuilder.getBuilder())
            .setBigContentTitle(null)
            .bigPicture(this.bigPicture);
    if (this.showBigLargeIcon) {
      style.bigLargeIcon(this.bigLargeIcon);
    }
  }

  @Override
  public String getClassName() {
    return "androidx.core.app.NotificationCompat$BigPictureStyle";
  }
}
