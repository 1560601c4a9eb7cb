/*
 * Serves the client-facing lease endpoints: listing active leases, creating or refreshing a lease,
 * extending and expiring one, storing usage statistics, validating a connection, reporting license
 * status and freeing seats when a client reactivates under a new guid. Each action reads the
 * current RebelClient and AccessToken through RebelClientAuthAction and decides on seats by
 * combining the per-user, per-product SeatReservation, License seat counts and SeatManager. create
 * is the longest path: it runs checks, expires duplicate leases, builds a new lease or reuses the
 * old one, sets an online or offline window, reserves a managed seat and then persists. The
 * actions share per-request state only through Http.Context args.
 */
package controllers;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.TxIsolation;
import com.avaje.ebean.TxScope;
import com.fasterxml.jackson.databind.JsonNode;
import com.talnolio.licensing.LicenseType;
import com.talnolio.ls.CachedSettings;
import com.talnolio.ls.SettingKeys;
import com.talnolio.ls.Global;
import com.talnolio.ls.activation.Codes;
import com.talnolio.ls.dto.json.LicenseStatusDto;
import com.talnolio.ls.dto.json.SimpleJsonResponse;
import com.talnolio.ls.dto.json.ValidateConnectionDto;
import com.talnolio.ls.dto.reporting.NewRebelClientConfirmedEvent;
import com.talnolio.ls.dto.reporting.OfflineSeatAcquiredEvent;
import com.talnolio.ls.dto.reporting.SeatAcquiredEvent;
import com.talnolio.ls.security.RebelClientAuthAction;
import com.talnolio.ls.util.DateHelper;
import com.talnolio.ls.util.IpAddresses;
import com.talnolio.ls.util.SeatManager;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import models.AccessToken;
import models.Lease;
import models.License;
import models.Product;
import models.RebelClient;
import models.RebelUser;
import models.SeatPoolType;
import models.SeatReservation;
import models.Statistics;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.data.DynamicForm;
import play.data.Form;
import play.db.ebean.Transactional;
import play.libs.Json;
import play.mvc.Http;
import play.mvc.Result;
import play.mvc.With;

/**
 * Every action below is wrapped by this action class, and each one reads the current client and
 * token through its static getters, so they depend on that wrapper having run for the request.
 */
@With(RebelClientAuthAction.class)
public class Leases extends JsonController {

  private static final Logger logger = LoggerFactory.getLogger(Leases.class);
  
  public static final String REQUEST_PARAM_USERNAME = "username";
  public static final String REQUEST_PARAM_INSTALLATION_GUID = "guid";
  /**
   * Read only by onReactivate to find the client being replaced.
   */
  private static final String oldGuidParam = "oldGuid";
  public static final String REQUEST_PARAM_CLIENT_TIME = "clientTime";
  public static final String REQUEST_PARAM_TOKEN = "token";
  /**
   * The duration and redeploys fields are read only by submitStatistics; duration is optional,
   * redeploys is not.
   */
  private static final String durationParam = "duration";
  private static final String redeploysParam = "redeploys";
  /**
   * Passed unchanged into the lease JSON that create returns.
   */
  private static final String randomnessParam = "randomness";
  /**
   * Only the presence of the offline field matters, not its value; offlineDays is read only when
   * that field is present.
   */
  private static final String offlineParam = "offline";
  private static final String offlineDaysParam = "offlineDays";
  public static final String REQUEST_PARAM_REBEL_VERSION = "rebelVersion";
  /**
   * getDefinedUserId reads Http.Context args with this key; it holds the same string as
   * HTTP_CONTEXT_PARAM_DEFINED_USER_ID, so both name the same entry.
   */
  public static final String REQUEST_PARAM_DEFINED_USER_ID = "definedUserId";
  public static final String REQUEST_PARAM_SIGNATURE = "signature";
  public static final String REQUEST_PARAM_PRODUCT = "product";

  public static final String HTTP_CONTEXT_PARAM_REBEL = "rebel";
  public static final String HTTP_CONTEXT_PARAM_TOKEN = "token";
  /**
   * Key under which recordLeaseId stores the id of the lease this request touched.
   */
  public static final String HTTP_CONTEXT_PARAM_LEASE_ID = "lease_id";
  public static final String HTTP_CONTEXT_PARAM_DEFINED_USER_ID = "definedUserId";

  /**
   * Returns a JSON list of every active lease of the current client, with no token filter.
   */
  public static Result all() {
    List<Lease> leases = Lease.findAllActiveByRebel(RebelClientAuthAction.getRebelClient().id);
    return ok(Json.toJson(leases));
  }

