/*
 * Checks getValue of SplibJpaRecord against a record type with a plain property and a relation of
 * its own type: a name reads a getter, a dotted path walks the getters in turn, and an unknown
 * name throws a RuntimeException.
 */
package jp.fenralio.splib.jpa.form.record;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * Tests SplibJpaRecord.getValue.
 */
public class SplibJpaRecordTest {

  /** A record with a name and a related record. */
  public static class TestRecord extends SplibJpaRecord {
    private String name;
    private TestRecord relation;

    TestRecord(String name, TestRecord relation) {
      this.name = name;
      this.relation = relation;
    }

    public String getName() {
      return name;
    }

    public TestRecord getRelation() {
      return relation;
    }
  }

  @Test
  public void getValueReadsPlainAndNestedNames() {
    TestRecord rec = new TestRecord("parent", new TestRecord("child", null));

    assertEquals("parent", rec.getValue("name"));
    assertEquals("child", rec.getValue("relation.name"));
    // The child's relation is null, so the path stops there and gives null instead of failing.
    assertNull(rec.getValue("relation.relation.name"));
    assertThrows(RuntimeException.class, () -> rec.getValue("unknown"));
  }
}
