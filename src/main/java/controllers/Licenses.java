/*
 * Lists licenses, accepts an uploaded license file and removes licenses. An upload is parsed from
 * the multipart part "license" and verified with LicenseVerifier, and any failure there becomes
 * one generic flash error. findUploadError then applies the license's own checks and rules against
 * the seats already stored. Only when these pass is the license saved and passed to publishLicense
 * for access tokens, event logging, reports and RebelSuite optimization scheduling. Upload and
 * delete run in a transaction and need MANAGE_LICENSES_V2, index only needs a signed-in subject,
 * and every upload or delete path ends in a redirect to index.
 */
package controllers;

import be.objectify.deadbolt.java.actions.SubjectPresent;

import com.talnolio.licensing.verification.LicenseData;
import com.talnolio.licensing.verification.LicenseVerifier;
import com.talnolio.ls.Global;
import com.talnolio.ls.activation.DefaultData;
import com.talnolio.ls.dto.reporting.LicenseUploadedEvent;
import com.talnolio.ls.reporting.EventLog;
import com.talnolio.ls.security.PermissionRequired;

import java.util.List;

import javax.annotation.Nullable;

import models.EventType;
import models.License;
import models.Permission;
import models.Product;
import models.SeatPoolType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.core.enhancers.PropertiesEnhancer;
import play.db.ebean.Transactional;
import play.mvc.Http;
import play.mvc.Result;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class Licenses extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(Licenses.class);

    @SubjectPresent
    public static Result index() {
        List<License> licenses = License.find.all();
        return ok(views.html.licenses.LicensesTemplate.instance.render(licenses));
    }

    @Transactional
    @PermissionRequired(permission = Permission.MANAGE_LICENSES_V2)
    public static Result upload() {
        log.info("User attempting a license upload...");
        Http.MultipartFormData.FilePart licenseFile = request().body().asMultipartFormData().getFile("license");
        // A request without a "license" file part is rejected before any parsing.
        if (licenseFile == null) {
            flash("error", "License file is required.");
            return redirect(controllers.routes.Licenses.index());
        }

        LicenseData licenseData;
        // Parsing and verification share one catch, so a malformed file and a failed verification
        // give the same message. The exception is logged at info level with its stack trace.
        try {
            licenseData = LicenseData.fromFile(licenseFile.getFile());
            LicenseVerifier.create(licenseData).verify();
        } catch (Exception e) {
            flash("error", "License file seems to be invalid.");
            log.info("License file seems to be invalid.", e);
            return redirect(controllers.routes.Licenses.index());
        }

        // The License is built but not yet saved, so the seat totals used by findUploadError do
        // not include it.
        License license = new License(licenseData);
        log.info("User uploaded a license, further validation will now take place. License: {}.", license);
        String uploadError = findUploadError(license);
        if (uploadError != null) {
            flash("error", uploadError);
        } else {
            // The license is saved before publishLicense, so each follow-up step receives a stored
            // entity.
            license.save();
            publishLicense(license);
            flash("success", "License added.");
            log.info("License {} was uploaded.", license);
        }
        return redirect(controllers.routes.Licenses.index());
    }

    private static void publishLicense(License license) {
        DefaultData.addDefaultAccessTokens(license);
        EventLog.logEvent(EventType.LICENSE_UPLOAD, getCurrentUser(), license);
        Global.sendIdentifyEvent();
        Global.sendReport(new LicenseUploadedEvent(license));
        Global.scheduleRebelSuiteOptimization(license);
    }

    /**
     * Returns the first reason the license may not be added, or null if it is acceptable. Only
     * evaluation licenses get the checks after validateForUpload.
     */
    @Nullable
    private static String findUploadError(License license) {
        String basicError = license.validateForUpload();
        if (basicError != null) {
            return basicError;
        }
        if (license.isEvaluation()) {
            if (mixesEnterpriseSeats(license.getSeatPoolType())) {
                return "Mixed usage of enterprise and evaluation licenses is not supported.";
            }
            // An evaluation license is refused when its pool already holds any seats at all.
            if (License.getTotalSeatsCount(license.getSeatPoolType()) > 0) {
                return "Multiple evaluation licenses are not supported.";
            }
        }
        return null;
    }

    /**
     * Reports whether adding an evaluation license to this pool would sit beside enterprise seats.
     * For a standalone pool, any enterprise seats in RebelSuite count. For example, a standalone
     * evaluation while RebelSuite has 5 enterprise seats returns true.
     */
    private static boolean mixesEnterpriseSeats(SeatPoolType seatPoolType) {
        if (License.getTotalEnterpriseSeatsCount(seatPoolType) > 0) {
            return true;
        }
        // For the RebelSuite pool itself, a clash exists only when every product in the suite
        // already has standalone enterprise seats.
        if (SeatPoolType.RebelSuite == seatPoolType) {
            return coversAllProducts(seatPoolType);
        }
        return License.getTotalEnterpriseSeatsCount(SeatPoolType.RebelSuite) > 0;
    }

    /**
     * Returns false at the first product of the pool whose standalone pool has no enterprise
     * seats. A pool with no products returns true.
     */
    private static boolean coversAllProducts(SeatPoolType seatPoolType) {
        for (Product seatPoolProduct : seatPoolType.getProducts()) {
            int standaloneSeats = License.getTotalEnterpriseSeatsCount(SeatPoolType.getStandalonePool(seatPoolProduct));
            if (standaloneSeats == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * A missing id only sets an error flash. Otherwise the removal is logged before delete(), and
     * an identify event is sent after it.
     */
    @Transactional
    @PermissionRequired(permission = Permission.MANAGE_LICENSES_V2)
    public static Result delete(Long id) {
        License license = License.find.byId(id);
        if (license == null) {
            flash("error", "License does not exist.");
        } else {
            EventLog.logEvent(EventType.LICENSE_REMOVAL, getCurrentUser(), license);
            log.info("License {} was removed.", license);
            license.delete();
            flash("success", "License removed.");
            Global.sendIdentifyEvent();
        }
        return redirect(controllers.routes.Licenses.index());
    }
}
