package models;

import java.util.Map;

import org.junit.After;
import org.junit.Before;

import play.test.FakeApplication;
import play.test.Helpers;

/**
 * Starts a fake application on a fresh in-memory H2 database for each test; Liquibase applies the
 * real changelog at start.
 */
public abstract class DatabaseTest {

  protected FakeApplication app;

  protected Map<String, String> database() {
    return Helpers.inMemoryDatabase();
  }

  @Before
  public void startApplication() {
    app = Helpers.fakeApplication(database());
    Helpers.start(app);
  }

  @After
  public void stopApplication() {
    Helpers.stop(app);
  }
}
