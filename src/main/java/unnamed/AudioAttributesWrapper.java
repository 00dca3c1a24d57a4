/*
 * Holds four integer attribute values and builds the platform AudioAttributes from them on the
 * first request, caching the result for later calls. Equality and hashing use only the four
 * values, so the cached object never affects comparison.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import android.media.AudioAttributes;

public final class AudioAttributesWrapper {
    
    public static final AudioAttributesWrapper DEFAULT =
            new AudioAttributesWrapper(
              0, 0, 1, 1, null);
    
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    
    /**
     * Stays null until getAudioAttributes first runs; after that, each call returns this same
     * object.
     */
    public AudioAttributes audioAttributes;
    
    public AudioAttributesWrapper(
            int contentType,
            int flags,
            int usage,
            int allowedCapturePolicy,
            AudioAttributesOptions audioAttributesV21) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
      }
      
      public AudioAttributes getAudioAttributes() {
        if (audioAttributes == null) {
          AudioAttributes.Builder builder =
              new AudioAttributes.Builder()
                  .setContentType(contentType)
                  .setFlags(flags)
                  .setUsage(usage);
          // setAllowedCapturePolicy exists only from API 29, so on older devices the policy is
          // kept in the field but left out of the built attributes.
          if (Util.SDK_INT >= 29) {
            builder.setAllowedCapturePolicy(allowedCapturePolicy);
          }
          audioAttributes = builder.build();
        }
        return audioAttributes;
      }
    
      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (o == null || getClass() != o.getClass()) {
          return false;
        }
    
        AudioAttributesWrapper that = (AudioAttributesWrapper) o;
    
        return contentType == that.contentType
            && flags == that.flags
            && usage == that.usage
            && allowedCapturePolicy == that.allowedCapturePolicy;
      }
    
      @Override
      public int hashCode() {
        // For DEFAULT (0, 0, 1, 1) the steps run 17 → 527 → 16337 → 506448 → 15699889.
        int result = 17;
        result = 31 * result + contentType;
        result = 31 * result + flags;
        result = 31 * result + usage;
        result = 31 * result + allowedCapturePolicy;
        return result;
      }
    }
