package jp.fenralio.splib.web.bean;

import java.util.Map;

/**
 * Bean class that holds data to be carried from the controller when an AppException occurs.
 */
public abstract class RedirectUrlOnAppExceptionBean extends RedirectUrlBean {

  /**
   * Subclasses supply the redirect target; these constructors only pass the query parameters
   * through to RedirectUrlBean.
   */
  public RedirectUrlOnAppExceptionBean(Map<String, String[]> paramMap) {
    super(paramMap);
  }

  public RedirectUrlOnAppExceptionBean(String paramKey, String paramValue) {
    super(paramKey, paramValue);
  }

  public RedirectUrlOnAppExceptionBean(String[][] paramPairs) {
    super(paramPairs);
  }
}
