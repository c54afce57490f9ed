package jp.fenralio.splib.core.container;

import java.util.Locale;

/**
 * Format parameters that a record carries to format its date and time values.
 */
public class DatetimeFormatParameters {

  private Locale locale;

  /**
   * Takes the default locale of the JVM.
   */
  public DatetimeFormatParameters() {
    // The default locale is read when the object is made, not when a value is formatted.
    this(Locale.getDefault());
  }

  /**
   * Takes the given locale.
   */
  public DatetimeFormatParameters(Locale locale) {
    this.locale = locale;
  }

  public Locale getLocale() {
    return locale;
  }
}
