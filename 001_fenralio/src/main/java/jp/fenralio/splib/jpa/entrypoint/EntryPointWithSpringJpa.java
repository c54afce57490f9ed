package jp.fenralio.splib.jpa.entrypoint;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base class of the entry points (controllers and such) that access the database with JPA.
 */
public abstract class EntryPointWithSpringJpa {

  /**
   * Injected only when the subclass is itself a Spring bean.
   */
  @Autowired
  protected DbAccessManager dbAccessManager;
}
