package jp.fenralio.splib.web.form;

/**
 * Base class of the forms.
 */
public abstract class SplibForm {

  /** Name of the menu that the screen is opened from; search conditions are kept per menu. */
  private String menuName;

  /**
   * Null until set; the exception handler passes it to the list search.
   */
  public String getMenuName() {
    return menuName;
  }

  public void setMenuName(String menuName) {
    this.menuName = menuName;
  }
}