  /**
   * Obtains a lease for the authenticated rebel client.
   * There are 2 cases handled,
   * <ol>
   *   <li>No previous lease found in rebel. Will try to grab a seat and give out a new lease if one is free</li>
   *   <li>Previous lease found. Will re-use it if the seat counts allow it, otherwise respond that seats are exhausted</li>
   * </ol>
   * 
   * @return a JSON with the lease information.
   */

  @play.db.ebean.Transactional
  public static Result create() {
    StopWatch stopWatch = new StopWatch();
    stopWatch.start();

    // Becomes true only when a new lease has to be built; at the end it selects between the bulk
    // SQL update for a reused lease and the synchronized check-then-insert, and it also picks the
    // log message.
    boolean threadSafetyRequired = false;
    // The address is used only in log lines.
    String remoteAddress = IpAddresses.firstClientIp(request().remoteAddress());

    logger.debug("Incoming request for lease create from {}", remoteAddress);

    RebelClient rebelClient = RebelClientAuthAction.getRebelClient();
    // The client is reloaded so the state checks below, such as shouldNotifyNewClient, see current
    // database values.
    rebelClient.refresh();
    AccessToken accessToken = RebelClientAuthAction.getAccessToken();
    // A null result means this client has no active lease for this token, which is scenario 1
    // below.
    Lease previousLease = Lease.findUniqueActiveByRebelClientAndAccessToken(rebelClient.id, accessToken.id);

    // The old end of the window is captured here, before prepareOnlineLease or prepareOfflineLease
    // change the lease, so the later SQL can decide whether to rewrite the window based on the
    // value that was stored.
    Calendar previousLeaseValidUntil = previousLease == null
        ? null
        : previousLease.getValidUntil();
    LicenseType license = accessToken.getLicenseType();
    // Returns a response only for managed licenses where the defined user id differs from the
    // stored email and the stored user still holds an active reservation; otherwise the request
    // continues.
    SimpleJsonResponse emailMismatchResponse = checkEmailMismatch(rebelClient, license);
    if (emailMismatchResponse != null) {
      return ok(emailMismatchResponse.toJson());
    }
    // The active lease of whichever client holds this user's reservation, which may be another
    // machine; it is expired later, once a managed seat has been reserved for this request.
    Lease unmanagedSeat = null;
    RebelUser rebelUser = rebelClient.getRebelUser();

    SeatReservation existingGlobalReservation = SeatReservation.findActive(rebelUser, accessToken.getProduct());
    if (existingGlobalReservation != null) {
      logger.debug("Seat reservation exists for {} ", rebelUser.getEmail());
      unmanagedSeat = Lease.findUniqueActiveByRebel(existingGlobalReservation.getRebelClient().id);
    }

    // The id is recorded before any early return, so it is stored even when the request is
    // refused.
    recordLeaseId(previousLease);

    // For floating licenses, an active user who already has a reservation for this product is
    // refused a lease.
    if (isFloatingSeatTaken(rebelClient, existingGlobalReservation, license)) {
      logger.info("Create lease failed: rebel user emails dont match: '{}', ip: {}", rebelClient, remoteAddress);
      return ok(SimpleJsonResponse.getRebelUserEmailsDontMatchResponse("").toJson());
    }
    // A managed user whose reservation was made under a different token is sent the reservation's
    // access URL instead of a lease.
    if (LicenseType.LS_MANAGED.equals(license) && isUsingOtherToken(accessToken, existingGlobalReservation)) {
      logger.info("is using another token while creating lease");
      return ok(SimpleJsonResponse.getRebelUserGroupChangedResponse(existingGlobalReservation.getAccessUrl()).toJson());
    }

    // Expires every other active lease of this client, so at most previousLease stays active; the
    // bulk update at the end relies on this because it writes to all unexpired leases of the
    // client.
    List<Lease> allActiveLeases = Lease.findAllActiveByRebel(rebelClient.id);
    for (Lease l : allActiveLeases) {
      if (!l.equals(previousLease)) {
        logger.debug("Will delete a non-unique active lease discovered by Leases#create (id = {})", l.id);
        l.expire();
      }
    }

    DynamicForm requestData = Form.form().bindFromRequest();
    Lease result;

    if (previousLease == null) {
      // Scenario 1: no previous lease found
      threadSafetyRequired = true; // create a new valid lease only once - in that case do a repeated select

      // A seat counts as available when SeatManager can select a seat pool for this client, token
      // and reservation.
      if (!isSeatAvailable(rebelClient, accessToken, existingGlobalReservation)) {
        logger.info("Refusing to give out new lease - no free seats! (email = {}; os_username = {}; ip = {};)",
                rebelUser.getEmail(), rebelClient.getUsername(), remoteAddress);
        return ok(SimpleJsonResponse.getSeatsExhaustedResponse().toJson());
      }

      result = new Lease();

      // clientTime is required here: Long.parseLong throws NumberFormatException for a missing or
      // non-numeric value, and nothing catches it. A client reporting 10000 while the server clock
      // reads 9000 gives a difference of +1000, meaning the client is ahead.
      long requestSentTime = Long.parseLong(requestData.get(REQUEST_PARAM_CLIENT_TIME));
      long timeDifference = requestSentTime - System.currentTimeMillis();
      result.setTimeDifference(timeDifference);
      result.setRebel(rebelClient);
      result.setToken(accessToken);
    } else {

      // Scenario 2: previous lease is being refreshed
      if (canUpdateLease(previousLease, existingGlobalReservation)) {
        result = previousLease;
        logger.debug("Re-using existing lease (id = {})", previousLease.id);

      } else {
        //can't renew lease due to lack of seats
        return ok(SimpleJsonResponse.getSeatsExhaustedResponse().toJson());
      }

    }

    // The same instant is used for updatedAt, for last_active_at and for the comparison with the
    // old window end.
    Calendar now = Calendar.getInstance();
    result.setUpdatedAt(now);
    // Raw SQL writes only last_active_at, leaving the loaded client bean's other fields untouched.
    Ebean.createSqlUpdate("UPDATE rebel_client SET last_active_at = :lastActiveAt WHERE id = :rebelId").setParameter("lastActiveAt", now.getTime()).setParameter("rebelId", rebelClient.id).execute();

    // is it an offline lease?
    boolean offline = requestData.get(offlineParam) != null;
    int offlineDays = 1;
    // Offline requests are refused when the server setting forbids offline tokens; by then
    // updatedAt and last_active_at have already been written.
    if (offline) {
      // check whether offline leases are allowed
      if (CachedSettings.isForbidOfflineTokens()) {
        logger.info("Refusing to give out an offline lease - offline leases are forbidden for this server! ip = {}", remoteAddress);
        return ok(SimpleJsonResponse.getOfflineLeaseForbiddenResponse().toJson());
      }
      String offlineDaysString = requestData.get(offlineDaysParam);
      if (offlineDaysString != null) {
        Integer value = null;
        try {
          value = Integer.valueOf(offlineDaysString);
        } catch (NumberFormatException e) {
          logger.warn("Invalid offline days", e);
        }
        if (value != null) {
          offlineDays = value.intValue();
        }
      }
      // Clamps offline days to 1..15: "30" becomes 15, "0" or "-2" becomes 1, and "abc" logs a
      // warning and keeps the default of 1.
      if (offlineDays < 1) {
        offlineDays = 1;
      }
      if (offlineDays > 15) {
        offlineDays = 15;
      }
      // The window and offline flag produced here are what the later SQL update or save persists.
      result.prepareOfflineLease(offlineDays);
    } else {
      result.prepareOnlineLease();
    }

    // For managed licenses a seat is reserved with automatic fallback allowed. A non-SUCCESS
    // status is returned unchanged, and on success the reserving client's lease is expired unless
    // it is the lease handed out now, so the seat moves to this machine.
    if (LicenseType.LS_MANAGED.equals(license)) {
      SimpleJsonResponse reservationResult = reserveSeat(true);
      if (!reservationResult.statusCode.equals("SUCCESS")) {
        return ok(reservationResult.toJson());
      } else if (unmanagedSeat != null && !unmanagedSeat.equals(result)) {
        unmanagedSeat.expire();
      }
    }

    // This check must come before updateState, because it reads the state that updateState then
    // sets; it reports only the first confirmation of a user's additional client.
    if (shouldNotifyNewClient(rebelClient)) {
      Global.sendReport(new NewRebelClientConfirmedEvent(rebelUser.getEmail(), rebelClient));
    }
    rebelClient.updateState(Codes.CLIENT_CONFIRMED);
    boolean returningPreviousLease = false;

    // For a reused lease the window columns are rewritten only when there was no old end, the
    // request is offline, or the old end has already passed. For example, an online refresh of a
    // lease still valid for 10 minutes changes only updated_at and keeps the stored window.
    if (!threadSafetyRequired) {
      final String stmtText = "UPDATE lease SET updated_at = :updatedAt";
      String sql = previousLeaseValidUntil == null || offline || previousLeaseValidUntil.before(now)
          ? stmtText + ", offline = :offline, valid_from = :validFrom, valid_until = :validUntil"
          : stmtText;
      Ebean.createSqlUpdate(sql + " WHERE expired = 0 AND rebel_id = :rebelId")
        .setParameter("updatedAt", DateHelper.toDate(result.getUpdatedAt()))
        .setParameter("offline", result.isOffline())
        .setParameter("validFrom", DateHelper.toDate(result.getValidFrom()))
        .setParameter("validUntil", DateHelper.toDate(result.getValidUntil()))
        .setParameter("rebelId", rebelClient.id)
        .execute();
    } else {
      // Creating a new lease is serialized across threads of this process. Inside the lock the
      // lease is looked up again with READ_UNCOMMITTED, so a lease inserted by another request
      // whose transaction has not committed yet is found and returned instead of inserting a
      // second one.
      synchronized(Leases.class) {
        // check active leases again within the 'synchronized' block
        Lease concurrentLease = Ebean.execute(
          TxScope.supports().setIsolation(TxIsolation.READ_UNCOMMITTED), 
          new LeaseLookupCallable(rebelClient.id, accessToken.id)
        );
        if (concurrentLease != null) {
          logConcurrentLeaseRequest(rebelClient, accessToken, result, concurrentLease);
          returningPreviousLease = true;
          result = concurrentLease;
        } else {
          //run insert within synchronized block
          result.save();

          // Offline leases report an offline event with the number of days, and online floating
          // leases report a seat acquisition; other online leases send no report here.
          if (offline) {
            Global.sendReport(new OfflineSeatAcquiredEvent(result, offlineDays));
          } else
          if (LicenseType.LS_FLOATING.equals(license)) {
            Global.sendReport(new SeatAcquiredEvent(result));
          }
        }
      }
    }
    JsonNode json = result.toLeaseCreateJson(requestData.get(randomnessParam));
    stopWatch.stop();

    // threadSafetyRequired is false only on the reuse path, so this message covers refreshed
    // leases; the other two messages separate a concurrent hit from a new insert.
    if (!threadSafetyRequired) {
      logger.info("Leases#create is re-using an existing lease for {} (id = {}; email = {}; os_username = {}; ip = {}; offline = {}; time spent = {} ms)",
    		  rebelClient.getProduct(), result.id, rebelUser.getEmail(), rebelClient.getUsername(), remoteAddress, offline, stopWatch.getTime());
      
    } else if (returningPreviousLease) {
      logger.info("Leases#create is re-using an existing lease (concurrent request) for {} (id = {}; email = {}; os_username = {}; ip = {}; offline = {}; time spent = {} ms)", rebelClient.getProduct(), result.id, rebelUser.getEmail(), rebelClient.getUsername(), remoteAddress, offline, stopWatch.getTime());
    } else {
      logger.info("Giving out a new lease for {} (id = {}; email = {}; os_username = {}; ip = {}; offline = {}; time spent = {} ms)", rebelClient.getProduct(), result.id, rebelUser.getEmail(), rebelClient.getUsername(), remoteAddress, offline, stopWatch.getTime());
    }

    return ok(json);
  }

