package jp.fenralio.splib.web.controller;

import jp.fenralio.lib.core.exception.checked.AppException;
import jp.fenralio.splib.web.enums.LoginStateEnum;
import jp.fenralio.splib.web.exception.InputValidationException;
import jp.fenralio.splib.web.form.SplibForm;

import org.springframework.ui.Model;
import org.springframework.validation.BindingResult;

/**
 * Base controller of the screens that show records of a function.
 */
public abstract class SplibBaseWithRecordController extends SpringMvcController {

  protected LoginStateEnum loginState;

  /** Second segment of the URLs and prefix of the view and form names. */
  protected String functionName;

  protected String rootRecordName;

  /**
   * Keeps the login state, the function name and the root record name.
   */
  public SplibBaseWithRecordController(LoginStateEnum loginState, String functionName,
      String rootRecordName) {
    // e.g. ACCOUNT with "user" gives URLs under /account/user.
    this.loginState = loginState;
    this.functionName = functionName;
    this.rootRecordName = rootRecordName;
  }

  /**
   * Records the page shown on error and throws InputValidationException when the result has
   * errors.
   */
  protected void prepare(SplibForm form, Model model, String nextPageOnError, BindingResult result)
      throws InputValidationException, AppException {
    // The form is not passed on; only the result, the model and the page go on to the overload.
    prepare(result, model, nextPageOnError);
  }

  /**
   * Records the page shown on error, with no result to check.
   */
  protected void prepare(SplibForm form, Model model, String nextPageOnError)
      throws InputValidationException, AppException {
    // A null result means there is no binding to check.
    prepare(form, model, nextPageOnError, null);
  }

  /**
   * Throws InputValidationException when the result has errors, and adds the success message
   * when needsSuccessMessage is true.
   */
  protected void commonProc(SplibForm form, Model model, BindingResult result,
      boolean needsSuccessMessage) throws InputValidationException {
    // A null result passes, so a caller without binding never gets InputValidationException here.
    if (result != null && result.hasErrors()) {
      throw new InputValidationException();
    }

    if (needsSuccessMessage) {
      // Only after the error check, so input with errors never gets the success message.
      addSuccessMessage(model);
    }
  }
}
