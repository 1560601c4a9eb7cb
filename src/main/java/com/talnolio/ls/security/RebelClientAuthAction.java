/*
 * Authenticates agent clients before their controller runs. The request form supplies the token,
 * guid, product, email and signature, and each failed check ends the request with an HTTP 200 JSON
 * error naming the reason; an unfinished migration is the one case that returns 500 instead. On
 * success the action finds or creates the RebelUser and the RebelClient row for the guid and
 * brings the stored client fields up to date. It then puts the AccessToken, the RebelClient and
 * the email into ctx.args under "token", "rebel" and "definedUserId", which the two static getters
 * read back. Finally it runs the wrapped action, retrying it up to four more times after a random
 * pause whenever it fails with an optimistic locking exception.
 */
package com.talnolio.ls.security;

import com.avaje.ebean.Ebean;
import com.talnolio.licensing.LicenseType;
import com.talnolio.licensing.SignatureVerifier;
import com.talnolio.ls.CachedSettings;
import com.talnolio.ls.activation.Codes;
import com.talnolio.ls.dto.json.SimpleJsonResponse;
import com.talnolio.ls.util.ByteUtils;
import com.talnolio.ls.util.IpAddresses;
import com.talnolio.ls.util.WebUtil;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.persistence.OptimisticLockException;

import models.AccessGroup;
import models.AccessToken;
import models.Product;
import models.RebelClient;
import models.RebelUser;

