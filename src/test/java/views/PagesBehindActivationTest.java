/*
 * Renders the views behind activation directly, without routing, inside one application started
 * for the class. Before every test it sets Http.Context to a fake GET / on the current thread, so
 * templates that read the current context find one. eachPageRendersItsOwnContent builds a few
 * shared values: a user with id 7, a price map, a request for /t0ken and a JRebel trial. It then
 * builds a table of Page rows, each a deferred render call plus the fragments the output must
 * contain, and renders them in order. eachLayoutFramesItsPage checks the layouts through the pages
 * that use them.
 */
package views;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.emptyMap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static play.test.Helpers.fakeApplication;
import static play.test.Helpers.fakeRequest;
import static play.test.Helpers.inMemoryDatabase;
import static views.PagesBeforeActivationTest.assertContainsAll;

import com.talnolio.ls.SettingKeys;
import com.talnolio.ls.dto.DatabaseBackupResultDto;
import com.talnolio.ls.util.ProductTrial;

import controllers.forms.Login;
import controllers.forms.MiscSettingsForm;
import controllers.forms.NotificationForm;
import controllers.forms.Ticket;
import controllers.forms.UserForm;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import models.AccessGroup;
import models.AccessToken;
import models.LdapDomain;
import models.LicenseServerUser;
import models.Product;
import models.Role;
import models.RoiCalculator;
import models.Setting;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import play.core.j.JavaHelpers$;
import play.data.Form;
import play.libs.Json;
import play.mvc.Http;
import play.test.FakeApplication;
import play.test.Helpers;
import play.twirl.api.Html;

import views.html.LoginPage;
import views.html.MessagePage;
import views.html.access.ActivationUrlPage;
import views.html.accessgroups.index;
import views.html.activation.adminView;
import views.html.charts.timeSavedView;
import views.html.charts.usageHistoryView;
import views.html.layout.MainLayout;
import views.html.ldap.LdapFormBody;
import views.html.licenses.LicensesTemplate;
import views.html.roi.RoiPage;
import views.html.roles.AddRoleTemplate;
import views.html.roles.RoleListTemplate;
import views.html.settings.DatabaseBackupTemplate;
import views.html.settings.IpRangeListTemplate;
import views.html.settings.MailSettingsTemplate;
import views.html.settings.MiscSettingsTemplate;
import views.html.settings.SubnetMaskEditTemplate;
import views.html.tickets.TicketPage;
import views.html.users.AddUserTemplate;
import views.html.users.ApiKeyTemplate;
import views.html.users.EditUserTemplate;
import views.html.users.SettingsTemplate;
import views.html.users.UserListTemplate;

/**
 * The pages behind activation that need no stored data, rendered with values made here through the
 * typed methods their controllers call, inside a running application and a request context.
 */
public class PagesBehindActivationTest {

  private static FakeApplication app;

  @BeforeClass
  public static void startApp() {
    app = fakeApplication(inMemoryDatabase());
    Helpers.start(app);
  }

  @AfterClass
  public static void stopApp() {
    Helpers.stop(app);
  }

  @Before
  public void requestContext() {
    // Http.Context.current is thread-local, so each test gets a fresh context on the thread that
    // then renders.
    Http.Context.current.set(JavaHelpers$.MODULE$.createJavaContext(fakeRequest("GET", "/").getWrappedRequest()));
  }

  /**
   * One table row: a label, a render call deferred until the test loop runs, and the fragments the
   * rendered body must contain.
   */
  private static final class Page {
    final String name;
    final Callable<Html> render;
    final String[] parts;

    Page(String name, Callable<Html> render, String... parts) {
      this.name = name;
      this.render = render;
      this.parts = parts;
    }
  }

