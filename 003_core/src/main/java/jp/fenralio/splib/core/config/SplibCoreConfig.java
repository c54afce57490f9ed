/*
 * Registers a placeholder configurer bean so that ${...} placeholders in bean definitions and
 * @Value fields are resolved from the Spring environment's property sources.
 */
package jp.fenralio.splib.core.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;

/**
 * Spring config class.
 */
@Configuration
public class SplibCoreConfig {

  /** properties内の記載を他の箇所に埋め込み可能とするための設定。 */
  @Bean
  PropertySourcesPlaceholderConfigurer propertyConfigInDev() {
    return new PropertySourcesPlaceholderConfigurer();
  }
}
