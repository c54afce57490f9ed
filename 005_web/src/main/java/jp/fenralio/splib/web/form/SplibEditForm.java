package jp.fenralio.splib.web.form;

/**
 * Base class of the forms of edit screens.
 */
public abstract class SplibEditForm extends SplibForm {

  private boolean isInsert;

  /**
   * Named getIsInsert, not isIsInsert, so the bean property is "isInsert".
   */
  public boolean getIsInsert() {
    return isInsert;
  }

  public void setIsInsert(boolean isInsert) {
    this.isInsert = isInsert;
  }
}
