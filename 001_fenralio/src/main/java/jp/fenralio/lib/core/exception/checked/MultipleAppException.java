package jp.fenralio.lib.core.exception.checked;

/**
 * AppException that stands for several AppExceptions at once.
 */
public class MultipleAppException extends AppException {

}
