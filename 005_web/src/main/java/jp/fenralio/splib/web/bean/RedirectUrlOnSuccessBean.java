/*
 * Base for success redirects that keeps the RedirectUrlBean parameter handling and can add a
 * "success" parameter. Constructors that take a boolean first let the parent store the parameters,
 * then call putSuccessMessage. The constructors without the boolean never add the flag.
 */
package jp.fenralio.splib.web.bean;

import java.util.Map;

/**
 * Bean class that holds data to be carried from the controller when the process ended
 * successfully.
 */
public abstract class RedirectUrlOnSuccessBean extends RedirectUrlBean {

  public RedirectUrlOnSuccessBean(Map<String, String[]> paramMap) {
    super(paramMap);
  }

  public RedirectUrlOnSuccessBean(String paramKey, String paramValue) {
    super(paramKey, paramValue);
  }

  public RedirectUrlOnSuccessBean(String[][] paramPairs) {
    super(paramPairs);
  }

  public RedirectUrlOnSuccessBean(boolean needsSuccessMessage, Map<String, String[]> paramMap) {
    super(paramMap);
    putSuccessMessage(needsSuccessMessage);
  }

  public RedirectUrlOnSuccessBean(boolean needsSuccessMessage, String paramKey,
      String paramValue) {
    super(paramKey, paramValue);
    putSuccessMessage(needsSuccessMessage);
  }

  public RedirectUrlOnSuccessBean(boolean needsSuccessMessage, String[][] paramPairs) {
    super(paramPairs);
    putSuccessMessage(needsSuccessMessage);
  }

  /**
   * Only when the flag is true does it put key "success" with a one-element array holding an empty
   * string, so the key is present without a value. It must run after super so the parameter map
   * already exists.
   */
  private void putSuccessMessage(boolean needsSuccessMessage) {
    if (needsSuccessMessage) {
      getParamMap().put("success", new String[] {""});
    }
  }
}
