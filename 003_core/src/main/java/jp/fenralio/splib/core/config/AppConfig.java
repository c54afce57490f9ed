/*
 * Loads three classpath property files into the Spring environment and registers a placeholder
 * configurer so that ${...} placeholders in bean definitions resolve against them.
 */
package jp.fenralio.splib.core.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.context.annotation.PropertySources;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;

/**
 * Acts as base config class.
 *
 */
@PropertySources({
    // When keys repeat, later-listed files override earlier ones, and each file must exist on the
    // classpath or context startup fails.
    @PropertySource("classpath:application_for_all_profiles.properties"),
    @PropertySource("classpath:application_common.properties"),
    @PropertySource("classpath:application_common_for_all_profiles.properties")
})
@Configuration
public class AppConfig {
  
  /**
   * Provides the properties settings in Spring context (PropertySourcesPlaceholderConfigurer).
   * @return PropertySourcesPlaceHolderConfigurer
   */
  @Bean
  public static PropertySourcesPlaceholderConfigurer appPropertyConfigInDev() {
    // The method is static because this bean factory post-processor must be created before
    // AppConfig itself, so that placeholders resolve early.
    return new PropertySourcesPlaceholderConfigurer();
  }
  
}
