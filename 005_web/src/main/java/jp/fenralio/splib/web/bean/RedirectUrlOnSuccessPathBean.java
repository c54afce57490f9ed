/*
 * Builds a success redirect to a given path. The constructors without a boolean pass true to the
 * boolean versions, so the "success" parameter is added unless false is passed explicitly. The
 * parent constructor stores the parameters and sets the flag before the path is assigned. getUrl
 * then puts "redirect:" in front of the path and the parameter string.
 */
package jp.fenralio.splib.web.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * Bean class that holds data to be carried from the controller when the process ended
 * successfully.
 */
public class RedirectUrlOnSuccessPathBean extends RedirectUrlOnSuccessBean {

  private String path;

  public RedirectUrlOnSuccessPathBean(String path) {
    // Starts from a new empty HashMap, which receives the "success" entry through the chain.
    this(path, new HashMap<>());
  }

  public RedirectUrlOnSuccessPathBean(String path, Map<String, String[]> paramMap) {
    // The default true here is what makes the plain constructors add the success flag.
    this(path, true, paramMap);
  }

  public RedirectUrlOnSuccessPathBean(String path, String paramKey, String paramValue) {
    this(path, true, paramKey, paramValue);
  }

  public RedirectUrlOnSuccessPathBean(String path, String[][] paramPairs) {
    this(path, true, paramPairs);
  }

  public RedirectUrlOnSuccessPathBean(String path, boolean needsSuccessMessage,
      Map<String, String[]> paramMap) {
    super(needsSuccessMessage, paramMap);
    this.path = path;
  }

  public RedirectUrlOnSuccessPathBean(String path, boolean needsSuccessMessage, String paramKey,
      String paramValue) {
    super(needsSuccessMessage, paramKey, paramValue);
    this.path = path;
  }

  public RedirectUrlOnSuccessPathBean(String path, boolean needsSuccessMessage,
      String[][] paramPairs) {
    super(needsSuccessMessage, paramPairs);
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
    // Path "/home" gives "redirect:/home" followed by getParamsString(); nothing is inserted
    // between them.
    return "redirect:" + path + getParamsString();
  }

}
