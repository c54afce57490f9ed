package jp.fenralio.lib.core.util;

/**
 * String utilities.
 */
public class StringUtil {

  /**
   * Returns the string with its first letter upper-cased, so "name" gives "Name".
   */
  public String capitalize(String str) {
    // Null and "" come back unchanged, since substring(0, 1) needs one character.
    if (str == null || str.isEmpty()) {
      return str;
    }

    return str.substring(0, 1).toUpperCase() + str.substring(1);
  }
}
