package jp.fenralio.splib.rest.advice;

import jp.fenralio.lib.core.util.LogUtil;
import jp.fenralio.splib.rest.exception.HttpStatusException;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.ErrorResponse;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.context.request.WebRequest;
import org.springframework.web.servlet.mvc.method.annotation.ResponseEntityExceptionHandler;

/**
 * Spring MVC's own exceptions keep their inherited handlers, because the closest exception type
 * wins over the Throwable catch-all.
 */
@RestControllerAdvice
public class SplibRestExceptionHandlerNoJpa extends ResponseEntityExceptionHandler {

  /**
   *
   * Exception handler for HttpStatusException.
   *
   * @param e exception
   * @param request request
   * @return ResponseEntity
   */
  @ExceptionHandler(HttpStatusException.class)
  public ResponseEntity<?> handleHttpStatusException(
      HttpStatusException e, WebRequest request) {
    // Empty body; the status comes only from the exception, and nothing is logged.
    return new ResponseEntity<Object>(null, e.getHttpStatus());
  }

  /**
   *
   * Throwable handler for all Throwables and converted into InternalServerError.
   *
   * @param t Throwable
   * @return ErrorResponse
   */
  @ExceptionHandler(Throwable.class)
  public ErrorResponse handleThrowable(Throwable t) {
    // Logged here because the response carries only the fixed detail text.
    new LogUtil().logErr(t);
    return ErrorResponse.create(t, HttpStatus.INTERNAL_SERVER_ERROR, "Internal Server Error...");
  }

}
