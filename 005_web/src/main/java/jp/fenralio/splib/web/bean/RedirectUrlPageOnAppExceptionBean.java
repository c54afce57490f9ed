/*
 * Redirect bean for application exceptions whose constructors only pass page and sub-function to
 * RedirectUrlPageBean.
 */
package jp.fenralio.splib.web.bean;

public class RedirectUrlPageOnAppExceptionBean extends RedirectUrlPageBean {
  
  public RedirectUrlPageOnAppExceptionBean() {
    super();
  }
  
  public RedirectUrlPageOnAppExceptionBean(String page) {
    super(page);
  }
  
  public RedirectUrlPageOnAppExceptionBean(String subFunction, String page) {
    super(subFunction, page);
  }
  
}