import org.apache.commons.lang3.RandomUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.validator.routines.EmailValidator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.Play;
import play.api.PlayException;
import play.api.mvc.Headers;
import play.core.enhancers.PropertiesEnhancer;
import play.data.DynamicForm;
import play.data.Form;
import play.libs.F;
import play.mvc.Action;
import play.mvc.Http;
import play.mvc.Result;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class RebelClientAuthAction extends Action.Simple {

  private static final Logger logger = LoggerFactory.getLogger(RebelClientAuthAction.class);

  /**
   * Main method for authorizing ls-agent client. If authorization was successful returns data expected by ls-agent,
   * otherwise returns unified/meaningful error message.
   */
  @Override
  public F.Promise<Result> call(Http.Context ctx) throws Throwable {
    // Header dumping needs trace logging and the cached log-headers setting both enabled; each
    // header is logged with its first value only.
    if (logger.isTraceEnabled() && CachedSettings.isLogHttpHeaders()) {
      Headers headers = ctx._requestHeader().headers();
      scala.collection.Iterator<String> iterator = headers.keys().toList().iterator();
      logger.debug("request.host : " + ctx.request().host());
      logger.debug("request.remoteAddress : " + ctx.request().remoteAddress());
      while (iterator.hasNext()) {
        String key = iterator.next();
        String value = headers.get(key).get();
        logger.debug("request-header " + key + " : " + value);
      }
    }

    // Makes ctx the thread's current context; bindFromRequest below and the later
    // Http.Context.current() calls read the request from it.
    Http.Context.current.set(ctx);

    DynamicForm requestData = Form.form().bindFromRequest();

    final String token = requestData.get("token");
    // A missing token is answered as invalid credentials, while a missing guid below is answered
    // as missing credentials.
    if (token == null) {
      logger.info("Unauthorized request from ip {} - access token is null!", ctx.request().remoteAddress());
      return F.Promise.pure(ok(SimpleJsonResponse.getInvalidCredentialsResponse().toJson()));
    }

    final String guid = requestData.get("guid");
    if (guid == null) {
      logger.info("Unauthorized request from ip {} - installationGuid is null!", ctx.request().remoteAddress());
      return F.Promise.pure(ok(SimpleJsonResponse.getMissingCredentialsResponse().toJson()));
    }

    // get product user wants to be authenticated against
    String requestPath = ctx.request().uri();
    // The product defaults to JRebel, but a path containing /agent/ or any non-blank product field
    // must name a valid Product constant. For example, path /agent/x with no product field makes
    // valueOf(null) throw, and the catch turns that into a missing-product response.
    Product product = Product.JRebel;

    String productName = requestData.get("product");
    if (requestPath.contains("/agent/") || StringUtils.isNotBlank(productName)) {
      try {
        product = Product.valueOf(productName);
      } catch (Exception e) {
        return F.Promise.pure(ok(SimpleJsonResponse.getMissingProductResponse().toJson()));
      }
    }

    // A token not found for this product is split into two cases: if no access group has the token
    // either, the answer is invalid credentials; if a group has it, the answer is seats exhausted.
    final AccessToken accessToken = AccessToken.findByToken(token, product);
    if (accessToken == null) {
      if (AccessGroup.findByToken(token) == null) {
        logger.info("Unauthorized request from ip {} for {} - access group not found!", ctx.request().remoteAddress(), product);
        return F.Promise.pure(ok(SimpleJsonResponse.getInvalidCredentialsResponse().toJson()));
      } else {
        logger.info("Unauthorized request from ip {} for {} - access token not found!", ctx.request().remoteAddress(), product);
        return F.Promise.pure(ok(SimpleJsonResponse.getSeatsExhaustedResponse().toJson()));
      }
    }
    // inject accessToken
    ctx.args.put("token", accessToken);

    final String userEmail = getDefinedUserId(requestData);
    logger.debug("userEmail {}", userEmail);

    // This is the stored client for this installation guid, or null on first contact; it decides
    // the floating-user check and, later, whether a row is inserted or updated.
    RebelClient rebelClient = RebelClient.findByGUID(guid);

    // Only a stored client whose linked user has a blank email may omit the email; any other
    // request without one gets the email-required response.
    final boolean isExistingFloatingUser = isExistingFloatingUser(userEmail, rebelClient);
    if (isExistingFloatingUser) {
      logger.debug("Existing floating user without Email from ip {} for {} with token {}", ctx.request().remoteAddress(), product, accessToken);
    }
    // Email has to be sent on first login
    else if (userEmail == null) {
      logger.info("Unauthorized request from ip {} for {} with token {} - Email required", ctx.request().remoteAddress(), product, accessToken);
      return F.Promise.pure(ok(SimpleJsonResponse.getEmailRequiredResponse().toJson()));
    }

    // Format validation applies only when an email was sent, so the floating case with a null
    // email skips it.
    if (userEmail != null && !EmailValidator.getInstance().isValid(userEmail)) {
      logger.info("Unauthorized request from ip {} for {} - Email {} invalid", ctx.request().remoteAddress(), product, userEmail);
      return F.Promise.pure(ok(SimpleJsonResponse.getInvalidEmailResponse().toJson()));
    }

    // Subnet mask is configured for this token, verify that requesting ip is related to subnet
    String ip = IpAddresses.firstClientIp(Http.Context.current().request().remoteAddress());
    // The client ip is the first address taken from remoteAddress; a null or blank subnet mask on
    // the token's group turns the subnet check off.
    String subnetMask = accessToken.getGroup().getSubnetMask();
    if (subnetMask != null && !subnetMask.trim().isEmpty() && !IpAddresses.isIpInSubnet(ip, subnetMask)) {
      logger.info("Unauthorized request from ip {} for {} - Invalid subnet for token {}", ctx.request().remoteAddress(), product, accessToken);
      return F.Promise.pure(ok(SimpleJsonResponse.getInvalidSubnetResponse().toJson()));
    }

    final String clientTime = requestData.get("clientTime");
    final String signature = requestData.get("signature");
    // The signature over guid and clientTime is checked in every mode except Play test mode.
    if (!Play.isTest()) {
      if (!verifyClientSignature(guid, clientTime, signature)) {
        logger.error("Unauthorized request from ip {} for {} - Client signature validation failed!", ctx.request().remoteAddress(), product);
        return F.Promise.pure(ok(SimpleJsonResponse.getSignatureErrorResponse().toJson()));
      }
    }
    final String username = requestData.get("username");
    final String rebelVersion = requestData.get("rebelVersion");

    RebelUser rebelUser = RebelUser.findByEmail(userEmail, false);
    if (rebelClient != null) {
      RebelUser clientUser = rebelClient.getRebelUser();
      // A stored client with no linked user stops the request with a 500 response rather than a
      // JSON error.
      if (clientUser == null) {
        logger.error("Unauthorized request from ip {} for {} - The database migration is not finished!", ctx.request().remoteAddress(), product);
        return F.Promise.pure(internalServerError("The database migration is not finished"));
      }
      // When the user found by email differs from the user linked to the stored client, the client
      // is relinked to the email's user and saved, so the email decides ownership.
      if (rebelUser != null && !clientUser.equals(rebelUser)) {
        logger.warn("rebel user [id='{}'] found by email is not equal to one [id='{}'] in the rebel client for {}", rebelUser.id, clientUser.id, product);
        rebelClient.setRebelUser(rebelUser);
        rebelClient.save();
      }

    }
    // If the rebelClient is not null, make sure the rebelUser is set
    if (rebelClient != null && rebelUser == null) {
      // When the email finds no user, including the floating case with a null email, the client's
      // linked user becomes this request's user.
      rebelUser = rebelClient.getRebelUser();
    }

    // A new active user is created only for a first-seen guid, because a stored client has always
    // supplied a non-null user by this point.
    if (rebelUser == null) {
      rebelUser = new RebelUser();
      rebelUser.setCreatedAt(new Date());
      rebelUser.setActive(true);
      rebelUser.setEmail(userEmail);
      rebelUser.save();
    } else {
      // invalidate rebel_user if he's inactive
      if (!rebelUser.isActive() && accessToken.getLicenseType()==LicenseType.LS_MANAGED) {
        // Inactive users are blocked only for tokens of license type LS_MANAGED; with any other
        // license type an inactive user goes on.
        SimpleJsonResponse response = SimpleJsonResponse.getRebelUserBlockedResponse(rebelUser.getEmail());
        logger.info("Unauthorized request from ip {} for {} - {}", ctx.request().remoteAddress(), product, response.toString());
        return F.Promise.pure(ok(response.toJson()));
      }
      // make sure that user has email in the database
      if (rebelUser.getEmail() == null) {
        // Backfills the request email for a user that was stored without one.
        rebelUser.setEmail(userEmail);
        rebelUser.save();
      }

    }
    // insert rebel_client row
    if (rebelClient == null) {
      try {
        // The new client row starts in state CLIENT_NEW and is linked to the user, the product and
        // this token's id.
        rebelClient = new RebelClient();
        rebelClient.setGuid(guid);
        rebelClient.setIp(ip);
        rebelClient.setUsername(username);
        rebelClient.setVersion(rebelVersion);
        rebelClient.setRebelUser(rebelUser);
        rebelClient.setProduct(product);
        rebelClient.setState(Codes.CLIENT_NEW);
        rebelClient.setLastTokenId(accessToken.id);
        logger.info("Trying to create and save new RebelClient client [installationGuid = {}] for {}", guid, product);
        rebelClient.save();
      } catch (Exception e) {
        // A failed insert is only logged; the request continues, and the unsaved RebelClient
        // object is still placed in ctx.args below.
        logger.warn("Caught exception while trying to create a new rebel_client during authentication for {}. Trying to proceed."
            + "Exception-class = {}; installationGuid = {}; exception: {}", product, e.getClass().getName(), guid, e.toString());
      }
    } else {
      // possible that fields have been updated ; need to allow updates to
      // these fields if that is the case

      boolean needToChange = false;
      // Null username or ip in the request never triggers an update, and if an update runs for
      // another field, the stored values are kept for any field the request omits.
      if (username != null) {
        if (!username.equals(rebelClient.getUsername())) {
          needToChange = true;
        }
      }
      if (rebelVersion != null && !rebelVersion.equals(rebelClient.getVersion())) {
        needToChange = true;
      }
      if (ip != null) {
        if (!ip.equals(rebelClient.getIp())) {
          needToChange = true;
        }
      }
      // A token id that differs from the stored last token id is enough on its own to force the
      // update, even when no other field changed.
      if (!accessToken.id.equals(rebelClient.getLastTokenId())) {
        needToChange = true;
      }
      if (needToChange) {
        logger.debug("Updating rebel_client row due to changes in data for {} (installationGuid = {}, rebel.id = {}, username = {}, version = {}, ip = {}",
            product, rebelClient.getGuid(), rebelClient.getId(), username, rebelVersion, ip);

        // The row is changed by a direct SQL update rather than an entity save; refresh() then
        // reloads it so the object put into ctx.args carries the new values.
        String sql = "UPDATE rebel_client SET username = :username, "
            + "version = :version, ip = :ip, last_token_id = :tokenId WHERE id = :rebelId ";
        try {
          Ebean.createSqlUpdate(sql).setParameter("username", username != null ? username : rebelClient.getUsername())
              .setParameter("version", rebelVersion != null ? rebelVersion : rebelClient.getVersion())
              .setParameter("ip", ip != null ? ip : rebelClient.getIp()).setParameter("tokenId", accessToken.getId()).setParameter("rebelId", rebelClient.getId()).execute();
          rebelClient.refresh();
        } catch (Exception e) {
          // Update failures are logged and ignored; the client object keeps its earlier values and
          // authentication still proceeds.
          logger.warn(
              "Caught exception while trying to do low-level update rebel's fields during authentication for {}. Trying to proceed."
                  + " Exception-class = {}; installationGuid = {}; rebel.id = {}", product, e.getClass().getName(), guid, rebelClient.getId(), e);
        }
      }
    }
    // inject rebelClient
    ctx.args.put("rebel", rebelClient);
    // Holds the normalised email, or null for a floating user.
    ctx.args.put("definedUserId", userEmail);

    return callWithOptimisticLockRecovery(ctx);
  }

  /**
   * An existing client without a user is not treated as a floating user; the main flow checks for
   * a null user only after this call.
   */
  private boolean isExistingFloatingUser(String email, RebelClient client) {
    return email == null && client != null && client.getRebelUser() != null
        && StringUtils.isBlank(client.getRebelUser().getEmail());
  }

  @Nullable
  private String getDefinedUserId(@Nonnull DynamicForm requestData) {
    final String userIdFromRequest = requestData.get("definedUserId");
    return userIdFromRequest != null ? userIdFromRequest.toLowerCase().trim() : null;
  }

  private F.Promise<Result> callWithOptimisticLockRecovery(Http.Context ctx) throws Throwable {
    // callCount counts the optimistic lock failures so far; the first attempt runs at once and
    // each retry first waits a random 100 to 499 ms.
    int callCount = 0;
    while (true) {
      try {
        if (callCount > 0) {
          // Failures on attempts one to five bring callCount to 5, and the request then ends with
          // the optimistic-locking JSON response instead of an exception.
          if (callCount >= 5) {
            logger.info("Permanent server-side optimistic locking error.. giving up");
            logger.debug("Permanent server-side optimistic locking error - stack trace: ", new Exception("/synthetic exception for showing stack trace/"));
            return F.Promise.pure(ok(SimpleJsonResponse.getOptimisticLockingExceptionResponse().toJson()));
          }
          int msToWaitBetweenRetries = RandomUtils.nextInt(100, 500);
          logger.debug("Optimistic locking exception for request from {}, trying again in {}", Http.Context.current().request().remoteAddress(), msToWaitBetweenRetries);
          WebUtil.sleepQuietly(msToWaitBetweenRetries);
        }
        // everything seems fine, no need to retry
        return this.delegate.call(ctx);
      } catch (OptimisticLockException e) {
        callCount++;
        // lease_id is read only for the log lines and is null when no such arg is set.
        Long leaseId = (Long) ctx.args.get("lease_id");
        String requestPath = ctx._requestHeader().path();
        logger.info("callWithOptimisticLockRecovery ended with unwrapped OptimisticLockException; will try again (lease.id = {}; path = {}; consecutive exception # {})", leaseId, requestPath, callCount);
        logger.debug("callWithOptimisticLockRecovery exception (lease.id = " + leaseId + ") stack trace: ", e);
      } catch (PlayException.ExceptionSource e) {
        // Play may wrap the failure; only a cause whose class is exactly OptimisticLockException
        // is retried, and any other wrapped exception, subclasses included, is rethrown.
        if (e.cause != null && e.cause.getClass().equals(OptimisticLockException.class)) {
          callCount++;
          Long leaseId = (Long) ctx.args.get("lease_id");
          String requestPath = ctx._requestHeader().path();

          logger.info("callWithOptimisticLockRecovery ended with OptimisticLockException wrapped by Play; will try again (lease.id = {}; path = {}; consecutive exception # {})", leaseId, requestPath, callCount);
          logger.debug("callWithOptimisticLockRecovery exception was: {} ; wrapped exception is: {}", e.toString(), e.cause.toString());
          logger.debug("callWithOptimisticLockRecovery exception (lease.id = {}) stack trace: ", leaseId, e.cause);
        } else {
          logger.info("callWithOptimisticLockRecovery ended with wrapped Play exception: ", e.cause);
          logger.debug("Exception within callWithOptimisticLockRecovery:", e); // will produce stack trace
          throw e;
        }
      }
    }
  }

  /**
   * Verifies client's signature.
   *
   * @param guid
   *          Installation guid of the client.
   * @param clientTime
   *          Time on the client's machine.
   * @param signature
   *          Signature of the guid and client time.
   * @return True if signature is valid, false otherwise
   */
  private static boolean verifyClientSignature(String guid, String clientTime, String signature) {
    // The signed text is the guid and the client time joined by a semicolon, so guid "abc" and
    // time "123" give "abc;123".
    String toSign = guid + ";" + clientTime;
    // The signature arrives Base64-encoded in the form field and is decoded to raw bytes for
    // SignatureVerifier.
    byte[] sig = ByteUtils.decodeBase64(signature);
    logger.debug("String probably signed by the client : " + toSign);
    return SignatureVerifier.verify(toSign, sig);
  }

  /**
   * Returns the {@link RebelClient} object of the current request.
   */
  public static RebelClient getRebelClient() {
    // Reads the client stored under "rebel" in the current context's args; the result is null when
    // the context has no such arg.
    return (RebelClient) Http.Context.current().args.get("rebel");
  }

  /**
   * Reads the AccessToken stored under "token" in the current context's args; the result is null
   * when the context has no such arg.
   */
  public static AccessToken getAccessToken() {
    return (AccessToken) Http.Context.current().args.get("token");
  }

}
