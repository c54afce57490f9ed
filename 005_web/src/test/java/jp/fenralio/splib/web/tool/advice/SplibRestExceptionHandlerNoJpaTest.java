/*
 * Runs a standalone MockMvc, with no application context, where a controller throws
 * IllegalStateException and SplibRestExceptionHandlerNoJpa is the only advice. It expects status
 * 500 with a JSON body whose detail is a fixed text rather than the exception's message.
 */
package jp.fenralio.splib.web.tool.advice;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Tests that SplibRestExceptionHandlerNoJpa answers 500.
 */
public class SplibRestExceptionHandlerNoJpaTest {

  /** A controller that throws. */
  @RestController
  static class ThrowingController {
    @GetMapping("/fail")
    public String fail() {
      throw new IllegalStateException("failed");
    }
  }

  @Test
  public void throwableAnswers500() throws Exception {
    // setControllerAdvice registers the handler directly, since no component scan runs here.
    MockMvc mockMvc = MockMvcBuilders.standaloneSetup(new ThrowingController())
        .setControllerAdvice(new SplibRestExceptionHandlerNoJpa()).build();

    mockMvc.perform(get("/fail")).andExpect(status().isInternalServerError())
        .andExpect(jsonPath("$.detail").value("Internal Server Error..."));
  }
}
