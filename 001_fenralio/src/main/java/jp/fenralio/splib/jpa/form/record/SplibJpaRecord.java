/*
 * Base record that returns a property value by name by calling the matching public no-argument
 * getter through reflection, following a dotted path into related records one segment at a time,
 * and holds date-time format parameters for subclasses.
 */
package jp.fenralio.splib.jpa.form.record;

import java.lang.reflect.Method;

import jp.fenralio.lib.core.util.StringUtil;
import jp.fenralio.lib.jpa.dto.record.AbstractRecord;
import jp.fenralio.splib.core.container.DatetimeFormatParameters;
import jp.fenralio.splib.core.form.record.SplibRecord;

/**
 * Record クラス。<br>
 * Jpa レコード独自の機能を実装しているAbstractRecordを、
 * さらにsplib独自の機能に拡張しています。
 */
public abstract class SplibJpaRecord extends AbstractRecord implements SplibRecord {
  private StringUtil strUtil = new StringUtil();

  /**
   * The default constructor creates a new instance; the other constructor stores the given
   * reference as is.
   */
  protected DatetimeFormatParameters dateTimeFormatParams;

  public SplibJpaRecord() {
    dateTimeFormatParams = new DatetimeFormatParameters();
  }

  public SplibJpaRecord(DatetimeFormatParameters params) {
    dateTimeFormatParams = params;
  }

  /**
   * プロパティ名を指定して、それに対応する値を返します。
   *
   * <pre>
   * プロパティ名はネスト構造を表す"."を使用可能。例えば、"relationRec.name"など。
   * </pre>
   */
  public Object getValue(String itemName) {
    Object rtn = null;

    try {
      // The path splits only at the first dot, so "a.b.c" calls getA and then recurses with "b.c"
      // on the result, which must be a SplibJpaRecord or the cast fails.
      if (itemName.contains(".")) {
        String recordName = itemName.substring(0, itemName.indexOf("."));
        String fieldName = itemName.substring(itemName.indexOf(".") + 1);

        Method m = getClass().getMethod("get" + strUtil.capitalize(recordName));
        SplibJpaRecord relationRec = (SplibJpaRecord) m.invoke(this);

        // A null related record ends the lookup with null instead of failing on the rest of the
        // path.
        if (relationRec == null) {
          return null;
        } else {
          rtn = relationRec.getValue(fieldName);
        }
      } else {
        Method m = getClass().getMethod("get" + strUtil.capitalize(itemName));
        rtn = m.invoke(this);
      }

      return rtn;

    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public DatetimeFormatParameters getDateTimeFormatParams() {
    return dateTimeFormatParams;
  }

  public void setDateTimeFormatParams(DatetimeFormatParameters dateTimeFormatParams) {
    this.dateTimeFormatParams = dateTimeFormatParams;
  }

}
