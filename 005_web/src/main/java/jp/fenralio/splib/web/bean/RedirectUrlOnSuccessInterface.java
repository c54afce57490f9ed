package jp.fenralio.splib.web.bean;

/**
 * Interface for specifying the page to redirect on success.<br>
 */
public interface RedirectUrlOnSuccessInterface {

  /**
   * Implementations remove the named redirect parameter; the default method below relies on it.
   */
  public abstract RedirectUrlBean removeParam(String key);

  /**
   * Makes the flag off, which indicates a success message is displayed on the next page.
   */
  public default RedirectUrlOnSuccessInterface noSuccessMessage() {
    removeParam("success");
    return this;
  }
}
