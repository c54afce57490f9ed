package jp.fenralio.splib.web.form;

import org.springframework.data.domain.PageRequest;

/**
 * Base class of the search condition forms.
 */
public abstract class SplibSearchConditionForm extends SplibForm {

  /** True when the search form sends the request, as a hidden field. */
  private boolean requestFromSearchForm;

  /** 1-based. */
  private int pageNumber = 1;

  private long numberOfRecords;

  /**
   * Lines per page; protected so a subclass can change it before paging.
   */
  protected int numberOfLinesOfPage = 20;

  public boolean isRequestFromSearchForm() {
    return requestFromSearchForm;
  }

  public void setRequestFromSearchForm(boolean requestFromSearchForm) {
    this.requestFromSearchForm = requestFromSearchForm;
  }

  public int getPageNumber() {
    return pageNumber;
  }

  public void setPageNumber(int pageNumber) {
    this.pageNumber = pageNumber;
  }

  public long getNumberOfRecords() {
    return numberOfRecords;
  }

  /**
   * Stores the number of records found and moves the page number back to the last page when it
   * lies past it (page 1 when nothing is found).
   */
  public void setNumberOfRecordsAndAdjustCurrentPageNumber(long numberOfRecords) {
    this.numberOfRecords = numberOfRecords;
    // Ceiling division: 41 records at 20 lines give (41 + 19) / 20 = 3; 0 records give 1.
    long lastPage =
        Math.max(1, (numberOfRecords + numberOfLinesOfPage - 1) / numberOfLinesOfPage);
    // Only moves back; a page at or below the last is kept.
    if (pageNumber > lastPage) {
      pageNumber = (int) lastPage;
    }
  }

  /**
   * Returns the request of the current page.
   */
  public PageRequest getPageRequest() {
    // PageRequest is 0-based, so page 3 becomes index 2; a page number below 1 makes
    // PageRequest.of throw.
    return PageRequest.of(pageNumber - 1, numberOfLinesOfPage);
  }
}
