/*
 * Read-only list row that passes the format parameters to SplibJpaRecord and reads each value
 * through the wrapped entity on every call, so it shows the entity's current state.
 */
package jp.fenralio.splib.example;

import jp.fenralio.splib.core.container.DatetimeFormatParameters;
import jp.fenralio.splib.jpa.form.record.SplibJpaRecord;

/**
 * A user shown in the list.
 */
public class UserRecord extends SplibJpaRecord {

  private UserEntity entity;

  public UserRecord(DatetimeFormatParameters params, UserEntity entity) {
    super(params);
    this.entity = entity;
  }

  public Long getId() {
    return entity.getId();
  }

  public String getName() {
    return entity.getName();
  }

  public Long getVersion() {
    return entity.getVersion();
  }
}
