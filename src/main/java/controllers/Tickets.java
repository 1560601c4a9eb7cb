/*
 * Lets a signed-in user either download an archive of the server's log files or send it with a
 * support ticket. The log directory is fixed once when the class loads, index pre-fills the form
 * with the user's email and every log file found there, and submit builds the archive from that
 * directory, then returns it as a download or sends it and checks the reply. serveFile shows a
 * single log file from the same directory as plain text.
 */
package controllers;

import be.objectify.deadbolt.java.actions.SubjectPresent;

import com.talnolio.ls.activation.FileFormatter;
import com.talnolio.ls.util.FormUtils;

import controllers.forms.Ticket;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import models.LicenseServerUser;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.Form;
import play.data.format.Formatters;
import play.data.validation.Constraints;
import play.libs.ws.WSResponse;
import play.mvc.Result;

import views.html.tickets.TicketPage;

/**
 * Controller for the ticket form.
 */
@SubjectPresent
public class Tickets extends BaseController {

  private static final Logger log = LoggerFactory.getLogger(Tickets.class);

  /**
   * Static fields initialise in source order, so this must stay below `log`, which
   * resolveLogDirectory uses while it runs.
   */
  private static final String logDirectory = resolveLogDirectory();

  public static Result index() {
    // The File formatter is registered before the form is built, so the File entries in the ticket
    // form can be converted to and from text.
    Formatters.register(File.class, new FileFormatter());

    Ticket ticket = new Ticket();
    final LicenseServerUser user = getCurrentUser();
    ticket.setEmail(user.getEmail());

    final Form<Ticket> form = Form.form(Ticket.class).fill(ticket);

    List<File> files = listLogFiles();
    // Each log file name is put into files[i] of the form data, so the page starts with every
    // listed file in the files field.
    for (int i = 0; i < files.size(); i++) {
      final String fieldName = "files[" + i + "]";
      form.data().put(fieldName, files.get(i).getName());
    }

    return ok(TicketPage.instance.display(form, files));
  }

  /**
   * Receives the submitted form.
   */
  public static Result submit() {
    Formatters.register(File.class, new FileFormatter());

    final Form<Ticket> form = Form.form(Ticket.class).bindFromRequest();

    boolean file = false;
    final Map<String, String[]> data = request().body().asFormUrlEncoded();
    // Only the presence of a "download" key in the raw form data matters, whatever its value is.
    if (data.containsKey("download")) {
      file = true;
    }
    // No need to require the e-mail if downloading a file.
    if (!file) {
      String email = form.field("email").value();
      // Email is checked here by hand, not by form constraints, so a download never needs one.
      if (!Constraints.required().isValid(email) || !Constraints.email().isValid(email)) {
        FormUtils.addError(form, "email", "Valid e-mail required.");
      }
    }

    if (form.hasErrors()) {
      return badRequest(TicketPage.instance.display(form, listLogFiles()));
    }

    Ticket ticket = form.get();
    File archive = null;
    WSResponse response;
    try {
      archive = ticket.getZip(logDirectory);
      if (file) {
        // offer archive for download
        response().setHeader("Content-Disposition", "attachment; filename=zt-ls-logs.zip");
        return ok(archive);
      } else {
        response = Ticket.send(archive);
      }
    } catch (IOException e) {
      log.error("Couldn't create archive for ticket.", e);
      flash("error", "Couldn't create archive for ticket.");
      return badRequest(TicketPage.instance.display(form, listLogFiles()));
    } finally {
      // The temporary archive is deleted on every path, including a download return and an
      // IOException thrown before it was created.
      FileUtils.deleteQuietly(archive);
    }
    // A null reply from Ticket.send is treated as a failed connection, not as an error status.
    if (response == null) {
      flash("error", "Unable to connect to ZeroTurnaround. Please check your internet connection.");
      return badRequest(TicketPage.instance.display(form, listLogFiles()));
    }
    if (response.getStatus() != 200) {
      flash("error", "ZeroTurnaround support was unable to handle the request. Please try again.");
      log.error("Server responded with status code {}", response.getStatus());
      log.debug("Response content: {}", response.getBody());
      return badRequest(TicketPage.instance.display(form, listLogFiles()));
    }

    log.info("Support ticket sent to ZeroTurnaround.");
    log.debug("Ticket contents: " + ticket.toString());
    flash("success", "Ticket sent to ZeroTurnaround.");
    return redirect(routes.Tickets.index());
  }

  public static Result serveFile(String fileName) {
    // Only the last path component of fileName is used, so the file is always looked up directly
    // in logDirectory.
    File file = new File(logDirectory, new File(fileName).getName());
    if (!file.exists()) {
      return notFound(String.format("File %s not found.", fileName));
    } else {
      return ok(file).as("text/plain");
    }
  }

  private static List<File> listLogFiles() {
    // listFiles returns null when the directory is missing or unreadable, which gives an empty
    // list here.
    File[] files = new File(logDirectory).listFiles(new LogFileFilter());
    if (files == null) {
      return Collections.emptyList();
    } else {
      ArrayList<File> fileList = new ArrayList<>(Arrays.asList(files));
      // File's natural order compares path names, so files are listed alphabetically.
      Collections.sort(fileList);
      return fileList;
    }
  }

  private static String resolveLogDirectory() {
    // For example, with rebel.ls.logfile set to /opt/app/logs/server.log and that file existing,
    // the directory becomes /opt/app/logs.
    String path = System.getProperty("rebel.ls.logfile", null);
    if (path != null) {
      log.debug("Custom log file path:" + path);
      File logFile = new File(path);
      if (logFile.exists()) {
        File logDirectory = logFile.getAbsoluteFile().getParentFile();
        if (logDirectory != null) {
          path = logDirectory.getAbsolutePath();
          log.debug("Custom log file directory path:" + path);
          return path;
        }
      }
    }
    // With no property, or one naming a missing file, the relative directory "logs" is used from
    // the working directory.
    return "logs";
  }
}
