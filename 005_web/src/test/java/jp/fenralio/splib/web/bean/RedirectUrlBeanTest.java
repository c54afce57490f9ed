/*
 * Checks the URLs the redirect beans build: a page bean gives "redirect:/", the login state code,
 * the function name and the page, then the parameters, while a path bean uses its own path and
 * ignores the login state and function name.
 */
package jp.fenralio.splib.web.bean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.LinkedHashMap;
import java.util.Map;

import jp.fenralio.splib.web.enums.LoginStateEnum;

import org.junit.jupiter.api.Test;

/**
 * Tests the redirect beans.
 */
public class RedirectUrlBeanTest {

  @Test
  public void successBeansAddTheSuccessParameterUnlessFalse() {
    // The success parameter is appended with an empty value unless the flag is false, as the
    // second case shows.
    assertEquals("redirect:/admin/user/list?success=",
        new RedirectUrlOnSuccessPageBean("list").getUrl(LoginStateEnum.ADMIN, "user"));
    assertEquals("redirect:/account/user/list?id=1",
        new RedirectUrlOnSuccessPageBean("list", false, "id", "1")
            .getUrl(LoginStateEnum.ACCOUNT, "user"));
    assertEquals("redirect:/top?a=1&b=2&success=",
        new RedirectUrlOnSuccessPathBean("/top", new String[][] {{"a", "1"}, {"b", "2"}})
            .getUrl(LoginStateEnum.ADMIN, "user"));
  }

  @Test
  public void appExceptionBeansBuildTheirUrls() {
    Map<String, String[]> map = new LinkedHashMap<>();
    // Two values under one key become two pairs, k=x&k=y.
    map.put("k", new String[] {"x", "y"});
    assertEquals("redirect:/public/user/edit?k=x&k=y",
        new RedirectUrlOnAppExceptionPageBean("edit", map).getUrl(LoginStateEnum.PUBLIC, "user"));
    assertEquals("redirect:/err", new RedirectUrlOnAppExceptionPathBean("/err").getUrl());
    // A page bean needs the login state and function name, so the no-argument getUrl keeps the
    // base class's throw.
    assertThrows(UnsupportedOperationException.class,
        () -> new RedirectUrlOnAppExceptionPageBean("edit").getUrl());
  }
}
