package jp.fenralio.splib.web.exception.internal;

/**
 * When an HTML file in the directory from which files are not allowed to open is requested.
 */
@SuppressWarnings("javadoc")
public class HtmlFileNotAllowedToOpenException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  private String fileName;

  /**
   * Stores only the requested file name; the exception message and cause stay unset.
   */
  public HtmlFileNotAllowedToOpenException(String htmlFileName) {
    this.fileName = htmlFileName;
  }

  public String getFileName() {
    return fileName;
  }
}
