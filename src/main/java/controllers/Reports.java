/*
 * Serves the ROI calculator page and saves its input for the signed-in user. When the user has no
 * stored calculator, roiCalculator builds one from fixed defaults and usage statistics without
 * persisting it; save either clears the stored calculator or validates, persists and attaches the
 * submitted one, then redirects back to the page.
 */
package controllers;

import be.objectify.deadbolt.java.actions.SubjectPresent;

import java.util.HashMap;
import java.util.Map;

import models.License;
import models.LicenseServerUser;
import models.RebelClient;
import models.RoiCalculator;
import models.SeatPoolType;
import models.Statistics;

import org.apache.commons.lang3.ObjectUtils;

import play.data.Form;
import play.mvc.Result;

import views.html.roi.RoiPage;

@SubjectPresent
public class Reports extends BaseController {

  public static Result roiCalculator() {
    LicenseServerUser currentUser = getCurrentUser();
    RoiCalculator calculator = currentUser.getRoiCalculator();
    if (calculator == null) {
      calculator = new RoiCalculator();
      calculator.setHourlyWage(40);

      // Registered client count wins when positive; otherwise the total seat count of that seat
      // pool type is used, which may itself be zero.
      Integer registeredDevCount = RebelClient.find.findCount();
      if (registeredDevCount > 0) {
        calculator.setDevCount(registeredDevCount);
      } else {
        calculator.setDevCount(License.getTotalSeatsCount(SeatPoolType.JRebel));
      }

      // A null statistic becomes 0, which sends it to the default branch below.
      Double averageRedeployTime = ObjectUtils.defaultIfNull(Statistics.avgRedeployTime(), 0d);
      if (averageRedeployTime > 0) {
        // ROI calculator takes in minutes but the default value is in seconds
        calculator.setRedeployTime(Long.valueOf(Math.round(averageRedeployTime / 60)).intValue());
      } else {
        calculator.setRedeployTime(3);
      }

      Double redeploysPerHour = ObjectUtils.defaultIfNull(Statistics.redeploysPerHour(), 0d);
      if (redeploysPerHour > 0) {
        // Example: 4.6 redeploys per hour round to 5.
        calculator.setRedeploysPerHour(Long.valueOf(Math.round(redeploysPerHour)).intValue());
      } else {
        calculator.setRedeploysPerHour(4);
      }
    }

    Map<String, Double> exchangeRates = exchangeRates();
    return ok(RoiPage.instance.renderHtml(Form.form(RoiCalculator.class).fill(calculator), exchangeRates));
  }

  /**
   * A fresh map of two fixed rates is built on each call and passed to the page along with the
   * form.
   */
  private static Map<String, Double> exchangeRates() {
    Map<String, Double> exchangeRates = new HashMap<>();
    exchangeRates.put("USD", 47500d / 100);
    exchangeRates.put("EUR", 427.9279279279279);
    return exchangeRates;
  }

  public static Result save() {
    Form<RoiCalculator> form = Form.form(RoiCalculator.class).bindFromRequest();
    LicenseServerUser currentUser = getCurrentUser();
    // The reset button is checked before validation, so reset works even when the other fields are
    // invalid.
    if ("reset".equals(form.field("button").value())) {
      currentUser.setRoiCalculator(null);
    } else {
      if (form.hasErrors()) {
        return badRequest(RoiPage.instance.renderHtml(form, exchangeRates()));
      }
      RoiCalculator calculator = form.get();
      currentUser.setRoiCalculator(calculator);
      // A calculator without an id has never been stored, so it is inserted; otherwise the
      // existing row is updated.
      if (calculator.id == null) {
        calculator.save();
      } else {
        calculator.update();
      }
    }
    // The user is saved in both branches so the cleared or new calculator link is persisted before
    // the redirect.
    currentUser.save();
    return redirect(controllers.routes.Reports.roiCalculator());
  }
}
