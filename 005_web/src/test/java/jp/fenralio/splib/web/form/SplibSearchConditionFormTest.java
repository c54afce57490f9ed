/*
 * Checks how storing the record count pulls the page number back to the last page, at 20 lines a
 * page.
 */
package jp.fenralio.splib.web.form;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Tests the paging rule of SplibSearchConditionForm.
 */
public class SplibSearchConditionFormTest {

  private SplibSearchConditionForm formAtPage(int pageNumber) {
    // The form class is abstract, so an empty anonymous subclass is made.
    SplibSearchConditionForm form = new SplibSearchConditionForm() {};
    form.setPageNumber(pageNumber);
    return form;
  }

  @Test
  public void pageNumberMovesBackToTheLastPage() {
    SplibSearchConditionForm form = formAtPage(5);
    // 41 records need (41 + 19) / 20 = 3 pages, so page 5 drops to 3, which the PageRequest holds
    // 0-based as 2.
    form.setNumberOfRecordsAndAdjustCurrentPageNumber(41);
    assertEquals(3, form.getPageNumber());
    assertEquals(2, form.getPageRequest().getPageNumber());
    assertEquals(20, form.getPageRequest().getPageSize());

    form = formAtPage(2);
    form.setNumberOfRecordsAndAdjustCurrentPageNumber(40);
    assertEquals(2, form.getPageNumber());

    form = formAtPage(3);
    // Zero records still leave one page, so page 3 becomes 1.
    form.setNumberOfRecordsAndAdjustCurrentPageNumber(0);
    assertEquals(1, form.getPageNumber());
  }
}
