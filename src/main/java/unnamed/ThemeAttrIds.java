package unnamed;

public final class ThemeAttrIds {
  /**
   * The array is shared and mutable, so any write to it is seen by every reader.
   */
  // ItemSettingView's attributes (icon, info button, switch, summary, title), by name: the
  // numbers 0x7f0401a0.. can't be pinned with Debian's aapt (attr is not its first type).
  public static final int[] attrs = {com.zallenia.R.attr.settingIcon, com.zallenia.R.attr.settingShowBtnInfo,
      com.zallenia.R.attr.settingShowSwitch, com.zallenia.R.attr.settingSummary, com.zallenia.R.attr.settingTitle};
}
