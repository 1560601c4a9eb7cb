/*
 * Shows access groups and the RebelUser list, and blocks or unblocks single users. users turns a
 * view path segment and the groupId, product and seatPool query parameters into filters for
 * RebelUserQuery. groupId does double duty: a positive value is an access-group id, and zero or
 * below encodes a license type code. Blocking first checks a revocation limit and that the user is
 * not offline for any product, then calls UserBlocker. Both block and unblock send a report and an
 * event-log entry and redirect back to the same view.
 */
package controllers;

import com.talnolio.licensing.LicenseType;
import com.talnolio.ls.Global;
import com.talnolio.ls.dto.RebelUserDto;
import com.talnolio.ls.dto.reporting.RebelUserRevokedEvent;
import com.talnolio.ls.dto.reporting.UserUnblocked;
import com.talnolio.ls.reporting.EventLog;
import com.talnolio.ls.reporting.RebelUserQuery;
import com.talnolio.ls.security.PermissionRequired;
import com.talnolio.ls.util.UserBlocker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import models.AccessGroup;
import models.EventType;
import models.Lease;
import models.License;
import models.Permission;
import models.Product;
import models.RebelUser;
import models.SeatPoolType;
import models.SeatReservation;
import models.UserUnblockResult;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.core.enhancers.PropertiesEnhancer;
import play.data.Form;
import play.db.ebean.Transactional;
import play.mvc.Result;

