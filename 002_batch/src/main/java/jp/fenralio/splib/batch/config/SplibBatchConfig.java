package jp.fenralio.splib.batch.config;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/** Batch project configuration. */
@Configuration
@ComponentScan({"jp.fenralio.splib.core.config", "jp.fenralio.splib.batch.advice",
    "jp.fenralio.splib.batch.listener", "jp.fenralio.splib.batch.exceptionhandler"})
public class SplibBatchConfig {

}