  /**
   * Logs a concurrent create at warn level with ids and the gap between creation times, and at
   * debug level with both leases in full.
   */
  private static void logConcurrentLeaseRequest(RebelClient rebelClient, AccessToken accessToken, Lease thisLease, Lease otherLease) {
    if (logger.isWarnEnabled()) {
      StringBuilder sb = new StringBuilder(512)
        .append("Concurrent lease request by rebel.id=")
        .append(rebelClient.id)
        .append(", token.id=")
        .append(accessToken.id);
      
      // The absolute value keeps the gap the same whichever lease came first; creation times of
      // 1500 and 1200 ms give 300.
      long deltaMs = Math.abs( otherLease.getCreatedAt().getTimeInMillis() - thisLease.getCreatedAt().getTimeInMillis() );
      sb.append("; Lease creation time difference (abs ms)=").append(deltaMs);
      
      logger.warn(sb.toString());
    }
    if (logger.isDebugEnabled()) {
      StringBuilder sb = new StringBuilder(512)
            .append("Concurrent lease request:")
            .append("\nthis lease:")
            .append(thisLease)
            .append("\nthe other lease: ")
            .append(otherLease);
          
      logger.debug(sb.toString());
    }
  }

  /**
   * Passing a null reservation, as isSeatHeld does, asks whether a seat could be taken without
   * one.
   */
  private static boolean isSeatAvailable(RebelClient rebelClient, AccessToken accessToken, SeatReservation existingGlobalReservation) {
    return SeatManager.selectSeatPool(rebelClient, accessToken, existingGlobalReservation) != null;
  }

