package jp.fenralio.splib.example;

import jp.fenralio.splib.web.form.SplibSearchConditionForm;

/**
 * Search conditions of the users: a part of the name.
 */
public class UserSearchConditionForm extends SplibSearchConditionForm {

  /**
   * Null or empty means no name condition in UserService.getSpecs.
   */
  private String name;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
