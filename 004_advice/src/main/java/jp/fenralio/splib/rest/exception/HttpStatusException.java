package jp.fenralio.splib.rest.exception;

import org.springframework.http.HttpStatus;

/**
 * Exception whose HTTP status the REST exception handler answers with.
 */
public class HttpStatusException extends RuntimeException {

  private HttpStatus httpStatus;

  public HttpStatusException(HttpStatus httpStatus) {
    // No message is set, so getMessage() returns null; the status is what the handler answers
    // with.
    this.httpStatus = httpStatus;
  }

  public HttpStatus getHttpStatus() {
    return httpStatus;
  }
}
