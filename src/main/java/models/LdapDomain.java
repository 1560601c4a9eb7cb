/*
 * Ebean entity holding one LDAP connection: host, port and secure flag, admin bind credentials, a
 * base DN with user and group directories relative to it, attribute names, and the role given to
 * users by default. The absolute DN getters join a relative directory with the base DN, and
 * toString prints the connection fields without the password. The Long id, equals and hashCode
 * come from KeyedEntity.
 */
package models;

import com.avaje.ebean.Model;
import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import play.core.enhancers.PropertiesEnhancer;
import play.data.validation.Constraints;

/**
 * An LDAP directory users can log in against. The users and groups directories are given relative
 * to the base DN.
 */
@Entity
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class LdapDomain extends KeyedEntity {

  /**
   * Finder keyed by the Long id from KeyedEntity.
   */
  public static Model.Find<Long, LdapDomain> find = new LdapDomainFinder();

  /**
   * Required only when the entity is checked through Play form validation; nothing stops a blank
   * name from being saved directly.
   */
  @Constraints.Required
  private String name;

  @Constraints.Required
  private String hostname;

  /**
   * A primitive, so a domain whose port was never set reads as 0; no range check is made here.
   */
  private int port;

  private boolean secure;

  private String admin;

  /** Kept out of JSON output, as toString leaves it out. */
  @JsonIgnore
  private String password;

  private String baseDN;

  private String userDN;

  private String groupDN;

  private String userAttribute;

  private String groupAttribute;

  private String memberAttribute;

  /**
   * Many domains may point at the same role; the reference is a plain relation and may be null.
   */
  @ManyToOne
  private Role defaultRole;

  public LdapDomain() {
  }

  /** The users directory joined with the base DN, e.g. "CN=Users,DC=example,DC=com". */
  public String getUsersDirectoryAbsoluteDn() {
    // Follows the joining rules of toAbsoluteDn for the user directory.
    return toAbsoluteDn(getUserDN());
  }

  public String getGroupsDirectoryAbsoluteDn() {
    return toAbsoluteDn(getGroupDN());
  }

  /**
   * A blank relative DN gives the base DN as is, which may itself be null or blank; a blank base
   * DN gives the relative DN unchanged; otherwise the two are joined with a comma and no space,
   * e.g. "OU=Staff" and "DC=corp,DC=local" give "OU=Staff,DC=corp,DC=local".
   */
  private String toAbsoluteDn(String relativeDn) {
    if (StringUtils.isBlank(relativeDn)) {
      return getBaseDN();
    }
    if (StringUtils.isBlank(getBaseDN())) {
      return relativeDn;
    }
    return relativeDn + "," + getBaseDN();
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getHostname() {
    return hostname;
  }

  public void setHostname(String hostname) {
    this.hostname = hostname;
  }

  public int getPort() {
    return port;
  }

  public void setPort(int port) {
    this.port = port;
  }

  /**
   * Named getSecure rather than isSecure, and the field is primitive, so an unset flag reads as
   * false.
   */
  public boolean getSecure() {
    return secure;
  }

  public void setSecure(boolean secure) {
    this.secure = secure;
  }

  public String getAdmin() {
    return admin;
  }

  public void setAdmin(String admin) {
    this.admin = admin;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getBaseDN() {
    return baseDN;
  }

  public void setBaseDN(String baseDN) {
    this.baseDN = baseDN;
  }

  public String getUserDN() {
    return userDN;
  }

  public void setUserDN(String userDN) {
    this.userDN = userDN;
  }

  public String getGroupDN() {
    return groupDN;
  }

  public void setGroupDN(String groupDN) {
    this.groupDN = groupDN;
  }

  public String getUserAttribute() {
    return userAttribute;
  }

  public void setUserAttribute(String userAttribute) {
    this.userAttribute = userAttribute;
  }

  public String getGroupAttribute() {
    return groupAttribute;
  }

  public void setGroupAttribute(String groupAttribute) {
    this.groupAttribute = groupAttribute;
  }

  public String getMemberAttribute() {
    return memberAttribute;
  }

  public void setMemberAttribute(String memberAttribute) {
    this.memberAttribute = memberAttribute;
  }

  public Role getDefaultRole() {
    return defaultRole;
  }

  public void setDefaultRole(Role defaultRole) {
    this.defaultRole = defaultRole;
  }

  /** Leaves out the password. */
  @Override
  public String toString() {
    // Only these seven fields are printed; the password, the directories, the attribute names and
    // the default role are left out.
    return new ToStringBuilder(this, ToStringStyle.DEFAULT_STYLE)
        .append("id", getId())
        .append("name", getName())
        .append("hostname", getHostname())
        .append("port", getPort())
        .append("secure", getSecure())
        .append("admin", getAdmin())
        .append("baseDN", getBaseDN())
        .toString();
  }
}
