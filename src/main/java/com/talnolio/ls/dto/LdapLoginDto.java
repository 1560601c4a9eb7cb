package com.talnolio.ls.dto;

import org.apache.commons.lang3.StringUtils;

import play.core.enhancers.PropertiesEnhancer;

/**
 * Credentials of an LDAP bind: the name the user signed in with, the password and, once looked up,
 * the user's full DN.
 */
@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class LdapLoginDto {

  private final String screenName;
  private final String password;
  private String userFullDn;

  public LdapLoginDto(String screenName, String password) {
    this.screenName = screenName;
    this.password = password;
  }

  /**
   * Credentials given by full DN, e.g. the domain's administrator account.
   */
  public static LdapLoginDto createByFullUserDn(String userFullDn, String password) {
    LdapLoginDto dto = new LdapLoginDto(userFullDn, password);
    dto.setUserFullDn(userFullDn);
    return dto;
  }

  public String getScreenName() {
    return screenName;
  }

  /**
   * The sign-in name without its e-mail domain ("ann@corp.example" gives "ann"), the form account
   * attributes such as uid or sAMAccountName hold.
   */
  public String getScreenNameLdapCompatible() {
    return StringUtils.substringBefore(screenName, "@");
  }

  public String getPassword() {
    return password;
  }

  public String getUserFullDn() {
    return userFullDn;
  }

  public void setUserFullDn(String userFullDn) {
    this.userFullDn = userFullDn;
  }
}
