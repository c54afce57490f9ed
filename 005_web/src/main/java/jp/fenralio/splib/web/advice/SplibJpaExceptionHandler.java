package jp.fenralio.splib.web.advice;

import jakarta.servlet.http.HttpServletRequest;

import org.springframework.dao.OptimisticLockingFailureException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.servlet.ModelAndView;

/**
 * ControllerAdvice class for JPA Exception handling.
 */
public abstract class SplibJpaExceptionHandler extends SplibExceptionHandler {

  /**
   * Abstract, so only a concrete subclass can be instantiated.
   */
  public SplibJpaExceptionHandler() {
    // Adds no setup beyond the parent handler's.
    super();
  }

  /**
   * Shows the page that the controller recorded, with the message of the optimistic locking
   * failure.
   */
  @ExceptionHandler(OptimisticLockingFailureException.class)
  public ModelAndView handleOptimisticLockingFailureException(
      OptimisticLockingFailureException exception, HttpServletRequest request) throws Exception {
    return showRecordedPage(exception, request);
  }
}
