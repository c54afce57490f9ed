package jp.fenralio.splib.example;

import jp.fenralio.splib.web.form.SplibListForm;

/**
 * The users found.
 */
public class UserListForm extends SplibListForm<UserRecord> {

}
