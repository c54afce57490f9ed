package jp.fenralio.splib.web.exceptionhandler;

import jp.fenralio.splib.web.controller.SpringMvcController;

import org.springframework.ui.Model;

/**
 * Store the data in case an exception occurs.
 */
public class SpringMvcExceptionHandlerData {

  /**
   * Exactly one of nextPageOnError and controller is set, depending on the constructor; the other
   * stays null.
   */
  private Model model;
  private String nextPageOnError;
  private SpringMvcController controller;

  /**
   * Constructor for transition to the same screen.
   */
  public SpringMvcExceptionHandlerData(Model model, SpringMvcController controller) {
    this.model = model;
    this.controller = controller;
  }

  /**
   * Constructor for transition to another screen.
   */
  public SpringMvcExceptionHandlerData(Model model, String nextPageOnError) {
    this.model = model;
    this.nextPageOnError = nextPageOnError;
  }

  /**
   * Returns the model given at construction so the handler can render the error page with the
   * request's data.
   */
  public Model getModel() {
    return model;
  }

  public String getNextPageOnError() {
    return nextPageOnError;
  }

  public SpringMvcController getController() {
    return controller;
  }
}
