package jp.fenralio.splib.web.util;

import jakarta.servlet.http.HttpServletRequest;

import jp.fenralio.splib.core.container.DatetimeFormatParameters;

/**
 * Utilities of the web part.
 */
public class SplibUtil {

  /**
   * Returns the format parameters of the request's locale.
   */
  public DatetimeFormatParameters getParams(HttpServletRequest request) {
    // Without Accept-Language, the servlet container gives its own default locale.
    return new DatetimeFormatParameters(request.getLocale());
  }
}
