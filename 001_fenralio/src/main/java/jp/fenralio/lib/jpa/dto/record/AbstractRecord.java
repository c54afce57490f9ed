package jp.fenralio.lib.jpa.dto.record;

/**
 * Base class of JPA records.
 */
public abstract class AbstractRecord {

}
