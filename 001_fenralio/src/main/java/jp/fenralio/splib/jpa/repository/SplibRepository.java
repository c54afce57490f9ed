package jp.fenralio.splib.jpa.repository;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.repository.NoRepositoryBean;

/**
 * Base interface of the repositories of an application.
 */
@NoRepositoryBean
public interface SplibRepository<T, ID> extends JpaRepository<T, ID>, JpaSpecificationExecutor<T> {

}
