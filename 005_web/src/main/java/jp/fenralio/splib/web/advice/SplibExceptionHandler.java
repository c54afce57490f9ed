package jp.fenralio.splib.web.advice;

import jakarta.servlet.http.HttpServletRequest;

import jp.fenralio.lib.core.exception.checked.AppException;
import jp.fenralio.lib.core.util.LogUtil;
import jp.fenralio.splib.core.exceptionhandler.SplibExceptionHandlerAction;
import jp.fenralio.splib.web.exceptionhandler.SpringMvcExceptionHandlerData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.ui.ExtendedModelMap;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.servlet.ModelAndView;

/**
 * Base of the exception handlers of the screens. An application makes a ControllerAdvice
 * subclass of it.
 *
 * <p>An AppException shows the page that the controller recorded in the request, with the
 * exception's message as "errorMessage". Any other throwable answers 500.</p>
 */
public abstract class SplibExceptionHandler {

  /**
   * Optional: without an action bean, handleThrowable only logs and answers 500.
   */
  @Autowired(required = false)
  private SplibExceptionHandlerAction action;

  /**
   * Shows the page that the controller recorded, with the exception's message.
   */
  @ExceptionHandler(AppException.class)
  public ModelAndView handleAppException(AppException exception, HttpServletRequest request)
      throws Exception {
    // AppException is closer than Throwable, so Spring picks this handler for it and its
    // subclasses.
    return showRecordedPage(exception, request);
  }

  /**
   * Logs the throwable, hands it to the application's action where there is one, and answers
   * 500 with the view "error".
   */
  @ExceptionHandler(Throwable.class)
  public ModelAndView handleThrowable(Throwable throwable) {
    // Logged before the action runs, so the throwable is logged even if the action throws.
    new LogUtil().logErr(throwable);
    if (action != null) {
      action.execute(throwable);
    }

    // The status is set on the ModelAndView, so the "error" view renders with 500.
    return new ModelAndView("error", HttpStatus.INTERNAL_SERVER_ERROR);
  }

  /**
   * Shows the page that the controller recorded in the request, with the exception's message as
   * "errorMessage"; answers as handleThrowable does where no page was recorded.
   */
  protected ModelAndView showRecordedPage(Exception exception, HttpServletRequest request)
      throws Exception {
    // This name must match the attribute the controllers set, or every AppException is answered as
    // 500.
    Object info = request.getAttribute("ecuacion.spring.mvc.infoForErrorHandling");
    Model model = new ExtendedModelMap();
    String page;

    // List/edit data: the list is searched again with the form's menu name, so its search
    // conditions are used.
    if (info instanceof SplibExceptionHandlerData data) {
      model.addAttribute("errorMessage", exception.getMessage());
      page = data.getController().search(model, data.getForm().getMenuName());

    } else if (info instanceof SpringMvcExceptionHandlerData data) {
      // The model holds the form and its field errors.
      model.addAllAttributes(data.getModel().asMap());
      model.addAttribute("errorMessage", exception.getMessage());
      // A recorded error page wins; without one, list() gives the page, with this model.
      page = data.getNextPageOnError() != null
          ? data.getNextPageOnError()
          : data.getController().list(model);

    } else {
      // Nothing recorded, or some other type: the exception is logged and answered as 500.
      return handleThrowable(exception);
    }

    // The model's map becomes the view's model, errorMessage included.
    return new ModelAndView(page, model.asMap());
  }
}
