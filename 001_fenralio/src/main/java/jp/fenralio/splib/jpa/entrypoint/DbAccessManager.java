package jp.fenralio.splib.jpa.entrypoint;

import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;

import jp.fenralio.lib.jpa.dbaccess.EntityManagerWrapper;

import org.springframework.stereotype.Component;

/**
 * Hands the EntityManager of the persistence context to the entry points.
 */
@Component
public class DbAccessManager {

  /**
   * Spring injects a shared proxy that binds to the persistence context of the current
   * transaction.
   */
  @PersistenceContext
  private EntityManager em;

  /**
   * Returns the EntityManager of the persistence context, wrapped.
   */
  public EntityManagerWrapper getEntityManager() {
    // Each call makes a new wrapper, but all wrap the same injected EntityManager.
    return new EntityManagerWrapper(em);
  }
}
