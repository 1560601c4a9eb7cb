/*
 * Ebean entity tying an LDAP domain and a group identifier to a Role, with a group name stored
 * beside it. findRolesForDomain lists every mapping of one domain by querying through the domain
 * relation's id.
 */
package models;

import com.avaje.ebean.Model;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;

import play.core.enhancers.PropertiesEnhancer;

/**
 * Maps an LDAP group (by its DN) of a domain to the role its members get.
 */
@Entity
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class LdapGroupRole extends KeyedEntity {

  public static Model.Find<Long, LdapGroupRole> find = new LdapGroupRoleFinder();

  /**
   * Many mappings may share a domain; the domain's id is the filter key used in
   * findRolesForDomain.
   */
  @ManyToOne
  private LdapDomain domain;

  @ManyToOne
  private Role role;

  private String groupId;

  private String groupName;

  public static List<LdapGroupRole> findRolesForDomain(Long domainId) {
    // Filters on the related domain's id; a domain with no mappings gives an empty list.
    return find.where().eq("domain.id", domainId).findList();
  }

  public LdapDomain getDomain() {
    return domain;
  }

  public void setDomain(LdapDomain domain) {
    this.domain = domain;
  }

  public Role getRole() {
    return role;
  }

  public void setRole(Role role) {
    this.role = role;
  }

  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public String getGroupName() {
    return groupName;
  }

  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }
}
