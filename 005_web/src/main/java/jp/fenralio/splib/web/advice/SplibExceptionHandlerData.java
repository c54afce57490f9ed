package jp.fenralio.splib.web.advice;

import jp.fenralio.splib.web.controller.SplibListEditController;
import jp.fenralio.splib.web.form.SplibForm;

/**
 * Data that a list/edit controller leaves in the request so that the exception handler shows
 * its list page.
 */
public class SplibExceptionHandlerData {

  private SplibListEditController<?, ?> controller;
  private SplibForm form;

  /**
   * Both are kept as given; the handler calls controller.search with form.getMenuName(), so
   * neither may be null.
   */
  public SplibExceptionHandlerData(SplibListEditController<?, ?> controller, SplibForm form) {
    this.controller = controller;
    this.form = form;
  }

  public SplibListEditController<?, ?> getController() {
    return controller;
  }

  public SplibForm getForm() {
    return form;
  }
}