  /**
   * Reserves a seat without automatic fallback and returns SeatManager's response as JSON,
   * whatever its status.
   */
  @play.db.ebean.Transactional
  public static Result reserveManagedSeat() {
    return ok(reserveSeat(false).toJson());
  }

  /**
   * The flag is passed to SeatManager as tryAutomaticFallback; the debug message labels the same
   * value "should reserve".
   */
  private static SimpleJsonResponse reserveSeat(boolean tryAutomaticFallback) {
    logger.debug("Incoming request for reserve seat. should reserve? = {}", tryAutomaticFallback);

    AccessToken accessToken = RebelClientAuthAction.getAccessToken();
    RebelClient rebelClient = RebelClientAuthAction.getRebelClient();
    return SeatManager.reserveSeat(tryAutomaticFallback, accessToken, rebelClient);
  }

  /**
   * Extends a lease.
   */
  @play.db.ebean.Transactional
  public static Result update(Long leaseId) {
    StopWatch stopWatch = new StopWatch();
    stopWatch.start();
    String remoteAddress = IpAddresses.firstClientIp(request().remoteAddress());

    logger.debug("Incoming request for lease update {}", remoteAddress);

    RebelClient rebelClient = RebelClientAuthAction.getRebelClient();
    rebelClient.refresh();

    // Only an unexpired lease that belongs to this client is found, so an id belonging to another
    // client behaves like an expired one.
    Lease lease = Lease.findActiveByIdAndRebel(leaseId, rebelClient.getId());
    recordLeaseId(lease);

    // A missing lease is reported with a normal 200 response carrying a lease-expired body, not an
    // HTTP error.
    if (lease == null) {
      logger.info("Unable to update, lease expired (leaseId = {}; ip =  {}, rebel = {})", leaseId, remoteAddress, rebelClient);
      return ok(SimpleJsonResponse.getLeaseExpiredResponse().toJson());
    }
    // Check if everything is ok with the seat reservation table
    SeatReservation seatReservation = SeatReservation.findActive(rebelClient.getRebelUser(), lease.getToken().getProduct());
    // canUpdateLease expires the lease itself when the seat counts refuse it.
    if (!canUpdateLease(lease, seatReservation)) {
      return ok(SimpleJsonResponse.getSeatsExhaustedResponse().toJson());
    }

    // Touches updated_at on all unexpired leases of the client, not only leaseId; the validity
    // window is not changed here.
    updateLeaseTimestamp(rebelClient);
    if (LicenseType.LS_MANAGED == lease.getLicenseTypeEnum()) {
      // The reservation result is ignored, so a failed reservation does not stop the update
      // response.
      SeatManager.reserveSeat(false, lease.getToken(), rebelClient);
    }

    JsonNode json = lease.toLeaseUpdateJson();
    stopWatch.stop();
    logger.debug("Updated a lease (lease.id = {}; ip = {}; time spent = {} ms)", leaseId, remoteAddress, stopWatch.getTime());    
    return ok(json);
  }

