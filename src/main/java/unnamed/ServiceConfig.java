/*
 * Abstract AutoValue type holding a context, a name and a primary and secondary config value.
 */
package unnamed;

import android.content.Context;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ServiceConfig {

  public abstract Context getContext();

  public abstract String getName();

  public abstract ConfigValue getPrimaryConfig();

  public abstract ConfigValue getSecondaryConfig();
}
