package unnamed;

import android.app.Notification;
import android.os.Bundle;

public class NotificationBigTextStyle extends NotificationStyle {

  public CharSequence bigText;

  @Override
  public void apply(BuilderAccessor builder) {
    new Notification.BigTextStyle(((NotificationBuilderWrapper) builder).builder)
        .setBigContentTitle(null)
        .bigText(bigText);
  }

  public NotificationBigTextStyle setBigText(CharSequence cs) {
    bigText = NotificationTextUtils.normalize(cs);
    return this;
  }

  @Override
  public void addToBundle(Bundle bundle) {
    // The template key names this style so a reader of the bundle can rebuild it. The text itself
    // goes under the big-text extra key.
    bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getCompatTemplate());
    bundle.putCharSequence("android.bigText", bigText);
  }

  @Override
  public String getCompatTemplate() {
    return "androidx.core.app.NotificationCompat$BigTextStyle";
  }
}