  private static void updateLeaseTimestamp(RebelClient rebelClient) {
    Ebean.createSqlUpdate("UPDATE lease SET updated_at = :updatedAt WHERE expired = false AND rebel_id = :rebelId").setParameter("updatedAt", new Date()).setParameter("rebelId", rebelClient.getId()).execute();
  }

  /**
   * Expires the client's own active lease with the given id; an unknown, foreign or already
   * expired id gets a not-found error.
   */
  @play.db.ebean.Transactional
  public static Result delete(Long id) {
    String remoteAddress = IpAddresses.firstClientIp(request().remoteAddress());

    logger.debug("Incoming request for deleting lease (id={}) from address {}", id, remoteAddress);

    RebelClient rebelClient = RebelClientAuthAction.getRebelClient();
    rebelClient.refresh();

    Lease lease = Lease.findActiveByIdAndRebel(id, rebelClient.id);
    recordLeaseId(lease);

    if (lease == null) {
      logger.info("Unable to delete, lease expired (leaseId = {}; ip =  {})", id, remoteAddress);
      return error(SettingKeys.HTTP_NOT_FOUND, "License lease expired.", "Lease not found. It might have expired.");
    }

    lease.expire();

    return ok(SimpleJsonResponse.getSuccessResponse().toJson());
  }

