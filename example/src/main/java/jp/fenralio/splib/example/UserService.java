/*
 * Serves the user list and edit screens on top of SplibListEditService: getListForm pages the
 * entities that getSpecs selects and wraps each in a UserRecord, getUpdateForm copies a found user
 * into a UserEditForm, and edit and delete act on users fetched through find. find hands the
 * form's id and version strings to the base class's optimistic locking lookup, so the version
 * shown on the edit screen travels back with each change. The repository backs the queries and is
 * also lent to the base class for that lookup.
 */
package jp.fenralio.splib.example;

import java.util.List;

import jp.fenralio.lib.core.exception.checked.AppException;
import jp.fenralio.splib.jpa.repository.SplibRepository;
import jp.fenralio.splib.web.form.SplibEditForm;
import jp.fenralio.splib.web.form.SplibSearchConditionForm;
import jp.fenralio.splib.web.service.SplibListEditService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Service;

/**
 * Finds, inserts, updates and deletes the users.
 */
@Service
public class UserService extends SplibListEditService<UserEntity> {

  @Autowired
  private UserRepository repository;

  @Override
  protected SplibRepository<UserEntity, Long> getRepositoryForOptimisticLocking() {
    return repository;
  }

  @Override
  protected void putNullToAuditingFields(UserEntity entity) {
    // A user has no auditing fields.
  }

  @Override
  protected Object getVersion(UserEntity entity) {
    return entity.getVersion();
  }

  /**
   * Returns the users of the page found.
   */
  @Override
  public UserListForm getListForm(SplibSearchConditionForm searchConditionForm) {
    List<UserRecord> records = getListFormCommon(searchConditionForm, repository).stream()
        .map(entity -> new UserRecord(getParams(), entity)).toList();
    UserListForm form = new UserListForm();
    form.setRecords(records);
    return form;
  }

  @Override
  protected Specification<UserEntity> getSpecs(SplibSearchConditionForm searchConditionForm) {
    String name = ((UserSearchConditionForm) searchConditionForm).getName();
    // A null or empty name yields a null predicate, which adds no condition, so every user is
    // listed; a name "ab" gives the pattern "%ab%".
    return (root, query, builder) -> name == null || name.isEmpty()
        ? null
        : builder.like(root.get("name"), "%" + name + "%");
  }

  /**
   * Returns an empty form.
   */
  @Override
  public SplibEditForm getInsertForm(SplibEditForm form) {
    return new UserEditForm();
  }

  /**
   * Returns the form of the user, whose version is that on the list.
   */
  @Override
  public SplibEditForm getUpdateForm(SplibEditForm form) throws AppException {
    UserEntity entity = find(form, ActionPattern.GET_UPDATE_FORM);
    UserEditForm rtn = new UserEditForm();
    rtn.setId(entity.getId().toString());
    rtn.setName(entity.getName());
    rtn.setVersion(entity.getVersion().toString());
    return rtn;
  }

  /**
   * Inserts the user when the form has no id, else updates it.
   */
  @Override
  public void edit(SplibEditForm form, UserDetails loginUser) throws AppException {
    UserEditForm f = (UserEditForm) form;
    // A new entity has no id or version yet; JPA assigns both when save persists it.
    UserEntity entity = isInsert(f.getId()) ? new UserEntity() : find(f, ActionPattern.EDIT);
    entity.setName(f.getName());
    repository.save(entity);
  }

  /**
   * Deletes the user.
   */
  @Override
  public void delete(SplibEditForm form, UserDetails loginUser) throws AppException {
    // Going through find makes the version check run before the row is removed.
    repository.delete(find(form, ActionPattern.DELETE));
  }

  @Override
  public void prepareEditForm(SplibEditForm form) {
    // The edit form has no options to prepare.
  }

  private UserEntity find(SplibEditForm form, ActionPattern pattern) throws AppException {
    UserEditForm f = (UserEditForm) form;
    return (UserEntity) findAndOptimisticLockingCheck(f.getId(), f.getVersion(), pattern);
  }
}