  @Test
  public void eachPageRendersItsOwnContent() throws Exception {
    // The user has an administrator role with no permissions and id 7, which is why the edit
    // page's form action must end in /update/7.
    final LicenseServerUser user = new LicenseServerUser("admin@example.com", null, new Role("Administrator", emptyList()));
    user.setId(7L);
    // LinkedHashMap keeps the currencies in insertion order for the ROI page; the single entry is
    // USD at 1.0.
    final Map<String, Double> prices = new LinkedHashMap<>();
    prices.put("USD", 1.0);
    // The group URL page echoes this request, which is why "Request: GET /t0ken" is among its
    // expected fragments.
    final Http.Request request = JavaHelpers$.MODULE$.createJavaRequest(fakeRequest("GET", "/t0ken").getWrappedRequest());
    // The trial names JRebel, which the chart headings must show.
    final ProductTrial trial = new ProductTrial(Product.JRebel, asList(new AccessToken()));
    // Each entry calls the typed method its controller uses, with empty forms, empty lists or
    // fixed values, so no stored data is needed.
    Page[] pages = {
      new Page("admin", () -> adminView.render(Form.form(UserForm.class)),
          "<h3>Create Administrator</h3>", "action=\"/activation/save-admin\"", "name=\"email\"", "name=\"password\"",
          "name=\"confirmPassword\"", "name=\"role\" value=\"Administrator\""),
      // the LDAP pages render only with LDAP enabled at start (a system property), so the form body alone
      new Page("ldap form", () -> new LdapFormBody(Form.form(LdapDomain.class)).renderBody(),
          "<h3>Configure LDAP Domain</h3>", "name=\"hostname\"", "name=\"baseDN\""),
      new Page("add user", () -> AddUserTemplate.instance.renderWithForm(Form.form(UserForm.class)),
          "<h3>Add User</h3>", "name=\"email\"", "name=\"confirmPassword\""),
      new Page("edit user", () -> EditUserTemplate.instance.renderWithEdit(Form.form(UserForm.class).fill(new UserForm(user)), user),
          "<h3>Edit user</h3>", "action=\"/license-server-users/update/7\"", "admin@example.com"),
      new Page("profile", () -> SettingsTemplate.instance.renderSettingsPage(Form.form(UserForm.class).fill(new UserForm(user)),
          Form.form(NotificationForm.class).fill(new NotificationForm(user)), user),
          "<h3>Change Password</h3>", "<h3>Expiration Notifications</h3>", user.getToken()),
      new Page("api key", () -> ApiKeyTemplate.instance.renderWith(user), "name=\"apiKey\"", user.getToken()),
      new Page("users", () -> UserListTemplate.instance.renderUsersPage(emptyList()), "<h3>Users</h3>"),
      new Page("add role", () -> AddRoleTemplate.instance.apply(Form.form(Role.class)),
          "<h3>Add Role</h3>", "<h3>Permissions</h3>", "name=\"name\""),
      new Page("roles", () -> RoleListTemplate.instance.apply(emptyList()), "<h2>Roles and Permissions</h2>"),
      new Page("licenses", () -> LicensesTemplate.instance.render(emptyList()), "0 Active"),
      new Page("groups", () -> index.render(Form.form(AccessGroup.class), emptyList(), true, false, emptyMap()),
          "<h3>Create Group</h3>", "No groups found.", "name=\"licenseType\" id=\"licenseType\" value=\"0\""),
      new Page("roi", () -> RoiPage.instance.renderHtml(Form.form(RoiCalculator.class).fill(new RoiCalculator()), prices),
          "name=\"devCount\"", "name=\"hourlyWage\"", "USD"),
      new Page("mail", () -> MailSettingsTemplate.instance.renderForm(Form.form(Setting.SmtpSettings.class)),
          "<h3>Mail Server Settings</h3>", "name=\"mailServiceToUse\""),
      new Page("ip ranges", () -> IpRangeListTemplate.instance.renderList(asList("10.1.0.0/16")),
          "<h3>Admin Console IP Restriction Settings</h3>", "10.1.0.0/16"),
      new Page("ip range edit", () -> SubnetMaskEditTemplate.instance.renderStrings("10.1.0.0/16", "10.1.0.0/16"),
          "<h3>Add/edit allowed IP ranges</h3>", "name=\"subnetMask\"", "value=\"10.1.0.0/16\""),
      new Page("misc", () -> MiscSettingsTemplate.instance.renderForm(Form.form(MiscSettingsForm.class).fill(new MiscSettingsForm())),
          "<h3>Miscellaneous Settings</h3>", "name=\"averageRedeployTime\"", "name=\"allowUsageReporting\""),
      new Page("backup", () -> DatabaseBackupTemplate.instance.renderDto(null), "<h3>Database Backup</h3>"),
      new Page("backup done", () -> DatabaseBackupTemplate.instance.renderDto(DatabaseBackupResultDto.createForSuccess("/backups/ls.zip")),
          "<h3>Database Backup</h3>", "/backups/ls.zip"),
      new Page("tickets", () -> TicketPage.instance.display(Form.form(Ticket.class), asList(new File("logs/server.log"))),
          "<h3>Report a problem</h3>", "name=\"message\"", "server.log"),
      new Page("time saved", () -> timeSavedView.render(trial, Json.newObject().put("points", 7)),
          "<h3>JRebel: Time Saved</h3>", "LS.chart.seriesData.JRebelTimeSaved = {\"points\":7}"),
      new Page("usage history", () -> usageHistoryView.render(trial, Json.newObject().put("points", 7)),
          "<h3>JRebel: Seats in Use</h3>", "{\"points\":7}"),
      new Page("group url", () -> ActivationUrlPage.instance.renderHeader(request),
          "<h1>Use this URL to activate your product.</h1>", "Request: GET /t0ken"),
    };
    // Renders each page only now, under the test's context, and checks every fragment against its
    // body.
    for (Page page : pages) {
      assertContainsAll(page.render.call().body(), page.parts);
    }
  }

