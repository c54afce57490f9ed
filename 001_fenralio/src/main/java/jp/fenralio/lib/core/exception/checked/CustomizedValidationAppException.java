package jp.fenralio.lib.core.exception.checked;

/**
 * Validation error found by the application's own check. The message id is the message.
 */
public class CustomizedValidationAppException extends AppException {

  /**
   * As in AppWarningException, getMessage() returns the message id unchanged.
   */
  public CustomizedValidationAppException(String messageId) {
    super(messageId);
  }
}
