package jp.fenralio.splib.batch.advice;

/**
 * Holds the name of the step that is running.
 */
public class SplibBatchAdvice {

  /**
   * One static value for the whole JVM, shared by every job and thread.
   */
  private static String currentStep;

  /**
   * Sets the name of the step that is running.
   */
  public static void setCurrentStep(String stepName) {
    currentStep = stepName;
  }

  /**
   * Returns the name of the step that is running, or of the last one that started.
   */
  public static String getCurrentStep() {
    // Null until the first setCurrentStep call.
    return currentStep;
  }
}
