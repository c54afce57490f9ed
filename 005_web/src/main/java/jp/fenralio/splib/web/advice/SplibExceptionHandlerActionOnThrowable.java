/*
 * Single-method callback that takes a Throwable and returns nothing.
 */
package jp.fenralio.splib.web.advice;

public interface SplibExceptionHandlerActionOnThrowable {
  public void execute(Throwable throwable);
}
