package jp.fenralio.splib.web.exception;

import jp.fenralio.lib.core.exception.checked.AppException;

/**
 * Thrown when the input of a form has validation errors.
 */
public class InputValidationException extends AppException {

}
