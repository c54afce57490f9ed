package jp.fenralio.splib.example;

import jp.fenralio.splib.rest.exception.HttpStatusException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST API of the users.
 */
@RestController
public class UserApiController {

  /**
   * findById gives an empty Optional for an unknown id, which getName turns into
   * HttpStatusException with 404.
   */
  @Autowired
  private UserRepository repository;

  /**
   * Returns the name of the user, or answers 404 where there is none.
   */
  @GetMapping("/api/user/{id}")
  public String getName(@PathVariable String id) {
    // A non-numeric id fails here, and the REST exception handler answers 500.
    return repository.findById(Long.valueOf(id)).map(UserEntity::getName)
        .orElseThrow(() -> new HttpStatusException(HttpStatus.NOT_FOUND));
  }
}
