/*
 * Implements the JPA query utility interface with constant answers that ignore their arguments:
 * every query type counts as returning JPQL, and neither getter reads the query.
 */
package jp.fenralio.lib.jpa.queryimpl;

import jakarta.persistence.Query;

import jp.fenralio.lib.jpa.dao.query.JpaQueryUtilInterface;
import jp.fenralio.lib.jpa.dao.query.QueryType;

/**
 * Dummy implementation of JpaQueryUtil.
 */
public class JpaQueryUtil implements JpaQueryUtilInterface {

  @Override
  public boolean returnsJpql(QueryType type) {
    // Holds for any type, null included, since the parameter is never read.
    return true;
  }

  /**
   * Returns empty string.
   */
  @Override
  public String getJpql(Query q) {
    return "";
  }

  /**
   * Returns empty string.
   */
  @Override
  public String getSql(Query q) {
    return "";
  }

}
