/*
 * Holds one LdapDomain configuration and talks to its LDAP server through the UnboundID SDK: it
 * tests an admin bind, authenticates users and lists groups. Authentication binds as the domain
 * admin and searches for the user's full DN. It checks the password with a separate bind as that
 * DN, then loads or creates a LicenseServerUser. The user's role comes from the first LDAP group
 * that has a role mapping, or from the domain default. Group listings are cached per domain id for
 * an hour, and the unmapped view subtracts the stored group-role mappings from that listing.
 */
package com.talnolio.ls.service;

import com.google.common.collect.Maps;
import com.unboundid.ldap.sdk.BindResult;
import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.SearchRequest;
import com.unboundid.ldap.sdk.SearchResult;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.util.ssl.SSLUtil;

import com.talnolio.ls.dto.LdapLoginDto;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import models.LdapDomain;
import models.LdapGroupRole;
import models.LicenseServerUser;
import models.Role;

import org.h2.util.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.cache.Cache;

public class LdapDirectory {
  private static final Logger logger = LoggerFactory.getLogger(LdapDirectory.class);

  /**
   * Supplies the host, port, TLS flag, admin credentials, directory DNs and filter templates for
   * every operation; it is set once through forDomain.
   */
  private LdapDomain domain;

  private LdapDirectory(LdapDomain domain) {
    this.domain = domain;
  }

  public static LdapDirectory forDomain(LdapDomain domain) {
    return new LdapDirectory(domain);
  }

  /**
   * Returns false when the admin bind is rejected and when any exception occurs; bind is called
   * with rethrow on, so LDAP errors reach the catch and their message is logged.
   */
  public boolean testConnection() {
    try {
      // Admin credentials
      logger.debug("Testing connection to LDAP domain {}", domain.getName());
      LdapLoginDto credentials = LdapLoginDto.createByFullUserDn(domain.getAdmin(), domain.getPassword());
      boolean result = bind(openConnection(), credentials, true);

      if (!result) {
        logger.warn("Connection test to LDAP domain {} failed! (hostname={}, admin={})", domain.getName(), domain.getHostname(), domain.getAdmin());
        return false;
      }

      logger.info("Connection test to LDAP domain {} succeeded.", domain.getName());
      return true;
    } catch (Exception e) {
      logger.warn("Connection to LDAP domain {} failed with exception: " + e.getMessage(), domain.getName());
      return false;
    }
  }

  /**
   * Returns null on every failure: admin bind rejected, user not found, wrong password or any
   * exception. On success the returned user has already been saved with its newly chosen role.
   */
  public LicenseServerUser authenticate(String username, String password) {
    LdapLoginDto login = new LdapLoginDto(username, password);
    LDAPConnection connection = null;

    try {
      logger.debug("Attempting GUI login with username '{}' against LDAP domain '{}' ..", login.getScreenName(), domain.getName());

      connection = openConnection();
      // Admin credentials
      LdapLoginDto credentials = LdapLoginDto.createByFullUserDn(domain.getAdmin(), domain.getPassword());
      // The admin bind has to succeed here because the user search and the later group search both
      // run on this connection.
      if (!tryBind(connection, credentials)) {
        logger.error("LDAP: Could not connect to LDAP domain {} as an administrator.. giving up!", domain.getName());
        return null;
      }

      // Now check if that user exists in LDAP
      LdapLoginDto userCredentials = findUserFullDn(connection, login);
      if (userCredentials == null) {
        // User not found
        return null;
      }

      // User found, login to LDAP domain with that user
      LDAPConnection userConnection = openConnection();
      boolean userBound = tryBind(userConnection, userCredentials);
      userConnection.close();
      if (!userBound) {
        logger.info("LDAP Login failed for user '{}' (converted username '{}').. probably the password is incorrect!", userCredentials.getScreenName(), userCredentials.getScreenNameLdapCompatible());
        return null;
      }

      // User authenticated against LDAP, find from internal db
      LicenseServerUser user = LicenseServerUser.findByEmail(userCredentials.getScreenName());

      // User not found, create a new one
      if (user == null) {
        user = new LicenseServerUser(userCredentials.getScreenName());
        user.setDomain(domain);
      }

      // Clearing the role first means a role from an earlier login is never kept; it is worked out
      // again from current group membership.
      user.setRole(null);

      // Keys are group full DNs as stored in LdapGroupRole; if two mappings share a group id, the
      // later one's role wins.
      Map<String, Role> mapping = Maps.newHashMap();
      // map group full dn to role
      for (LdapGroupRole mappedGroup : LdapGroupRole.findRolesForDomain(domain.id)) {
        mapping.put(mappedGroup.getGroupId(), mappedGroup.getRole());
      }

      List<SearchResultEntry> groups = searchUserGroups(connection, userCredentials);

      StringBuilder dns = new StringBuilder();
      for (SearchResultEntry entry : groups) {
        dns.append("'").append(entry.getDN()).append("' ");
      }
      logger.debug("User belongs to groups: {}", dns.toString());

      // NB! - each potential role must be checked sequentially - user may belong to several groups and we take only one
      for (SearchResultEntry entry : groups) {
        String groupDn = entry.getDN();
        if (mapping.containsKey(groupDn)) {
          user.setRole(mapping.get(groupDn));
          logger.debug("Found a matching group: {}", groupDn);
          break;
        }
      }

      if (user.getRole() == null) {
        logger.debug("No role mapping found for LDAP user {}.. assign domain default role {}", userCredentials.getUserFullDn(), Role.toStringShort(domain.getDefaultRole()));
        user.setRole(domain.getDefaultRole());
      }

      // Persists the new or updated user together with the role just chosen.
      user.save();

      return user;
    } catch (Exception e) {
      logger.error("LDAP error while getting User for login: {}", e.getMessage());
      // log error with exception for troubleshooting
      logger.debug("LDAP error while getting User for login - detailed exception : ", e);

      return null;
    } finally {
      // Only the admin connection is closed here; the user connection was already closed after its
      // bind.
      if (connection != null) {
        connection.close();
      }
    }
  }

