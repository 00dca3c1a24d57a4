/*
 * Notification style for a long expanded text: the text is normalized when set, handed to the
 * platform big-text style when the notification is built, and written into the extras next to a
 * compat template name.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

public class NotificationBigTextStyle extends NotificationCompat.Style {

  public CharSequence bigText;

  @Override
  public void apply(NotificationBuilderWithBuilderAccessor builder) {
    // No separate expanded title is set, so only the big text is configured here.
    new Notification.BigTextStyle(builder.getBuilder())
        .setBigContentTitle(null)
        .bigText(bigText);
  }

  public NotificationBigTextStyle setBigText(CharSequence cs) {
    bigText = NotificationTextUtils.normalize(cs);
    return this;
  }

  @Override
  public void addCompatExtras(Bundle bundle) {
    // The template name stored with the text lets code reading the extras tell which compat style
    // produced them.
    bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getClassName());
    bundle.putCharSequence("android.bigText", bigText);
  }

  @Override
  public String getClassName() {
    return "androidx.core.app.NotificationCompat$BigTextStyle";
  }
}
