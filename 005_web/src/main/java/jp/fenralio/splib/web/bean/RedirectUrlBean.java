package jp.fenralio.splib.web.bean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.fenralio.splib.web.enums.LoginStateEnum;

/**
 * Base class of the beans that hold the URL to redirect to and its query parameters.
 */
public abstract class RedirectUrlBean {

  /**
   * Key to its values; one key may carry several values.
   */
  private Map<String, String[]> paramMap;

  public RedirectUrlBean(Map<String, String[]> paramMap) {
    this.paramMap = paramMap;
  }

  public RedirectUrlBean(String paramKey, String paramValue) {
    // One key and one value, as a single pair.
    this(new String[][] {{paramKey, paramValue}});
  }

  /**
   * Each pair is a key and one value; the parameters are kept in their order.
   */
  public RedirectUrlBean(String[][] paramPairs) {
    // LinkedHashMap keeps the pairs in order; a repeated key keeps its first place but takes the
    // last value.
    this.paramMap = new LinkedHashMap<>();
    for (String[] pair : paramPairs) {
      // A null value shows as "key=null" in getParamsString.
      paramMap.put(pair[0], new String[] {pair[1]});
    }
  }

  public Map<String, String[]> getParamMap() {
    return paramMap;
  }

  /**
   * Returns "" without parameters, else "?" and key=value joined by "&amp;", one for each
   * value.
   */
  public String getParamsString() {
    List<String> list = new ArrayList<>();
    for (Map.Entry<String, String[]> entry : paramMap.entrySet()) {
      for (String value : entry.getValue()) {
        list.add(entry.getKey() + "=" + value);
      }
    }

    // e.g. {a: [1], b: [2, 3]} gives "?a=1&b=2&b=3".
    return list.isEmpty() ? "" : "?" + String.join("&", list);
  }

  /**
   * Returns the URL to redirect to. A path bean needs neither the login state nor the function
   * name, so this returns getUrl(); a page bean overrides it.
   */
  public String getUrl(LoginStateEnum loginState, String functionName) {
    return getUrl();
  }

  /**
   * Returns the URL to redirect to; a path bean overrides it.
   */
  public String getUrl() {
    throw new UnsupportedOperationException(
        "A page bean needs the login state and the function name: call getUrl(loginState, "
            + "functionName).");
  }
}
