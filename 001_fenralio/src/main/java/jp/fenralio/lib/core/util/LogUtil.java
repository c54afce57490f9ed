package jp.fenralio.lib.core.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logging utilities.
 */
public class LogUtil {

  private static final Logger logger = LoggerFactory.getLogger(LogUtil.class);

  /**
   * Logs the throwable at error level with its stack trace.
   */
  public void logErr(Throwable throwable) {
    // toString() gives the class name and message; the second argument adds the stack trace.
    logger.error(throwable.toString(), throwable);
  }
}
