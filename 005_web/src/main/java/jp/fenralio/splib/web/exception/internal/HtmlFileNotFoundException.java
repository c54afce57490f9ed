/*
 * Unchecked exception holding the requested HTML file name, which getFileName returns as given, so
 * callers need not declare it.
 */
package jp.fenralio.splib.web.exception.internal;

/**
 * HTMLファイルが見つからない場合に発生する例外。<br>
 */
@SuppressWarnings("javadoc")
public class HtmlFileNotFoundException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  private String fileName;

  /**
   * コンストラクタ。<br>
   */
  public HtmlFileNotFoundException(String htmlFileName) {
    this.fileName = htmlFileName;
  }

  public String getFileName() {
    return fileName;
  }
}
