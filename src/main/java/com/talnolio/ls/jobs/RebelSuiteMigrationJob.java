/*
 * Turns the seats of active, not-yet-optimized RebelSuite licenses into RebelSuite usage. run()
 * hands optimizeRebelSuite() to Ebean.execute through RebelSuiteMigrationTask, so flagging
 * licenses and flagging users share one transaction.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.talnolio.licensing.LicenseType;

import java.util.ArrayList;
import java.util.List;

import models.License;
import models.RebelUser;
import models.SeatPoolType;

public class RebelSuiteMigrationJob implements Runnable {

  @Override
  public void run() {
    Ebean.execute(new RebelSuiteMigrationTask(this));
  }

  /**
   * Each counted license is marked optimized, so it adds its seats only once across runs; the
   * summed seats cap how many users are switched.
   */
  final void optimizeRebelSuite() {
    List<License> licenses = findUnoptimizedActiveLicenses();
    int allowed = 0;
    for (License license : licenses) {
      allowed += license.getSeats();
      license.setRebelSuiteOptimized(true);
      license.save();
    }
    assignRebelSuiteSeats(allowed);
  }

  private void assignRebelSuiteSeats(int allowed) {
    int freeRebelSuiteSeats = License.getFreeSeatsCount(LicenseType.LS_MANAGED, SeatPoolType.RebelSuite);
    // The cap is the smaller of those seats and the free LS_MANAGED RebelSuite seats: with
    // licenses of 5 and 3 seats and 6 free seats, at most 6 users are switched.
    int maxUsers = Math.min(allowed, freeRebelSuiteSeats);
    // setMaxRows(0) would mean no limit, so a cap of 0 queries nobody.
    List<RebelUser> rebelUsers = maxUsers > 0 ? findPotentialRebelUsers(maxUsers) : new ArrayList<RebelUser>();
    for (RebelUser rebelUser : rebelUsers) {
      rebelUser.setUsingRebelSuite(true);
      rebelUser.save();
    }
  }

  private List<RebelUser> findPotentialRebelUsers(int maxUsers) {
    // Candidates must use more than one product; those with the most products come first and,
    // among equals, the most recently active.
    List<SqlRow> rows = Ebean.createSqlQuery(
      "SELECT rebel_user_id " +
        "  FROM v_rebel_user_potential_rebelsuite v" +
        "  WHERE prod_count > 1" +
        " ORDER BY prod_count DESC, last_active DESC")
        .setMaxRows(maxUsers)
        .findList();
    List<Long> ids = new ArrayList<Long>();
    for (SqlRow row : rows) {
      ids.add(row.getLong("rebel_user_id"));
    }

    return RebelUser.findAll(ids);
  }

  private List<License> findUnoptimizedActiveLicenses() {
    List<License> licenses = License.findUnOptimizedRebelSuiteLicenses();
    List<License> filteredLicenses = new ArrayList<License>();
    for (License license : licenses) {
      if (!license.isActive()) {
        continue;
      }
      filteredLicenses.add(license);
    }
    return filteredLicenses;
  }
}
