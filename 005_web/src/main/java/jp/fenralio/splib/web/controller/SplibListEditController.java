package jp.fenralio.splib.web.controller;

import jakarta.annotation.Nonnull;

import jp.fenralio.lib.core.entity.AbstractEntity;
import jp.fenralio.lib.core.exception.checked.AppException;
import jp.fenralio.lib.core.exception.checked.MultipleAppException;
import jp.fenralio.splib.core.form.record.SplibRecord;
import jp.fenralio.splib.web.advice.SplibExceptionHandlerData;
import jp.fenralio.splib.web.enums.LoginStateEnum;
import jp.fenralio.splib.web.exception.InputValidationException;
import jp.fenralio.splib.web.form.SplibEditForm;
import jp.fenralio.splib.web.form.SplibForm;
import jp.fenralio.splib.web.form.SplibListForm;
import jp.fenralio.splib.web.form.SplibSearchConditionForm;
import jp.fenralio.splib.web.service.SplibListEditService;

import org.springframework.security.core.annotation.AuthenticationPrincipal;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.ui.Model;
import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * [list, edit]のcontroller共通処理。Controllerクラスではこのクラスを継承すること。
 *
 * <p>List画面とEdit画面はthymeleafファイルを別々に用意して、別々の用途とする。<br>
 * List画面は検索条件画面とリスト表示画面を兼ねる。<br>
 * Edit画面は登録更新用。リスト表示機能はない。</p>
 */
