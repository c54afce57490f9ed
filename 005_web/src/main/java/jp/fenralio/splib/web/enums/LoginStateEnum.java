package jp.fenralio.splib.web.enums;

/**
 * Login state of a screen, whose code is the first segment of its URLs.
 */
public enum LoginStateEnum {
  /**
   * Codes are lower-case URL segments, e.g. ADMIN gives /admin/....
   */
  PUBLIC("public"), ACCOUNT("account"), ADMIN("admin");

  private String code;

  private LoginStateEnum(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }
}
