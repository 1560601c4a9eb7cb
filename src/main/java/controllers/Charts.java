/*
 * Serves the usage charts behind a login: HTML pages for a product's trial, JSON series and CSV
 * downloads of per-token samples, plus endpoints that run the sampling and maintenance jobs on
 * demand. Request handlers read id or ids, interval, from and to from the query string, truncate
 * the dates and pass them to shared builders that query seats_sample or redeploys_sample. The same
 * interval number serves both as the stored sample interval and as the java.util.Calendar field
 * used for truncating and stepping dates.
 */
package controllers;

import be.objectify.deadbolt.java.actions.SubjectPresent;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.SqlRow;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.Lists;
import com.talnolio.ls.jobs.DataPurgerJob;
import com.talnolio.ls.jobs.LicenseInvalidatorJob;
import com.talnolio.ls.jobs.RedeploysSamplerJob;
import com.talnolio.ls.jobs.SampleAggregatorJob;
import com.talnolio.ls.jobs.SeatsSamplerJob;
import com.talnolio.ls.util.DateFormats;
import com.talnolio.ls.util.ProductTrial;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import models.AccessToken;
import models.License;
import models.Product;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.mvc.Result;

import views.html.charts.timeSavedView;
import views.html.charts.usageHistoryView;

/**
 * Every action in this class requires a logged-in subject.
 */
@SubjectPresent
public class Charts extends PrettyController {
    private static final Logger logger = LoggerFactory.getLogger(Charts.class);

    public static Result timeSaved(String suppliedProductName) {
        ProductTrial chartData = loadChartData(suppliedProductName);
        // The token's id and the trial's fields from ProductTrial fill the id, interval, from and
        // to arguments of the series builder.
        ObjectNode timeSavedSeries = getTimeSavedSeries(chartData.token.id, chartData.trialDays, chartData.trialStart, chartData.today);
        return ok(timeSavedView.render(chartData, timeSavedSeries));
    }

    public static Result usageHistory(String suppliedProductName) {
        ProductTrial chartData = loadChartData(suppliedProductName);
        ObjectNode seatsInUseSeries = getSeatsInUseSeries(chartData.token.id, chartData.trialDays, chartData.trialStart, chartData.today);
        return ok(usageHistoryView.render(chartData, seatsInUseSeries));
    }

    private static ProductTrial loadChartData(String suppliedProductName) {
        Product product = findProduct(suppliedProductName);
        // A null name resolves to the default product before its chart tokens are loaded.
        return new ProductTrial(product, AccessToken.getAccessTokenListForCharts(product));
    }

    public static List<Product> getAvailableProducts() {
        // Only products with uploaded licenses are listed, sorted by the natural order of Product.
        List<Product> products = new ArrayList<>(License.getProductsWithUploadedLicenses().keySet());
        Collections.sort(products);
        return products;
    }

    private static Product findProduct(String name) {
        if(name == null) {
            return defaultProduct();
        } else {
            // Product.valueOf throws IllegalArgumentException for a name that is not a constant of
            // the enum.
            return Product.valueOf(name);
        }
    }

    private static Product defaultProduct() {
        List<Product> products = getAvailableProducts();
        if(products.size() > 0) {
            return products.get(0);
        } else {
            // With no uploaded licenses, the charts fall back to JRebel.
            return Product.JRebel;
        }
    }

    /**
     * Generate Time saved chart data
     */
    public static Result getTimeSavedSeries() {
        // A missing or non-numeric id makes Long.valueOf throw NumberFormatException.
        Long id = Long.valueOf(request().getQueryString("id"));
        int interval = getInterval(); // sample interval
        // DateUtils.truncate treats the interval as a Calendar field; with the default 5, which is
        // Calendar.DATE, a from time of 13:45 becomes 00:00 of the same day.
        Date from = DateUtils.truncate(getFromDate(), interval);
        Date to = DateUtils.truncate(getToDate(), interval);

        logger.debug("getTimeSavedSeries - id {} / interval {} / from {} / to {} ", id, interval, from, to);
        return ok(getTimeSavedSeries(id, interval, from, to));
    }