public abstract class SplibListEditController<
        S extends SplibSearchConditionForm, E extends SplibEditForm>
    extends SplibBaseWithRecordController {

  /**
   * When null, edit redirects to this function's search page.
   */
  private String editSuccessRedirectPath;

  /**
   * Implements a method which return 'new SplibSearchConditionForm()'.<br>
   *
   * @return SplibSearchConditionForm
   */
  protected abstract S getNewSearchConditionForm();

  /**
   * Implements a method which returns a Service instance at subclass.
   *
   * @return SplibListEditService
   */
  public abstract <T extends AbstractEntity> SplibListEditService<T> getService();

  public SplibListEditController(LoginStateEnum loginState, @Nonnull String functionName,
      String rootRecordName) {
    super(loginState, functionName, rootRecordName);
  }

  public SplibListEditController(LoginStateEnum loginState, @Nonnull String functionName) {
    // The root record name defaults to the function name.
    super(loginState, functionName, functionName);
  }

  /**
   * Sets the redirection path when update successfully ended.
   *
   * @param path Redirection path.
   */
  protected void setEditSuccessRedirectPath(String path) {
    editSuccessRedirectPath = path;
  }


  /**
   * 検索処理。<br>
   *
   * @param model org.springframework.ui.Model
   * @param f 構成項目がS型のForm
   * @return Stringインスタンス
   * @throws MultipleAppException 発生する例外がMultipleAppException
   */
  @GetMapping("search")
  public String search(Model model, S f) throws MultipleAppException {

    // Resolves the conditions for this request from the request form and the session, and puts
    // them in the model.
    S searchForm = getProperSearchConditionForm(model, f);

    // DBから検索結果を取得
    SplibListEditService<?> service = getService();
    // The service needs this request's entity manager before any query runs.
    service.setEntityManager(dbAccessManager.getEntityManager());

    SplibListForm<? extends SplibRecord> listForm = getService().getListForm(searchForm);
    listForm.setMenuName(searchForm.getMenuName());

    // The attribute and view names are derived from functionName, for example "bookListForm" and
    // "bookList".
    model.addAttribute(functionName + "ListForm", listForm);

    return functionName + "List";
  }

  /**
   * Searches with a new search condition form which has the given menuName.
   * 
   * @param model org.springframework.ui.Model
   * @param menuName メニュー名
   * @return thymeleafファイルパス
   * @throws MultipleAppException 発生する例外がMultipleAppException
   */
  public String search(Model model, String menuName) throws MultipleAppException {
    S form = getNewSearchConditionForm();
    form.setMenuName(menuName);
    return search(model, form);
  }

  /**
   * 今回のリクエストで利用すべき検索条件Form(引数value='search'のメソッド)を取得する。session情報も合わせて処理する。<br>
   */
  protected S getProperSearchConditionForm(Model model, S f) {
    String formName = functionName + "SearchConditionForm";

    // sessionKeyはmenuNameの値によっても異なる
    String key = getSessionKey(formName, f);

    // fは基本的にnullではないが、menuNameが変化した場合などSession情報と異なる状況が発生しうる
    // この場合もリクエストのform情報でSession情報をリセットして利用する
    if (f != null) {
      // Only a submission from the search form itself overwrites the stored conditions. Other
      // requests keep the conditions already in the session.
      if (f.isRequestFromSearchForm()) {
        request.getSession().setAttribute(key, f);
      }

      // menuNameを変更したとき等、sessionにnullが入っている状態になる場合
      if (request.getSession().getAttribute(key) == null) {
        request.getSession().setAttribute(key, f);
      }
    } else {
      // fがnull==リクエストでSearchForm情報が渡されない場合
      // その場合はsession情報を必ず利用する
      // session情報がnullだったときが問題
      if (request.getSession().getAttribute(formName) == null) {
        throw new RuntimeException("f == null cannot be occurred.");
      }
    }

    @SuppressWarnings("unchecked")
    S formUsedForSearch = (S) request.getSession().getAttribute(getSessionKey(formName, f));

    model.addAttribute(formName, formUsedForSearch);
    return formUsedForSearch;
  }

  private String getSessionKey(String formName, S f) {
    // Session key for the search form, for example "bookSearchConditionForm.m1" for menuName "m1".
    // A null or empty menuName gives the bare form name, so each menu keeps its own search
    // conditions.
    return formName + ((f == null || f.getMenuName() == null || f.getMenuName().equals(""))
        ? ""
        : "." + f.getMenuName());
  }

  /**
   * 検索条件Formの保持しているsession情報をクリアし、検索条件フォームなどの初期化状態にする。
   */
  @GetMapping(value = "search", params = "conditionClear")
  public String searchConditionClear(Model model, S f) throws MultipleAppException {
    String formName = functionName + "SearchConditionForm";
    String sessionKey = formName
        + ((f.getMenuName() == null || f.getMenuName().equals("")) ? "" : "." + f.getMenuName());

    // Setting null on a session attribute removes it, so the next search stores the request form
    // again.
    request.getSession().setAttribute(sessionKey, null);

    // needsAmpersand is false because menuName directly follows "?", for example
    // "search?menuName=m1".
    return "redirect:/" + loginState.getCode() + "/" + functionName + "/search?"
        + getUrlParams(f.getMenuName(), false);
  }

  /**
   * Insert画面表示。<br>
   *
   * @param model org.springframework.ui.Model
   * @param f 構成項目がE型のForm
   * @return Stringインスタンス
   */
  @GetMapping(value = "list", params = "showInsertForm")
  public String showInsertForm(Model model, E f) throws AppException {

    // Registers the form for error handling and runs the common check before the service is
    // called.
    prepareWithMovingToListOnError(f, model);

    SplibEditForm form = getService().getInsertForm(f);
    form.setIsInsert(true);
    form.setMenuName(f.getMenuName());

    model.addAttribute(functionName + "EditForm", form);

    return functionName + "Edit";
  }

  /**
   * Update画面表示。<br>
   *
   * @param model org.springframework.ui.Model
   * @param f 構成項目がE型のForm
   * @return Stringインスタンス
   */
  @GetMapping(value = "list", params = "showUpdateForm")
  public String showUpdateForm(Model model, E f) throws Exception {

    prepareWithMovingToListOnError(f, model);

    SplibEditForm form = getService().getUpdateForm(f);
    form.setIsInsert(false);
    form.setMenuName(f.getMenuName());

    model.addAttribute(functionName + "EditForm", form);

    return functionName + "Edit";
  }

  /**
   * 削除処理。<br>
   *
   * @param model org.springframework.ui.Model
   * @param f 構成項目がE型のForm
   * @param loginUser ログインユーザ
   * @return Stringインスタンス
   */
  @GetMapping(value = "list", params = "delete")
  public String delete(Model model, E f, @AuthenticationPrincipal UserDetails loginUser)
      throws Exception {
    prepareWithMovingToListOnError(f, model);

    getService().delete(f, loginUser);

    // The "success" flag comes first, so menuName is appended with "&".
    return "redirect:/" + loginState.getCode() + "/" + functionName + "/search?success"
        + getUrlParams(f.getMenuName(), true);
  }

  /**
   * Returns "" when menuName is null or empty. For "m1" it returns "menuName=m1", or
   * "&menuName=m1" when needsAmpersand is true.
   */
  protected String getUrlParams(String menuName, boolean needsAmpersand) {
    String additionalString = "";
    if (menuName != null && !menuName.equals("")) {
      additionalString = (needsAmpersand ? "&" : "") + "menuName=" + menuName;
    }

    return additionalString;
  }

  /**
   * 登録更新処理。<br>
   *
   * @param f 構成項目がE型のForm
   * @param result org.springframework.validation.BindingResult
   * @param model org.springframework.ui.Model
   * @param loginUser ログインユーザ
   * @return Stringインスタンス
   */
  @PostMapping("edit")
  public String edit(@Validated E f, BindingResult result, Model model,
      @AuthenticationPrincipal UserDetails loginUser) throws Exception {
    prepare(f, model, functionName + "Edit", result);

    getService().edit(f, loginUser);

    // A custom path without "?" gets one appended. The path "/x/list" with menuName "m1" becomes
    // "/x/list?&menuName=m1". The default is "/{code}/{functionName}/search?success&menuName=m1".
    return "redirect:" + (editSuccessRedirectPath == null
        ? "/" + loginState.getCode() + "/" + functionName + "/search?success"
        : editSuccessRedirectPath + (editSuccessRedirectPath.contains("?") ? "" : "?"))
        + getUrlParams(f.getMenuName(), true);
  }

  /**
   * 前画面に戻る。
   */
  @PostMapping(value = "edit", params = "back")
  public String back(@Validated E f, BindingResult result, Model model) {
    return "redirect:/" + loginState.getCode() + "/" + functionName + "/search?"
        + getUrlParams(f.getMenuName(), false);
  }

  /**
   * The extra parameter makes this a narrower mapping than plain "edit". It redraws the edit page
   * with the posted form and saves nothing.
   */
  @PostMapping(value = "edit", params = "updateDropDown=true")
  public String updateOptions(E f, Model model) throws Exception {
    prepare(f, model, functionName + "Edit");

    model.addAttribute(functionName + "EditForm", f);
    return functionName + "Edit";
  }

  @Override
  protected void prepare(SplibForm form, Model model, String nextPageOnError, BindingResult result)
      throws InputValidationException, AppException {

    // Edit forms go to the service's prepareEditForm before the parent's preparation runs, so the
    // form is prepared before that shared step.
    if (form instanceof SplibEditForm) {
      getService().prepareEditForm((SplibEditForm) form);
    }
    super.prepare(form, model, nextPageOnError, result);
  }

  /**
   * This method 1) adds the information of current action (= form) to Request and 2) calls the
   * common check process on form.<br>
   * <br>
   * 1) It is necessary to place 'infoForErrorHandling' to request scope so that the exception
   * handler can display the screen including current form. This method adds the information.
   *
   * @param form A SplibForm object
   * @param model A Model object
   * @param result A BindingResult object
   * @throws InputValidationException Exception thrown when form validation went wrong.
   * @throws AppException Exception thrown when form validation went wrong.
   */
  protected void prepareWithMovingToListOnError(SplibForm form, Model model, BindingResult result)
      throws InputValidationException, AppException {

    // フォームの情報をリクエストスコープのinfoForErrorHandlingに格納する。
    // これにより入力チェックエラーの場合にも、自画面でのエラーとしてエラーメッセージを表示する。
    SplibExceptionHandlerData info = new SplibExceptionHandlerData(this, form);
    // The exception handler reads this request attribute to redraw the current form, so it must be
    // set before commonProc can throw.
    request.setAttribute("ecuacion.spring.mvc.infoForErrorHandling", info);

    // ----- 基本チェック処理はコントローラ側でも行う -----
    commonProc(form, model, result, false);
  }

  /**
   * resultなしで呼び出すためのメソッド。
   */
  protected void prepareWithMovingToListOnError(SplibForm form, Model model)
      throws InputValidationException, AppException {

    // Runs without a BindingResult, which is passed as null.
    prepareWithMovingToListOnError(form, model, null);
  }
}
