package com.talnolio.ls.util;

import java.util.List;
import java.util.Random;

import org.apache.commons.net.util.SubnetUtils;

public class IpAddresses {

  private static final Random random = new Random();

  /**
   * Checks if {@code ip} is within the {@code subnet}
   * @param ip         IP address. Wildcards should not be used as this presents a real IP address
   * @param subnetMask a subnet in CIDR notation, e.g. 255.255.255.255/32
   * @return true if {@code ip} within the {@code subnetMask} or equal
   */
  public static boolean isIpInSubnet(String ip, String subnetMask) {
    if (ip == null || ip.equals("")) {
      throw new IllegalArgumentException("can't check ip against mask with empty ip!");
    }
    SubnetUtils utils = new SubnetUtils(subnetMask);
    SubnetUtils.SubnetInfo info = utils.getInfo();
    boolean isInRange = info.isInRange(ip);
    if (!isInRange) {
      if (ip.equals(info.getBroadcastAddress()) || ip.equals(info.getNetworkAddress())) {
        isInRange = true;
      }
    }
    return isInRange;
  }

  /**
   * Checks if any of comma-separated addresses from {@code addresses} is within one of the {@code subnets}
   * @param addresses list of IP addresses. Wildcards should not be used as this presents a real IP address
   * @param subnets   list of subnets in CIDR notation, e.g. 255.255.255.255/32
   * @return true if any of {@code addresses} is within any of the {@code subnets} or equal
   */
  public static boolean matchesAnySubnet(String addresses, List<String> subnets) {
    for (String ip : MacAddresses.splitAddresses(addresses)) {
      for (String mask : subnets) {
        if (isIpInSubnet(ip, mask)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Returns first client IP address from the comma-separated IP list.
   *
   * @param addresses comma-separated IP list.
   * @return first IP address in the list.
   */
  public static String firstClientIp(String addresses) {
    if (addresses == null || addresses.trim().isEmpty()) {
      throw new IllegalArgumentException("Cannot get client IP [" + addresses + ']');
    }

    String[] ips = MacAddresses.splitAddresses(addresses);
    return ips != null && ips.length != 0 ? ips[0] : "";
  }

  public static String randomIp() {
    return String.format("%d.%d.%d.%d", random.nextInt(255), random.nextInt(255), random.nextInt(255), random.nextInt(255));
  }
}
