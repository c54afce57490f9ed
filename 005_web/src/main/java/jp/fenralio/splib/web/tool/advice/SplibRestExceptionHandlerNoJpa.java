/*
 * Handles any Throwable thrown from REST controllers by logging it and replying with a generic 500
 * error response.
 */
package jp.fenralio.splib.web.tool.advice;

import jp.fenralio.lib.core.util.LogUtil;

import org.springframework.http.HttpStatus;
import org.springframework.web.ErrorResponse;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@RestControllerAdvice
public class SplibRestExceptionHandlerNoJpa {

  /**
   * Matching Throwable makes this a catch-all for both errors and checked or unchecked exceptions.
   */
  @ExceptionHandler(value = Throwable.class)
  public ErrorResponse handleMyException(Throwable exception) {

    // Exceptionをロギング
    new LogUtil().logErr(exception);

    // The status is fixed at 500 whatever the exception type, with the same detail text each time.
    return ErrorResponse.create(exception, HttpStatus.INTERNAL_SERVER_ERROR,
        "Internal Server Error...");
  }
}