    /**
     * Generate Seats in Use chart data
     */
    public static Result getSeatsInUseSeries() {
        Long id = Long.valueOf(request().getQueryString("id"));
        int interval = getInterval(); // sample interval
        Date from = DateUtils.truncate(getFromDate(), interval);
        Date to = DateUtils.truncate(getToDate(), interval);

        logger.debug("getSeatsInUseSeries - id {} / interval {} / from {} / to {}", id, interval, from, to);
        return ok(getSeatsInUseSeries(id, interval, from, to));
    }

    public static Result getSeatsInUseSeriesCSV() {
        // An absent or empty ids parameter gives an empty list, and the CSV then contains only the
        // header line.
        List<Long> ids = parseIdList(request().getQueryString("ids"));
        int interval = getInterval(); // sample interval
        Date from = DateUtils.truncate(getFromDate(), interval);
        Date to = DateUtils.truncate(getToDate(), interval);

        logger.debug("getSeatsInUseSeriesCSV - interval {} / from {} / to {}", interval, from, to);
        java.util.List<SqlRow> rows = Lists.newArrayList();
        if (!ids.isEmpty()) {
            // Within one timestamp, rows are ordered by is_total_token ascending, so where false
            // sorts before true the total token's row comes last.
            rows.addAll(Ebean.createSqlQuery("SELECT t.id AS token_id, g.name, s.created_at, s.value " +
                    " FROM seats_sample s " +
                    " LEFT JOIN access_token t ON t.id = s.token_id " +
                    "  LEFT JOIN access_group g ON g.id = t.group_id " +
                    "  WHERE s.interval = :interval " +
                    "   AND s.token_id IN (:tokens) " +
                    "   AND s.created_at >= :minDate " +
                    "   AND s.created_at <= :maxDate " +
                    "  ORDER BY s.created_at ASC, g.is_total_token asc")
                    .setParameter("interval", interval)
                    .setParameter("tokens", ids)
                    .setParameter("minDate", from)
                    .setParameter("maxDate", to)
                    .findList());
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        StringBuilder sb = new StringBuilder();
        // Each column is left-justified to a minimum width, so id 7 is written as "7" padded to 16
        // characters, followed by ", ".
        String frmt = "%-16s, %-20s, %-20s, %-10s\n";
        // rows can only exist when ids is non-empty
        AccessToken totalToken = ids.isEmpty() ? null : AccessToken.findTotalToken(ids.get(0));
        sb.append(String.format(frmt, "Token ID", "Token Name", "Time", "Seats in Use"));
        for (SqlRow row : rows) {
            Long tokenId = row.getLong("token_id");
            String id = String.valueOf(tokenId);
            String name = "";
            if (totalToken != null && totalToken.id.equals(tokenId)) {
                name = "[total sum]";
            } else {
                name = row.getString("name");
            }
            // SimpleDateFormat formats a Number as epoch milliseconds, in the server's default
            // time zone.
            String time = sdf.format(row.getLong("created_at"));
            String value = String.valueOf(row.getLong("value"));
            String line = String.format(frmt, id, name, time, value);
            sb.append(line);
        }
        response().setHeader("Content-Disposition", "attachment; filename=seats-in-use.csv");
        return ok(sb.toString()).as("text/csv");
    }

    private static List<Long> parseIdList(String idsString) {
        List<Long> result = new ArrayList<>();
        String[] items = StringUtils.split(idsString, ",");
        // StringUtils.split returns null only for null input, so a missing parameter yields an
        // empty list. Adjacent commas count as one separator, so "3,,4" gives [3, 4]. Long.valueOf
        // does not trim, so "3, 4" throws NumberFormatException.
        if (items == null) {
            return result;
        }
        for (String item : items) {
            result.add(Long.valueOf(item));
        }
        return result;
    }

    public static Result getTimeSavedSeriesCSV() {
        List<Long> ids = parseIdList(request().getQueryString("ids"));
        int interval = getInterval(); // sample interval
        Date from = DateUtils.truncate(getFromDate(), interval);
        Date to = DateUtils.truncate(getToDate(), interval);

        logger.debug("getTimeSavedSeriesCSV - interval {} / from {} / to {}", interval, from, to);
        java.util.List<SqlRow> rows = Lists.newArrayList();
        if (!ids.isEmpty()) {
            rows.addAll(Ebean.createSqlQuery("SELECT t.id, g.name, s.created_at, s.value AS value " +
                    " FROM redeploys_sample s " +
                    " LEFT JOIN access_token t ON t.id = token_id " +
                    "  LEFT JOIN access_group g ON g.id = t.group_id " +
                    "  WHERE s.interval = :interval " +
                    "   AND s.token_id IN (:tokens) " +
                    "   AND s.created_at >= :minDate " +
                    "   AND s.created_at <= :maxDate " +
                    "  ORDER BY s.created_at ASC")
                    .setParameter("interval", interval)
                    .setParameter("tokens", ids)
                    .setParameter("minDate", from)
                    .setParameter("maxDate", to)
                    .findList());
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        StringBuilder sb = new StringBuilder();
        String frmt = "%-16s, %-20s, %-20s, %-10s\n";
        sb.append(String.format(frmt, "Token ID", "Token Name", "Time", "Time Saved (s)"));
        // rows can only exist when ids is non-empty
        AccessToken totalToken = ids.isEmpty() ? null : AccessToken.findTotalToken(ids.get(0));
        for (SqlRow row : rows) {
            Long tokenId = row.getLong("id");
            String id = String.valueOf(tokenId);
            String name = "";
            if (totalToken != null && totalToken.id.equals(tokenId)) {
                name = "[total sum]";
            } else {
                name = row.getString("name");
            }
            String time = sdf.format(row.getLong("created_at"));
            // Integer division turns the stored milliseconds into whole seconds for the header's
            // unit, so 2500 becomes 2.
            String value = String.valueOf(row.getLong("value") / 1000L);
            String line = String.format(frmt, id, name, time, value);
            sb.append(line);
        }
        response().setHeader("Content-Disposition", "attachment; filename=time-saved.csv");
        return ok(sb.toString()).as("text/csv");
    }

    public static ObjectNode getSeatsInUseSeries(Long id, Integer interval, Date from, Date to) {
        // Null arguments default to now, interval 5 and a from date 14 Calendar units of the
        // interval field before to; with 5 that is 14 days.
        if (to == null) {
            to = new Date();
        }
        if (interval == null) {
            interval = 5;
        }
        if (from == null) {
            from = subtractDays(to, interval);
        }

        ObjectMapper mapper = new ObjectMapper();
        ObjectNode seriesNode = mapper.createObjectNode();
        // Label and color both carry the token id.
        seriesNode.put("label", id);
        seriesNode.put("color", id);

        java.util.List<SqlRow> rows = Ebean.createSqlQuery("SELECT created_at, value " +
                " FROM seats_sample " +
                "  WHERE interval = :interval " +
                "   AND token_id = :token " +
                "   AND created_at >= :minDate " +
                "   AND created_at <= :maxDate " +
                "  ORDER BY created_at ASC")
                .setParameter("interval", interval)
                .setParameter("token", id)
                .setParameter("minDate", from)
                .setParameter("maxDate", to)
                .findList();

        ArrayNode dataArray = seriesNode.putArray("data");
        // Each point is a [created_at, value] pair read as longs and kept in created_at order.
        for (SqlRow row : rows) {
            ArrayNode pointNode = dataArray.addArray();
            pointNode.add(row.getLong("created_at"));
            pointNode.add(row.getLong("value"));
        }

        return seriesNode;
    }

    public static ObjectNode getTimeSavedSeries(Long id, Integer interval, Date from, Date to) {
        // Same defaults and output shape as the seats series, but read from redeploys_sample with
        // values left in their stored unit.
        if (to == null) {
            to = new Date();
        }
        if (interval == null) {
            interval = 5;
        }
        if (from == null) {
            from = subtractDays(to, interval);
        }

        ObjectMapper mapper = new ObjectMapper();
        ObjectNode seriesNode = mapper.createObjectNode();
        seriesNode.put("label", id);
        seriesNode.put("color", id);

        java.util.List<SqlRow> rows = Ebean.createSqlQuery("SELECT created_at, value " +
                " FROM redeploys_sample " +
                "  WHERE interval = :interval " +
                "   AND token_id = :token " +
                "   AND created_at >= :minDate " +
                "   AND created_at <= :maxDate " +
                "  ORDER BY created_at ASC")
                .setParameter("interval", interval)
                .setParameter("token", id)
                .setParameter("minDate", from)
                .setParameter("maxDate", to)
                .findList();

        ArrayNode dataArray = seriesNode.putArray("data");
        for (SqlRow row : rows) {
            ArrayNode pointNode = dataArray.addArray();
            pointNode.add(row.getLong("created_at"));
            pointNode.add(row.getLong("value"));
        }

        return seriesNode;
    }

    // the interval is used as the Calendar field to step back 14 units of
    private static Date subtractDays(Date to, int interval) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(to);
        // With interval 5 (Calendar.DATE) this moves back 14 days; with 11 (Calendar.HOUR_OF_DAY)
        // it would move back 14 hours.
        cal.add(interval, -14);
        return cal.getTime();
    }

    /**
     * Runs the shared job instance on the request thread, so the response is sent only after the
     * job finishes, and an exception from run propagates to the caller.
     */
    public static Result execSeatsSampler() {
        SeatsSamplerJob job = SeatsSamplerJob.getInstance();
        job.run();
        return ok();
    }

    public static Result execRedeploysSampler() {
        RedeploysSamplerJob job = RedeploysSamplerJob.getInstance();
        job.run();
        return ok();
    }

    public static Result execSampleAggreagtor() {
        SampleAggregatorJob job = SampleAggregatorJob.getInstance();
        job.run();
        return ok();
    }

    /*
     * Maintenance techniques
     */
    public static Result execLicenseInvalidator() {
        // Same pattern as above: the maintenance job runs synchronously before the empty OK.
        LicenseInvalidatorJob job = LicenseInvalidatorJob.getInstance();
        job.run();
        return ok();
    }

    public static Result execDataPurger() {
        DataPurgerJob job = DataPurgerJob.getInstance();
        job.run();
        return ok();
    }

    private static int getInterval() {
        String val = request().getQueryString("interval");
        int interval = 5;
        if (!StringUtils.isEmpty(val)) {
            // A non-numeric value makes Integer.valueOf throw NumberFormatException; there is no
            // range check, so any number reaches both the query and the Calendar calls.
            interval = Integer.valueOf(val);
        }
        return interval;
    }

    private static Date getToDate() {
        String s = request().getQueryString("to");
        if (StringUtils.isEmpty(s)) {
            return new Date();
        } else {
            // Appends the last second of the day before parsing; the caller then truncates the
            // result to the interval field.
            return DateFormats.parseDateTime(s + " 23:59:59");
        }
    }

    private static Date getFromDate() {
        String s = request().getQueryString("from");
        if (StringUtils.isEmpty(s)) {
            // Without a from parameter, the range starts 14 days before the current time.
            return DateUtils.addDays(new Date(), -14);
        } else {
            return DateFormats.parseDateTime(s + " 00:00:00");
        }
    }
}
