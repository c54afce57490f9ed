package jp.fenralio.lib.core.exception.checked;

/**
 * Checked exception of the application, which the screen shows to the user.
 */
public class AppException extends Exception {

  /**
   * Without a message, getMessage() returns null, so a handler's errorMessage is null.
   */
  public AppException() {
    super();
  }

  public AppException(String message) {
    super(message);
  }
}