  /**
   * Searches the users directory with the domain's user attribute template, replacing "{}" with
   * the escaped screen name; for example, the template (uid={}) with the name jdoe becomes
   * (uid=jdoe). Returns the same login object with its full DN filled in, or null when nothing
   * matches or the search throws.
   */
  private LdapLoginDto findUserFullDn(LDAPConnection connection, LdapLoginDto login) {
    try {
      String usersDirectoryAbsolute = domain.getUsersDirectoryAbsoluteDn();
      // encodeValue escapes filter special characters, so the screen name is matched as a literal
      // value.
      String encodedSearch = Filter.encodeValue(login.getScreenName());
      Filter filter = Filter.create(StringUtils.replaceAll(domain.getUserAttribute(), "{}", encodedSearch));
      SearchRequest request = new SearchRequest(usersDirectoryAbsolute, SearchScope.SUB, filter);

      // Raise the result size limit for large directories
      request.setSizeLimit(10000);

      logger.debug("Submitting LDAP SearchRequest while looking up user: " + request);
      SearchResult result = connection.search(request);

      if (result.getEntryCount() == 0) {
        logger.info("LDAP user '{}' not found from LDAP domain {}", login.getScreenNameLdapCompatible(), domain.getName());
        return null;
      }

      // When several entries match, only the first one is used.
      SearchResultEntry firstEntry = result.getSearchEntries().get(0);
      String userFullDn = firstEntry.getDN();
      if (userFullDn == null) {
        return null;
      }

      logger.debug("Looking up user from LDAP domain succeeded, user's full DN is '{}'", userFullDn);

      login.setUserFullDn(userFullDn);
      return login;
    } catch (LDAPException e) {
      logger.debug("LDAP user search ended in exception", e);
      return null;
    }
  }

  /**
   * Connects right away to the domain host and port, using a socket factory from the SDK's SSLUtil
   * when the domain is flagged secure; the caller owns the returned connection.
   */
  private LDAPConnection openConnection() throws LDAPException, GeneralSecurityException {
    if (domain.getSecure()) {
      SSLSocketFactory sf = new SSLUtil().createSSLSocketFactory();
      return new LDAPConnection(sf, domain.getHostname(), domain.getPort());
    } else {
      return new LDAPConnection(domain.getHostname(), domain.getPort());
    }
  }

  /**
   * Bind variant that turns LDAP exceptions into false.
   */
  private boolean tryBind(LDAPConnection connection, LdapLoginDto login) throws LDAPException {
    return bind(connection, login, false);
  }

