package jp.fenralio.lib.jpa.dao.query;

import jakarta.persistence.Query;

/**
 * Reads the query string out of a JPA query.
 */
public interface JpaQueryUtilInterface {

  /**
   * Tells whether the query string of the type is read as JPQL.
   */
  public boolean returnsJpql(QueryType type);

  /**
   * Returns the JPQL of the query.
   */
  public String getJpql(Query q);

  /**
   * Returns the SQL of the query.
   */
  public String getSql(Query q);
}
