/*
 * Builds a support ticket from a reply-to email, a message and attachment files, packs them with
 * installation properties into a temporary zip, and posts that zip as a multipart upload. Call
 * getZip first, then pass its result to the static send. getZip appends the reply-to line to the
 * message on every call, so a second call appends it again. send returns null instead of throwing
 * when the connection fails with an IOException.
 */
package controllers.forms;

import com.google.common.collect.Lists;
import com.talnolio.ls.Global;
import com.talnolio.ls.activation.Activation2;
import com.talnolio.ls.activation.ActivationData;
import com.talnolio.ls.activation.VersionCheck;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.annotation.Nullable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.apache.http.HttpEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zeroturnaround.zip.ByteSource;
import org.zeroturnaround.zip.FileSource;
import org.zeroturnaround.zip.ZipEntrySource;
import org.zeroturnaround.zip.ZipUtil;

import play.libs.ws.WS;
import play.libs.ws.WSResponse;

@SuppressWarnings("UnusedDeclaration")
public class Ticket {

  {
    // The initializer gives every new ticket a template message and an empty, mutable attachment
    // list, so getZip can iterate and append without null checks.
    setMessage("Is this reproducible? What are the steps to reproduce?\n" +
        "\n" +
        "What is the expected behavior?\n" +
        "\n" +
        "What is the actual behavior?\n" +
        "\n" +
        "Any additional information that you find relevant.");
    setFiles(Lists.<File>newArrayList());
  }

  static final Logger log = LoggerFactory.getLogger(Ticket.class);

  /**
   * Resolved once when the class loads, so a later change in test-storage mode does not change the
   * target.
   */
  private static final String TICKETS_URL = ticketsUrl();

  public String email;
  public String message;
  public List<File> files;

  private static String ticketsUrl() {
    String subdomain = Global.usesTestMetricsStorage() ? "update-staging" : "update";
    return String.format("http://%s.examplesoft.example/license-server/tickets", subdomain);
  }

  public File getZip(String directory) throws IOException {
    return getZip(directory, null);
  }

  /**
   * A null folder makes createTempFile use the platform's default temporary directory.
   */
  File getZip(String directory, @Nullable File folder) throws IOException {
    beforeSend();

    File ticket = File.createTempFile("zt-ticket-attachment", "-temp", folder);

    List<ZipEntrySource> data = new ArrayList<ZipEntrySource>();
    data.add(new ByteSource("comments", getMessage().getBytes(Charset.defaultCharset())));
    data.add(makeProperties());
    for (File file : getFiles()) {
      // Only each file's name is used: the entry's content is read from directory joined with that
      // name, so the files must already be there.
      data.add(new FileSource(file.getName(), new File(directory, file.getName())));
    }

    ZipUtil.pack(data.toArray(new ZipEntrySource[data.size()]), ticket);

    return ticket;
  }

  private ZipEntrySource makeProperties() throws IOException {
    Properties properties = new Properties();

    ActivationData activationData = Activation2.getActivationData();
    properties.put("name", activationData.getFullName());
    properties.put("organization", activationData.getCompany());
    // Properties extends Hashtable, so a null name, company, email or version throws
    // NullPointerException here.
    properties.put("email", getEmail());
    properties.put("version", VersionCheck.getCurrentVersion());

    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    // An empty header comment is passed, but store still writes its own timestamp comment line.
    properties.store(stream, "");

    return new ByteSource("installation.properties", stream.toByteArray());
  }

  public static WSResponse send(File file) throws IOException {
    HttpEntity entity = MultipartEntityBuilder
        .create()
        .addBinaryBody("attachment", file)
        .build();

    // The entity is buffered into a byte array so the body can be posted as a stream, and its
    // Content-Type header, boundary included, is copied onto the request.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    entity.writeTo(out);
    InputStream in = new ByteArrayInputStream(out.toByteArray());

    // An IOException recovers to a null response, and get blocks for at most 20000 before giving
    // up.
    return WS
        .url(TICKETS_URL)
        .setHeader(entity.getContentType().getName(), entity.getContentType().getValue())
        .post(in)
        .recover(new ConnectionFailureHandler())
        .get(20000);
  }

  private void beforeSend() {
    setMessage(getMessage() + "\n\n" + "(reply-to e-mail address : " + getEmail() + ")");
  }

  @Override
  public String toString() {
    return new ToStringBuilder(this, ToStringStyle.DEFAULT_STYLE)
      .append("email", getEmail())
      .append("message", getMessage())
      .toString();
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public List<File> getFiles() {
    return files;
  }

  public void setFiles(List<File> files) {
    this.files = files;
  }
}