  @play.db.ebean.Transactional
  public static Result submitStatistics() {
    String remoteAddress = IpAddresses.firstClientIp(request().remoteAddress());

    logger.info("Incoming usage statistics from " + remoteAddress);

    RebelClient rebelClient = RebelClientAuthAction.getRebelClient();
    rebelClient.refresh();

    // The lease is looked up only so its id can be recorded; the statistics are stored even when
    // there is none.
    Lease lease = Lease.findUniqueActiveByRebelClientAndAccessToken(rebelClient.getId(), RebelClientAuthAction.getAccessToken().getId());
    recordLeaseId(lease);

    DynamicForm requestData = Form.form().bindFromRequest();
    Statistics stats = new Statistics();

    try {
      // Long.parseLong also throws NumberFormatException for null, so a missing redeploys value
      // gets the same 400 as a malformed one, while a blank duration falls back to the default.
      stats.setRedeploys(Long.parseLong(requestData.get(redeploysParam)));
      stats.setDuration(parseDuration(getLongFormParam(requestData, durationParam)));
    } catch (NumberFormatException nfe) {
      logger.info("Unable to submit statistics, Malformed redeploys or duration (Rebel = {}; ip =  {})", rebelClient, remoteAddress);
      return error(400, "Statistics not updated.", "Malformed redeploys or duration.");
    }

    stats.setRebel(rebelClient);
    stats.setToken(RebelClientAuthAction.getAccessToken());
    stats.save();

    return ok(SimpleJsonResponse.getSuccessResponse().toJson());
  }

  /**
   * Try to get a {@code Long} property with a given name from the given {@code DynamicForm}.
   *
   * @param form to get the parameter from
   * @param param name of the parameter
   * @return {@code Long} value or null if the parameter is not present or its value is blank.
   */
  @Nullable
  private static Long getLongFormParam(@Nonnull DynamicForm form, String param) {
    String strValue = form.get(param);
    if (StringUtils.isBlank(strValue)) {
      return null;
    } else {
      // A non-blank, non-numeric value throws NumberFormatException, which submitStatistics turns
      // into a 400 response.
      return Long.parseLong(strValue);
    }
  }

  @play.db.ebean.Transactional
  public static Result validateConnection() {
    logger.debug("Connection validation request from " + Http.Context.current().request().remoteAddress());

    AccessToken token = RebelClientAuthAction.getAccessToken();
    RebelClient rebelClient = RebelClientAuthAction.getRebelClient();

    // The defined user id comes from the request args, trimmed, not from the form.
    String emailParameter = getDefinedUserId();
    logger.debug("rebel user is blocked? "+ !rebelClient.getRebelUser().isActive());
    String dbUserEmail = rebelClient.getRebelUser().getEmail();
    // When the defined id differs from the stored email, a new active RebelUser with that email is
    // saved and the client is moved to it. Before that, if this client is the old user's only one,
    // the old user's active reservation for the token's product is deactivated so the seat is
    // released.
    if (emailParameter != null && !emailParameter.equals(dbUserEmail)) {
      logger.debug("different email");
      // User has changed email, update his data
      RebelUser user = new RebelUser();
      user.setEmail(emailParameter);
      user.setCreatedAt(new Date());
      user.setActive(true);
      user.save();
      if (RebelUser.findClientCount(rebelClient.getRebelUser().getId()) <= 1) {
        logger.info("Freeing up seat taken by {} as there is only one client", rebelClient.getRebelUser());
        SeatReservation reservation = SeatReservation.findActive(rebelClient.getRebelUser(), token.getProduct());
        if (reservation != null) {
          reservation.deactivate();
        }
      }
      rebelClient.setRebelUser(user);
      rebelClient.save();
    }

    // Read again after the possible user switch, so the reservation belongs to the client's
    // current user.
    SeatReservation reservation = SeatReservation.findActive(rebelClient.getRebelUser(), token.getProduct());
    LicenseType licenseType = token.getLicenseType();
    // Managed tokens must find a seat pool and then reserve with fallback; failure at either step
    // ends the request with that response.
    if (LicenseType.LS_MANAGED.equals(licenseType)) {
      if (!isSeatAvailable(rebelClient, token, reservation)) {
        logger.info("won't reserve a seat: no seats available");
        return ok(SimpleJsonResponse.getSeatsExhaustedResponse().toJson());
      }

      SimpleJsonResponse result = reserveSeat(true);
      if (!result.statusCode.equals("SUCCESS")) {
        return ok(result.toJson());
      }
    }

    if (isFloatingSeatTaken(rebelClient, reservation, licenseType)) {
      logger.info("Validate connection Failed: Rebel User Emails Dont Match: {}", rebelClient);
      return ok(SimpleJsonResponse.getRebelUserEmailsDontMatchResponse("").toJson());
    } 
    // Unlike create and licenseStatus, which refuse, this path moves the existing reservation onto
    // the request's token; updateAccessToken returns the number of rows changed.
    if (isUsingOtherToken(token, reservation)) {
      logger.info("is using another token while activating");
      Integer res = SeatReservation.updateAccessToken(reservation, token);
      logger.debug("updated {} rows", res);
    } 
    
    boolean isSeatHeld = isSeatHeld(rebelClient, token);
    SeatPoolType seatPoolType = rebelClient.getSeatPoolType(token.getLicenseType());
    final boolean hasAnyActiveEvaluationLicense = License.hasAnyActiveEvaluationLicense(licenseType, seatPoolType);

    // The response combines whether a seat is held, the license type code, whether any evaluation
    // license is active for the type and pool, and the pool name used by the protocol.
    return ok(new ValidateConnectionDto(isSeatHeld, licenseType.getCode(), hasAnyActiveEvaluationLicense, seatPoolType.getSeatPoolTypeStringForProtocol()).toJson());
  }

