package jp.fenralio.lib.core.entity;

/**
 * Base class of entities.
 */
public abstract class AbstractEntity {

}
