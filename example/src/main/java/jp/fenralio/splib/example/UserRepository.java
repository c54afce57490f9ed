package jp.fenralio.splib.example;

import jp.fenralio.splib.jpa.repository.SplibRepository;

/**
 * Repository of the users.
 */
public interface UserRepository extends SplibRepository<UserEntity, Long> {

}