  /**
   * Managed tokens count as held without any check, because validateConnection has already
   * reserved the seat. Otherwise an existing lease is checked with canUpdateLease, which expires
   * it when seats are full, and with no lease the question becomes whether a pool could be
   * selected.
   */
  private static boolean isSeatHeld(@Nonnull RebelClient rebelClient, @Nonnull AccessToken token) {
    if (token.getLicenseType() == LicenseType.LS_MANAGED) {
      return true;
    }
    Lease otherLease = Lease.findUniqueActiveByRebelClientAndAccessToken(rebelClient.getId(), token.getId());
    if (otherLease != null) {
      return canUpdateLease(otherLease, null);
    } else {
      return isSeatAvailable(rebelClient, token, null);
    }
  }

  /**
   * Unlike the other actions, this one tolerates a missing client; for any license type, a
   * reservation held under another token gets the group-changed response, and anything else gets
   * an empty status.
   */
  @play.db.ebean.Transactional
  public static Result licenseStatus() {
    logger.debug("License status request from " + Http.Context.current().request().remoteAddress());

    RebelClient rebelClient = RebelClientAuthAction.getRebelClient();

    if (rebelClient != null) {
      AccessToken token = RebelClientAuthAction.getAccessToken();
      SeatReservation reservation = SeatReservation.findActive(rebelClient.getRebelUser(), token.getProduct());
      if (isUsingOtherToken(token, reservation)) {
        logger.info("is using another token while checking license status");
        return ok(SimpleJsonResponse.getRebelUserGroupChangedResponse(reservation.getAccessUrl()).toJson());
      }
    } else {
      logger.debug("Rebel client is not found.");
    }

    return ok(new LicenseStatusDto().toJson());
  }

  @Nullable
  private static String getDefinedUserId() {
    // The value is cast to String and trimmed, so " a@b " is compared as "a@b".
    String result = (String) Http.Context.current().args.get(REQUEST_PARAM_DEFINED_USER_ID);
    if (result != null) {
      return result.trim();
    } else {
      return null;
    }
  }

  private static void recordLeaseId(@Nullable Lease lease) {
    if (lease != null) {
      // Stored in the per-request args map; a null lease leaves any earlier value in place.
      Http.Context.current().args.put(HTTP_CONTEXT_PARAM_LEASE_ID, lease.id);
    }
  }

  /**
   * Compares used and total seats for the lease's license type and product, reduces the used count
   * by one when the user has a reservation or the lease is floating, and expires the lease on
   * refusal. With 5 total and 5 used, a floating lease gives 4 < 5 and is kept, while a lease of
   * another type without a reservation gives 5 < 5 and is expired.
   */
  private static boolean canUpdateLease(@Nonnull Lease lease, @Nullable SeatReservation seatReservation) {
    final Product product = lease.getToken().getProduct();
    final long totalSeatsCount = License.getTotalSeatsCount(lease.getLicenseTypeEnum(), product);
    int activeSeats = License.getUsedSeatsCount(lease.getLicenseTypeEnum(), product);
    if (seatReservation != null || lease.getLicenseTypeEnum() == LicenseType.LS_FLOATING) {
      activeSeats--; // remove the current client from the count; always done for floating seats.
    }
    boolean canUpdateLease = activeSeats < totalSeatsCount;
    if (!canUpdateLease) {
      logger.info("can't update lease - totalSeatsCount={}, activeSeats={}", totalSeatsCount, activeSeats);
      lease.expire();
    }
    return canUpdateLease;
  }

  /*
    Business logic: when a new machine with the same rebel_user tries to open the application, but this rebel_user
    already uses a floating seat, we do not grant a lease.
   */

