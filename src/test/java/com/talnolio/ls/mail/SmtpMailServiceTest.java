/*
 * Starts a GreenMail SMTP listener on a free local port and a fake application on an in-memory
 * database before each test. Each test then stores SMTP settings that point at that listener, so
 * SmtpMailService delivers to it. The first test checks that an access-token mail reaches both
 * listed recipients with the stored sender, the subject, the URL and the inviting address. The
 * second checks the fallback sender for an invalid address, and that an unreachable server comes
 * back as an error status string and is not thrown.
 */
package com.talnolio.ls.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;

import javax.mail.Message;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import models.Setting;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import play.test.FakeApplication;
import play.test.Helpers;

/**
 * Mail sent through the stored SMTP settings to a local test SMTP server.
 */
public class SmtpMailServiceTest {

  private FakeApplication app;
  private GreenMail smtp;
  private int port;

  @Before
  public void start() throws IOException {
    // The port is kept in a field because saveSettings must point the stored settings at the same
    // listener.
    port = freePort();
    smtp = new GreenMail(new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
    // The listener starts before the application, so it is already accepting connections when a
    // test sends.
    smtp.start();
    app = Helpers.fakeApplication(Helpers.inMemoryDatabase());
    Helpers.start(app);
  }

  @After
  public void stop() {
    // Stops in the reverse order of start: the application first, then the listener.
    Helpers.stop(app);
    smtp.stop();
  }

  @Test
  public void accessTokenMailReachesEveryRecipientFromTheStoredSender() throws Exception {
    // The stored sender is used only when it passes the e-mail validator, which knows real
    // top-level domains only.
    saveSettings(port, "ls-admin@example.com");

    // The recipients arrive as one comma-separated string. GreenMail keeps one copy per recipient,
    // so the assertions below expect two received messages, each listing both addresses in TO.
    String status = new SmtpMailService().sendAccessToken("ann@corp.example, bob@corp.example",
        "http://127.0.0.1:9000/token/abc", "boss@corp.example");

    assertEquals(MailService.STATUS_SUCCESS, status);
    // Waits up to 5000 ms for two delivered messages before reading them.
    assertTrue(smtp.waitForIncomingEmail(5000, 2));
    MimeMessage[] received = smtp.getReceivedMessages();
    assertEquals(2, received.length);
    MimeMessage mail = received[0];
    assertEquals("Acme License Server - Your activation Group URL", mail.getSubject());
    assertEquals("ls-admin@example.com", ((InternetAddress) mail.getFrom()[0]).getAddress());
    assertEquals(Arrays.asList(new InternetAddress("ann@corp.example"), new InternetAddress("bob@corp.example")),
        Arrays.asList(mail.getRecipients(Message.RecipientType.TO)));
    String body = GreenMailUtil.getBody(mail);
    assertTrue(body, body.contains("http://127.0.0.1:9000/token/abc"));
    assertTrue(body, body.contains("boss@corp.example"));
  }

  @Test
  public void invalidSenderFallsBackAndUnreachableServerIsReportedNotThrown() throws Exception {
    // An address the validator refuses makes the service send from the fallback sender checked
    // below.
    saveSettings(port, "not an address");
    // The return value is not checked here; only the sender of the delivered message is.
    new SmtpMailService().sendAllSeatsExhaustedNotification(models.SeatPoolType.JRebel, "boss@corp.example");
    assertTrue(smtp.waitForIncomingEmail(5000, 1));
    assertEquals("noreply@vendor.example",
        ((InternetAddress) smtp.getReceivedMessages()[0].getFrom()[0]).getAddress());

    // A fresh free port has nothing listening on it, so the connection fails and must be reported
    // through the status prefix.
    saveSettings(freePort(), "ls-admin@example.com");
    String status = new SmtpMailService().sendAccessToken("ann@corp.example", "t", "boss@corp.example");
    assertTrue(status, status.startsWith("Error while using SMTP service: "));
  }

  private static void saveSettings(int port, String from) {
    Setting.SmtpSettings settings = new Setting.SmtpSettings();
    settings.setHost("127.0.0.1");
    settings.setPort(port);
    settings.setSsl(false);
    settings.setTls(false);
    settings.setFrom(from);
    Setting.saveSmtpSettings(settings);
  }

  private static int freePort() throws IOException {
    // Port 0 lets the OS pick an unused port; try-with-resources closes the socket so the caller
    // can bind that port again.
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }
}
