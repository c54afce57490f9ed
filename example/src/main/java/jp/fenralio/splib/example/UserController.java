/*
 * Binds the generic list/edit controller to users: the ACCOUNT state and the "user" name given to
 * the constructor are the two segments of the "/account/user" mapping, and the injected
 * UserService serves the screens.
 */
package jp.fenralio.splib.example;

import jp.fenralio.lib.core.entity.AbstractEntity;
import jp.fenralio.splib.web.controller.SplibListEditController;
import jp.fenralio.splib.web.enums.LoginStateEnum;
import jp.fenralio.splib.web.service.SplibListEditService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * List and edit screens of the users, at /account/user.
 */
@Controller
@RequestMapping("/account/user")
public class UserController
    extends SplibListEditController<UserSearchConditionForm, UserEditForm> {

  @Autowired
  private UserService service;

  public UserController() {
    super(LoginStateEnum.ACCOUNT, "user");
  }

  @Override
  protected UserSearchConditionForm getNewSearchConditionForm() {
    return new UserSearchConditionForm();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends AbstractEntity> SplibListEditService<T> getService() {
    // The cast is unchecked, so callers must take T as UserEntity, the entity type of UserService.
    return (SplibListEditService<T>) service;
  }
}
