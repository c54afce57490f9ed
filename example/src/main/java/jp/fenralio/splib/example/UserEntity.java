/*
 * JPA entity of a user with a generated id and a version column; only the name has a setter.
 */
package jp.fenralio.splib.example;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Version;

import jp.fenralio.lib.core.entity.AbstractEntity;

/**
 * A user.
 */
@Entity
public class UserEntity extends AbstractEntity {

  @Id
  @GeneratedValue
  private Long id;

  private String name;

  /**
   * JPA raises the version on each update and rejects an update whose version is stale.
   */
  @Version
  private Long version;

  public Long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Long getVersion() {
    return version;
  }
}
