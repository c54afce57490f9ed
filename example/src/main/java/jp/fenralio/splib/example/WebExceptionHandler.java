package jp.fenralio.splib.example;

import jp.fenralio.splib.web.advice.SplibJpaExceptionHandler;
import jp.fenralio.splib.web.controller.SplibListEditController;

import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.web.bind.annotation.ControllerAdvice;

/**
 * Exception handler of the list and edit screens. It comes first, since the REST exception
 * handler answers every controller otherwise.
 */
@ControllerAdvice(assignableTypes = SplibListEditController.class)
@Order(Ordered.HIGHEST_PRECEDENCE)
public class WebExceptionHandler extends SplibJpaExceptionHandler {

}
