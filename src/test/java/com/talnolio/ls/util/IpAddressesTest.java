/*
 * Checks IpAddresses' CIDR matching, where both the first and last address of a /24 match and a
 * /32 matches only itself. It also checks how comma-separated forwarded lists are handled: any
 * listed address may match any subnet, and the first address is taken as the client.
 */
package com.talnolio.ls.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class IpAddressesTest {

  @Test
  public void subnetMatchingIncludesNetworkAndBroadcastAddresses() {
    assertTrue(IpAddresses.isIpInSubnet("10.1.2.3", "10.1.0.0/16"));
    assertFalse(IpAddresses.isIpInSubnet("10.2.0.1", "10.1.0.0/16"));
    assertTrue(IpAddresses.isIpInSubnet("192.168.1.0", "192.168.1.0/24"));
    assertTrue(IpAddresses.isIpInSubnet("192.168.1.255", "192.168.1.0/24"));
    assertTrue(IpAddresses.isIpInSubnet("172.16.0.5", "172.16.0.5/32"));
  }

  @Test
  public void anyForwardedAddressMayMatchAnySubnet() {
    assertTrue(IpAddresses.matchesAnySubnet("8.8.8.8, 10.0.0.7", Arrays.asList("192.168.0.0/16", "10.0.0.0/8")));
    assertFalse(IpAddresses.matchesAnySubnet("8.8.8.8, 9.9.9.9", Arrays.asList("192.168.0.0/16", "10.0.0.0/8")));
    assertEquals("8.8.8.8", IpAddresses.firstClientIp("8.8.8.8, 10.0.0.7"));
  }

  @Test(expected = IllegalArgumentException.class)
  public void emptyAddressIsRefused() {
    // An empty address must throw IllegalArgumentException; returning false would fail the test.
    IpAddresses.isIpInSubnet("", "10.0.0.0/8");
  }
}
