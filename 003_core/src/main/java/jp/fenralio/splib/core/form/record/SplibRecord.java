package jp.fenralio.splib.core.form.record;

/**
 * Marker interface of the records that forms hold.
 */
public interface SplibRecord {

}
