/*
 * Carries the single EntityManager given at construction; DbAccessManager wraps its
 * persistence-context manager in a new one on each call.
 */
package jp.fenralio.lib.jpa.dbaccess;

import jakarta.persistence.EntityManager;

/**
 * Holds an EntityManager.
 */
public class EntityManagerWrapper {

  private EntityManager entityManager;

  public EntityManagerWrapper(EntityManager entityManager) {
    this.entityManager = entityManager;
  }

  public EntityManager getEntityManager() {
    return entityManager;
  }
}
