/*
 * Base service for list and edit screens over one entity type, where subclasses supply the
 * repository, search specifications, version access and auditing hooks. Shared helpers run paged
 * searches, check optimistic locking against the version shown on screen, raise warnings the user
 * has not yet confirmed, and parse dates. setEntityManager stores the wrapper in em for subclass
 * use.
 */
package jp.fenralio.splib.web.service;

import jakarta.servlet.http.HttpServletRequest;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Optional;
import java.util.Set;

import jp.fenralio.lib.core.entity.AbstractEntity;
import jp.fenralio.lib.core.exception.checked.AppException;
import jp.fenralio.lib.core.exception.checked.AppWarningException;
import jp.fenralio.lib.core.exception.checked.CustomizedValidationAppException;
import jp.fenralio.lib.core.exception.checked.MultipleAppException;
import jp.fenralio.lib.jpa.dbaccess.EntityManagerWrapper;
import jp.fenralio.splib.core.container.DatetimeFormatParameters;
import jp.fenralio.splib.core.form.record.SplibRecord;
import jp.fenralio.splib.jpa.repository.SplibRepository;
import jp.fenralio.splib.web.form.SplibEditForm;
import jp.fenralio.splib.web.form.SplibListForm;
import jp.fenralio.splib.web.form.SplibSearchConditionForm;
import jp.fenralio.splib.web.util.SplibUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.orm.ObjectOptimisticLockingFailureException;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * サブクラスでList, Editの各Formのcontainerからデータ取得したり、データ登録したりするためのメソッドを共通的に定義するクラス。
 *
 * @param <E> エンティティ型
 */
public abstract class SplibListEditService<E extends AbstractEntity> {

  /**
   * Injected request, used only by getParams to build datetime format parameters for the current
   * request.
   */
  @Autowired
  private HttpServletRequest request;

  /** EntityManager object */
  protected EntityManagerWrapper em;

  public DatetimeFormatParameters getParams() {
    return new SplibUtil().getParams(request);
  }

  /**
   * A null or empty id means the record has no key yet, so the action counts as an insert.
   */
  protected boolean isInsert(String id) {
    return id == null || id.equals("");
  }

  /** 文字列から日付を生成する。 */
  protected LocalDate localDate(String date) {
    // Null or empty input yields null; any other text must match yyyy-MM-dd exactly or
    // LocalDate.parse throws DateTimeParseException.
    return date == null || date.equals("")
        ? null
        : LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
  }

  /**
   * This method sets EntityManagerWrapper to 'em' this class.<br>
   *
   * @param em An EMW object
   */
  public void setEntityManager(EntityManagerWrapper em) {
    this.em = em;
  }

  protected abstract SplibRepository<E, Long> getRepositoryForOptimisticLocking();

  protected abstract void putNullToAuditingFields(E entity);

  protected abstract Object getVersion(E entity);

  /**
   * id must be numeric, since Long.valueOf throws NumberFormatException otherwise, and
   * versionInScreen must be non-null. Versions are compared as strings: a screen value "3" against
   * an entity version of 4 gives "4", which does not match, so a lock failure is thrown.
   */
  protected AbstractEntity findAndOptimisticLockingCheck(String id, String versionInScreen,
      ActionPattern pattern) throws AppException {
    // @Version連動楽観ロックエラー発生処理。
    // 同じidですでに削除されたデータがないかを確認する。
    // Versionは文字列比較でいいので、処理がシンプルになる。
    // レコードがない場合はOptionalEmptyの状態になっている。
    Optional<E> optional = getRepositoryForOptimisticLocking().findById(Long.valueOf(id));

    // A missing row means another user already deleted the record, and this is reported as a
    // validation-style error.
    if (optional.isEmpty()) {
      String msg = "jp.fenralio.splib.web.tool.common.message.sameRecordAlreadyDeleted";
      throw new CustomizedValidationAppException(msg);
    }

    E e = optional.get();

    // Auditing fields are cleared only for EDIT and DELETE. GET_UPDATE_FORM returns the entity
    // with them intact.
    if (pattern == ActionPattern.EDIT || pattern == ActionPattern.DELETE) {
      this.putNullToAuditingFields(e);
    }

    if (!versionInScreen.equals(this.getVersion(e).toString())) {
      throw new ObjectOptimisticLockingFailureException("some class", id);
    }

    return e;
  }

  public abstract SplibListForm<? extends SplibRecord> getListForm(
      SplibSearchConditionForm searchConditionForm) throws MultipleAppException;

  protected abstract Specification<E> getSpecs(SplibSearchConditionForm searchConditionForm);

  protected Page<E> getListFormCommon(SplibSearchConditionForm searchConditionForm,
      JpaSpecificationExecutor<E> repository) {
    Specification<E> specs = getSpecs(searchConditionForm);
    // The count must run first so the form can store the total and clamp the current page.
    // getPageRequest then uses the adjusted page number.
    searchConditionForm.setNumberOfRecordsAndAdjustCurrentPageNumber(repository.count(specs));

    return repository.findAll(specs, searchConditionForm.getPageRequest());
  }

  protected void throwWarning(Set<String> confirmedWarningMessageSet, String msgId)
      throws AppWarningException {
    // Throws only when msgId is not already in the confirmed set, so once the user confirms a
    // warning, the same call passes.
    if (!confirmedWarningMessageSet.contains(msgId)) {
      throw new AppWarningException(msgId);
    }
  }

  public abstract SplibEditForm getInsertForm(SplibEditForm form) throws AppException;

  public abstract SplibEditForm getUpdateForm(SplibEditForm form) throws Exception;

  public abstract void edit(SplibEditForm form, UserDetails loginUser) throws Exception;

  public abstract void delete(SplibEditForm form, UserDetails loginUser) throws Exception;

  public abstract void prepareEditForm(SplibEditForm form);

  /**
   * Passed to findAndOptimisticLockingCheck to decide whether auditing fields are cleared.
   */
  public static enum ActionPattern {
    GET_UPDATE_FORM, EDIT, DELETE;
  }
}
