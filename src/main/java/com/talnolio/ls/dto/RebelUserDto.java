/*
 * Holds one user's identity, blocked and suite flags, a saved-time figure and a list of lease
 * records, and derives display values from those leases on each call: last-activity text, latest
 * timestamp, offline and managed flags, the first lease, an abbreviated email and a formatted
 * duration. The fields are public, each with a get/set pair under Play's PropertiesEnhancer
 * annotations, except timeSaved, whose getter is written by hand. Nothing is cached, so every
 * derived method walks the current lease list again.
 */
package com.talnolio.ls.dto;

import com.talnolio.licensing.LicenseType;
import com.talnolio.ls.util.DateFormats;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import models.Product;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import play.core.enhancers.PropertiesEnhancer;

@SuppressWarnings("serial")
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class RebelUserDto  {

    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public long id;

    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public String ip;

    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public String email;

    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public String name;

    @PropertiesEnhancer.GeneratedSetAccessor
    public long timeSaved;

    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public boolean isBlocked;

    @PropertiesEnhancer.GeneratedGetAccessor
    @PropertiesEnhancer.GeneratedSetAccessor
    public boolean usingRebelSuite;

    /**
     * The list reference is final but its contents are not: callers fill it, and its order decides
     * which lease getFirstLease returns.
     */
    public final List<LeaseInfo> leases = new ArrayList<LeaseInfo>();

    /**
     * Returns "now" as soon as any lease is unexpired, whatever its position in the list.
     * Otherwise it formats the latest lastActiveAt among the leases through DateFormats. It
     * returns "inactive" when the list is empty or every date is null.
     */
    public String getLastActive() {

        Date lastActive = null;

        for (LeaseInfo l : leases) {

            if (!l.getIsExpired()) {

                return "now";

            } else if (lastActive == null || ((l.getLastActiveAt() != null) && lastActive.before(l.getLastActiveAt()))) {
                // While lastActive is still null, the next lease's date is taken even when it is
                // null, and a later null never replaces a real date. For example, dates null, t5
                // and t3 end at t5.
                lastActive = l.getLastActiveAt();
            }

        }

        return lastActive != null ? DateFormats.formatLongDate(lastActive) : "inactive";
    }

    /**
     * Takes the largest epoch-millisecond value over both lastActiveAt and expireTime of every
     * lease, ignoring nulls. Because max starts at 0, it returns 0 for no leases, all-null dates
     * or only pre-epoch dates.
     */
    public long getLastTimestamp() {

        long max = 0;
        for (LeaseInfo l : leases) {
            if (l.getLastActiveAt() != null && l.getLastActiveAt().getTime() > max)
                max = l.getLastActiveAt().getTime();
            if (l.getExpireTime() != null && l.getExpireTime().getTime() > max)
                max = l.getExpireTime().getTime();
        }
        return max;
    }

    /**
     * True only if some lease is offline and also unexpired, as isOfflineForCharts decides.
     */
    public boolean hasOfflineLease() {

        for (LeaseInfo l : leases) {
            if (l.isOfflineForCharts()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Compares enum constants by identity, so a lease with a null license type counts as not
     * managed.
     */
    public boolean hasManagedLease() {

        for (LeaseInfo l : leases) {
            if (l.getLicenseType() == LicenseType.LS_MANAGED) {
                return true;
            }
        }

        return false;
    }

    /**
     * Throws IndexOutOfBoundsException when no lease has been added.
     */
    public LeaseInfo getFirstLease() {
        return leases.get(0);
    }

    @Override
    public String toString() {
        // Leases print through LeaseInfo.toString; timeSaved is not included.
        return new ToStringBuilder(this, ToStringStyle.DEFAULT_STYLE)
            .append("id", getId())
            .append("ip", getIp())
            .append("email", getEmail())
            .append("name", getName())
            .append("isBlocked", getIsBlocked())
            .append("usingRebelSuite", getUsingRebelSuite())
            .append("leases", leases)
            .toString();

    }

    /**
     * StringUtils.abbreviate keeps emails of up to 40 characters as they are. A longer one becomes
     * its first 37 characters plus "...", so a 45-character email ends as 37 + 3.
     */
    public String getMailForCharts() {
        return StringUtils.abbreviate(getEmail(), 40);
    }

    public long getTimeSaved() {
        return timeSaved;
    }

    /**
     * Gives an empty string unless at least one lease's product supports time saved. Otherwise
     * timeSaved is read as seconds and rendered by formatDuration.
     */
    public String getFormattedTimeSaved() {
        return hasNoTimeSavedSupport() ? "" : formatDuration(timeSaved);
    }

    /**
     * Returns true for an empty lease list. Each lease is expected to carry a non-null product,
     * since supportsTimeSaved is called on it directly.
     */
    private boolean hasNoTimeSavedSupport() {
        for (LeaseInfo lease : leases)
            if (lease.getProduct().supportsTimeSaved())
                return false;
        return true;
    }

    /**
     * @param durationSeconds the duration in seconds
     * @return 'xd yh zm' corresponding to the given duration, or 0m for 0 or negative durations
     */
    private static String formatDuration(long durationSeconds) {
        if (durationSeconds <= 0)
            return "0m";
        // All four constants are millisecond counts: millis 1000, secs 60000, mins 3600000, hours
        // 86400000.
        final long millis = 1000;
        final long secs = 60 * millis;
        final long mins = 60 * secs;
        final long hours = 24 * mins;
        // Worked example: 90061 seconds gives 90061000 ms, then days 1 leaving 3661000, then hs 1
        // leaving 61000, then minutes 1, so the result is "1d 1h 1m".
        long remainingDuration = durationSeconds * millis;

        final StringBuilder sb = new StringBuilder();
        long days = remainingDuration / hours;
        // A zero day or hour part is left out, but minutes are always appended, so 3600 seconds
        // gives "1h 0m".
        if (days > 0) {
            remainingDuration -= days * hours;
            sb.append(" ").append(days).append("d");
        }
        // After whole days are removed the remainder is under one day, so this quotient is 0 to
        // 23.
        long hs = (int) (remainingDuration / mins);
        if (hs > 0) {
            remainingDuration -= hs * mins;
            sb.append(" ").append(hs).append("h");
        }
        // Flooring drops leftover seconds, so 119 seconds yields "1m".
        long minutes = Math.round(Math.floor(remainingDuration / (double) secs));
        sb.append(" ").append(minutes).append("m");
        // Each part is appended with a leading space; trim removes the one before the first part.
        return sb.toString().trim();
    }

    @PropertiesEnhancer.GeneratedAccessor
    public long getId() {
        return this.id;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setId(long id) {
        this.id = id;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public String getIp() {
        return this.ip;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setIp(String ip) {
        this.ip = ip;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public String getEmail() {
        return this.email;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setEmail(String email) {
        this.email = email;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public String getName() {
        return this.name;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setName(String name) {
        this.name = name;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setTimeSaved(long timeSaved) {
        this.timeSaved = timeSaved;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public boolean getIsBlocked() {
        return this.isBlocked;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setIsBlocked(boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public boolean getUsingRebelSuite() {
        return this.usingRebelSuite;
    }

    @PropertiesEnhancer.GeneratedAccessor
    public void setUsingRebelSuite(boolean usingRebelSuite) {
        this.usingRebelSuite = usingRebelSuite;
    }

    /**
     * Holds one lease's group, product, expiry and offline state, license type, and last-activity
     * and expiry times. The outer class reads these to build its user-level summaries.
     */
    @SuppressWarnings("serial")
    @PropertiesEnhancer.GeneratedAccessor
    @PropertiesEnhancer.RewrittenAccessor
    public static class LeaseInfo {

        @PropertiesEnhancer.GeneratedGetAccessor
        @PropertiesEnhancer.GeneratedSetAccessor
        public String group;

        @PropertiesEnhancer.GeneratedGetAccessor
        @PropertiesEnhancer.GeneratedSetAccessor
        public Product product;

        @PropertiesEnhancer.GeneratedGetAccessor
        @PropertiesEnhancer.GeneratedSetAccessor
        public boolean isExpired;

        @PropertiesEnhancer.GeneratedGetAccessor
        @PropertiesEnhancer.GeneratedSetAccessor
        public Date lastActiveAt;

        @PropertiesEnhancer.GeneratedGetAccessor
        @PropertiesEnhancer.GeneratedSetAccessor
        public boolean isOffline;

        @PropertiesEnhancer.GeneratedGetAccessor
        @PropertiesEnhancer.GeneratedSetAccessor
        public LicenseType licenseType;

        @PropertiesEnhancer.GeneratedGetAccessor
        @PropertiesEnhancer.GeneratedSetAccessor
        public Date expireTime;

        /**
         * An offline lease stops counting as offline once it is expired.
         */
        public boolean isOfflineForCharts(){
            return getIsOffline() && !getIsExpired();
        }


        /**
         * Abbreviates the group name to at most 40 characters, ending with "..." when longer.
         */
        public String getGroupForCharts(){
            return StringUtils.abbreviate(getGroup(), 40);
        }

        /**
         * Formats expireTime through DateFormats.formatLongDate.
         */
        public String getOfflineUntil(){
            return DateFormats.formatLongDate(getExpireTime());
        }

        @Override
        public String toString() {
            return new ToStringBuilder(this, ToStringStyle.DEFAULT_STYLE)
                .append("group", getGroup())
                .append("product", getProduct())
                .append("isExpired", getIsExpired())
                .append("lastActiveAt", getLastActiveAt())
                .append("isOffline", getIsOffline())
                .append("licenseType", getLicenseType())
                .append("expireTime", getExpireTime())
                .toString();

        }

        @PropertiesEnhancer.GeneratedAccessor
        public String getGroup() {
            return this.group;
        }

        @PropertiesEnhancer.GeneratedAccessor
        public void setGroup(String group) {
            this.group = group;
        }

        @PropertiesEnhancer.GeneratedAccessor
        public Product getProduct() {
            return this.product;
        }

        @PropertiesEnhancer.GeneratedAccessor
        public void setProduct(Product product) {
            this.product = product;
        }

        @PropertiesEnhancer.GeneratedAccessor
        public boolean getIsExpired() {
            return this.isExpired;
        }

        @PropertiesEnhancer.GeneratedAccessor
        public void setIsExpired(boolean isExpired) {
            this.isExpired = isExpired;
        }

        @PropertiesEnhancer.GeneratedAccessor
        public Date getLastActiveAt() {
            return this.lastActiveAt;
        }

        @PropertiesEnhancer.GeneratedAccessor
        public void setLastActiveAt(Date lastActiveAt) {
            this.lastActiveAt = lastActiveAt;
        }

        @PropertiesEnhancer.GeneratedAccessor
        public boolean getIsOffline() {
            return this.isOffline;
        }

        @PropertiesEnhancer.GeneratedAccessor
        public void setIsOffline(boolean isOffline) {
            this.isOffline = isOffline;
        }

        @PropertiesEnhancer.GeneratedAccessor
        public LicenseType getLicenseType() {
            return this.licenseType;
        }

        @PropertiesEnhancer.GeneratedAccessor
        public void setLicenseType(LicenseType licenseType) {
            this.licenseType = licenseType;
        }

        @PropertiesEnhancer.GeneratedAccessor
        public Date getExpireTime() {
            return this.expireTime;
        }

        @PropertiesEnhancer.GeneratedAccessor
        public void setExpireTime(Date expireTime) {
            this.expireTime = expireTime;
        }
    }

}
