package jp.fenralio.splib.web.controller;

import jakarta.servlet.http.HttpServletRequest;

import jp.fenralio.splib.jpa.entrypoint.EntryPointWithSpringJpa;
import jp.fenralio.splib.web.exception.InputValidationException;
import jp.fenralio.splib.web.exceptionhandler.SpringMvcExceptionHandlerData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.ui.Model;
import org.springframework.validation.BindingResult;

/**
 * Spring MVC Controller.
 */
public abstract class SpringMvcController extends EntryPointWithSpringJpa {

  @Autowired
  protected HttpServletRequest request;

  /**
   * Validate the bindingResult and throw the {@code InputValidationException} if error exists.
   * 
   * <p>It also sets the error the information(model and nextPageOnError) in the request attribute.
   * It can be used in the handler of the Exception, which will redirect to the web page.
   */
  protected void prepare(BindingResult result, Model model, String nextPageOnError)
      throws InputValidationException {

    SpringMvcExceptionHandlerData info =
        new SpringMvcExceptionHandlerData(model, nextPageOnError);

    // The attribute is set before the error check so that an exception handler can read the model
    // and the error destination when InputValidationException is thrown below.
    request.setAttribute("ecuacion.spring.mvc.infoForErrorHandling", info);

    // A null result skips validation, so the single-argument overload only records the handler
    // data and adds the success message.
    if (result != null && result.hasErrors()) {
      throw new InputValidationException();
    }

    // The success message is added only when no binding errors exist, because the throw above
    // leaves the method first.
    this.addSuccessMessage(model);
  }

  /**
   * Set the error the information(model and nextPageOnError) in the request attribute.
   * 
   * <p>It can be used in the handler of the Exception, which will redirect to the web page.
   */
  protected void prepare(Model model, String nextPageOnError) throws InputValidationException {
    prepare(null, model, nextPageOnError);
  }

  /**
   * Setup the information(model and controller) to request attribute,
   * which will redirect to the same URL.
   */
  protected void prepareWithMovingToListOnError(BindingResult result, Model model)
      throws InputValidationException {

    // Passing the controller instead of a page name lets the error handling call back into this
    // controller, for example its list method.
    SpringMvcExceptionHandlerData info =
        new SpringMvcExceptionHandlerData(model, this);

    request.setAttribute("ecuacion.spring.mvc.infoForErrorHandling", info);

    if (result != null && result.hasErrors()) {
      throw new InputValidationException();
    }

    this.addSuccessMessage(model);
  }

  /**
   * Setup the information(model and controller) to request attribute,
   * which will redirect to the same URL.
   */
  protected void prepareWithMovingToListOnError(Model model) throws InputValidationException {
    this.prepareWithMovingToListOnError(null, model);
  }

  /**
   * Returns the list page; returns {@code null} unless overridden.
   */
  public String list(Model model) {
    // Subclasses that use prepareWithMovingToListOnError are expected to override this, since a
    // null view name gives the handler no page.
    return null;
  }

  protected void addSuccessMessage(Model model) {
    model.addAttribute("message", "処理が正常に完了しました。");
  }

}