  private static boolean isFloatingSeatTaken(@Nonnull RebelClient rebelClient, @Nullable SeatReservation existingGlobalReservation, @Nonnull LicenseType license) {
    if (LicenseType.LS_FLOATING.equals(license)) {
      logger.debug("type=LS_FLOATING, activeSeatReservation={}, blocked={}", existingGlobalReservation, !rebelClient.getRebelUser().isActive());
      // The reservation's client is not compared with this one, so any active reservation of an
      // active user blocks; inactive users are never blocked here.
      if (existingGlobalReservation != null && rebelClient.getRebelUser().isActive()) {
        return true;
      }
    }
    return false;
  }

  private static boolean isUsingOtherToken(@Nonnull AccessToken accessToken, @Nullable SeatReservation existingGlobalReservation) {
    // A null reservation means there is no token to conflict with, so the result is false.
    if (existingGlobalReservation != null && !accessToken.equals(existingGlobalReservation.getAccessToken())) {
      logger.info("request token {}, current token  {}", accessToken.getId(), existingGlobalReservation.getAccessToken().getId());
      logger.info("current token {}", existingGlobalReservation.getAccessToken().getId());
      return true;
    }
    return false;
  }

  @Nullable
  private static SimpleJsonResponse checkEmailMismatch(@Nonnull RebelClient rebelClient, @Nonnull LicenseType license) {
    String requestedEmail = getDefinedUserId();
    String actualUserEmail = rebelClient.getRebelUser().getEmail();
    logger.debug("rebel user is blocked={}", !rebelClient.getRebelUser().isActive());
    if (!LicenseType.LS_MANAGED.equals(license)) {
      logger.debug("license is not managed: {}", rebelClient);
      return null;
    }
    if (requestedEmail != null && !requestedEmail.equals(actualUserEmail)) {
      logger.info("emails don't match, client: {}, email: {}", rebelClient, requestedEmail);
      final Product product = RebelClientAuthAction.getAccessToken().getProduct();
      SeatReservation activeSeatReservation = SeatReservation.findActive(rebelClient.getRebelUser(), product);
      logger.debug("activeSeatReservation {}", activeSeatReservation);
      if (activeSeatReservation == null) {
        return null;
      }
      return SimpleJsonResponse.getRebelUserEmailsDontMatchResponse(actualUserEmail);
    }
    return null;
  }

  private static boolean shouldNotifyNewClient(@Nonnull RebelClient rebelClient) {
    // True only for a client not yet confirmed whose user has more than one client.
    return !Codes.CLIENT_CONFIRMED.equals(rebelClient.getState()) && RebelUser.findClientCount(rebelClient.getRebelUser().id) > 1;
  }

  /**
   * A null duration falls back to the default redeploy time. When the override setting is on, any
   * duration equal to that default, whether defaulted or sent by the client, is replaced by the
   * configured average.
   */
  private static long parseDuration(@Nullable Long requestDuration) {
    long duration = requestDuration != null
        ? requestDuration
        : SettingKeys.DEFAULT_REDEPLOY_TIME;
    if (CachedSettings.isOverrideAverageRedeployTime() && duration == SettingKeys.DEFAULT_REDEPLOY_TIME) {
      duration = CachedSettings.getAverageRedeployTime();
    }
    return duration;
  }

  @Transactional
  public static Result onReactivate() {
    logger.debug("onReactivate request from " + Http.Context.current().request().remoteAddress());
    DynamicForm requestData = Form.form().bindFromRequest();
    // The old client is found by the oldGuid form field; an unknown guid skips all work and still
    // gets success.
    String oldGuid = requestData.get(oldGuidParam);
    RebelClient oldClient = RebelClient.findByGUID(oldGuid);
    logger.debug("Old guid: {}, rebel: {}", oldGuid, oldClient);
    // A seat is freed only when the old client is its user's only client and has no active offline
    // lease; the deactivate calls take only the user, with no product.
    if (oldClient != null && RebelUser.findClientCount(oldClient.getRebelUser().getId()) <= 1) {
      RebelUser rebelUser = oldClient.getRebelUser();
      Lease lease = Lease.findUniqueActiveByRebel(oldClient.getId());
      if (lease != null && lease.isOffline()) {
        logger.info("Cannot free seat taken by {} as it's offline", rebelUser);
      } else {
        logger.info("Freeing up seat taken by {} as there is only one client", rebelUser);
        SeatReservation.deactivateForUser(rebelUser);
        Lease.deactivateForUser(rebelUser);
      }
    }
    return ok(SimpleJsonResponse.getSuccessResponse().toJson());
  }
}
