/*
 * Renders the dashboard for a logged-in user and otherwise sends the browser to the login page.
 * Which charts appear depends on the products returned by Charts.getAvailableProducts(). Each
 * chart is a TypedPayload that carries an id, a title, a link to its detail route and a daily data
 * series. Access groups, the ten latest events and the charts then go into one template, and the
 * time that takes is written to the performance logger.
 */
package controllers;

import be.objectify.deadbolt.core.models.Subject;
import be.objectify.deadbolt.java.utils.PluginUtils;
import be.objectify.deadbolt.java.utils.RequestUtils;

import com.talnolio.ls.Global;
import com.talnolio.ls.reporting.EventLog;
import com.talnolio.ls.util.TypedPayload;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import models.AccessGroup;
import models.AccessToken;
import models.Product;

import org.apache.commons.lang3.time.DateUtils;
import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.mvc.Http;
import play.mvc.Result;
import play.twirl.api.Html;

public class Dashboard extends BaseController {
    private static final Logger log = LoggerFactory.getLogger(Dashboard.class);
    /**
     * Render timings go to this shared performance logger at debug level, not to the class logger.
     */
    private static final Logger globalLog = Global.getPerformanceLogger();

    public static Result index() {
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();

        // A failed subject lookup is only logged, so currentUser stays null and the request falls
        // through to the login redirect.
        Subject currentUser = null;
        try {
            currentUser = RequestUtils.getSubject(PluginUtils.getDeadboltHandler(), Http.Context.current());
        } catch (Exception e) {
            log.warn("Unable to find active user: {}", e.getMessage());
        }

        // No active user
        if (currentUser == null) return redirect(routes.Application.login());

        // Calendar.DATE is the unit for truncating today and is also passed to the template, so
        // both work with whole days.
        Integer roundDate = Calendar.DATE;
        Date today = DateUtils.truncate((new Date()), roundDate);
        // Fourteen days before midnight today, e.g. a request on the 20th gives the 6th at 00:00.
        Date startDate = DateUtils.addDays(today, -14);

        List<TypedPayload> charts = new ArrayList<>();

        List<Product> availableProducts = Charts.getAvailableProducts();
        // A lone JRebel gets time-saved plus seats, a lone XRebel gets seats only, and any other
        // list (both products, or an empty list) falls to the else branch and shows seats for
        // both.
        if (availableProducts.size() == 1 && availableProducts.get(0) == Product.JRebel) {
            charts.add(timeSavedChart(Product.JRebel));
            charts.add(seatsUsedChart(Product.JRebel));
        } else if (availableProducts.size() == 1 && availableProducts.get(0) == Product.XRebel) {
            charts.add(seatsUsedChart(Product.XRebel));
        } else {
            charts.add(seatsUsedChart(Product.JRebel));
            charts.add(seatsUsedChart(Product.XRebel));
        }

        Html html = views.html.dashboard.DashboardTemplate.instance.renderTyped(
                AccessGroup.allActive(),
                EventLog.findLatest(10),
                charts,
                startDate, today,
                roundDate
        );
        stopWatch.stop();

        globalLog.debug("Rendering dashboard completed in {} ms.", stopWatch.getTime());
        return ok(html);
    }

    /**
     * Chart ids and titles come from the enum name, e.g. JRebel gives "JRebelSeatsUsed" and
     * "JRebel seats in use"; the series covers d.cutoff to d.today per day.
     */
    private static TypedPayload seatsUsedChart(Product product) {
        CutoffDates d = new CutoffDates();
        return new TypedPayload(
                product.name() + "SeatsUsed",
                product.name() + " seats in use",
                routes.Charts.usageHistory(product.name()).toString(),
                Charts.getSeatsInUseSeries(tokenIdFor(product), Calendar.DATE, d.cutoff, d.today)
        );
    }

    /**
     * Same shape as seatsUsedChart but uses the time-saved route and series, giving ids such as
     * "JRebelTimeSaved".
     */
    private static TypedPayload timeSavedChart(Product product) {
        CutoffDates d = new CutoffDates();
        return new TypedPayload(
                product.name() + "TimeSaved",
                product.name() + " time saved",
                routes.Charts.timeSaved(product.name()).toString(),
                Charts.getTimeSavedSeries(tokenIdFor(product), Calendar.DATE, d.cutoff, d.today)
        );
    }

    /**
     * Charts are built from the product's total token, so its id selects the series.
     */
    private static long tokenIdFor(final Product product) {
        return AccessToken.getTotalToken(product).getId();
    }
}
