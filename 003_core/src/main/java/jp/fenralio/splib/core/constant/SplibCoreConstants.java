package jp.fenralio.splib.core.constant;

/**
 * SplibCoreConstants.
 */
public class SplibCoreConstants {
  
  public static final String PKG_PARENT = "jp.fenralio.splib";
  /**
   * Evaluates to "jp.fenralio.splib.core"; changing PKG_PARENT changes this too.
   */
  public static final String PKG = PKG_PARENT + ".core";

}
