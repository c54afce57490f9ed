/*
 * Path redirect for success pages that starts with an empty "success" parameter.
 */
package jp.fenralio.splib.web.bean;

public class RedirectUrlPathOnSuccessBean extends RedirectUrlPathBean 
    implements RedirectUrlOnSuccessInterface {
  
  public RedirectUrlPathOnSuccessBean(String path) {
    super(path);
    putParam("success", new String[] {""});
  }
  
  /**
   * Narrows the interface's return type so that chained calls keep this subclass.
   */
  @Override
  public RedirectUrlPathOnSuccessBean noSuccessMessage() {
    removeParam("success");
    return this;
  }
}
