/*
 * Drives the example application end to end with MockMvc as a mock user. Users are added,
 * searched, shown, updated and deleted through the list and edit screens. It checks the
 * validation, optimistic-locking and deleted-record errors, search conditions kept per menu name,
 * a REST lookup and the last run of a batch job. The helpers share one session, so conditions
 * saved by one request are seen by the next in the same test. Each test uses its own name prefix
 * so that lookups by name find only its rows.
 */
package jp.fenralio.splib.example;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasProperty;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.csrf;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.model;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import jp.fenralio.splib.batch.advice.SplibBatchAdvice;

import org.junit.jupiter.api.Test;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.JobParameters;
import org.springframework.batch.core.repository.JobRepository;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.security.test.context.support.WithMockUser;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Runs every job of the library through the example application.
 */
@SpringBootTest
@AutoConfigureMockMvc
@WithMockUser
public class ExampleApplicationTest {

  /**
   * Base path for the screens; the helpers append "edit", "search" or "list".
   */
  private static final String URL = "/account/user/";

  @Autowired
  private MockMvc mvc;

  @Autowired
  private UserRepository repository;

  @Autowired
  private JobRepository jobRepository;

  /**
   * JUnit Jupiter makes a new instance per test method by default, so each test starts with an
   * empty session.
   */
  private MockHttpSession session = new MockHttpSession();

  /**
   * Spring Security rejects posts without a CSRF token, so csrf() adds one; an empty id and
   * version make a new record, as insert relies on.
   */
  private MockHttpServletRequestBuilder edit(String id, String version, String name) {
    return post(URL + "edit").session(session).with(csrf()).param("id", id)
        .param("version", version).param("name", name);
  }

  /**
   * The redirect confirms the save; the row is then found by name, and get() throws if no row has
   * that name.
   */
  private UserEntity insert(String name) throws Exception {
    mvc.perform(edit("", "", name)).andExpect(redirectedUrl(URL + "search?success"));
    return repository.findAll().stream().filter(u -> u.getName().equals(name)).findFirst().get();
  }

  /**
   * menuName keys the search conditions stored in the session.
   */
  private MockHttpServletRequestBuilder search(String menuName) {
    return get(URL + "search").session(session).param("menuName", menuName);
  }

  @Test
  public void listAndEditUsers() throws Exception {
    UserEntity user = insert("flow-alice");
    insert("flow-bob");

    // "flow-al" is a partial name that matches flow-alice but not flow-bob, so exactly one record
    // is listed.
    mvc.perform(search("").param("requestFromSearchForm", "true").param("name", "flow-al"))
        .andExpect(view().name("userList"))
        .andExpect(model().attribute("userListForm",
            hasProperty("records", hasSize(1))))
        .andExpect(content().string(containsString("flow-alice")));

    String id = user.getId().toString();
    // A freshly inserted record has version 0.
    mvc.perform(get(URL + "list").session(session).param("showUpdateForm", "").param("id", id)
        .param("version", "0")).andExpect(view().name("userEdit"))
        .andExpect(content().string(containsString("value=\"flow-alice\"")));

    // The update raises the version to 1, which the delete below must send.
    mvc.perform(edit(id, "0", "flow-carol")).andExpect(redirectedUrl(URL + "search?success"));
    assertEquals("flow-carol", repository.findById(user.getId()).get().getName());

    mvc.perform(get(URL + "list").session(session).param("delete", "").param("id", id)
        .param("version", "1")).andExpect(redirectedUrl(URL + "search?success"));
    assertFalse(repository.existsById(user.getId()));
  }

  @Test
  public void listAndEditErrorsShowTheRecordedPage() throws Exception {
    // A blank name fails validation and returns the edit view with a field error instead of
    // redirecting.
    mvc.perform(edit("", "", "")).andExpect(view().name("userEdit"))
        .andExpect(model().attributeHasFieldErrors("userEditForm", "name"));

    UserEntity user = insert("error-alice");
    String id = user.getId().toString();
    mvc.perform(edit(id, "0", "error-bob")).andExpect(redirectedUrl(URL + "search?success"));
    // The record is at version 1 after the previous update, so sending the stale version 0
    // triggers the optimistic-locking message.
    mvc.perform(edit(id, "0", "error-carol")).andExpect(view().name("userEdit"))
        .andExpect(model().attribute("errorMessage", containsString("optimistic locking")));

    // The row is removed behind the screens' back, so every following request targets a missing
    // record; the raw message key is expected as the model attribute.
    repository.deleteById(user.getId());
    String deleted = "jp.fenralio.splib.web.tool.common.message.sameRecordAlreadyDeleted";
    // Deleting and opening the edit form both fall back to the list view.
    for (String action : new String[] {"delete", "showUpdateForm"}) {
      mvc.perform(get(URL + "list").session(session).param(action, "").param("id", id)
          .param("version", "1")).andExpect(view().name("userList"))
          .andExpect(model().attribute("errorMessage", deleted));
    }
    // Updating the missing record stays on the edit view with the same message.
    mvc.perform(edit(id, "1", "error-dave")).andExpect(view().name("userEdit"))
        .andExpect(model().attribute("errorMessage", deleted));
  }

  @Test
  public void searchConditionsAreKeptPerMenu() throws Exception {
    mvc.perform(search("m1").param("requestFromSearchForm", "true").param("name", "kept"));
    mvc.perform(search("m1")).andExpect(model().attribute("userSearchConditionForm",
        hasProperty("name", is("kept"))));
    // m2 keeps its own conditions, so the name saved under m1 does not appear.
    mvc.perform(search("m2")).andExpect(model().attribute("userSearchConditionForm",
        hasProperty("name", nullValue())));

    // Clearing redirects back with the same menuName so the menu's now-empty conditions are shown.
    mvc.perform(get(URL + "search").session(session).param("conditionClear", "")
        .param("menuName", "m1")).andExpect(redirectedUrl(URL + "search?menuName=m1"));
    mvc.perform(search("m1")).andExpect(model().attribute("userSearchConditionForm",
        hasProperty("name", nullValue())));

    // With "back" the blank name causes no validation error: the request redirects, unlike the
    // plain blank post at the start of the error test.
    mvc.perform(edit("", "", "").param("back", "").param("menuName", "m1"))
        .andExpect(redirectedUrl(URL + "search?menuName=m1"));
  }

  @Test
  public void restApiAnswers() throws Exception {
    UserEntity user = insert("rest-alice");
    mvc.perform(get("/api/user/" + user.getId())).andExpect(status().isOk())
        .andExpect(content().string("rest-alice"));
    // An id 1000 above an existing one is expected to be absent, giving 404 with an empty body.
    mvc.perform(get("/api/user/" + (user.getId() + 1000))).andExpect(status().isNotFound())
        .andExpect(content().string(""));
    // A non-numeric id fails to convert and comes back as a 500 whose JSON detail field holds a
    // fixed text.
    mvc.perform(get("/api/user/abc")).andExpect(status().isInternalServerError())
        .andExpect(jsonPath("$.detail").value("Internal Server Error..."));
  }

  @Test
  public void batchJobRanItsStep() {
    // No job is started here; the test only reads the last execution stored for empty parameters.
    assertEquals(BatchStatus.COMPLETED,
        jobRepository.getLastJobExecution("logStepNameJob", new JobParameters()).getStatus());
    assertEquals("logStepNameStep", SplibBatchAdvice.getCurrentStep());
  }
}
