package jp.fenralio.lib.core.exception.checked;

/**
 * Warning that the user has not confirmed yet. The message id is the message.
 */
public class AppWarningException extends AppException {

  /**
   * The id is passed straight up, so getMessage() returns the id as given.
   */
  public AppWarningException(String messageId) {
    super(messageId);
  }
}
