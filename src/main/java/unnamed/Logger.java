package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.util.Objects;

public final class Logger extends AbstractInitializer {
  public String tag;
  public long timestamp = -1;
  public char sampleChar = '\u0000';
  public final MessageLogger error = new MessageLogger(this, 6, false, false);
  public final MessageLogger errorSafe = new MessageLogger(this, 6, true, false);
  public final MessageLogger errorStack = new MessageLogger(this, 6, false, true);
  public final MessageLogger warn = new MessageLogger(this, 5, false, false);
  public final MessageLogger warnSafe = new MessageLogger(this, 5, true, false);
  public final MessageLogger warnStack = new MessageLogger(this, 5, false, true);
  public final MessageLogger info = new MessageLogger(this, 4, false, false);
  public final MessageLogger debug = new MessageLogger(this, 3, false, false);
  public final MessageLogger verbose = new MessageLogger(this, 2, false, false);

  public Logger(MeasurementContext context) {
    super(context);
  }

  public static String stripClassName(String className) {
    if (TextUtils.isEmpty(className)) {
      return "";
    } else {
      int i = className.lastIndexOf(46);
      if (i == -1) {
        return className;
      }
      else {
        return className.substring(0, i);
      }
    }
  }


  public static Object wrapString(String str) {
    if (str == null) {
      return null;
    }
    return new Sensitive(str);
  }

  public static String formatArg(boolean shouldSample, Object arg) {
    StringBuilder sb;
    Throwable th;
    if (arg == null) {
      return "";
    }
    if (arg instanceof Integer) {
      arg = Long.valueOf((long) ((Integer) arg).intValue());
    }
    String str;
    if (arg instanceof Long) {
      if (!shouldSample) {
        return String.valueOf(arg);
      }
      long longVal = Math.abs(((Long) arg).longValue());
      if (longVal < 100) {
        return String.valueOf(arg);
      }
      str = String.valueOf(arg);
      String sign = str.charAt(0) == '-' ? "-" : "";
      str = String.valueOf(Math.abs(((Long) arg).longValue()));
      long low = Math.round(Math.pow(10.0d, (double) (str.length() - 1)));
      long high = Math.round(Math.pow(10.0d, (double) str.length()) - 1.0d);
      StringBuilder sb2 = new StringBuilder((43 + sign.length()) + sign.length());
      sb2.append(sign);
      sb2.append(low);
      sb2.append("...");
      sb2.append(sign);
      sb2.append(high);
      return sb2.toString();
    }
    if (arg instanceof Boolean) {
      return String.valueOf(arg);
    }
    if (arg instanceof Throwable) {
      String canonicalName;
      StackTraceElement[] stackTrace;
      th = (Throwable) arg;
      if (shouldSample)
        canonicalName = th.getClass().getName();
      else
        canonicalName = th.toString();
      sb = new StringBuilder(canonicalName);
      canonicalName = stripClassName(MeasurementContext.class.getCanonicalName());
      stackTrace = th.getStackTrace();
      int length = stackTrace.length;
      for (int i = 0; i < length; i++) {
        StackTraceElement element = stackTrace[i];
        if (!element.isNativeMethod()) {
          str = element.getClassName();
          if (str != null && stripClassName(str).equals(canonicalName)) {
            sb.append(": ");
            sb.append(element);
            break;
          }
        }
      }
      return sb.toString();
    }
    if (arg instanceof Sensitive) {
      return ((Sensitive) arg).value;
    }
    if (shouldSample) {
      return "-";
    }
    return String.valueOf(arg);
  }

