/*
 * Holds the fields bound from the user edit screen; id and version stay strings, and UserService
 * hands them to the optimistic locking lookup.
 */
package jp.fenralio.splib.example;

import jakarta.validation.constraints.NotEmpty;

import jp.fenralio.splib.web.form.SplibEditForm;

/**
 * A user to insert or update.
 */
public class UserEditForm extends SplibEditForm {

  private String id;

  /**
   * Null or empty names fail validation.
   */
  @NotEmpty
  private String name;

  private String version;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }
}
