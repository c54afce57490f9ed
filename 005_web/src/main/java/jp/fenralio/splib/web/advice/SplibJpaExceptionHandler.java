package jp.fenralio.splib.web.advice;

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

}