  public static String formatMessage(boolean shouldSample, String msg, Object param, Object param2, Object param3) {
    String str = msg;
    if (msg == null) {
      str = "";
    }
    String param1Text = formatArg(shouldSample, param);
    String param2Text = formatArg(shouldSample, param2);
    String param3Text = formatArg(shouldSample, param3);
    StringBuilder sb = new StringBuilder();
    if (!TextUtils.isEmpty(str)) {
      sb.append(str);
      msg = ": ";
    }
    else {
      msg = "";
    }
    if (!TextUtils.isEmpty(param1Text)) {
      sb.append(msg);
      sb.append(param1Text);
      msg = ", ";
    }
    if (!TextUtils.isEmpty(param2Text)) {
      sb.append(msg);
      sb.append(param2Text);
      msg = ", ";
    }
    if (!TextUtils.isEmpty(param3Text)) {
      sb.append(msg);
      sb.append(param3Text);
    }
    return sb.toString();
  }


  public final MessageLogger getDebug() {
    return debug;
  }



  public final MessageLogger getVerbose() {
    return verbose;
  }


  public final MessageLogger getError() {
    return error;
  }

  public final MessageLogger getWarnStack() {
    return warnStack;
  }

  public final MessageLogger getWarn() {
    return warn;
  }

  public final String getAppId() {
    String str;
    synchronized (this) {
      if (this.tag == null) {
        str = ((MeasurementContext) appComponent).appId;
        if (str == null) {
          str = "FA";
        }
        this.tag = str;
      }
      str = this.tag;
    }
    return str;
  }

  public final boolean isLoggable(int i) {
    return Log.isLoggable(getAppId(), i);
  }

  public final String getTimeWindowValue() {
    PrefTimeWindow prefTimeWindow = ((MeasurementContext) appComponent).getPrefs().window;
    prefTimeWindow.store.checkInitialized();
    prefTimeWindow.store.checkInitialized();
    long count;
    long elapsed;
    long windowMillis;
    Pair pair;
    long start = prefTimeWindow.store.getSharedPreferences().getLong(prefTimeWindow.startKey, 0L);
    if (start == 0) {
      prefTimeWindow.reset();
      elapsed = 0;
    }
    else {
      Objects.requireNonNull((Config)prefTimeWindow.store.context.config);
      elapsed = Math.abs(start - System.currentTimeMillis());
    }
    windowMillis = prefTimeWindow.windowMillis;
    if (elapsed >= windowMillis) {
      if (elapsed > windowMillis << 1) {
        prefTimeWindow.reset();
        pair = null;
      }
      else {
        String str = prefTimeWindow.store.getSharedPreferences().getString(prefTimeWindow.valueKey, null);
        count = prefTimeWindow.store.getSharedPreferences().getLong(prefTimeWindow.countKey, 0L);
        prefTimeWindow.reset();
        if (str != null && count > 0) {
          pair = new Pair(str, count);
        }
        else {
          pair = PreferenceOwner.EMPTY_PAIR;
        }
      }
    }
    else {
      pair = null;
    }
    if (pair != null && pair != PreferenceOwner.EMPTY_PAIR) {
      String str = String.valueOf(pair.second);
      String str2 = (String)pair.first;
      return CoreUtils.join(CoreUtils.truncate(str2, str.length() + 1), str, ":", str2);
    }
    return null;
  }

  @Override
  public final boolean isReady() {
    return false;
  }


  public final void logInternal(int level, boolean skipLocal, boolean skipRemote, String msg, Object arg1, Object arg2, Object arg3) {
    if (!skipLocal && Log.isLoggable(getAppId(), level)) {
      formatMessage(false, msg, arg1, arg2, arg3);
      getAppId();
    }
    if (!skipRemote && level >= 5) {
      Objects.requireNonNull(msg, "null reference");
      TaskManager taskScheduler = ((MeasurementContext) appComponent).scheduler;
      if (taskScheduler != null) {
        if (taskScheduler.isReady()) {
          if (level < 0) {
            level = 0;
          }
          if (level >= 9) {
            level = 8;
          }
          taskScheduler.execute(new LogRunnable(this, level, msg, arg1, arg2, arg3));
        } else {
          getAppId();
        }
      }
      else {
        getAppId();
      }
    }
  }
}