import views.html.accessgroups.RebelUsersTemplate;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class RebelUsers extends BaseController {

    private static final Logger log = LoggerFactory.getLogger(RebelUsers.class);

    /**
     * A single RebelUserQuery instance is shared by all requests.
     */
    private static final RebelUserQuery rebelUserDao = new RebelUserQuery();

    @PermissionRequired(permission = Permission.VIEW_GROUPS_V2)
    public static Result groups() {
        // The page gets an empty group form, the active groups and whether floating or managed
        // licenses and which products have been uploaded.
        return ok(views.html.accessgroups.index.apply(
                Form.form(AccessGroup.class),
                AccessGroup.allActive(),
                License.isFloatingLicenseUploaded(),
                License.isManagedLicenseUploaded(),
                License.getProductsWithUploadedLicenses()));
    }

    @PermissionRequired(permission = Permission.MANAGE_USERS_V2)
    public static Result users(String userView) {
        // parse request params
        UserView view = UserView.from(userView);
        Long groupId = currentGroupId();
        Product product = currentProduct();
        SeatPoolType seatPool = currentSeatPool();
        LicenseType licenseType = currentLicenseType();
        // The floating and managed views override any license type taken from groupId. For
        // example, groupId=-2 on the floating view still yields LS_FLOATING.
        if (view == UserView.FLOATING) {
            licenseType = LicenseType.LS_FLOATING;
        } else if (view == UserView.MANAGED) {
            licenseType = LicenseType.LS_MANAGED;
        }

        // fetch data
        List<RebelUserDto> rebelUsers = fetchUsers(view, seatPool, product, groupId, licenseType);
        List<AccessGroup> groups = accessGroupsFor(view);

        // send data to view
        return ok(RebelUsersTemplate.instance.render(rebelUsers, groups, groupId, product, seatPool, licenseType, view));
    }

    private static List<RebelUserDto> fetchUsers(UserView view, SeatPoolType seatPool, Product product, Long groupId, LicenseType licenseType) {
        log.info("getUsers view:{}, seatPool:{}, type:{}, group:{}", view, seatPool, licenseType, groupId);
        // The online and offline views differ only in the boolean passed to findSeatUsersFiltered.
        // The floating and managed views share findAllUsers and differ only in the licenseType set
        // by users.
        switch (view) {
            case SEATS_ALL:
                return rebelUserDao.findSeatUsers(groupId, seatPool, product, licenseType);
            case SEATS_ONLINE:
                return rebelUserDao.findSeatUsersFiltered(groupId, seatPool, product, false, licenseType);
            case SEATS_OFFLINE:
                return rebelUserDao.findSeatUsersFiltered(groupId, seatPool, product, true, licenseType);
            case FLOATING:
                return rebelUserDao.findAllUsers(groupId, seatPool, product, licenseType);
            case MANAGED:
                return rebelUserDao.findAllUsers(groupId, seatPool, product, licenseType);
            // Unreachable with the current constants, since from() always returns one of them.
            default:
                throw new IllegalArgumentException("Unknown view type: " + view);
        }
    }

    private static List<AccessGroup> accessGroupsFor(UserView view) {
        if (view == UserView.FLOATING) {
            return AccessGroup.allActiveOfType(LicenseType.LS_FLOATING);
        } else if (view == UserView.MANAGED) {
            return AccessGroup.allActiveOfType(LicenseType.LS_MANAGED);
        } else {
            return AccessGroup.allActive();
        }
    }

    @Nullable
    private static Product currentProduct() {
        return Product.parse(request().getQueryString("product"));
    }

    /**
     * Parse seat pool type from request.
     *
     * @return a parsed seat pool type or <pre>null</pre> if none specified.
     */
    @Nullable
    private static SeatPoolType currentSeatPool() {
        // An explicit seatPool parameter wins over the product form. valueOf throws for a name
        // that is not a SeatPoolType constant.
        String seatPoolParam = request().getQueryString("seatPool");
        if (StringUtils.isNotEmpty(seatPoolParam)) {
            return SeatPoolType.valueOf(seatPoolParam);
        }
        // also accept product=seatPool:POOL
        String productParam = request().getQueryString("product");
        // startsWith is null-safe, so a missing product parameter falls through to null. For
        // example, product=seatPool:RebelSuite gives RebelSuite.
        if (StringUtils.startsWith(productParam, "seatPool:")) {
            String seatPool = StringUtils.removeStart(productParam, "seatPool:");
            return SeatPoolType.valueOf(seatPool);
        }
        return null;
    }

    /**
     * Parse floating/managed license type from request.
     *
     * @return a parsed license type or <pre>null</pre> if none specified.
     */
    private static LicenseType currentLicenseType() {
        Long param = parseLongParam("groupId");
        // Zero and negative groupId values carry a license type code: -2 gives fromCode(2), and 0
        // gives fromCode(0).
        if (param != null && param <= 0) {
            int licenseTypeCode = Math.abs(param.intValue());
            return LicenseType.fromCode(licenseTypeCode);
        }
        return null;
    }

    /**
     * Parse access group from request.
     *
     * @return an access group ID or <pre>null</pre> if none specified.
     */
    @Nullable
    private static Long currentGroupId() {
        Long param = parseLongParam("groupId");
        // Only positive values are group ids, so one groupId value yields either a group or a
        // license type, never both.
        return (param != null && param > 0) ? param : null;
    }

    @Nullable
    private static Long parseLongParam(String paramName) {
        String param = request().getQueryString(paramName);
        // Blank or missing values give null, while non-numeric text throws NumberFormatException.
        return StringUtils.isNotBlank(param) ? Long.parseLong(param) : null;
    }

    @Transactional
    @PermissionRequired(permission = Permission.MANAGE_USERS_V2)
    public static Result blockUser(long userId, String view) {
        // The limit is checked first, so no offline lookups run once it is reached.
        if (isRevocationLimitExceeded()) {
            flash("error", "Unable to block user - monthly revocation limit is exceeded.");
            return redirectToUsers(view);
        }

        // The user is blocked only if no product finds them offline, so one offline product is
        // enough to refuse.
        for (Product product : Product.values()) {
            if (isUserOffline(userId, product)) {
                flash("error", "Unable to block user - user is currently offline.");
                return redirectToUsers(view);
            }
        }

        RebelUser rebelUser = RebelUser.get(userId);
        UserBlocker.block(rebelUser);

        Global.sendReport(new RebelUserRevokedEvent(rebelUser.getEmail()));
        EventLog.logEvent(EventType.REBEL_USER_REMOVAL, getCurrentUser(), rebelUser);

        return redirectToUsers(view);
    }

    /**
     * Follows the user's active seat reservation for the product to its client's single active
     * lease. A missing reservation or lease counts as not offline.
     */
    private static boolean isUserOffline(long userId, Product product) {
        SeatReservation seatReservation = SeatReservation.findActive(RebelUser.get(userId), product);
        Lease lease = seatReservation != null ?
                Lease.findUniqueActiveByRebel(seatReservation.getRebelClient().id) : null;

        return lease != null && lease.isOffline();
    }

    @Transactional
    @PermissionRequired(permission = Permission.MANAGE_USERS_V2)
    public static Result unBlockUser(long userId, String view) {
        RebelUser user = RebelUser.get(userId);
        // Unblocking is not subject to the revocation limit. Only an error reported by UserBlocker
        // stops it.
        UserUnblockResult result = UserBlocker.unblock(user);
        if (result.isError()) {
            flash("error", String.format("Can't activate user: %s.", result.getDescription()));
            return redirectToUsers(view);
        }

        Global.sendReport(new UserUnblocked(user.getEmail()));
        EventLog.logEvent(EventType.REBEL_USER_UNBLOCK, getCurrentUser(), user);
        return redirectToUsers(view);
    }

    private static Result redirectToUsers(String view) {
        // The same view string is passed back, so the list reopens on the view the action came
        // from.
        return redirect(routes.RebelUsers.users(view));
    }

    /**
     * Whether the monthly limit of revocations has been reached.
     */
    private static boolean isRevocationLimitExceeded() {
        // The limit equals the seat count from License, since multiplying an int by 1f and
        // rounding leaves it as is. With 10 seats and 10 recent removals it is exceeded; with 0
        // seats the limit becomes 1.
        int recentRebelRemovals = EventLog.countRecentRebelRemovals();
        int maxSeatsCountForBlocking = License.getMaxSeatsCountForBlocking();
        int maxAllowedRemovals = Math.round(maxSeatsCountForBlocking * 1f);
        // always allow at least one removal
        if (maxAllowedRemovals <= 0) {
            maxAllowedRemovals = 1;
        }
        return recentRebelRemovals >= maxAllowedRemovals;
    }

    /**
     * Possible user view filters, combining seat pool, floating and managed users.
     */
    @PropertiesEnhancer.GeneratedAccessor
    @PropertiesEnhancer.RewrittenAccessor
    public enum UserView {

        /**
         * The arguments are the URL part, showOffline and showActions. SEATS_OFFLINE is the only
         * view without actions, and only SEATS_ALL and SEATS_OFFLINE show offline users.
         */
        SEATS_ALL("seats-all", true, true),
        SEATS_ONLINE("seats-online", false, true),
        SEATS_OFFLINE("seats-offline", true, false),
        FLOATING("floating", false, true),
        MANAGED("managed", false, true);

        /**
         * URL path component for this specific view.
         */
        public final String urlPart;
        /**
         * Display users which are currently offline.
         */
        public final boolean showOffline;
        /**
         * Show user actions in this view.
         */
        public final boolean showActions;

        /**
         * Filled once in the static block, which runs after the constants exist, so values() is
         * complete. Each urlPart is distinct, so no entry overwrites another.
         */
        private static final Map<String, UserView> byUrlPart = new HashMap<>();
        static {
            for (UserView view : values()) {
                byUrlPart.put(view.urlPart, view);
            }
        }

        UserView(String urlPart, boolean showOffline, boolean showActions) {
            this.urlPart = urlPart;
            this.showOffline = showOffline;
            this.showActions = showActions;
        }

        /**
         * Return user view by a unique string value.
         *
         * @param name A <pre>urlPart</pre> of a user view.
         * @return Desired user view or <pre>SEATS_ALL</pre> if not found.
         */
        public static UserView from(String name) {
            // The lookup is case-sensitive, and null or unknown names fall back to SEATS_ALL
            // instead of failing.
            if (byUrlPart.containsKey(name)) {
                return byUrlPart.get(name);
            }
            return SEATS_ALL;
        }

    }

}
