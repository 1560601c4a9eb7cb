/*
 * Checks the database built by the changelog against the code. One test queries every entity class
 * through Ebean and checks the seeded total-token group and each product's total token. The other
 * collects every SQL statement written as string literals in src/main/java, skipping paths that
 * contain views, prepares each one on a JDBC connection, and gathers all failures into one
 * message. sqlStatements, add and splice rebuild those statements from the source text.
 */
package models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.avaje.ebean.Ebean;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;

import play.db.DB;

/**
 * The changelog gives every entity its table, the seed rows the code assumes, and every raw SQL
 * statement of the tree its tables, views and columns.
 */
public class SchemaTest extends DatabaseTest {

  private static final Class<?>[] ENTITIES = {AccessGroup.class, AccessToken.class, Event.class,
      InternalStorage.class, LdapDomain.class, LdapGroupRole.class, Lease.class, License.class,
      LicenseServerUser.class, RebelClient.class, RebelUser.class, RedeploysSample.class,
      RoiCalculator.class, Role.class, SeatReservation.class, SeatsSample.class, Setting.class,
      Statistics.class};

  @Test
  public void everyEntityIsMappedAndTheTotalTokensAreSeeded() {
    for (Class<?> entity : ENTITIES) {
      // The query needs the entity's table and id column, so a table the changelog lacks makes it
      // fail; the entity name serves as the assertion message.
      assertEquals(entity.getSimpleName(), 0, Ebean.find(entity).where().eq("id", null).findList().size());
    }
    AccessGroup total = AccessGroup.findTotalTokenGroup();
    assertNotNull(total);
    for (Product product : Product.values()) {
      // Every product's total token belongs to the same seeded group.
      assertEquals(total, AccessToken.getTotalToken(product).getGroup());
    }
    // Total tokens are left out of the count, and their group is not among the active ones.
    assertEquals(0, AccessToken.getTotalCount());
    assertTrue(AccessGroup.allActive().isEmpty());
  }

  @Test
  public void everyRawSqlStatementOfTheTreeCompiles() throws Exception {
    List<String> statements = new ArrayList<>();
    try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
      // The path is relative, so the test must run from the project root.
      for (Path file : files.filter(f -> f.toString().endsWith(".java") && !f.toString().contains("views")).collect(Collectors.toList())) {
        statements.addAll(sqlStatements(file));
      }
    }
    // A lower bound on the count means an extractor that stops finding statements fails here,
    // instead of passing with nothing checked.
    assertTrue(statements.size() > 70);
    List<String> failures = new ArrayList<>();
    try (Connection connection = DB.getConnection()) {
      for (String statement : statements) {
        try {
          // Named parameters become ?, so JDBC can prepare them; for example "WHERE id = :id"
          // becomes "WHERE id = ?". The lookbehind skips a colon after a word character or after
          // another colon, as in a time literal or a :: cast. The statement is only prepared,
          // never run.
          connection.prepareStatement(statement.replaceAll("(?<![\\w:]):[A-Za-z_]\\w*", "?")).close();
        } catch (SQLException e) {
          failures.add(statement + " -> " + e.getMessage());
        }
      }
    }
    // All failures are joined into the message, so one run lists every broken statement.
    assertEquals(String.join("\n", failures), 0, failures.size());
  }

  /**
   * A Java string literal, made of runs of characters other than quote and backslash or escaped
   * pairs; group 1 is the content with its escapes kept.
   */
  private static final Pattern LITERAL = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"");
  /** What joins two literals of one statement: a plus, or a plus, a name and a plus. */
  private static final Pattern JOIN = Pattern.compile("\\s*\\+\\s*(?:([\\w.]+)\\s*\\+\\s*)?");
  /**
   * A '+', a name, and then a closing parenthesis or semicolon after a statement's last literal,
   * as in "... LIMIT " + limit); the name ends the statement.
   */
  private static final Pattern TAIL = Pattern.compile("\\s*\\+\\s*([\\w.]+)\\s*[);]");
  /**
   * A built string counts as SQL only if it starts, after spaces, with one of these verbs in all
   * upper or all lower case; DOTALL lets the rest span lines.
   */
  private static final Pattern SQL = Pattern.compile("\\s*(SELECT|INSERT|UPDATE|DELETE|MERGE|select|insert|update|delete)\\s.*",
      Pattern.DOTALL);

  /**
   * The statements written as string literals joined with '+': the names spliced in take values
   * like those the code gives them; a statement over a table name is tried on both sample tables.
   */
  private static List<String> sqlStatements(Path file) throws IOException {
    String source = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    List<String> statements = new ArrayList<>();
    Matcher literal = LITERAL.matcher(source);
    // sql holds the statement being built, and end is the index just past the previous literal, or
    // -1 before the first literal.
    StringBuilder sql = null;
    int end = -1;
    while (literal.find()) {
      // The text between the previous literal and this one, with line comments removed, decides
      // whether this literal continues the statement. For example, "SELECT * FROM " + tableName +
      // " WHERE id = 1" joins, with tableName spliced in between.
      Matcher join = end < 0 ? null : JOIN.matcher(source.substring(end, literal.start()).replaceAll("//[^\n]*", ""));
      if (join != null && join.matches()) {
        sql.append(splice(join.group(1))).append(literal.group(1));
      } else {
        // Otherwise the statement so far is finished, kept if it is SQL, and this literal starts a
        // new one.
        add(statements, sql, source, end);
        sql = new StringBuilder(literal.group(1));
      }
      end = literal.end();
    }
    // Saves the file's last statement after the loop.
    add(statements, sql, source, end);
    return statements;
  }

  private static void add(List<String> statements, StringBuilder sql, String source, int end) {
    // Nothing built yet, or text that is not SQL such as a message string, is dropped.
    if (sql == null || !SQL.matcher(sql).matches()) {
      return;
    }
    Matcher tail = TAIL.matcher(source.substring(end));
    // The literal keeps \n as a backslash and an n, so those two characters are replaced by a
    // space.
    String statement = (sql + (tail.lookingAt() ? splice(tail.group(1)) : "")).replace("\\n", " ");
    // The spliced tableName becomes seats_sample, and a statement that used it is tried with
    // redeploys_sample as well.
    statements.add(statement.replace("tableName", "seats_sample"));
    if (statement.contains("tableName")) {
      statements.add(statement.replace("tableName", "redeploys_sample"));
    }
  }

  /**
   * Gives a spliced name a value of the kind the code passes; null, from a join with no name, adds
   * nothing.
   */
  private static String splice(String name) {
    if (name == null) {
      return "";
    }
    // Digits stay as written, and tableName is kept for add to replace later.
    if (name.matches("\\d+") || name.equals("tableName")) {
      return name;
    }
    // Names of ids, units and limits become a numeric literal.
    if (name.endsWith(".id") || name.endsWith("Unit") || name.endsWith("LIMIT")) {
      return "11";
    }
    // A few known names get a date pattern, an aggregate or a column alias; any other name becomes
    // empty text.
    switch (name) {
      case "pattern": return "yyyy-MM-dd HH";
      case "sumField": return "SUM(value)";
      case "countColumnAlias": return "rowCount";
      case "dateColumnAlias": return "dateColumn";
      default: return "";
    }
  }
}
