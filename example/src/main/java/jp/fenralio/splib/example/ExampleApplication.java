package jp.fenralio.splib.example;

import jp.fenralio.splib.batch.config.SplibBatchConfig;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Import;

/**
 * Example application that uses every part of splib: list/edit screens, a REST call and a
 * batch job.
 */
@SpringBootApplication(scanBasePackages = {"jp.fenralio.splib.example",
    "jp.fenralio.splib.rest.advice", "jp.fenralio.splib.jpa.entrypoint"})
@Import(SplibBatchConfig.class)
public class ExampleApplication {

  // Only the three listed packages are scanned; SplibBatchConfig comes in by @Import instead.
  public static void main(String[] args) {
    SpringApplication.run(ExampleApplication.class, args);
  }
}
