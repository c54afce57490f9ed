/*
 * Builds a success redirect to a sub-page under the login state and function path. The
 * constructors without a boolean pass true to the boolean versions, so by default the "success"
 * parameter is added; pass false to leave it out. Each chain ends in a super call that stores the
 * parameters, followed by the page assignment. getUrl then assembles the URL from the login state,
 * function name, page and parameter string.
 */
package jp.fenralio.splib.web.bean;

import java.util.HashMap;
import java.util.Map;

import jp.fenralio.splib.web.enums.LoginStateEnum;

/**
 * Bean class that holds data to be carried from the controller when the process ended
 * successfully.
 */
public class RedirectUrlOnSuccessPageBean extends RedirectUrlOnSuccessBean {

  private String page;

  public RedirectUrlOnSuccessPageBean(String page) {
    // Delegates with a new empty HashMap, which then receives the "success" entry through the
    // chain.
    this(page, new HashMap<>());
  }

  public RedirectUrlOnSuccessPageBean(String page, Map<String, String[]> paramMap) {
    // The default true here is what makes the plain constructors add the success flag.
    this(page, true, paramMap);
  }

  public RedirectUrlOnSuccessPageBean(String page, String paramKey, String paramValue) {
    this(page, true, paramKey, paramValue);
  }

  public RedirectUrlOnSuccessPageBean(String page, String[][] paramPairs) {
    this(page, true, paramPairs);
  }

  public RedirectUrlOnSuccessPageBean(String page, boolean needsSuccessMessage,
      Map<String, String[]> paramMap) {
    super(needsSuccessMessage, paramMap);
    this.page = page;
  }

  public RedirectUrlOnSuccessPageBean(String page, boolean needsSuccessMessage, String paramKey,
      String paramValue) {
    super(needsSuccessMessage, paramKey, paramValue);
    this.page = page;
  }

  public RedirectUrlOnSuccessPageBean(String page, boolean needsSuccessMessage,
      String[][] paramPairs) {
    super(needsSuccessMessage, paramPairs);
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
    // The layout matches the exception sub-page bean: code "member", function "order" and page
    // "done" give "redirect:/member/order/done" followed by getParamsString().
    return "redirect:/" + loginState.getCode() + "/" + functionName + "/" + page
        + getParamsString();
  }
}
