package jp.fenralio.splib.batch.listener;

import jp.fenralio.splib.batch.advice.SplibBatchAdvice;

import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.StepExecutionListener;
import org.springframework.stereotype.Component;

/** <p>Register an event before a step process.<br>
 * Set a step name to {@link SplibBatchAdvice#setCurrentStep(String)}.
 */
@Component
public class SplibStepExecutionListener implements StepExecutionListener {

  /**
   * Spring Batch calls this once per step, before the step starts processing.
   */
  @Override
  public void beforeStep(StepExecution stepExecution) {
    // Each later step overwrites this name; this listener never clears it when a step ends.
    SplibBatchAdvice.setCurrentStep(stepExecution.getStepName());
  }
}
