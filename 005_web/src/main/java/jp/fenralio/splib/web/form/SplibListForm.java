package jp.fenralio.splib.web.form;

import java.util.List;

import jp.fenralio.splib.core.form.record.SplibRecord;

/**
 * Base class of the forms of list screens.
 *
 * @param <T> record type
 */
public abstract class SplibListForm<T extends SplibRecord> extends SplibForm {

  /** The records of the page found. */
  private List<T> records;

  /**
   * Null until setRecords; the list is kept as given, not copied.
   */
  public List<T> getRecords() {
    return records;
  }

  public void setRecords(List<T> records) {
    this.records = records;
  }
}
