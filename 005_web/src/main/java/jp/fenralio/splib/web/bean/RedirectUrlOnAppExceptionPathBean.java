/*
 * Holds a redirect path for an AppException, and the parent constructors hold the redirect
 * parameters. getUrl puts "redirect:" directly in front of the path and the parameter string, so
 * the path is used exactly as given.
 */
package jp.fenralio.splib.web.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * Bean class that holds data to be carried from the controller when an AppException occurs.
 */
public class RedirectUrlOnAppExceptionPathBean extends RedirectUrlOnAppExceptionBean {

  private String path;

  public RedirectUrlOnAppExceptionPathBean(String path) {
    // With only a path given, the parameter map starts as a new empty HashMap.
    super(new HashMap<>());
    this.path = path;
  }

  public RedirectUrlOnAppExceptionPathBean(String path, Map<String, String[]> paramMap) {
    super(paramMap);
    this.path = path;
  }

  public RedirectUrlOnAppExceptionPathBean(String path, String paramKey, String paramValue) {
    super(paramKey, paramValue);
    this.path = path;
  }

  public RedirectUrlOnAppExceptionPathBean(String path, String[][] paramPairs) {
    super(paramPairs);
    this.path = path;
  }

  /* Getter/Setter */
  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }
  /* Getter/Setter */

  @Override
  public String getUrl() {
    // No separator is inserted: path "/top" gives "redirect:/top" followed by getParamsString().
    return "redirect:" + path + getParamsString();
  }

}
