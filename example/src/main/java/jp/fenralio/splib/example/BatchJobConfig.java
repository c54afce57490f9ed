/*
 * Defines a job with a single tasklet step that logs the step name held in the static field of
 * SplibBatchAdvice and then ends. The step carries the injected SplibStepExecutionListener, and
 * the job starts with that step and adds no other.
 */
package jp.fenralio.splib.example;

import jp.fenralio.splib.batch.advice.SplibBatchAdvice;
import jp.fenralio.splib.batch.listener.SplibStepExecutionListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.Job;
import org.springframework.batch.core.Step;
import org.springframework.batch.core.job.builder.JobBuilder;
import org.springframework.batch.core.repository.JobRepository;
import org.springframework.batch.core.step.builder.StepBuilder;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.transaction.PlatformTransactionManager;

/**
 * The batch job that runs at start: one step, which logs its own name.
 */
@Configuration
public class BatchJobConfig {

  private static final Logger logger = LoggerFactory.getLogger(BatchJobConfig.class);

  /**
   * The job, whose step runs with SplibStepExecutionListener.
   */
  @Bean
  public Job logStepNameJob(JobRepository jobRepository,
      PlatformTransactionManager transactionManager, SplibStepExecutionListener listener) {
    Step step = new StepBuilder("logStepNameStep", jobRepository)
        .tasklet((contribution, chunkContext) -> {
          // The value is whatever setCurrentStep last stored in the shared static field, or null
          // if nothing has set it yet.
          logger.info("Current step: {}", SplibBatchAdvice.getCurrentStep());
          // FINISHED makes the tasklet run once instead of being called again.
          return RepeatStatus.FINISHED;
        }, transactionManager).listener(listener).build();

    // The job's name is separate from the step's name, which is what the step logs.
    return new JobBuilder("logStepNameJob", jobRepository).start(step).build();
  }
}