  /**
   * The bind counts as successful when the result code says the connection is still usable. The
   * SDK throws for a failed bind, so rethrowException chooses between passing that error on and
   * returning false.
   */
  private boolean bind(LDAPConnection connection, LdapLoginDto login, boolean rethrowException) throws LDAPException {
    try {
      logger.debug("Connecting to LDAP domain '{}' with user's full DN '{}'", domain.getName(), login.getUserFullDn());
      BindResult result = connection.bind(login.getUserFullDn(), login.getPassword());
      if (result.getResultCode().isConnectionUsable()) {
        return true;
      } else {
        logger.info("LDAP: Could not authenticate to LDAP domain {} with user full DN '{}'.", domain.getName(), login.getUserFullDn());
        return false;
      }
    } catch(LDAPException e) {
      if (rethrowException) {
        // Used when testing the connection, so the caller sees the original error
        throw e;
      }
      logger.info("LDAP: Could not authenticate to LDAP domain {} with user full DN '{}' (ended in exception).", domain.getName(), login.getUserFullDn());
      return false;
    }
  }

  /**
   * Fills the domain's member template: "{0}" becomes the escaped user full DN and "{1}" the
   * escaped LDAP-compatible screen name, so (member={0}) becomes (member=<escaped DN>). Returns
   * the matching group entries, capped at 10000.
   */
  private List<SearchResultEntry> searchUserGroups(LDAPConnection connection, LdapLoginDto userCredentials) throws LDAPException {
    String groupsDirectoryAbsolute = domain.getGroupsDirectoryAbsoluteDn();
    String searchCriteria = Filter.encodeValue(userCredentials.getUserFullDn());
    String memberFilter = StringUtils.replaceAll(domain.getMemberAttribute(), "{0}", searchCriteria);
    memberFilter = StringUtils.replaceAll(memberFilter, "{1}", Filter.encodeValue(userCredentials.getScreenNameLdapCompatible()));

    logger.debug("Searching groups from LDAP domain '{}' from directory '{}' with query filter {}", domain.getName(), groupsDirectoryAbsolute, memberFilter);

    SearchRequest request = new SearchRequest(groupsDirectoryAbsolute, SearchScope.SUB, Filter.create(memberFilter));
    // Raise the result size limit for large directories
    request.setSizeLimit(10000);
    SearchResult result = connection.search(request);
    return result.getSearchEntries();
  }

  /**
   * @return all user groups from LDAP minus those mapped to Roles
   */
  public Map<String, String> getUnmappedGroups() {
    // Shallow copy; deep copy isn't needed.
    Map<String, String> res = new HashMap<String, String>(getUserGroups());
    // We need only set of IDs so value doesn't matter
    for (LdapGroupRole mapping: LdapGroupRole.findRolesForDomain(domain.id)) {
      // Removing an id that is not in the map does nothing, so mappings for groups the server no
      // longer reports have no effect.
      res.remove(mapping.getGroupId());
    }
    return res;
  }

  /**
   * @return id-to-group name mapping of LDAP groups visible for the administrator.
   */
  @SuppressWarnings("unchecked")
  public Map<String, String> getUserGroups() {
    // Cached under "ldap-" plus the domain id; a cached map is returned as it is, without
    // contacting the server.
    Map<String, String> groups = (Map<String, String>) Cache.get("ldap-" + domain.id);

    if (groups == null) {
      groups = Maps.newHashMap();

      try {
        logger.debug("Fetching user groups from LDAP domain {} ..", domain.getName());

        LDAPConnection connection = openConnection();
        // Admin credentials
        LdapLoginDto credentials = LdapLoginDto.createByFullUserDn(domain.getAdmin(), domain.getPassword());
        // If the admin bind fails, the empty map is returned and nothing is cached, so the next
        // call tries the server again.
        if (tryBind(connection, credentials)) {
          String groupsDirectoryAbsolute = domain.getGroupsDirectoryAbsoluteDn();

          // The presence filter matches every entry that carries the group attribute, and only
          // that attribute is requested back.
          Filter filter = Filter.createPresenceFilter(domain.getGroupAttribute());

          SearchRequest request = new SearchRequest(groupsDirectoryAbsolute, SearchScope.SUB, filter, domain.getGroupAttribute());

          // Raise the result size limit for large directories
          request.setSizeLimit(10000);
          SearchResult result = connection.search(request);

          for (SearchResultEntry entry : result.getSearchEntries()) {
            // Maps each group's DN to the first value of its group attribute, which is the name
            // shown for that group.
            groups.put(entry.getDN(), entry.getAttribute(domain.getGroupAttribute()).getValue());
          }

          // Cached for 3600 seconds, so changes to groups on the server show up after at most an
          // hour.
          Cache.set("ldap-" + domain.id, groups, 3600);
        }
      } catch (Exception e) {
        // After an exception, whatever was collected so far is returned and not cached.
        logger.error("LDAP exception while trying to fetch user groups: {}", e.getMessage());
        logger.debug("LDAP exception while trying to fetch user groups - exception details: ", e);
      }
    }

    return groups;
  }
}
