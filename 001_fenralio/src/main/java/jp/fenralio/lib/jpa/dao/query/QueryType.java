package jp.fenralio.lib.jpa.dao.query;

/**
 * Kind of a query.
 */
public enum QueryType {
  /**
   * JpaQueryUtilInterface.returnsJpql tells, for each constant, whether its string is JPQL.
   */
  JPQL, SQL;
}