  @Test
  public void eachLayoutFramesItsPage() {
    // MainLayout, two arguments: plain heading, no scripts
    String message = MessagePage.instance.renderPage("Server stopped", "<b>bye</b>").body();
    // The heading is shown as plain text, while the body argument is inserted as HTML without
    // escaping.
    assertContainsAll(message, "<title>Acme License Server</title>", "<h1>Server stopped</h1>", "<b>bye</b>", "id=\"commonModalTemplate\"");
    assertFalse(message.contains("<script src"));

    // MainLayout, three arguments: a configuration title gets the Configuration heading, the side
    // navigation with its item active, and the page's scripts after the common ones
    String layout = MainLayout.instance.layout(SettingKeys.USER_PROFILE_MENU, new String[]{"settings"}, Html.apply("<p id=\"body\">x</p>")).body();
    // USER_PROFILE_MENU must give the title "Acme Licensing | User Profile", and the "settings"
    // script name must become javascripts/settings.js.
    assertContainsAll(layout, "<title>Acme Licensing | User Profile</title>", "<h1>Configuration</h1>",
        "<li class=\"active\"><a href=\"/license-server-users/settings\">My Profile</a></li>", "<p id=\"body\">x</p>",
        "id=\"commonModalTemplate\"", "javascripts/main.js", "javascripts/settings.js");
    // indexOf would give -1 for a missing script, but both were checked just above, so real
    // positions are compared here.
    assertTrue(layout.indexOf("javascripts/main.js") < layout.indexOf("javascripts/settings.js"));

    // LoginLayout, the login layout (the login page itself): titled, narrow column, clean scripts
    String login = LoginPage.instance.renderPage(Form.form(Login.class)).body();
    // The login title is checked only up to its separator, and the page must load main-clean.js.
    assertContainsAll(login, "<title>Acme License Server | ", "<div class=\"offset4 span4\">", "<h3>Login</h3>", "javascripts/main-clean.js",
        "name=\"email\"", "name=\"password\"", "name=\"remember\"");
  }
}
