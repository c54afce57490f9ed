/*
 * Builds the redirect target for an AppException raised in a sub-page. It stores a page name, and
 * the parent constructors store the redirect parameters. getUrl then joins the login state code,
 * the function name and the page with "/" and appends the parameter string.
 */
package jp.fenralio.splib.web.bean;

import java.util.HashMap;
import java.util.Map;

import jp.fenralio.splib.web.enums.LoginStateEnum;

/**
 * Bean class that holds data to be carried from the controller when an AppException occurs in
 * sub-page.
 */
public class RedirectUrlOnAppExceptionPageBean extends RedirectUrlOnAppExceptionBean {

  private String page;

  public RedirectUrlOnAppExceptionPageBean(String page) {
    // With only a page given, the parameter map starts as a new empty HashMap.
    super(new HashMap<>());
    this.page = page;
  }

  public RedirectUrlOnAppExceptionPageBean(String page, Map<String, String[]> paramMap) {
    super(paramMap);
    this.page = page;
  }

  public RedirectUrlOnAppExceptionPageBean(String page, String paramKey, String paramValue) {
    super(paramKey, paramValue);
    this.page = page;
  }

  public RedirectUrlOnAppExceptionPageBean(String page, String[][] paramPairs) {
    super(paramPairs);
    this.page = page;
  }

  /* Getter/Setter */
  public String getPage() {
    return page;
  }

  public void setPage(String page) {
    this.page = page;
  }
  /* Getter/Setter */

  @Override
  public String getUrl(LoginStateEnum loginState, String functionName) {
    // For example, a login state whose code is "member", functionName "order" and page "edit" give
    // "redirect:/member/order/edit" followed by getParamsString().
    return "redirect:/" + loginState.getCode() + "/" + functionName + "/" + page
        + getParamsString();
  }

}
