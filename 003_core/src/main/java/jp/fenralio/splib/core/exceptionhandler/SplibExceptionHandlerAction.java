/*
 * Callback contract that is handed a non-null Throwable to act on.
 */
package jp.fenralio.splib.core.exceptionhandler;

import jakarta.annotation.Nonnull;

/**
 * SplibExceptionHandlerAction.
 */
public interface SplibExceptionHandlerAction {

  public void execute(@Nonnull Throwable throwable);
}
