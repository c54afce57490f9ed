/*
 * Path redirect bean for application exceptions, passing path to RedirectUrlPathBean.
 */
package jp.fenralio.splib.web.bean;

public class RedirectUrlPathOnAppExceptionBean extends RedirectUrlPathBean {
  
  public RedirectUrlPathOnAppExceptionBean(String path) {
    super(path);
  }
  
  
}
